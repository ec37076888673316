/*
 * Carries an ordered list of commands; the type also allows an empty list.
 */
package com.gu.identity.model

case class OktaTokenHookResponse(commands: List[OktaTokenHookCommand])
