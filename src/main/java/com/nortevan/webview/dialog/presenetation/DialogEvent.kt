package com.nortevan.webview.dialog.presenetation

/**
 * Events emitted from the Web View dialog.
 *
 * Subtypes of this are emitted by [WebViewDialogView].
 */
sealed class DialogEvent {
    /**
     * A singleton object, so the presenter can match it with equality.
     */
    object CloseEvent : DialogEvent()
}
