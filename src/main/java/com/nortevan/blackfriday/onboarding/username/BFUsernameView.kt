package com.nortevan.blackfriday.onboarding.username

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BFUsernameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr),
    ViewRenderer<BFUsernameState, BFUsernameEvent> {

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _events = MutableSharedFlow<BFUsernameEvent>()
    override val events: SharedFlow<BFUsernameEvent> = _events.asSharedFlow()

    /**
     * Compose snapshot state, so assigning it in render recomposes Content with the new values.
     */
    private var state by mutableStateOf(BFUsernameState())

    override fun render(state: BFUsernameState) {
        this.state = state
    }

    @Composable
    override fun Content() {
        GoatTheme(true) {

            val scope = rememberCoroutineScope()

            // Forwards a UI event to the events flow without blocking composition
            fun emitEvent(event: BFUsernameEvent) {
                // The scope belongs to this composition, so leaving it cancels any emit still
                // suspended.
                scope.launch { _events.emit(event) }
            }

            // Arguments are positional and must follow BFUsernameScreen's parameter order; two
            // callbacks both send OnBackClick.
            BFUsernameScreen(
                state.username,
                state.locationServicesError,
                state.userCountryFlagUrl,
                state.location,
                state.usernameError?.message,
                { emitEvent(BFUsernameEvent.GoToLocationList) },
                { emitEvent(BFUsernameEvent.OnBackClick) },
                { emitEvent(BFUsernameEvent.OnConfirmClick(it)) },
                { emitEvent(BFUsernameEvent.OnEnableLocationServicesClick) },
                { emitEvent(BFUsernameEvent.OnTryAgainLocationFetchClick) },
                { emitEvent(BFUsernameEvent.OnBackClick) },
            )
        }
    }

}
