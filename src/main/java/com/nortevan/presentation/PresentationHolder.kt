package com.nortevan.presentation

import android.os.Parcelable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Keeps a presenter's last state across view attachments: on attach the presenter is bound to the
 * view's events, starting from the last state, and every state it emits is kept and rendered.
 */
internal class PresentationHolder<S : Any, E : Any>(
    dispatcher: CoroutineDispatcher,
    private val presenter: () -> Presenter<S, E>,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var job: Job? = null
    private var state: S? = null

    fun attach(view: PresentationView<S, E>) {
        job?.cancel()
        job = presenter().bind(state, view.events())
            .onEach {
                state = it
                view.render(it)
            }
            .launchIn(scope)
    }

    fun detach() {
        job?.cancel()
        job = null
    }

    fun destroy() = scope.cancel()

    fun currentState(): S? = state

    @Suppress("UNCHECKED_CAST")
    fun restoreState(state: Parcelable?) {
        this.state = state as S?
    }
}
