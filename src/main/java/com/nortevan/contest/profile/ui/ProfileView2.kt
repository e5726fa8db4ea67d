/*
 * Shows a Compose profile screen inside a classic Android view and works as its presentation view.
 * render stores each new state in Compose state so Content redraws with it. Every click callback
 * and the system back press become one ProfileAction, sent from a coroutine on the shared flow
 * that events returns.
 */
package com.nortevan.contest.profile.ui

import android.content.Context
import android.util.AttributeSet
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.contest.profile.ProfileAction
import com.nortevan.contest.profile.ProfileState
import com.nortevan.presentation.PresentationView
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProfileView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), PresentationView<ProfileState, ProfileAction> {

    /**
     * Backed by Compose state, so each assignment in render makes Content read the new value and
     * recompose.
     */
    private var state by mutableStateOf(ProfileState())
    /**
     * With no collector, emitted actions are dropped rather than queued; with one, a single
     * buffered slot lets emit return before the collector catches up.
     */
    private val eventFlow = MutableSharedFlow<ProfileAction>(extraBufferCapacity = 1)

    @Composable
    override fun Content() {
        // Tied to the composition, so pending emits are cancelled when the view leaves it.
        val scope = rememberCoroutineScope()

        // Takes over the system back press while composed and sends the same Dismiss action as
        // onDismiss.
        BackHandler {
            scope.emitEvent(ProfileAction.Dismiss)
        }

        GoatTheme(darkTheme = true) {
            ProfileView(
                state = state,
                onTicketClick = { balance, diamonds ->
                    scope.emitEvent(ProfileAction.TicketCountClicked(balance, diamonds))
                },
                onProductClick = { product ->
                    scope.emitEvent(ProfileAction.OpenProduct(product.productSlug))
                },
                onGameResultClick = { result ->
                    scope.emitEvent(ProfileAction.OpenGameResults(result.gameId))
                },
                onRankingClick = { hasPrize, prizeCount ->
                    scope.emitEvent(ProfileAction.OpenRankings(hasPrize, prizeCount))
                },
                onDismiss = {
                    scope.emitEvent(ProfileAction.Dismiss)
                },
            )
        }
    }

    override fun render(state: ProfileState) {
        this.state = state
    }

    override fun events(): Flow<ProfileAction> = eventFlow

    // Emits the already-built event on the flow from a new coroutine in this scope.
    private fun CoroutineScope.emitEvent(event: ProfileAction) {
        launch { eventFlow.emit(event) }
    }
}
