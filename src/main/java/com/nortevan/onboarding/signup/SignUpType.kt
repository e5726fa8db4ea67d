/*
 * Names the two sign-up modes, one of which each SignUp event carries.
 */
package com.nortevan.onboarding.signup

enum class SignUpType {
    PHONE_NUMBER_SIGN_UP, EMAIL_SIGN_UP
}
