/*
 * Immutable value pairing an id string with an action string, compared field by field.
 */
package com.gu.identity.model

case class OktaTokenHookAccessScope(id: String, action: String)
