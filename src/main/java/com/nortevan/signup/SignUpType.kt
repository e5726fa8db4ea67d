/*
 * The two sign-up modes. SignUpState defaults to EMAIL_SIGN_UP.
 */
package com.nortevan.signup

enum class SignUpType {
    PHONE_NUMBER_SIGN_UP, EMAIL_SIGN_UP
}
