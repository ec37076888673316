/*
 * Tests PasswordValidator's length check, its error-list form, the ValidatedPassword wrapper and
 * the check on a user JSON password field.
 */
package com.gu.identity.model.validation

import com.gu.identity.model.Error
import org.json4s._
import org.junit.jupiter.api.Assertions.{assertEquals, assertFalse, assertTrue}
import org.junit.jupiter.api.Test

class PasswordValidatorTest {
  import PasswordValidator._
  val invalid = List(Error.invalidPassword)

  @Test def checksDesiredPasswordAtBounds(): Unit = {
    // Lengths 6 and 72 pass while 5 and 73 fail, so the accepted length is 6 to 72 characters
    // inclusive.
    assertEquals(List(false, true, true, false), List(5, 6, 72, 73).map(n => isPasswordValid("a" * n)))
    // Valid passwords give Nil; invalid ones give exactly Error.invalidPassword.
    assertEquals(List(invalid, Nil, Nil, invalid), List(5, 6, 72, 73).map(n => validatePasswordAsError("a" * n)))
    assertEquals(passwordRules, validatePasswordAsError("short").head.description)
  }

  @Test def validatedPasswordKeepsOnlyValidOnesAndHidesThem(): Unit = {
    assertEquals(List(Some(ValidatedPassword("secret")), None), List("secret", "short").map(ValidatedPassword.fromString))
    // Used as an extractor on a plain String, ValidatedPassword matches only passwords that pass
    // the check.
    val matches = (p: String) => p match { case ValidatedPassword(_) => true; case _ => false }
    assertTrue(matches("secret"))
    assertFalse(matches("short"))
    // toString must not reveal the wrapped password.
    assertFalse(ValidatedPassword("secret").toString.contains("secret"))
  }

  @Test def checksPasswordFieldOfUserJson(): Unit = {
    val check = (password: JValue) => validatePasswordOnUserIfExists(JObject("password" -> password))
    // A missing or null password yields no errors; JInt(123456) counts as invalid, since it is not
    // a string.
    assertEquals(List(Nil, Nil, Nil, invalid, invalid),
      List(JNothing, JNull, JString("secret"), JString("short"), JInt(123456)).map(check))
  }
}
