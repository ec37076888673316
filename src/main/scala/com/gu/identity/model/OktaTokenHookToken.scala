/*
 * Nests a lifetime inside a token, so expiration is read as lifetime.expiration.
 */
package com.gu.identity.model

case class OktaTokenHookToken(lifetime: OktaTokenHookLifetime)
