package com.nortevan.webview

/**
 * Builds the addresses of the web game pages: the base address, and a page address made of an
 * action path and its query parameters (such as "blackfriday" with "triviaId" to the game's id).
 */
interface WebViewUrlFactory {
    fun baseUrl(): String

    suspend fun buildUrl(action: String, vararg params: Pair<String, String>): Any?
}
