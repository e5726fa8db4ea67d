/*
 * Callbacks the logged-out dialog view invokes when one of its buttons is clicked.
 */
package com.zenvavex.goat.logged.out.dialog.view

interface LoggedOutDialogListener {
    fun onLoginClicked()
    fun onSignUpClicked()
    fun onDismissClicked()
}
