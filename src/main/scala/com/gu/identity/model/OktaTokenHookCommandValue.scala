/*
 * One command entry: op and path strings plus a json4s JValue, so the value can take any JSON
 * shape.
 */
package com.gu.identity.model

import org.json4s._

case class OktaTokenHookCommandValue(
  op: String,
  path: String,
  value: JValue,
)
