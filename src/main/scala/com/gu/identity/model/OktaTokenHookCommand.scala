/*
 * Command with a type string, backticked because type is a Scala keyword, and a list of values.
 */
package com.gu.identity.model

case class OktaTokenHookCommand(
  `type`: String,
  value: List[OktaTokenHookCommandValue],
)
