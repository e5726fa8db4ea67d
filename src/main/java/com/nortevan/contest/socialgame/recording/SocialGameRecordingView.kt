/*
 * Hosts the Compose recording screen inside an Android view and serves as its presentation view.
 * The render method stores the latest state, and Compose redraws from it. Each user action in the
 * screen becomes an event pushed onto a shared flow, which callers read through events. Nothing is
 * drawn until render has been called at least once.
 */
package com.nortevan.contest.socialgame.recording

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.presentation.PresentationView
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SocialGameRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs),
    PresentationView<SocialGameRecordingState, SocialGameRecordingEvent> {

    /**
     * Compose snapshot state, so assigning it in render recomposes Content; it stays null until
     * the first render.
     */
    private var state: SocialGameRecordingState? by mutableStateOf(null)
    /**
     * With no replay, events emitted while nobody collects are lost; the one extra slot lets
     * tryEmit succeed while a collector is slightly behind.
     */
    private val eventFlow = MutableSharedFlow<SocialGameRecordingEvent>(extraBufferCapacity = 1)

    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()

        // Emits from a coroutine tied to the composition, so callbacks return at once even when
        // emit must wait for buffer space.
        fun postEvent(event: SocialGameRecordingEvent) {
            coroutineScope.launch { eventFlow.emit(event) }
        }

        GoatTheme(true) {
            Surface(modifier = Modifier.fillMaxSize()) {
                // Leaves the surface empty until a state has been rendered.
                val currentState = state ?: return@Surface
                // Callbacks are passed by position, so their order must match the parameter list
                // of SocialGameRecording; Done is posted from two of them.
                SocialGameRecording(
                    currentState,
                    { postEvent(SocialGameRecordingEvent.Discard) },
                    { postEvent(SocialGameRecordingEvent.Close(state!!.currentStage)) },
                    { confirmed -> postEvent(SocialGameRecordingEvent.ConfirmClose(confirmed)) },
                    { videoUri -> postEvent(SocialGameRecordingEvent.Share(videoUri)) },
                    { postEvent(SocialGameRecordingEvent.Save) },
                    { postEvent(SocialGameRecordingEvent.Done) },
                    { postEvent(SocialGameRecordingEvent.Stop) },
                    { postEvent(SocialGameRecordingEvent.Start) },
                    { postEvent(SocialGameRecordingEvent.Retry(state?.error)) },
                    { postEvent(SocialGameRecordingEvent.Pause) },
                    { postEvent(SocialGameRecordingEvent.Resume) },
                    { postEvent(SocialGameRecordingEvent.Done) },
                    { saved -> postEvent(SocialGameRecordingEvent.VideoSavingResult(saved)) },
                    { postEvent(SocialGameRecordingEvent.Preview) },
                )
            }
        }
    }

    /**
     * Sends a Close event for the current stage, or for RecordingState.INITIAL before any state
     * exists, without suspending; if the buffer is full, the event is not sent.
     */
    fun resendPage() {
        eventFlow.tryEmit(
            SocialGameRecordingEvent.Close(state?.currentStage ?: RecordingState.INITIAL)
        )
    }

    /**
     * Exposes a read-only view, so collectors cannot emit events themselves.
     */
    override fun events(): Flow<SocialGameRecordingEvent> = eventFlow.asSharedFlow()

    override fun render(state: SocialGameRecordingState) {
        this.state = state
    }
}
