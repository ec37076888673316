/*
 * Checks that json4s, with DefaultFormats, builds Event and OktaEventHook from hook JSON,
 * including a null reason, a missing debugContext and the flatter OktaEventHook shape.
 */
package com.gu.identity.model

import org.json4s._
import org.json4s.jackson.JsonMethods.parse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class EventTest {
  implicit val formats: Formats = DefaultFormats
  val target = """{"id":"1","type":"User","alternateId":"a","displayName":"A"}"""

  @Test def readsEventHookEvents(): Unit = {
    // The two targets differ in every field, so a mix-up in list order or field mapping fails; a
    // null reason must come out as None.
    val event = parse(s"""{"target":[$target,{"id":"2","type":"App","alternateId":"b","displayName":"B"}],
      "outcome":{"result":"SUCCESS","reason":null},"debugContext":{"debugData":{"k":"v"}}}""").extract[Event]
    assertEquals(Event(List(Target("1", "User", "a", "A"), Target("2", "App", "b", "B")), Outcome("SUCCESS", None),
      Some(DebugContext(Map("k" -> "v")))), event)
    // This JSON has no debugContext key, yet it must equal the two-argument Event.
    assertEquals(Event(Nil, Outcome("FAILURE", Some("r"))),
      parse("""{"target":[],"outcome":{"result":"FAILURE","reason":"r"}}""").extract[Event])
    // OktaEventHook reads one target object, outcome as a bare string and debugData at the top
    // level.
    assertEquals(OktaEventHook("e", Target("1", "User", "a", "A"), "SUCCESS", Map("k" -> "v")),
      parse(s"""{"eventId":"e","target":$target,"outcome":"SUCCESS","debugData":{"k":"v"}}""").extract[OktaEventHook])
  }
}
