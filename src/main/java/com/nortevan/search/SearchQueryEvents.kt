/*
 * Exposes three read-only string event streams, for queries, suggestions and results, each fed by
 * its matching suspend emit method.
 */
package com.nortevan.search

import kotlinx.coroutines.flow.SharedFlow

interface SearchQueryEvents {
    val queryFlow: SharedFlow<String>
    val suggestionFlow: SharedFlow<String>
    val resultFlow: SharedFlow<String>

    suspend fun emitResult(query: String)


    suspend fun emitQuery(query: String)
    suspend fun emitSuggestion(query: String)
}
