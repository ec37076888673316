package com.gu.identity.model

/**
 * An entity that an event acted on; `type` is backquoted as in OktaTokenHookCommand.
 */
case class Target(
    id: String,
    `type`: String,
    alternateId: String,
    displayName: String,
)
