package com.zenvavex.goat.logged.out.dialog.conductor

/**
 * Receives the logged-out dialog's outcomes; only onCancelled has a default no-op body.
 */
interface LoggedOutDialogCoordinator {

    fun onCancelled() {}
    fun onSignedIn()
    fun onSignedUp()
    fun onClosed()
}
