/*
 * Holds the four sign-up text inputs together as a single value.
 */
package com.nortevan.onboarding.signup

data class SignUpTextValue(
    val name: String,
    val email: String,
    val password: String,
    val phoneNumber: String
)
