/*
 * Holds the dialog state, seeded with the url, and turns incoming events into coordinator calls:
 * while bound, each CloseEvent triggers coordinator.onClose. The states property exposes the
 * holder's flow.
 */
package com.nortevan.webview.dialog.presenetation

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WebViewPresenter constructor(
    private val coordinator: DialogCoordinator,
    url: String
) : Presenter<DialogState, DialogEvent> {

    private val store = StateHolder(DialogState(url))

    override suspend fun bind(
        initialState: DialogState?,
        events: SharedFlow<DialogEvent>
    ): Job = coroutineScope {
        launch {
            events.onEach {
                if (it == DialogEvent.CloseEvent) {
                    coordinator.onClose()
                }
            }.launchIn(scope = this)
        }
    }

    override val states: StateFlow<DialogState?>
        get() = store.states
}
