/*
 * Hosts a Compose ticket list inside an Android view, drawing whatever state arrives through
 * render and reporting back and continue clicks as events. render swaps in a Compose-observed
 * state, which makes Content recompose, and clicks are emitted on a scope tied to the composition.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.flyknit3.coroutines.ViewRenderer
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AchievementTicketsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), ViewRenderer<AchievementTicketsCountState, AchievementTicketsCountEvent> {
    /**
     * Because this is backed by mutableStateOf, each assignment in render makes Content, which
     * reads it, recompose.
     */
    private var state: AchievementTicketsCountState by mutableStateOf(AchievementTicketsCountState())

    /**
     * With no replay or buffer, an event emitted while nothing collects events is dropped, and
     * emit suspends until current collectors take it.
     */
    private val _events = MutableSharedFlow<AchievementTicketsCountEvent>()
    override val events: SharedFlow<AchievementTicketsCountEvent> = _events.asSharedFlow()

    @Composable
    override fun Content() {
        GoatTheme(darkTheme = true) {

            val coroutineScope = rememberCoroutineScope()

            fun emitEvent(event: AchievementTicketsCountEvent) {
                // emit can suspend, so it runs in a launched coroutine; the scope is cancelled
                // once Content leaves composition.
                coroutineScope.launch { _events.emit(event) }
            }

            val participants = state.participants
            val tickets: List<AchievementTicket> = state.tickets
            val userFlagUrl = state.userFlagUrl
            val username = state.username ?: ""

            TicketList(
                isLoading = state.isLoading,
                participants = participants,
                tickets = tickets,
                onBackClick = { emitEvent(AchievementTicketsCountEvent.OnBackClick) },
                onContinueClicked = { emitEvent(AchievementTicketsCountEvent.OnContinueClicked) },
                userFlagUrl = userFlagUrl,
                username = username
            )
        }
    }

    /**
     * Replaces the whole state rather than merging fields.
     */
    override fun render(state: AchievementTicketsCountState) {
        this.state = state
    }
}
