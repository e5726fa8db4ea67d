package com.nortevan.webview

import android.net.Uri

/**
 * What a web game screen (trivia, memory game, auction room) needs from its page: the base address
 * it loads, the page address built for this game, and the handling of the redirects the page makes
 * (true when the handler took the redirect, false to let the web view load it).
 */
interface WebViewUrlHandler {
    fun baseUrl(): String

    suspend fun buildUrl(): Any?

    fun handleUrl(uri: Uri): Boolean
}
