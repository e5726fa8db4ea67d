/*
 * Describes a search button: label, optional secondary label and config, black styling flag,
 * category and tracking event.
 */
package com.nortevan.search

data class SearchButtonData(
    val label: String,
    val secondaryLabel: String = "",
    val searchConfig: SearchConfig? = null,
    val isBlack: Boolean = false,
    val autoCompleteButtonType: SearchCategory = SearchCategory.NONE,
    val buttonTypeForTracking: SearchAnalyticsEvent? = null,
)
