/*
 * Callback for a tapped category option, giving its value and parent category.
 */
package com.nortevan.search.filters.category.epoxy

interface CategoryFilterClickListener {
    fun onCategoryOptionClicked(facetOptionValue: String, parent: String)
}
