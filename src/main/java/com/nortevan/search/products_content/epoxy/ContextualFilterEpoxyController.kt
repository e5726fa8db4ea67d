/*
 * Turns the facets of the search response in SearchProductsContentState into
 * ContextualFilterItemViewModel chips. Supported facets get one chip each, and discount facets get
 * one chip per option. Each build compares the controller's currentData with the incoming state on
 * three things: facets, dark mode and the selected contextual facet name. It adds models only when
 * one of these differs or a model build is pending. Every model receives the listener passed to
 * the constructor, so clicks from all chips reach one FacetFilterListener.
 */
package com.nortevan.search.products_content.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.SearchFilterField
import com.nortevan.search.products_content.SearchProductsContentState

class ContextualFilterEpoxyController(
    private val contextualFiltersEpoxyListener: FacetFilterListener
) : TypedEpoxyController<SearchProductsContentState>() {
    override fun buildModels(data: SearchProductsContentState) {
        val currentData = currentData
        val currentFacets = currentData?.searchResponse?.response?.facets
        val newResponse = data.searchResponse?.response
        val newFacets = newResponse?.facets
        // Compared with equals(); a null list on one side and a non-null list on the other count
        // as a change.
        val facetsUpdated = currentFacets != newFacets

        val darkModeChanged =
            currentData?.isDarkModeEnabled != data.isDarkModeEnabled

        val currentSelectedFacetName = currentData?.currentSelectedContextualFacetName

        val selectedFacetNameChanged =
            currentSelectedFacetName != data.currentSelectedContextualFacetName

        // Models are added only when a change flag or a pending build is set and the response has
        // facets; a null facet list adds nothing.
        if ((facetsUpdated || darkModeChanged || selectedFacetNameChanged || hasPendingModelBuild()) && newFacets != null) {
            newFacets.withIndex().forEach { (i, facet) ->
                when (facet.name) {
                    // Silhouette, color and instant-ship price facets each get one chip. Its id is
                    // the facet name followed by the facet's index, so a facet at index 3 gets its
                    // name plus "3". The clicked flag marks the chip whose name equals the
                    // selected contextual facet name.
                    SearchFilterField.SILHOUETTE,
                    SearchFilterField.COLOR,
                    SearchFilterField.INSTANT_SHIP_LOWEST_PRICE_CENTS,
                    -> {
                        ContextualFilterItemViewModel().apply {
                            id("${facet.name}$i")
                            setContextualFilter(facet)
                            setSortOptions(newResponse?.sortOptions)
                            darkModeEnabled(data.isDarkModeEnabled)
                            setContextualFilterClicked(data.currentSelectedContextualFacetName == facet.name)
                            setContextualFiltersEpoxyListener(this@ContextualFilterEpoxyController.contextualFiltersEpoxyListener)
                        }.addTo(this@ContextualFilterEpoxyController)
                    }

                    SearchFilterField.RELEASE_DATE_YEAR_BUCKET -> {
                        ContextualFilterItemViewModel().apply {
                            id("${facet.name}$i")
                            setContextualFilter(facet)
                            setSortOptions(newResponse?.sortOptions)
                            // Finds the RELEASE_DATE facet in the same response and attaches it as
                            // the extra facet. The view reads its range to decide selection, and a
                            // click forwards it as additionalFilter. It is null when the response
                            // has no such facet.
                            setFacet(newFacets.firstOrNull { it.name == SearchFilterField.RELEASE_DATE })
                            darkModeEnabled(data.isDarkModeEnabled)
                            setContextualFilterClicked(data.currentSelectedContextualFacetName == facet.name)
                            setContextualFiltersEpoxyListener(this@ContextualFilterEpoxyController.contextualFiltersEpoxyListener)
                        }.addTo(this@ContextualFilterEpoxyController)
                    }

                    SearchFilterField.DISCOUNT_TAG,
                    SearchFilterField.DISCOUNT_TAG_SALE,
                    SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL -> {
                        // Adds one chip per option; a null option list adds none. Ids are the
                        // option value plus its position, so value "x" at position 0 gives "x_0".
                        // No sort options or clicked flag are set, so selection comes only from
                        // the option's own status.
                        facet.facetOptions?.forEachIndexed { j, filter ->
                            ContextualFilterItemViewModel().apply {
                                id("${filter.value}_$j")
                                setContextualFilter(facet)
                                setFacetOption(filter)
                                darkModeEnabled(data.isDarkModeEnabled)
                                setContextualFiltersEpoxyListener(this@ContextualFilterEpoxyController.contextualFiltersEpoxyListener)
                            }.addTo(this@ContextualFilterEpoxyController)
                        }
                    }

                    SearchFilterField.IS_IN_STOCK -> {
                        // Picks the option whose value is "true", ignoring case. If none matches,
                        // the chip is still added, with a null option, and renders unselected.
                        val filter = facet.facetOptions?.firstOrNull {
                            it.value.lowercase() == "true"
                        }
                        ContextualFilterItemViewModel().apply {
                            // The id has no index, so it stays the same wherever the facet sits in
                            // the list.
                            id("${facet.name}")
                            setContextualFilter(facet)
                            setFacetOption(filter)
                            darkModeEnabled(data.isDarkModeEnabled)
                            setContextualFiltersEpoxyListener(this@ContextualFilterEpoxyController.contextualFiltersEpoxyListener)
                        }.addTo(this@ContextualFilterEpoxyController)
                    }

                    else -> Unit
                }
            }
        }
    }
}
