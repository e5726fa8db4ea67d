/*
 * Runs a location picker screen. Binding can restore a saved state, then starts handling UI
 * events, then loads locations grouped by country with the preselected one marked. Every state
 * change takes the state holder's mutex, copies the current state and emits it, so concurrent
 * handlers don't overwrite each other's fields. The grouped map is cached after the first
 * successful fetch. Search filters that cache, clicks toggle the selection, and confirm and back
 * hand control to the coordinator.
 */
package com.nortevan.blackfriday.onboarding.location

import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class BFUpdateLocationPresenter(
    private val preselectedLocation: CommunityUserLocation?,
    private val coordinator: BFUpdateLocationCoordinator,
    private val communityUsersRepository: CommunityUsersRepository,
    private val dispatchers: DispatcherProvider
) : Presenter<BFUpdateLocationState, BFUpdateLocationEvent> {

    private val stateHolder = StateHolder(BFUpdateLocationState())
    override val states = stateHolder.states

    /**
     * Null until a fetch succeeds and never cleared, so every later search reuses the same data.
     */
    private var countriesToLocations: Map<String, List<CommunityUserLocation>>? = null
    private suspend fun getLocations(): Map<String, List<CommunityUserLocation>> {
        return countriesToLocations ?: withContext(dispatchers.defaultDispatcher) {
            // A null result throws here, and the error handler passes it to the coordinator.
            // Sorting before grouping keeps order, since groupBy keeps encounter order: (Spain,
            // Madrid), (France, Paris), (Spain, Bilbao) becomes France: [Paris], Spain: [Bilbao,
            // Madrid].
            communityUsersRepository.refreshLocations(forceRefresh = false)!!
                .sortedWith(compareBy<CommunityUserLocation> { it.country }.thenBy { it.name })
                .groupBy { it.country }
                .also {
                    countriesToLocations = it
                }
        }
    }

    /**
     * launchIn collects in a child coroutine, so bind moves on to loading without waiting. onEach
     * handles events one at a time, so a slow search delays the events after it.
     */
    private fun CoroutineScope.handleEvents(events: Flow<BFUpdateLocationEvent>) {
        events
            .onEach {
                when (it) {
                    BFUpdateLocationEvent.OnBackClick -> coordinator.goBack()
                    is BFUpdateLocationEvent.OnSearchQueryChanged -> onSearchQueryChanged(it.query)
                    is BFUpdateLocationEvent.OnLocationClick -> onLocationClick(it.location)
                    BFUpdateLocationEvent.OnConfirmClick -> onConfirmClick()
                }
            }
            .launchIn(this)
    }

    /**
     * The loading flag is set before the fetch and cleared in withLoading's finally, even when the
     * fetch fails.
     */
    private suspend fun initialLoadData() = withLoadingAndErrorHandling {
        val locations = getLocations()
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                state.copy(
                    locations = locations,
                    selectedLocation = preselectedLocation
                )
            )
        }
    }

    private fun onConfirmClick() {
        // Confirming with nothing selected does nothing.
        val selectedLocation = stateHolder.value?.selectedLocation ?: return
        coordinator.onLocationPicked(selectedLocation)
    }

    private suspend fun onLocationClick(location: CommunityUserLocation) {
        val currentSelected = stateHolder.value?.selectedLocation
        // Clicking the already selected location deselects it
        val selected = if (location == currentSelected) {
            null
        } else {
            location
        }

        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(selectedLocation = selected))
        }
    }

    /**
     * Unlike the initial load, searching doesn't set the loading flag.
     */
    private suspend fun onSearchQueryChanged(query: String) = withErrorHandling {
        val locations = getLocations()
        val filtered = withContext(dispatchers.defaultDispatcher) {
            // Always filters the full cached map, so clearing the query restores every location.
            // A country whose entries all fail to match is dropped, so no match leaves the map
            // empty. A blank query, once trimmed, matches everything.
            locations.mapValues { entry ->
                entry.value.filter { location ->
                    location.country.contains(query.trim(), ignoreCase = true) || location.name.contains(query.trim(), ignoreCase = true)
                }
            }.filterValues { it.isNotEmpty() }
        }

        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(locations = filtered))
        }
    }

    private suspend fun setLoadingState(isLoadingData: Boolean) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(loading = isLoadingData))
        }
    }

    private suspend inline fun withLoading(action: () -> Unit) {
        setLoadingState(true)
        try {
            action()
        } finally {
            setLoadingState(false)
        }
    }

    private suspend inline fun withLoadingAndErrorHandling(action: () -> Unit) = withLoading {
        withErrorHandling {
            action()
        }
    }

    /**
     * Cancellation is rethrown so coroutine cancellation still propagates. Any other exception is
     * reported to the coordinator and not rethrown.
     */
    private inline fun withErrorHandling(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }

            coordinator.showErrorMessage(e)
        }
    }

    override suspend fun bind(
        initialState: BFUpdateLocationState?,
        events: SharedFlow<BFUpdateLocationEvent>
    ): Job = coroutineScope {
        launch {
            if (initialState != null) {
                // The restored state is applied before events are handled. initialLoadData later
                // replaces its locations and selectedLocation with freshly loaded data and
                // preselectedLocation.
                stateHolder.updateState(initialState)
            }
            handleEvents(events)

            initialLoadData()
        }
    }
}
