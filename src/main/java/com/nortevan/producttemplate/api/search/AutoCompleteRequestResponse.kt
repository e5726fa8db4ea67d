package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

/**
 * The search term that an autocomplete answer was made for.
 */
@JsonClass(generateAdapter = true)
data class AutoCompleteRequestResponse(val term: String)
