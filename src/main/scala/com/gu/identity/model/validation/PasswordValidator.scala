/*
 * Checks that a password is 6 to 72 characters long and wraps a passing one in ValidatedPassword,
 * through the String extractor or fromString; it also checks an optional "password" field in user
 * JSON, giving an empty Error list on success.
 */
package com.gu.identity.model.validation

import com.gu.identity.model.Error
import org.json4s.JsonAST.{JNothing, JNull, JString, JValue}

// toString masks the password so it never shows up in logs
case class ValidatedPassword(password: String) {
  override def toString = "ValidatedPassword(*****)"
}

object ValidatedPassword {

  /**
   * Lets a `case ValidatedPassword(p)` pattern match only strings that pass the length check, so
   * "abc" does not match.
   */
  def unapply(desiredPassword: String): Option[String] = {
    Some(desiredPassword) filter PasswordValidator.isPasswordValid
  }

  def fromString(desiredPassword: String): Option[ValidatedPassword] = {
    unapply(desiredPassword) map (new ValidatedPassword(_))
  }

}

object PasswordValidator {

  val minLength = 6
  val maxLength = 72
  val passwordRules = s"Password should be between $minLength and $maxLength characters long"

  /**
   * A missing or null field gives no errors, but a non-string value such as a number gives
   * invalidPassword.
   */
  def validatePasswordOnUserIfExists(userJson: JValue): List[Error] = userJson \ "password" match {
    case JNothing | JNull => Nil
    case JString(password) => validatePasswordAsError(password)
    case _ => List(Error.invalidPassword)
  }

  def validatePasswordAsError(desiredPassword: String) = if (isPasswordValid(desiredPassword)) Nil else List(Error.invalidPassword)
  /**
   * Both bounds are inclusive: 72 characters pass and 73 fail.
   */
  def isPasswordValid(desiredPassword: String) = desiredPassword.length >= minLength && desiredPassword.length <= maxLength

}
