package com.gu.identity.model

/**
 * result is SUCCESS, FAILURE or another word; reason may be null, read as None.
 */
case class Outcome(result: String, reason: Option[String])
