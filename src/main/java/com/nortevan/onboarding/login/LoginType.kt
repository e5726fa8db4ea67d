/*
 * Names the three login methods, plus UNDEFINED as a separate value.
 */
package com.nortevan.onboarding.login

internal enum class LoginType {
  EMAIL_OR_USERNAME_WITH_PASSWORD,
  PHONE_WITH_PASSWORD,
  PHONE_WITH_SMS_CODE,
  UNDEFINED,
}
