/*
 * Holds the sort-filter state and updates it from events. On bind, one coroutine picks the
 * initially selected option from the constructor list and writes it into the state, while events
 * are collected at the same time. A checkbox event toggles one option and rebuilds the list; a
 * clear event hands the stored selection to the coordinator. Each state write reads the current
 * value and emits a copy while holding the state holder's mutex.
 */
package com.nortevan.search.filters.sort

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class SortFilterStore(
    private val sortOptionsList: ArrayList<SortOptions>,
    private val sortFilterCoordinator: SortFilterCoordinator
) : Presenter<SortFilterState, SortFilterEvent> {

    /**
     * The state starts as a default SortFilterState() until initialization copies the options into
     * it.
     */
    private val stateHolder = StateHolder(SortFilterState())

    override val states: StateFlow<SortFilterState?> = stateHolder.states

    override suspend fun bind(
        initialState: SortFilterState?,
        events: SharedFlow<SortFilterEvent>,
    ): Job = coroutineScope {

        // Initialize options
        launch {
            val selectedSortOptions = sortOptionsList.filter { it.status == SelectionStatus.SELECTED }

            // With more than one selected option, prefer one other than relevance;
            // otherwise take the selected option.
            val selectedFilterOption = if (selectedSortOptions.size > 1) {
                selectedSortOptions.firstOrNull{
                    it.status == SelectionStatus.SELECTED && it.sortBy != "relevance"
                }
            } else {
                selectedSortOptions.firstOrNull{ it.status == SelectionStatus.SELECTED }
            }
            stateHolder.mutex.withLock {
                // Throws IllegalArgumentException if the holder's value is null.
                val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    currentState.copy(selectedSortOption = selectedFilterOption, sortOptionsList = sortOptionsList.toList())
                )
            }
        }

        events.onEach { event ->
            when (event) {
                is SortFilterEvent.SortFilterCheckBoxSelected -> {
                    // Toggle the status of the clicked option.
                    val selected = event.selectedSortOption?.let {
                        // A null option in the event leaves selected null, so no option matches
                        // below, relevance is still cleared and the stored selection becomes null.
                        if (it.status == SelectionStatus.NONE) {
                            it.copy(status = SelectionStatus.SELECTED)
                        } else {
                            it.copy(status = SelectionStatus.NONE)
                        }
                    }
                    // Each toggle maps the constructor's list, not the list in the current state,
                    // so untouched options keep the statuses from that list.
                    val mappedOptions = sortOptionsList.map { option ->
                        // Apply the toggled status to the matching option; relevance is
                        // unselected unless it is the toggled option.
                        when {
                            // Both sortBy and sortOrder must match, so price ascending and price
                            // descending are separate entries.
                            selected != null && (selected.sortBy == option.sortBy && selected.sortOrder == option.sortOrder) -> {
                                option.copy(status = selected.status)
                            }
                            option.sortBy == "relevance" -> {
                                option.copy(status = SelectionStatus.NONE)
                            }
                            else -> option
                        }
                    }
                    stateHolder.mutex.withLock {
                        val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // The selection is stored only if the toggle ended SELECTED; unchecking an
                        // option stores null.
                        stateHolder.mutableState.emit(
                            currentState.copy(selectedSortOption = selected.takeIf { it?.status == SelectionStatus.SELECTED }, sortOptionsList = mappedOptions)
                        )
                    }
                }
                is SortFilterEvent.SortFilterCleared -> {
                    // On clear, hand the currently selected option to the coordinator.
                    val state = stateHolder.value
                    // This is null if nothing is selected or the state is null, and it is passed
                    // on unchanged.
                    val initialSelected = state?.selectedSortOption
                    sortFilterCoordinator.onSortOptionSelected(initialSelected)
                }
            }
        }.launchIn(this)
    }

}
