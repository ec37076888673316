package com.gu.identity.model

import com.gu.identity.model.validation.PasswordValidator

/**
 * A validation error: a short message and a description for the user.
 */
case class Error(message: String, description: String)

object Error {
  val invalidPassword = Error("Invalid password", PasswordValidator.passwordRules)
}
