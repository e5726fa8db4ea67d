/*
 * Each collect wraps the downstream collector in a new ShareClickedCollector and collects
 * upstream, so only OnShareClicked events are passed on.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareClickedFlow(
    private val upstream: Flow<@JvmSuppressWildcards Any?>
) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        upstream.collect(ShareClickedCollector(collector))
    }
}
