/*
 * Passes on only OnSaveClicked events from an untyped stream; values of any other type, and null,
 * are dropped without reaching downstream.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SaveClickCollector(
    private val downstream: FlowCollector<AuctionDetailsEvent.OnSaveClicked>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AuctionDetailsEvent.OnSaveClicked) {
            downstream.emit(value)
        }
    }
}
