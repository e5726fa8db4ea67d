package com.nortevan.dialogs

/**
 * Receives the close, sign-up and log-in taps of the sign-up-or-log-in dialog.
 */
interface SignUpDialogListener {
    fun onClose()
    fun onSignUp()
    fun onLogIn()
}
