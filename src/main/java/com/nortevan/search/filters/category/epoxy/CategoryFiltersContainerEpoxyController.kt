/*
 * Builds one CategoryModelItemModel for each entry of the state's grouped facet options, passing
 * it the title, the options, the shared selected set and the listener. Nothing is added when the
 * grouping is null.
 */
package com.nortevan.search.filters.category.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.category.State

class CategoryFiltersContainerEpoxyController(
    private val categoryFilterEpoxyListener: CategoryFilterClickListener?
) : TypedEpoxyController<State>() {

    override fun buildModels(data: State) {
        data.groupedFacetOption?.forEach { (categoryTitle, categoryFilterData) ->
            // The category's total count comes from its "ALL" option, if present
            val categoryTotalItemCount =
                categoryFilterData.find { option -> option.displayName.split(" ").any { it.equals("ALL", ignoreCase = true) } }?.count

            val model = CategoryModelItemModel().apply {
                // The id comes from the option list's string form with "0" appended.
                id("$categoryFilterData" + "0")
                setCategoryTitle(categoryTitle)
                setFilterData(categoryFilterData)
                setSelectedSubCategories(data.selectedOptions)
                // Null when no option's name has the word "ALL".
                setCategoryTotalItemsCount(categoryTotalItemCount)
                setClickListener(categoryFilterEpoxyListener)
            }
            add(model)
        }
    }
}
