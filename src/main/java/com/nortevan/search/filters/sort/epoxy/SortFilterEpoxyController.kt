/*
 * Builds one list row per entry in the state's sort options, giving each row the shared selected
 * option and the same listener so rows can judge their own tick and report clicks.
 */
package com.nortevan.search.filters.sort.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.sort.SortFilterState

class SortFilterEpoxyController(
  private val listener: SortFilterEpoxyListener
) : TypedEpoxyController<SortFilterState>() {

  override fun buildModels(data: SortFilterState?) {
    // A null state or a null options list builds no rows at all.
    data?.sortOptionsList?.forEachIndexed { index, sortOption ->
      SortFilterItemViewModel()
        .id("SORT {$index}")
        .setSortOption(sortOption)
        .setSelectedSortOption(data.selectedSortOption)
        .setSortFilterEpoxyListener(listener)
        .addTo(this)
    }
  }
}
