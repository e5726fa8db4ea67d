/*
 * Turns the memory game web page's navigations into app actions. buildUrl asks the factory for the
 * game path with gameId as a query parameter, and handleUrl parses each visited URI into a
 * redirect passed to the coordinator. An error=true query flag calls onError before the path is
 * checked, even when no redirect then matches.
 */
package com.nortevan.blackfriday.memorygame.game

import android.net.Uri
import com.nortevan.webview.WebViewUrlFactory
import com.nortevan.webview.WebViewUrlHandler

class MemoryGameWebViewUrlHandler(
    private val urlFactory: WebViewUrlFactory,
    private val memoryGameId: String,
    private val coordinator: Coordinator
) : WebViewUrlHandler {

    interface Coordinator {
        fun onBack()
        fun onError()
        fun navigateToPrize(gameId: String)
    }

    interface Factory {
        fun create(memoryGameId: String, coordinator: Coordinator): MemoryGameWebViewUrlHandler
    }

    override fun baseUrl(): String = urlFactory.baseUrl()

    override suspend fun buildUrl(): Any? = urlFactory.buildUrl("blackfriday/memory-game", "gameId" to memoryGameId)

    /**
     * Returns true only when a redirect was found and handed to the coordinator, and false
     * otherwise.
     */
    override fun handleUrl(uri: Uri): Boolean {
        return findRedirect(uri, memoryGameId)?.let {
            handleRedirect(it)
            true
        } ?: false
    }

    private sealed interface Redirect {
        data object GoBack : Redirect
        data class GoToPrize(val gameId: String) : Redirect
    }

    private fun findRedirect(uri: Uri, memoryGameId: String): Redirect? {
        // A URI without a path returns null here, before the error flag is read, so onError is
        // skipped.
        val path = uri.path ?: return null
        if (uri.getBooleanQueryParameter("error", false)) {
            coordinator.onError()
        }

        return when {
            // Checked first, so a path containing both /exit and /results goes back.
            path.contains("/exit") -> Redirect.GoBack
            path.contains("/results") -> Redirect.GoToPrize(memoryGameId)
            else -> null
        }
    }

    private fun handleRedirect(redirect: Redirect) {
        when (redirect) {
            is Redirect.GoBack -> coordinator.onBack()
            is Redirect.GoToPrize -> coordinator.navigateToPrize(redirect.gameId)
        }
    }
}
