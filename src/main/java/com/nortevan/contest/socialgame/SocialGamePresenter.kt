/*
 * Turns a social game into a stream of states by folding reducer functions over a starting state.
 * bind merges a one-time load of the latest game with one reducer per SocialGameInstance event,
 * and scan applies them in arrival order. Coordinator and preloader calls happen as those flows
 * run.
 */
package com.nortevan.contest.socialgame

import com.nortevan.presentation.Presenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

class SocialGamePresenter(
    private val socialGameRepository: SocialGameRepository2,
    private val preloader: AssetPreloader,
    private val coordinator: SocialGameView2,
) : Presenter<SocialGameState, Any> {

    override fun bind(
        lastState: SocialGameState?,
        events: Flow<Any>,
    ): Flow<SocialGameState> =
        merge(
            (lastState?.game?.let { emptyFlow() } ?: loadLatestGame()),
            events
                .filter { it is SocialGameInstance }
                .map { _ -> publishGameState() },
        ).scan(lastState ?: SocialGameState()) { s, reduce -> reduce(s) }
            .distinctUntilChanged()

    private fun loadLatestGame(): Flow<(SocialGameState) -> SocialGameState> = flow {
        emit { state -> state.copy(isLoading = true) }
        try {
            val game = socialGameRepository.getLatestEligibleGame()
            emit { state -> state.copy(game = game) }
            if (game != null) {
                coordinator.showLoading()
                preloader.preloadAssets(game.imageAssetUrls)
            } else {
                coordinator.showNoGame()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that it stops collection instead of showing an error.
            if (e is CancellationException) throw e
            coordinator.showErrorMessage(e)
        } finally {
            // Runs after success or error, so loading is cleared either way.
            emit { state -> state.copy(isLoading = false) }
        }
    }

    /**
     * Shows the game only if one is loaded, and returns the state unchanged.
     */
    private fun publishGameState(): (SocialGameState) -> SocialGameState = { state ->
        state.game?.let { coordinator.showGame(it) }
        state
    }
}
