/*
 * Drives the pre-boarding screen. On bind, it sends users with no cached user to learn-more and
 * loads the active group for everyone else, then reacts to screen events. Group loads run on the
 * IO dispatcher and write into a shared state holder under its mutex, so a Reset fetch and the
 * initial fetch cannot interleave their read-copy-emit steps. Continue or finished playback stores
 * the group id in preferences before the coordinator completes onboarding.
 */
package com.nortevan.preboarding

import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.spaces.GroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PreBoardingStore(
    private val groupRequester: GroupRepository,
    private val coordinator: PreBoardingCoordinator,
    private val sharedPrefs: AppPrefs,
    private val userCache: UserCache,
) : Presenter<PreBoardingState, PreBoardingEvent> {

    private val stateFlow = StateHolder(PreBoardingState())
    override val states = stateFlow.states

    override suspend fun bind(
        initialState: PreBoardingState?,
        events: SharedFlow<PreBoardingEvent>
    ) = coroutineScope {
        // Runs beside event collection, so events are handled while the first fetch is still in
        // flight.
        launch {
            if (userCache.read() == null) {
                coordinator.onLearnMore()
            } else {
                fetchActiveGroup()
            }
        }
        events
            .onEach { event ->
                when (event) {
                    PreBoardingEvent.CloseClicked -> {
                        coordinator.goBack()
                    }

                    PreBoardingEvent.ContinueClicked,
                    PreBoardingEvent.PlaybackFinished -> {
                        // If no group is loaded yet or loading failed, nothing is stored, but
                        // onboarding still completes.
                        stateFlow.value?.activeGroup?.id?.let {
                            sharedPrefs.addSpacesPreOnBoarding(it)
                        }
                        coordinator.onBoardingComplete()
                    }

                    // Re-fetches without first setting isLoading back to true.
                    PreBoardingEvent.Reset -> fetchActiveGroup()
                }
            }
            .launchIn(this)
    }

    private suspend fun fetchActiveGroup() = withContext(Dispatchers.IO) {
        try {
            val response = groupRequester.getActiveGroup()
            stateFlow.mutex.withLock {
                val state = requireNotNull(stateFlow.mutableState.value) { "Cannot update a null state" }
                stateFlow.mutableState.emit(state.copy(activeGroup = response.data, isLoading = false, error = null))
            }
        } catch (exception: Exception) {
            // Only the error is set here, so isLoading keeps its prior value; after a failed first
            // load it stays true.
            stateFlow.mutex.withLock {
                val state = requireNotNull(stateFlow.mutableState.value) { "Cannot update a null state" }
                stateFlow.mutableState.emit(state.copy(error = exception))
            }
        }

    }
}
