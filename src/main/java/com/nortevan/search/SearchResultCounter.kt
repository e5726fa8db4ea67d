/*
 * Contract for publishing and observing a count of search results.
 */
package com.nortevan.search

import kotlinx.coroutines.flow.SharedFlow

interface SearchResultCounter {
    val numResultsFlow: SharedFlow<Int>
    suspend fun emitNumResults(numResults: Int)
}
