package com.gu.identity.model.validation

import com.gu.identity.model.Error
import org.json4s._
import org.junit.jupiter.api.Assertions.{assertEquals, assertFalse, assertTrue}
import org.junit.jupiter.api.Test

class PasswordValidatorTest {
  import PasswordValidator._

  @Test def checksDesiredPasswordAtBounds(): Unit = {
    assertEquals(List(false, true, true, false), List(5, 6, 72, 73).map(n => isPasswordValid("a" * n)))
    assertEquals((Nil, Nil), (validatePasswordAsError("a" * 6), validatePasswordAsError("a" * 72)))
    assertEquals(List(Error.invalidPassword), validatePasswordAsError("a" * 73))
    assertEquals(passwordRules, validatePasswordAsError("a" * 5).head.description)
  }

  @Test def validatedPasswordKeepsOnlyValidOnesAndHidesThem(): Unit = {
    assertEquals((Some(ValidatedPassword("secret")), None), (ValidatedPassword.fromString("secret"), ValidatedPassword.fromString("short")))
    val matches = (p: String) => p match { case ValidatedPassword(_) => true; case _ => false }
    assertTrue(matches("secret"))
    assertFalse(matches("short"))
    assertFalse(ValidatedPassword("secret").toString.contains("secret"))
  }

  @Test def checksPasswordFieldOfUserJson(): Unit = {
    val user = (password: JValue) => JObject("password" -> password)
    assertEquals((Nil, Nil), (validatePasswordOnUserIfExists(JObject()), validatePasswordOnUserIfExists(user(JNull))))
    assertEquals(Nil, validatePasswordOnUserIfExists(user(JString("secret"))))
    assertEquals(List(Error.invalidPassword), validatePasswordOnUserIfExists(user(JString("short"))))
    assertEquals(List(Error.invalidPassword), validatePasswordOnUserIfExists(user(JInt(123456))))
  }
}
