/*
 * Three ways to sign in: email or phone with password, or phone with SMS code.
 */
package com.nortevan.signin

enum class SignInType {
    EMAIL_PASSWORD,
    PHONE_NUMBER_PASSWORD,
    PHONE_NUMBER_SMS_CODE,
}
