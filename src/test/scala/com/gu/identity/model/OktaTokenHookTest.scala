/*
 * Tests reading a token inline hook request into OktaTokenHook and writing an
 * OktaTokenHookResponse with json4s Serialization. One test parses a request with identity and
 * access sections and checks optional claims, the scopes map and token lifetimes. The other pins
 * the exact JSON written for commands whose values are different JValue kinds.
 */
package com.gu.identity.model

import org.json4s._
import org.json4s.jackson.JsonMethods.parse
import org.json4s.jackson.Serialization
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OktaTokenHookTest {
  implicit val formats: Formats = DefaultFormats

  @Test def readsTokenHookRequest(): Unit = {
    // Identity claims here lack name and legacy_identity_id, and access claims lack sub, so those
    // fields must extract as None.
    val data = parse("""{"eventId":"e","eventType":"t","data":{
      "identity":{"claims":{"sub":"s","aud":"a","iss":"i","jti":"j","amr":[],"idp":"p","ver":1,
        "email":"e@x.com","user_groups":["g1","g2"]},"token":{"lifetime":{"expiration":3600}}},
      "access":{"claims":{"ver":1,"jti":"j","iss":"i","aud":"a","cid":"c","uid":"u","legacy_identity_id":"42"},
        "token":{"lifetime":{"expiration":7200}},"scopes":{"openid":{"id":"o","action":"GRANT"}}}}}""")
      .extract[OktaTokenHook].data
    val identity = data.identity.claims
    assertEquals((Some("e@x.com"), None, None, Some(List("g1", "g2"))),
      (identity.email, identity.name, identity.legacy_identity_id, identity.user_groups))
    // legacy_identity_id is the JSON string "42" and stays Some("42").
    assertEquals((None, Some("42")), (data.access.claims.sub, data.access.claims.legacy_identity_id))
    // Each scope name becomes a map key, and its object supplies id and action.
    assertEquals(Map("openid" -> OktaTokenHookAccessScope("o", "GRANT")), data.access.scopes)
    // Expirations are compared as Long values, 3600 and 7200.
    assertEquals((3600L, 7200L), (data.identity.token.lifetime.expiration, data.access.token.lifetime.expiration))
  }

  @Test def writesTokenHookResponse(): Unit = {
    // Every value uses op "add" and path "/p", so the commands differ only in their value.
    val value = (v: JValue) => OktaTokenHookCommandValue("add", "/p", v)
    val response = OktaTokenHookResponse(List(
      OktaTokenHookCommand("a", List(value(JString("v")), value(JInt(7)))),
      OktaTokenHookCommand("b", List(value(JArray(List(JString("x"), JBool(true))))))))
    // JString, JInt and JArray are written as raw JSON ("v", 7, ["x",true]), each command under
    // keys "type" and "value".
    assertEquals("""{"commands":[{"type":"a","value":[{"op":"add","path":"/p","value":"v"},""" +
      """{"op":"add","path":"/p","value":7}]},{"type":"b","value":[{"op":"add","path":"/p","value":["x",true]}]}]}""",
      Serialization.write(response))
    // An empty command list still writes the "commands" key with an empty array.
    assertEquals("""{"commands":[]}""", Serialization.write(OktaTokenHookResponse(Nil)))
  }
}
