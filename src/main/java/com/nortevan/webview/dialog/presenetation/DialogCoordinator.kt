/*
 * Callback the dialog presenter uses to ask that the dialog be closed.
 */
package com.nortevan.webview.dialog.presenetation

interface DialogCoordinator {

    fun onClose()
}
