package com.gu.identity.model

import org.json4s._
import org.json4s.jackson.JsonMethods.parse
import org.json4s.jackson.Serialization

// Reads a token inline hook request from the file named by the first argument and prints the response.
object Example {
  implicit val formats: Formats = DefaultFormats

  def respond(hook: OktaTokenHook): OktaTokenHookResponse = OktaTokenHookResponse(
    hook.data.identity.claims.legacy_identity_id.toList.map { id =>
      OktaTokenHookCommand("com.okta.access.patch", List(OktaTokenHookCommandValue("add", "/claims/legacy_identity_id", JString(id))))
    }
  )

  def main(args: Array[String]): Unit = {
    val source = scala.io.Source.fromFile(args(0))
    try println(Serialization.write(respond(parse(source.mkString).extract[OktaTokenHook])))
    finally source.close()
  }
}
