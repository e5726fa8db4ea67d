/*
 * Turns the quick-filter list in CollectionsState into one selectable chip model per filter. Each
 * chip carries the state's dark-mode flag. When a chip is tapped, it flips its own selected state
 * and reports a copy of the filter with the new value to the listener.
 */
package com.nortevan.collections.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.collections.CollectionsState
import com.nortevan.search.filters.QuickFilterItemViewModel

class QuickFiltersEpoxyController(
    private val listener: ItemClickListener
) : TypedEpoxyController<CollectionsState>() {

    override fun buildModels(data: CollectionsState) {
        val quickFilters = data.quickFilterList

        // A null list builds no models, which leaves the row empty.
        quickFilters?.forEach { quickFilter ->
            val quickFilterItem = QuickFilterItemViewModel()
            quickFilterItem.apply {
                // The model id is the filter name, so two filters with the same name get the same
                // id.
                id(quickFilter.filterName)
                selected(quickFilter.isSelected)
                darkMode(data.isDarkModeEnabled)
                instantLogo(0)
                filterName(quickFilter.filterName)
                clickListener { view ->
                    val newIsSelectedValue = !view.isSelected
                    // The view's selection is toggled at once, before the listener runs, so the
                    // chip reflects the tap even if no new state is pushed.
                    view.isSelected = newIsSelectedValue

                    // The original filter object is left unchanged. For example, a filter with
                    // isSelected false is reported as a copy with isSelected true.
                    val newQuickFilterListItem = quickFilter.copy(isSelected = newIsSelectedValue)
                    listener.onQuickFilterClick(newQuickFilterListItem)
                }
            }
            add(quickFilterItem)
        }
    }
}
