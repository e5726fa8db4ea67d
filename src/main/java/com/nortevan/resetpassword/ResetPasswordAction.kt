/*
 * Defines the screen's user actions: email edits, submit requests, and going back.
 */
package com.nortevan.resetpassword

sealed class ResetPasswordAction {
    data class InputChanged(val email: String) : ResetPasswordAction()
    data class Submit(val email: String) : ResetPasswordAction()
    object NavigateBack : ResetPasswordAction()
}
