/*
 * Holds one search suggestion: its title, a SearchConfig and an image URL.
 */
package com.nortevan.producttemplate.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestion(
    val title: String,
    val searchConfig: SearchConfig,
    val imageUrl: String
)
