/*
 * Holds one event identified by eventId, with a single target, plain-string outcome and flat debug
 * map.
 */
package com.gu.identity.model

case class OktaEventHook(
    eventId: String,
    target: Target,
    outcome: String,
    debugData: Map[String, String]
)
