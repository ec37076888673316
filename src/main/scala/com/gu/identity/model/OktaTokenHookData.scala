/*
 * Payload that holds the identity part and the access part side by side.
 */
package com.gu.identity.model

case class OktaTokenHookData(
  identity: OktaTokenHookIdentity,
  access: OktaTokenHookAccess,
)
