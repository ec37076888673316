/*
 * Identity claims; email, name, preferred_username, legacy_identity_id and user_groups are
 * optional, while amr is a required list that may still be empty.
 */
package com.gu.identity.model

case class OktaTokenHookIdentityClaims(
  sub: String,
  aud: String,
  iss: String,
  jti: String,
  amr: List[String],
  idp: String,
  ver: Int,
  email: Option[String],
  name: Option[String],
  preferred_username: Option[String],
  legacy_identity_id: Option[String],
  user_groups: Option[List[String]],
)
