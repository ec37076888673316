/*
 * Top-level record that pairs an event id and event type string with a payload holding the
 * identity and access parts.
 */
package com.gu.identity.model

case class OktaTokenHook(
  eventId: String,
  eventType: String,
  data: OktaTokenHookData,
)
