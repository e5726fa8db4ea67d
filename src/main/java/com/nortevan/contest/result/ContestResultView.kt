/*
 * Hosts the Compose contest result screen inside a classic Android view and turns its callbacks
 * into actions. A presenter pushes state through render, which writes a Compose-observed property
 * so the screen recomposes, and it collects user intents from events. Each button tap or back
 * press launches a coroutine in the composition's scope that emits one action into a shared flow.
 */
package com.nortevan.contest.result

import android.content.Context
import android.util.AttributeSet
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.presentation.PresentationView
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ContestResultView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs), PresentationView<ContestResultState, ContestResultAction> {

    /**
     * Backed by snapshot state, so assigning it from render triggers recomposition of Content.
     */
    private var state: ContestResultState by mutableStateOf(ContestResultState())
    /**
     * Has no replay, so actions emitted while nobody collects are dropped; the one-slot buffer
     * lets a single pending action be emitted without waiting for the collector.
     */
    private val eventFlow = MutableSharedFlow<ContestResultAction>(extraBufferCapacity = 1)

    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()

        // The system back gesture sends the same Dismiss action as the close button.
        BackHandler {
            coroutineScope.sendEvent(ContestResultAction.Dismiss)
        }
        GoatTheme(darkTheme = true) {
            ContestResultScreen(
                state = state,
                onClose = { coroutineScope.sendEvent(ContestResultAction.Dismiss) },
                onShare = { triviaAssetUrl, username ->
                    coroutineScope.sendEvent(ContestResultAction.ShareContestResult(triviaAssetUrl,username))
                },
                onExitToGiftShop = { slug ->
                    coroutineScope.sendEvent(ContestResultAction.ShowGiftShop(slug))
                },
                onRankingDetailsClick = { isGlobal ->
                    coroutineScope.sendEvent(ContestResultAction.ShowRanking(isGlobal = isGlobal))
                }
            )
        }
    }

    override fun render(state: ContestResultState) {
        this.state = state
    }

    override fun events(): Flow<ContestResultAction> = eventFlow

    /**
     * The emit call can suspend, so it runs in a launched coroutine; that scope ends when the
     * composition leaves, cancelling unsent actions.
     */
    private fun CoroutineScope.sendEvent(event: ContestResultAction) {
        launch { eventFlow.emit(event) }
    }

    companion object
}
