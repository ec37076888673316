/*
 * Wraps a map of string debug keys to string values in a case class.
 */
package com.gu.identity.model

case class DebugContext(
    debugData: Map[String, String]
)
