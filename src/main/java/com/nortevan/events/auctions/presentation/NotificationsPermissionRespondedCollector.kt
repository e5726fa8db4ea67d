/*
 * Forwards only NotificationsPermissionRequestResponded events to the wrapped collector and
 * suspends on its emit. Other values, null included, are dropped.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class NotificationsPermissionRespondedCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards Any?>,
) : FlowCollector<@JvmSuppressWildcards Any?> {
    override suspend fun emit(value: @JvmSuppressWildcards Any?) {
        if (value is AuctionDetailsEvent.NotificationsPermissionRequestResponded) {
            collector.emit(value)
        }
    }
}
