/*
 * Runs a mask-picking screen. It keeps a MaskSelectionState in a StateHolder, copies each mask
 * list from the community pager into that state, and turns screen events into selection changes,
 * page loads or coordinator navigation. Each state write takes the holder's mutex, reads the
 * current value and emits a copy, so writes from the mask stream and from events cannot overwrite
 * each other. bind must run first: it seeds the state, starts the mask observer and the event
 * handler, then loads the first page. Failures other than cancellation go to the coordinator.
 */
package com.nortevan.blackfriday.onboarding.mask

import com.nortevan.communityusers.CommunityMasksPager
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import java.util.concurrent.CancellationException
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

class MaskSelectionPresenter(
    private val coordinator: MaskSelectionCoordinator,
    private val communityUsersRepository: CommunityUsersRepository,
) : Presenter<MaskSelectionState, MaskSelectionEvent> {
    private val stateHolder = StateHolder(MaskSelectionState())
    override val states: StateFlow<MaskSelectionState?> = stateHolder.states
    /**
     * Each list the pager emits replaces the whole masks field in the state.
     */
    private val pager: CommunityMasksPager = communityUsersRepository.maskRepository

    private fun CoroutineScope.observeMasks() {
        pager.masks.onEach { masks ->
            stateHolder.mutex.withLock {
                // A null state throws here, which ends the mask collection.
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(state.copy(masks = masks))
            }
        }.launchIn(this)
    }

    private fun CoroutineScope.handleEvents(events: Flow<MaskSelectionEvent>) {
        // Events are handled one at a time inside onEach, so a slow page load delays the events
        // after it.
        events.onEach { event ->
            when (event) {
                is MaskSelectionEvent.OnMaskClicked -> onMaskClickedEvent(event.maskPosition)
                MaskSelectionEvent.OnLoadMoreMasks -> onLoadMoreMasksEvent()
                MaskSelectionEvent.OnConfirmClicked -> onConfirmClickedEvent()
                MaskSelectionEvent.OnBackClick -> coordinator.goBack()
                MaskSelectionEvent.OnDownClick -> coordinator.close()
            }
        }.launchIn(this)
    }

    private suspend fun initialLoadMasks() {
        withLoading {
            try {
                // Only this first load checks hasMore; load-more events call loadMore without
                // checking it.
                if (pager.hasMore()) {
                    pager.loadMore()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling bind stops the load instead of
                // showing an error.
                if (e is CancellationException) throw e
                coordinator.showErrorMessage(e)
            }
        }
    }

    // Clicking the already selected mask clears the selection.
    private suspend fun onMaskClickedEvent(maskPosition: Int) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            // Clicking a different mask selects it. For example, with 3 selected, clicking 5
            // selects 5 and clicking 3 clears the selection.
            val newPosition = if (state.selectedMaskPosition == maskPosition) null else maskPosition
            stateHolder.mutableState.emit(state.copy(selectedMaskPosition = newPosition))
        }
    }

    private suspend fun onConfirmClickedEvent() {
        withLoadingAndErrorHandling {
            stateHolder.value?.let { state ->
                val selectedPosition = state.selectedMaskPosition
                if (selectedPosition != null) {
                    // getOrNull returns null for a position past the current list, so confirming
                    // then does nothing but toggle loading.
                    val selectedMask = state.masks.getOrNull(selectedPosition)
                    if (selectedMask?.slug != null) {
                        coordinator.onBFProfileMaskSelected()
                    }
                }
            }
        }
    }

    // Loads the next page of masks while the loading-more flag is set;
    // errors are shown through the coordinator.
    private suspend fun onLoadMoreMasksEvent() {
        setLoadingMoreState(true)
        try {
            pager.loadMore()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            coordinator.showErrorMessage(e)
        }
        // Other errors are caught above, so this reset runs after both success and failure.
        setLoadingMoreState(false)
    }

    private suspend fun setLoadingState(loading: Boolean) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(loading = loading))
        }
    }

    private suspend fun setLoadingMoreState(loading: Boolean) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(state.copy(loadingMore = loading))
        }
    }

    /**
     * Catches any non-cancellation exception and reports it, so the caller carries on as if the
     * block returned.
     */
    private inline fun withErrorHandling(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            coordinator.showErrorMessage(e)
        }
    }

    private suspend inline fun withLoading(block: () -> Unit) {
        setLoadingState(true)
        try {
            block()
        } finally {
            setLoadingState(false)
        }
    }

    private suspend inline fun withLoadingAndErrorHandling(block: () -> Unit) {
        setLoadingState(true)
        try {
            // Errors are handled inside the try, so the finally clears loading after success and
            // after a reported error.
            withErrorHandling(block)
        } finally {
            setLoadingState(false)
        }
    }

    override suspend fun bind(
        initialState: MaskSelectionState?,
        events: SharedFlow<MaskSelectionEvent>,
    ): Job = coroutineScope {
        // coroutineScope waits for this job and its children, so bind stays suspended as long as
        // the observers are collecting.
        launch {
            // The state is seeded before the observers start, so the first mask list is copied
            // onto the given state.
            initialState?.let { stateHolder.updateState(it) }
            observeMasks()
            handleEvents(events)

            // The first load comes after both observers are launched, so the page it loads reaches
            // the state through observeMasks.
            initialLoadMasks()
        }
    }
}
