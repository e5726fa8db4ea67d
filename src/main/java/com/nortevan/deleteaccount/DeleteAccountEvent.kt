/*
 * User actions from the view: contact link tap and confirm button tap.
 */
package com.nortevan.deleteaccount

sealed class DeleteAccountEvent {
    object ContactUsClicked : DeleteAccountEvent()
    object ConfirmClicked : DeleteAccountEvent()
}
