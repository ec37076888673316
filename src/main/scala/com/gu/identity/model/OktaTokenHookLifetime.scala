/*
 * Wraps one Long expiration in an immutable value; equality compares that number.
 */
package com.gu.identity.model

case class OktaTokenHookLifetime(expiration: Long)
