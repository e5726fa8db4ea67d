/*
 * Immutable pair of a nullable collection and a search results count.
 */
package com.nortevan.producttemplate.search

data class ResultsHeaderMetaData(
    val collection: Collection?,
    val searchResultsCount: Int
)
