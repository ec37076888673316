/*
 * Access part of the payload: its claims, its token, and scopes keyed by string name.
 */
package com.gu.identity.model

case class OktaTokenHookAccess(
  claims: OktaTokenHookAccessClaims,
  token: OktaTokenHookToken,
  scopes: Map[String, OktaTokenHookAccessScope]
)
