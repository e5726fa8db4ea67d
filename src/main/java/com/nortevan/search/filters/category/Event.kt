package com.nortevan.search.filters.category

/**
 * User actions from the category filter: picking a subcategory under a parent, or refreshing.
 */
sealed class Event {
    data class SubCategorySelection(val subCategoryValue: String, val parent: String) : Event()
    object Refresh : Event()
}
