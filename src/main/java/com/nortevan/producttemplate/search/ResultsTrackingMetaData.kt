/*
 * Immutable pair of a result ID and the request's search query string.
 */
package com.nortevan.producttemplate.search

data class ResultsTrackingMetaData(
    val resultId: String,
    val requestSearchQuery: String,
)
