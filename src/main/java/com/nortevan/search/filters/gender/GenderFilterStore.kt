/*
 * Holds the filter state for one gender facet and turns UI events into state changes. When bind
 * runs, one child coroutine copies the constructor's facet into the state while the same scope
 * collects events. A bracket selection flips that option between NONE and SELECTED, and a clear
 * request passes the current facet to the coordinator.
 */
package com.nortevan.search.filters.gender

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.Facet
import com.nortevan.search.SelectionStatus
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GenderFilterStore(
    private val facet: Facet,
    private val genderFilterCoordinator: GenderFilterCoordinator,
) : Presenter<GenderFilterState, GenderFilterEvent> {

    /**
     * Starts from a default GenderFilterState, and the facet is filled in only once bind runs.
     */
    private val stateHolder = StateHolder(GenderFilterState())

    override val states = stateHolder.states

    override suspend fun bind(
        initialState: GenderFilterState?,
        events: SharedFlow<GenderFilterEvent>,
    ) = coroutineScope {
        launch {
            stateHolder.update {
                it.copy(facet = facet)
            }
        }
        events.onEach { event ->
            when (event) {
                is GenderFilterEvent.GenderBracketSelected -> {
                    val option = event.genderFilterBracket
                    stateHolder.update {
                        // Toggle the selected option between NONE and SELECTED
                        val st = stateHolder.value?.facet?.facetOptions?.map {
                            if (option == it) {
                                val newStatus = if (option.status == SelectionStatus.NONE) SelectionStatus.SELECTED else SelectionStatus.NONE
                                val newOption = option.copy(
                                    status = newStatus
                                )
                                newOption
                            } else
                                it
                        }
                        // Other facet fields come from the constructor's facet, not the current
                        // state; a null or empty mapping stores null options.
                        it.copy(
                            facet = facet.copy(
                                facetOptions = if (st.isNullOrEmpty()) null else ArrayList(st)
                            )
                        )
                    }
                }
                is GenderFilterEvent.ClearRequested -> {
                    // Nothing reaches the coordinator while the state has no facet.
                    stateHolder.value?.facet?.let {
                        genderFilterCoordinator.onFilterSelected(it)
                    }
                }
            }

        }.launchIn(this)
    }
}
