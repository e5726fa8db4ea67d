/*
 * Backs the sold-out screen: the initial state is built from the given media source, and `bind`
 * maps incoming events to coordinator calls. Its `states` comes straight from that state holder.
 */
package com.nortevan.soldout

import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SoldOutPresenter(
    private val media: MediaSource,
    private val coordinator: SoldOutCoordinator,
) : Presenter<SoldOutState, SoldOutEvent> {

    /**
     * Seeded once with the constructor's media, so every collector of `states` starts from that
     * value.
     */
    private val stateStore = StateHolder(SoldOutState(media = media))

    override val states = stateStore.states

    /**
     * `coroutineScope` waits for its children, and collecting a SharedFlow never ends on its own,
     * so this call suspends until the caller is cancelled rather than returning the Job at once.
     */
    override suspend fun bind(initialState: SoldOutState?, events: SharedFlow<SoldOutEvent>): Job =
        coroutineScope {
            events
                .onEach { event ->
                    when (event) {
                        // A close click only asks the coordinator to go back.
                        SoldOutEvent.CloseClicked -> coordinator.goBack()
                    }
                }
                .launchIn(this)
        }
}
