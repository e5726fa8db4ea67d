/*
 * Turns a SearchOverlayState into one Epoxy model per section, in the order of state.sections, and
 * picks the model type by the section's subtype. Each model gets the section's id, which lets
 * Epoxy match sections across rebuilds, and gets the section itself as its data.
 */
package com.nortevan.search.overlay.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.overlay.SearchOverlayState

class SearchOverlayEpoxyController(private val listener: RecentItemListener): TypedEpoxyController<SearchOverlayState>() {
    override fun buildModels(state: SearchOverlayState) {

        // The button, recent-search and product-grid models all get the shared listener. The
        // message model is given no listener.
        state.sections.forEach { section ->
            when(section) {
                is SearchOverlayState.Section.SearchButtons -> SearchButtonsSectionModel_()
                    .id(section.id)
                    .data(section)
                    .listener(listener)
                    .addTo(this)

                is SearchOverlayState.Section.UserRecentSearches -> UserRecentSearchesSectionModel()
                    .id(section.id)
                    .setData(section)
                    .setListener(listener)
                    .addTo(this)

                is SearchOverlayState.Section.ProductGrid -> ProductGridSectionModel_()
                    .id(section.id)
                    .data(section)
                    .listener(listener)
                    .addTo(this)

                is SearchOverlayState.Section.SearchMessage -> SearchMessageSectionModel_()
                    .id(section.id)
                    .data(section)
                    .also { sectionModel ->
                        sectionModel.addTo(this)
                    }
            }
        }
    }
}
