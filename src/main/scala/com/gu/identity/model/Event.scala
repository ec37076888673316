/*
 * Groups a list of targets, an outcome and optional debug context, absent by default.
 */
package com.gu.identity.model

case class Event(
    target: List[Target],
    outcome: Outcome,
    debugContext: Option[DebugContext] = None,
)
