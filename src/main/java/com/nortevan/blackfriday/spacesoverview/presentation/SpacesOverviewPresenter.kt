/*
 * Drives a spaces overview screen from UI events and keeps its state in a mutex-guarded state
 * holder. Bind applies any given state, starts collecting events, then loads the first spaces page
 * and the group flag in parallel. Events append later pages, navigate through the coordinator, or
 * check the user's space count before opening the builder or a banner. Each state change copies
 * the current state under the lock and emits it, and failures other than cancellation go to the
 * coordinator.
 */
package com.nortevan.blackfriday.spacesoverview.presentation

import com.zenvavex.goat.api2.error.NetworkError
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.spaces.GroupRepository
import com.nortevan.spaces.SpacesFetcher
import com.nortevan.spaces.UserSpacesSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.withLock

class SpacesOverviewPresenter(
    private val coordinator: SpacesOverviewCoordinator,
    private val spacesPagingHandler: UserSpacesSource,
    private val spacesFetcher: SpacesFetcher,
    private val groupFetcher: GroupRepository,
) : Presenter<SpacesOverviewState, SpacesOverviewEvent> {
    private val stateHolder = StateHolder(SpacesOverviewState())
    override val states: StateFlow<SpacesOverviewState?> = stateHolder.states

    private fun CoroutineScope.handleEvents(events: Flow<SpacesOverviewEvent>) {
        events
            .onEach { event ->
                when (event) {
                    // Load more is not wrapped in the loading flag, and its errors are shown
                    // rather than thrown, so the event collector keeps running after a failed
                    // page.
                    SpacesOverviewEvent.OnLoadMore -> withErrorHandling { getSpaces() }
                    SpacesOverviewEvent.GoBack -> coordinator.navigateBack()
                    // This suspends inside onEach, so events that follow wait until the count
                    // check and navigation finish.
                    SpacesOverviewEvent.NewSpace -> showBannerOrNewSpace()
                    is SpacesOverviewEvent.ChooseSpace ->
                        coordinator.navigateToSpaceViewer(event.space.id, false)
                }
            }.launchIn(this)
    }

    private suspend fun loadInitialData() {
        withLoadingAndErrorHandling {
            // Both requests run at once; if one fails, await rethrows it out of the scope, the
            // other is cancelled and withErrorHandling shows the error.
            supervisorScope {
                val firstSpacesPageAsync = async { spacesPagingHandler.fetchUserSpaces() }
                val hasActiveGroupAsync = async { groupFetcher.hasGroup() }

                val firstSpacesPage = firstSpacesPageAsync.await()
                val hasActiveGroup = hasActiveGroupAsync.await()

                // Both results go into a single copy, so observers see one state update rather
                // than two.
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        state.copy(
                            spaces = firstSpacesPage,
                            hasActiveGroup = hasActiveGroup,
                        )
                    )
                }
            }
        }
    }

    private suspend fun showBannerOrNewSpace() {
        withLoadingAndErrorHandling {
            try {
                val spacesCount = spacesFetcher.getActiveSpacesCountByUser()
                // With 5 spaces and a limit of 5 the banner is shown; with 4 the builder opens.
                if (spacesCount.userSpacesCount >= spacesCount.maxSpaceLimit) {
                    coordinator.showNoSpacesBanner(spacesCount.maxErrorMessage.orEmpty())
                } else {
                    coordinator.navigateToSpacesBuilder()
                }
            } catch (e: Exception) {
                // A 404 answer means no new space may be created
                if (e !is NetworkError || e.errorCode != "404") throw e

                // Only a NetworkError with code "404" gets here; anything else, cancellation
                // included, is rethrown to the surrounding error handling.
                coordinator.showNewSpaceNotAllowedBanner(e.message)
            }
        }
    }

    /**
     * The source is called with no page argument, and its result is added after the existing list,
     * so 20 shown plus 20 fetched gives 40.
     */
    private suspend fun getSpaces() {
        val spaces = spacesPagingHandler.fetchUserSpaces()
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                state.copy(
                    spaces = state.spaces + spaces,
                )
            )
        }
    }

    private suspend fun setLoadingState(loading: Boolean) {
        // The read, copy and emit happen under the lock so that a concurrent update cannot be
        // overwritten with a stale copy.
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(isLoading = loading))
        }
    }

    private inline fun withErrorHandling(block: () -> Unit) =
        try {
            block()
        } catch (e: Exception) {
            // Coroutine cancellation uses this exception type, so rethrowing it lets cancellation
            // finish instead of appearing as an error message.
            if (e is CancellationException) throw e

            coordinator.showErrorMessage(e)
        }

    private suspend inline fun withLoading(block: () -> Unit) {
        setLoadingState(true)

        try {
            block()
        } finally {
            // Runs even when the block is cancelled, so the loading flag is always cleared.
            setLoadingState(false)
        }
    }

    private suspend inline fun withLoadingAndErrorHandling(block: () -> Unit) =
        withLoading { withErrorHandling { block() } }

    override suspend fun bind(
        initialState: SpacesOverviewState?,
        events: SharedFlow<SpacesOverviewEvent>,
    ) = coroutineScope {
        // The collector becomes a child of this coroutine before loading starts, so events are
        // handled during the initial load, and bind suspends until collection ends.
        launch {
            initialState?.let { stateHolder.updateState(it) }
            this.handleEvents(events)
            loadInitialData()
        }
    }
}
