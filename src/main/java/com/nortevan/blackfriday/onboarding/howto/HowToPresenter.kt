/*
 * Drives the how-to screen's state and navigation. bind restores any initial state, starts
 * collecting view events, then fills the state's educational items from BFScheduleFetcher. GoBack
 * goes straight to the coordinator. OnFaq first gets the FAQ link from the fetcher and passes it
 * on.
 */
package com.nortevan.blackfriday.onboarding.howto

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.schedule.BFScheduleFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

public class HowToPresenter internal constructor(
    private val bfScheduleFetcher: BFScheduleFetcher,
    private val coordinator: HowToCoordinator
) : Presenter<HowToState, HowToEvent> {
    private val stateHolder: StateHolder<HowToState> = StateHolder<HowToState>(HowToState())

    public override val states: StateFlow<HowToState?> = stateHolder.states

    private fun handleEvents(scope: CoroutineScope, events: Flow<HowToEvent>) {
        // launchIn starts a child job in the given scope, so this returns at once and collection
        // lasts until that scope ends.
        events.onEach { event ->
            when (event) {
                HowToEvent.GoBack -> coordinator
                    .goBack()

                HowToEvent.OnFaq -> {
                    val link = bfScheduleFetcher.getFaqLink()
                    coordinator.onBfFaq(link)
                }
            }
        }
            .launchIn(scope)
    }

    /**
     * coroutineScope suspends until all of its children finish, so bind stays suspended while the
     * event collection is running.
     */
    public override suspend fun bind(initialState: HowToState?, events: SharedFlow<HowToEvent>): Job = coroutineScope {
        this.launch {
            if (initialState != null) stateHolder.updateState(initialState)
            handleEvents(this, events)
            // Loads the educational items into the current state under the state lock.
            stateHolder.mutex.withLock {
                // Throws IllegalArgumentException if the state is null.
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(state.copy(educationalItems = bfScheduleFetcher.getEducationalItems()))
            }
        }
    }
}
