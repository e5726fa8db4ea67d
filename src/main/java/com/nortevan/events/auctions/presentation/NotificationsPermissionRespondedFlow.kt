/*
 * Each collect wraps the downstream collector in a new NotificationsPermissionRespondedCollector,
 * so only NotificationsPermissionRequestResponded events from upstream reach it.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsPermissionRespondedFlow(
    private val upstream: Flow<@JvmSuppressWildcards Any?>,
) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        upstream.collect(NotificationsPermissionRespondedCollector(collector))
    }
}
