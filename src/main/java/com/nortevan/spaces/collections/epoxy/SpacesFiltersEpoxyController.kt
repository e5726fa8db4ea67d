/*
 * Builds one model per filter name from the state, using the list index as its id. While filters
 * are disabled, every filter becomes a plain disabled text item. Otherwise each becomes a
 * clickable item that shares the click listener.
 */
package com.nortevan.spaces.collections.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.spaces.collections.SpacesCollectionsState

class SpacesFiltersEpoxyController(
    private val spacesClickListener: ItemClickListener
) : TypedEpoxyController<SpacesCollectionsState>() {

    override fun buildModels(viewState: SpacesCollectionsState) {
        viewState.filters().forEachIndexed { index, filterName ->
            if (viewState.areFiltersDisabled()) {
                add(
                    DisabledSpacesFiltersItemViewModel_().apply {
                        id(index)
                        filterName(filterName)
                    }
                )
            } else {
                // A filter shows as selected only when its exact name is in selectedFilters.
                val selected = viewState.selectedFilters().contains(filterName)
                add(
                    SpacesFiltersItemViewModel_().apply {
                        id(index)
                        filterName(filterName)
                        selected(selected)
                        clickListener(spacesClickListener)
                    }
                )
            }
        }
    }
}
