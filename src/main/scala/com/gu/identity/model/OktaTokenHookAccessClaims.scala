/*
 * Claims of the access part; only sub and legacy_identity_id are optional and may be None.
 */
package com.gu.identity.model

case class OktaTokenHookAccessClaims(
  ver: Int,
  jti: String,
  iss: String,
  aud: String,
  cid: String,
  uid: String,
  sub: Option[String],
  legacy_identity_id: Option[String],
)
