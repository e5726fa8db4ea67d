/*
 * Keeps the selection state of one condition facet and changes it in response to UI events. bind
 * first writes the constructor facet into the state, then collects events: a bracket selection
 * flips one option between NONE and SELECTED, and a dismiss passes the current facet to the
 * coordinator. Writes happen under the holder's mutex.
 */
package com.nortevan.search.filters.condition

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import com.nortevan.search.SelectionStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ConditionFilterViewModel(
    private val facet: Facet,
    private val conditionFilterCoordinator: ConditionFilterCoordinator
) : Presenter<State, Event> {
    private val stateHolder = StateHolder(State())

    override val states: StateFlow<State?> = stateHolder.states

    /**
     * coroutineScope waits for both launched children, so bind stays suspended while events are
     * collected.
     */
    override suspend fun bind(initialState: State?, events: SharedFlow<Event>): Job = coroutineScope {
        launch {
            stateHolder.mutex.withLock {
                val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(currentState.copy(facet = facet))
            }
        }

        events.onEach { event ->
            when (event) {
                is Event.ConditionBracketSelected -> {
                    val selectedOption = event.conditionFilterBracket
                    stateHolder.mutex.withLock {
                        val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // Toggle the selected option between NONE and SELECTED
                        val newFacetOptions = stateHolder.value?.facet?.facetOptions?.map {
                            if (selectedOption == it) {
                                if (selectedOption.status == SelectionStatus.NONE) {
                                    selectedOption.copy(status = SelectionStatus.SELECTED)
                                } else {
                                    selectedOption.copy(status = SelectionStatus.NONE)
                                }
                            } else {
                                it
                            }
                        }

                        // Only facetOptions changes, on a copy of the constructor facet. An empty
                        // or null list is stored as null.
                        stateHolder.mutableState.emit(
                            currentState.copy(
                                facet = facet.copy(
                                    facetOptions = if (newFacetOptions.isNullOrEmpty()) null else ArrayList(newFacetOptions)
                                )
                            )
                        )
                    }
                }
                is Event.DismissRequest -> {
                    // Reads the state without the mutex and does nothing when the state or its
                    // facet is null.
                    stateHolder.value?.facet?.let {
                        conditionFilterCoordinator.onFilterSelected(it)
                    }
                }
            }
        }.launchIn(this)
    }
}
