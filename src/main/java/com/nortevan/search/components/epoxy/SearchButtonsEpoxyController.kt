/*
 * Epoxy controller that builds one search button row model per list entry, all of them sharing one
 * listener.
 */
package com.nortevan.search.components.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.SearchButtonData

class SearchButtonsEpoxyController(private val listener: SearchButtonListener) : TypedEpoxyController<List<SearchButtonData>>() {

    override fun buildModels(searchButtons: List<SearchButtonData>) {
        // Models are keyed by list position, so after a reorder the same ids carry different data.
        searchButtons.forEachIndexed { index, searchButton ->
            SearchButtonItemModel_()
                .id(index)
                .data(searchButton)
                .listener(listener)
                .addTo(this)
        }
    }
}
