/*
 * Defines the user actions a password-editing screen can raise: GoBack and PasswordInputChanged
 * carry no data, while the others carry the raw typed password strings.
 */
package com.nortevan.profile.edit.password

sealed class EditPasswordEvent {
    data object GoBack : EditPasswordEvent()
    data object PasswordInputChanged : EditPasswordEvent()
    data class ValidateNewPassword(val password: String) : EditPasswordEvent()
    /**
     * Carries both fields because the confirmation can only be checked against the new password.
     */
    data class ValidateConfirmPassword(val new: String, val confirm: String) : EditPasswordEvent()
    data class InputsChanged(val new: String, val confirm: String) : EditPasswordEvent()
    data class Submit(val newPassword: String, val confirmPassword: String) : EditPasswordEvent()
}
