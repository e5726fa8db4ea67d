/*
 * Backs each stream with a private MutableSharedFlow without replay, so collectors see only values
 * emitted after they subscribe, and values emitted with no collector are lost.
 */
package com.nortevan.search

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SearchQueryEventsImpl  : SearchQueryEvents{
    /**
     * Two buffer slots let emitQuery return before slow collectors catch up. The other two flows
     * have none, so their emit waits for every collector.
     */
    private val queryChannel = MutableSharedFlow<String>(extraBufferCapacity = 2)
    private val suggestionChannel = MutableSharedFlow<String>()
    private val resultChannel = MutableSharedFlow<String>()
    override val queryFlow: SharedFlow<String> get() = queryChannel.asSharedFlow()
    override val suggestionFlow: SharedFlow<String> get() = suggestionChannel.asSharedFlow()
    override val resultFlow: SharedFlow<String> get() = resultChannel.asSharedFlow()
    override suspend fun emitQuery(query: String) {
        queryChannel.emit(query)
    }

    override suspend fun emitSuggestion(query: String) {
        suggestionChannel.emit(query)
    }

    override suspend fun emitResult(query: String) {
        resultChannel.emit(query)
    }
}
