/*
 * Connects a trivia game's web view to its host screen. The start URL comes from the URL factory,
 * which gets the Black Friday action and the game id under the trivia id key. Navigations whose
 * path contains an exit, close or results segment become a Redirect, which is sent to the
 * coordinator. Any other URI returns false and is left to the web view.
 */
package com.nortevan.blackfriday.trivia

import android.net.Uri
import com.nortevan.webview.WebViewUrlFactory
import com.nortevan.webview.WebViewUrlHandler

class TriviaWebViewUrlHandler(
    private val urlFactory: WebViewUrlFactory,
    private val triviaGameId: String,
    private val coordinator: TriviaCoordinator,
) : WebViewUrlHandler {
    fun interface TriviaHandlerFactory {
        fun create(
            gameId: String,
            coordinator: TriviaCoordinator,
        ): TriviaWebViewUrlHandler
    }

    interface TriviaCoordinator {
        fun exitGame(gameId: String)

        fun openResults(gameId: String)
    }

    private sealed interface Redirect {
        data class GoBack(
            val gameId: String,
        ) : Redirect

        data class GoToResults(
            val gameId: String,
        ) : Redirect
    }

    override fun baseUrl(): String = urlFactory.baseUrl()

    override suspend fun buildUrl(): Any? = urlFactory.buildUrl(BLACK_FRIDAY_ACTION, TRIVIA_ID_PARAM to triviaGameId)

    override fun handleUrl(uri: Uri): Boolean {
        // The game id always comes from the constructor, never from the URI, so any matched link
        // acts on this handler's own game.
        val redirect = uri.resolveRedirect(gameId = triviaGameId) ?: return false
        redirect.dispatch()
        return true
    }

    private fun Uri.resolveRedirect(gameId: String): Redirect? {
        // A URI with no path is never intercepted.
        val path = path ?: return null
        return when {
            // These are plain substring checks on the path, and exit and close are tested first,
            // so a path such as /exit/results gives GoBack.
            path.contains(EXIT_SEGMENT) || path.contains(CLOSE_SEGMENT) -> Redirect.GoBack(gameId)
            path.contains(RESULTS_SEGMENT) -> Redirect.GoToResults(gameId)
            else -> null
        }
    }

    private fun Redirect.dispatch() {
        // The when covers every case of the sealed interface, so a new Redirect type will not
        // compile until it gets a branch here.
        when (this) {
            is Redirect.GoBack -> coordinator.exitGame(gameId)
            is Redirect.GoToResults -> coordinator.openResults(gameId)
        }
    }

    private companion object {
        const val BLACK_FRIDAY_ACTION = "blackfriday"
        const val TRIVIA_ID_PARAM = "triviaId"
        const val EXIT_SEGMENT = "/exit"
        const val CLOSE_SEGMENT = "/close"
        const val RESULTS_SEGMENT = "/results"
    }
}
