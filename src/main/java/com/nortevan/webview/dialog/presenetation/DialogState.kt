package com.nortevan.webview.dialog.presenetation

/**
 * What the web view dialog shows: the page at [url], which WebViewDialogView loads on render.
 */
data class DialogState(val url: String)
