/*
 * Relays search result counts from emitNumResults to collectors of numResultsFlow.
 */
package com.nortevan.search

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SearchResultCounterImpl : SearchResultCounter {
    /**
     * Has no replay, so collectors that start late miss earlier counts.
     */
    private val numResults = MutableSharedFlow<Int>()

    override val numResultsFlow: SharedFlow<Int>
        get() = numResults.asSharedFlow()

    override suspend fun emitNumResults(numResults: Int) {
        this.numResults.emit(numResults)
    }
}
