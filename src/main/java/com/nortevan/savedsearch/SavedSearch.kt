/*
 * Holds one saved search: its id, display title and typed SearchRequest.
 */
package com.nortevan.savedsearch

import com.nortevan.producttemplate.consumersearch.SearchRequest

data class SavedSearch(
    val id: String,
    val title: String,
    val searchRequest: SearchRequest
)
