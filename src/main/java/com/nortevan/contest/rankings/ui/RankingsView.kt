/*
 * Hosts the rankings screen inside a classic Android view. Each render call stores the model in
 * Compose state, which recomposes the screen. User actions become ViewState values emitted into a
 * shared flow that callers collect through events.
 */
package com.nortevan.contest.rankings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.contest.rankings.Empty
import com.nortevan.contest.rankings.RankingsModel
import com.nortevan.contest.rankings.ViewState
import com.nortevan.presentation.PresentationView
import garvizo.design.compose.theme.ThemeColors
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

public class RankingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), PresentationView<RankingsModel, ViewState> {

    /**
     * Starts as Empty so the screen has something to draw before the first render call.
     */
    private var state: RankingsModel by mutableStateOf(Empty)
    /**
     * There is no replay, so only collectors active at emit time get an event. The one extra
     * buffer slot lets an emit go ahead without waiting on a slow collector.
     */
    private val eventFlow = MutableSharedFlow<ViewState>(extraBufferCapacity = 1)

    @Composable
    override fun Content() {
        // Each emit runs in a coroutine tied to this composition, so pending sends are cancelled
        // if the content leaves composition.
        fun CoroutineScope.sendEvent(event: ViewState) {
            launch { eventFlow.emit(event) }
        }

        val scope = rememberCoroutineScope()
        GoatTheme(true) {
            TriviaRankingsScreen(
                state = state,
                onCloseClick = { scope.sendEvent(ViewState.Ready) },
                reachBottom = { scope.sendEvent(ViewState.Loading) },
                modifier = Modifier.background(ThemeColors.black)
            )
        }
    }

    override fun render(state: RankingsModel) {
        this.state = state
    }

    override fun events(): Flow<ViewState> = eventFlow
}
