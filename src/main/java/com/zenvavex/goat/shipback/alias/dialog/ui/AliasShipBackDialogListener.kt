/*
 * Callbacks the dialog view uses to report back and confirm presses.
 */
package com.zenvavex.goat.shipback.alias.dialog.ui

interface AliasShipBackDialogListener {
    fun onCloseRequested()
    fun onConfirmRequested(productId: Int)
}
