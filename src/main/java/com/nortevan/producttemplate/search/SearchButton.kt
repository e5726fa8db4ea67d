/*
 * Describes one search button: a required label, an optional second label and search settings,
 * with autocomplete and tracking kinds defaulting to NONE.
 */
package com.nortevan.producttemplate.search

data class SearchButton(
    val label: String,
    val secondaryLabel: String? = null,
    val searchConfig: SearchConfig? = null,
    val autoCompleteButtonType: AutoCompleteButtonType = AutoCompleteButtonType.NONE,
    val trackingType: TrackingType = TrackingType.NONE
) {
    enum class AutoCompleteButtonType {
        SEARCH_ALL,
        SNEAKERS,
        APPAREL,
        NONE,
    }
}
