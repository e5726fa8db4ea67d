package com.nortevan.blackfriday.onboarding.howto

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

import garvizo.design.compose.theme.GoatTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HowToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), ViewRenderer<HowToState, HowToEvent> {

    /**
     * Must be assigned before Content first composes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerViewsManager: PlayerViewsManager

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every collector takes it.
     */
    private val _events = MutableSharedFlow<HowToEvent>()

    override val events: SharedFlow<HowToEvent> = _events.asSharedFlow()

    /**
     * Compose state, so each render call triggers recomposition.
     */
    private var state by mutableStateOf(HowToState())

    @Composable
    override fun Content() {
        GoatTheme(true) {
            val scope = rememberCoroutineScope()

            GoatTheme(true) {
                HowToDialog(
                    howToItems = state.educationalItems,
                    onDismissClick = {
                        scope.emitEvent(HowToEvent.GoBack)
                    },
                    onFaqClick = {
                        scope.emitEvent(HowToEvent.OnFaq)
                    },
                    manager = playerViewsManager,
                )
            }
        }
    }

    /**
     * Launched because emit can suspend; the scope ends with the composition, which cancels
     * pending emits.
     */
    private fun CoroutineScope.emitEvent(event: HowToEvent) {
        launch {
            _events.emit(event)
        }
    }

    override fun render(state: HowToState) {
        this.state = state
    }
}
