package com.gu.identity.model

import org.json4s._
import org.json4s.jackson.JsonMethods.parse
import org.json4s.jackson.Serialization
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OktaTokenHookTest {
  implicit val formats: Formats = DefaultFormats

  val request = """{"eventId":"e1","eventType":"com.okta.oauth2.tokens.transform","data":{
    "identity":{"claims":{"sub":"s","aud":"a","iss":"i","jti":"j","amr":["pwd"],"idp":"p","ver":1,
      "email":"x@example.com","user_groups":["g1","g2"]},"token":{"lifetime":{"expiration":3600}}},
    "access":{"claims":{"ver":1,"jti":"j","iss":"i","aud":"a","cid":"c","uid":"u","legacy_identity_id":"42"},
      "token":{"lifetime":{"expiration":7200}},
      "scopes":{"openid":{"id":"o1","action":"GRANT"},"profile":{"id":"o2","action":"GRANT"}}}}}"""

  @Test def readsTokenHookRequest(): Unit = {
    val data = parse(request).extract[OktaTokenHook].data
    val identity = data.identity.claims
    assertEquals((Some("x@example.com"), None, None, Some(List("g1", "g2"))),
      (identity.email, identity.name, identity.legacy_identity_id, identity.user_groups))
    assertEquals((None, Some("42")), (data.access.claims.sub, data.access.claims.legacy_identity_id))
    assertEquals(Map("openid" -> OktaTokenHookAccessScope("o1", "GRANT"), "profile" -> OktaTokenHookAccessScope("o2", "GRANT")),
      data.access.scopes)
    assertEquals((3600L, 7200L), (data.identity.token.lifetime.expiration, data.access.token.lifetime.expiration))
  }

  @Test def writesTokenHookResponse(): Unit = {
    val values = List(JString("v"), JInt(7), JArray(List(JString("a"), JBool(true))))
      .map(OktaTokenHookCommandValue("add", "/claims/x", _))
    val response = OktaTokenHookResponse(List(OktaTokenHookCommand("first", values), OktaTokenHookCommand("second", Nil)))
    assertEquals("""{"commands":[{"type":"first","value":[""" +
      """{"op":"add","path":"/claims/x","value":"v"},{"op":"add","path":"/claims/x","value":7},""" +
      """{"op":"add","path":"/claims/x","value":["a",true]}]},{"type":"second","value":[]}]}""",
      Serialization.write(response))
    assertEquals("""{"commands":[]}""", Serialization.write(OktaTokenHookResponse(Nil)))
  }
}
