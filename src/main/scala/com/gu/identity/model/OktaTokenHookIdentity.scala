/*
 * Identity part: its claims together with a token of the same type the access part uses.
 */
package com.gu.identity.model

case class OktaTokenHookIdentity(
  claims: OktaTokenHookIdentityClaims,
  token: OktaTokenHookToken,
)
