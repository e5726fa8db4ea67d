/*
 * A presenter with no state that turns each Close event into a coordinator goBack call. bind
 * suspends until the collection launched in its coroutineScope finishes or is cancelled.
 */
package com.zenvavex.goat.contest.ui.states.soldout

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SoldOutPresenter @Inject constructor(
    private val coordinator: SoldOutCoordinator
) : Presenter<Unit, SoldOutEvent> {

    /**
     * The holder is seeded with Unit, so the view only ever receives Unit to render.
     */
    override val states = StateHolder(Unit).states

    override suspend fun bind(initialState: Unit?, events: SharedFlow<SoldOutEvent>) = coroutineScope {
        events.onEach {
            when (it) {
                SoldOutEvent.Close -> coordinator.goBack()
            }
        }.launchIn(this)
    }
}
