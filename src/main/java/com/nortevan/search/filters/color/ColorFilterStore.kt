/*
 * Holds a color facet as presenter state, flipping an option's selection when a bracket is chosen
 * and handing the current facet to the coordinator on a clear event. bind seeds the state with the
 * constructor's facet, then collects events inside the same coroutineScope, which returns only
 * once every child ends, so bind stays suspended while events are collected.
 */
package com.nortevan.search.filters.color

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

class ColorFilterStore(
    private val facet: Facet,
    private val colorFilterCoordinator: ColorFilterCoordinator,
) : Presenter<ColorFilterState, ColorFilterEvent> {

    /**
     * Starts with a default state; the facet is filled in only once bind runs.
     */
    private val mutableState = StateHolder(ColorFilterState())
    override val states: StateFlow<ColorFilterState?> = mutableState.states

    override suspend fun bind(
        initialState: ColorFilterState?,
        events: SharedFlow<ColorFilterEvent>
    ): Job = coroutineScope {
        launch { mutableState.update { it.copy(facet = facet) } }

        events.onEach { event ->
            when (event) {
                is ColorFilterEvent.ColorBracketSelected -> {
                    // Only the options list comes from the current state; every other facet field
                    // comes from the constructor's facet.
                    mutableState.update { state ->
                        state.copy(
                            // An empty or missing option list is stored as null.
                            facet = facet.copy(facetOptions = mutableState.value?.facet?.facetOptions?.map { option ->
                                if (event.conditionFilterBracket == option) {
                                    // NONE becomes SELECTED and any other status becomes NONE;
                                    // options not equal to the event's bracket are kept unchanged.
                                    if (event.conditionFilterBracket.status == SelectionStatus.NONE) {
                                        event.conditionFilterBracket.copy(
                                            status = SelectionStatus.SELECTED
                                        )
                                    } else {
                                        event.conditionFilterBracket.copy(
                                            status = SelectionStatus.NONE
                                        )
                                    }
                                } else option
                            }.let { options -> if (options.isNullOrEmpty()) null else ArrayList(options) })
                        )
                    }
                }

                is ColorFilterEvent.ClearSelection -> {
                    // Does nothing while the state or its facet is null.
                    mutableState.value?.facet?.let { colorFilterCoordinator.onFilterSelected(it) }
                }
            }
        }.launchIn(this)
    }
}
