/*
 * Confirm-username screen events; only UsernameChanged carries data, the entered text.
 */
package com.nortevan.blackfriday.username

sealed class ConfirmUsernameEvent {

    object ContinueClicked : ConfirmUsernameEvent()
    object GoBack : ConfirmUsernameEvent()
    class UsernameChanged(val username: String) : ConfirmUsernameEvent()
}
