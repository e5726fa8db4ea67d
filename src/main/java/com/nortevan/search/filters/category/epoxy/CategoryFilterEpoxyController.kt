/*
 * Builds one CategoryFilterItemModel for each facet option. A row is checked when its value is in
 * the selected set, and every row shares the same click listener.
 */
package com.nortevan.search.filters.category.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.search.FacetOption

class CategoryFilterEpoxyController(
    private val listener: CategoryFilterClickListener
) : Typed2EpoxyController<List<FacetOption>, Set<String>>() {

    override fun buildModels(categoryFilterData: List<FacetOption>, selectedSubCategories: Set<String>) {
        categoryFilterData.forEachIndexed { index, filterOption ->
            val model = CategoryFilterItemModel().apply {
                // Appending the index keeps ids distinct when values repeat; for example, value
                // "red" at index 2 gives "red2".
                id(filterOption.value + index)
                setFacetOption(filterOption)
                setCategorySelected(selectedSubCategories.contains(filterOption.value))
                setCategoryBracketClickListener(listener)
            }
            add(model)
        }
    }
}
