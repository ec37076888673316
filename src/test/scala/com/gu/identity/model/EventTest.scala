package com.gu.identity.model

import org.json4s._
import org.json4s.jackson.JsonMethods.parse
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class EventTest {
  implicit val formats: Formats = DefaultFormats

  @Test def readsEventHookEvents(): Unit = {
    val event = parse("""{"target":[
      {"id":"1","type":"User","alternateId":"a@example.com","displayName":"A"},
      {"id":"2","type":"AppInstance","alternateId":"app","displayName":"App"}],
      "outcome":{"result":"SUCCESS","reason":null},"debugContext":{"debugData":{"requestId":"r1"}}}""").extract[Event]
    assertEquals(List(Target("1", "User", "a@example.com", "A"), Target("2", "AppInstance", "app", "App")), event.target)
    assertEquals(Outcome("SUCCESS", None), event.outcome)
    assertEquals(Some(DebugContext(Map("requestId" -> "r1"))), event.debugContext)

    val bare = parse("""{"target":[],"outcome":{"result":"FAILURE","reason":"LOCKED_OUT"}}""").extract[Event]
    assertEquals(Event(Nil, Outcome("FAILURE", Some("LOCKED_OUT")), None), bare)

    val hook = parse("""{"eventId":"e1","target":{"id":"1","type":"User","alternateId":"a","displayName":"A"},
      "outcome":"SUCCESS","debugData":{"k":"v"}}""").extract[OktaEventHook]
    assertEquals(OktaEventHook("e1", Target("1", "User", "a", "A"), "SUCCESS", Map("k" -> "v")), hook)
  }
}
