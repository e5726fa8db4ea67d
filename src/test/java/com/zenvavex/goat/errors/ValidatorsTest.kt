/*
 * Checks validateName and validatePhoneNumber. Both are extension functions on a nullable String
 * that take a country code and return a ValidationError, or null when the value passes.
 */
package com.zenvavex.goat.errors

import com.zenvavex.goat.errors.validators.validateName
import com.zenvavex.goat.errors.validators.validatePhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The name and phone rules that the address and sign-up forms check before they submit. */
class ValidatorsTest {

  @Test
  fun nameRulesDependOnTheCountry() {
    assertEquals(ValidationError.EMPTY, null.validateName("US"))
    // Blank text counts as empty, like null.
    assertEquals(ValidationError.EMPTY, "   ".validateName("DE"))
    // A single trimmed name fails for US, which needs a first and last name, but passes for DE
    // below.
    assertEquals(ValidationError.NO_FIRST_LAST_NAME, " Ada ".validateName("US"))
    assertNull("Ada Lovelace".validateName("US"))
    assertNull("Ada".validateName("DE"))
  }

  @Test
  fun phoneRulesCountTrimmedLengthPerCountry() {
    // Nine digits after trimming fail for US and ten pass. The same ten fail for CN, and a null
    // phone passes for FR.
    assertEquals(ValidationError.PHONE_NUMBER_INVALID, " 555123456 ".validatePhoneNumber("US"))
    assertNull("5551234567".validatePhoneNumber("US"))
    assertEquals(ValidationError.PHONE_NUMBER_INVALID, "5551234567".validatePhoneNumber("CN"))
    assertNull(null.validatePhoneNumber("FR"))
  }
}
