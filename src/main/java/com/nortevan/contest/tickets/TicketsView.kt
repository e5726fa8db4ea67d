/*
 * Compose-backed view that links the tickets UI to its presenter. The presenter pushes state
 * through render, which writes a snapshot state, so Content recomposes with the new value. User
 * input goes the other way: both the back press and the Tickets callback emit TicketAction.Empty
 * into a shared flow that the presenter reads through events.
 */
package com.nortevan.contest.tickets

import android.content.Context
import android.util.AttributeSet
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.contst.tickets.TicketAction
import com.nortevan.contst.tickets.TicketsState
import com.nortevan.presentation.PresentationView
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class TicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), PresentationView<TicketsState, TicketAction> {

    /**
     * Placeholder state with zero counts, shown until the first render call.
     */
    private var state by mutableStateOf(TicketsState(false, 0L, 0L))
    /**
     * With no replay, emissions made while nobody collects are dropped. The single extra buffer
     * slot lets one emission finish without waiting for a slow collector.
     */
    private val events = MutableSharedFlow<TicketAction>(extraBufferCapacity = 1)

    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        // Emits on the composition scope so callbacks never suspend
        fun sendEvent(event: TicketAction) {
            scope.launch { events.emit(event) }
        }
        // Sends the same action as the Tickets callback, so the back press and that callback reach
        // the presenter as one event.
        BackHandler { sendEvent(TicketAction.Empty) }
        GoatTheme(true) {
            Tickets(state = state) {
                sendEvent(TicketAction.Empty)
            }
        }
    }

    override fun render(state: TicketsState) {
        this.state = state
    }

    override fun events(): Flow<TicketAction> = events
}
