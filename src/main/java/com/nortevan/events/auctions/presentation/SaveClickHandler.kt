/*
 * Runs the save-click pipeline when invoked: it collects the source and turns each event, through
 * SaveReminderCollector, into reducers emitted to the given collector, suspending until the source
 * completes.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveClickHandler(
    private val source: Flow<AuctionDetailsEvent.OnSaveClicked>,
    private val presenter: AuctionDetailsPresenter,
) {
    suspend operator fun invoke(collector: FlowCollector<StateReducer>) {
        source.collect(
            SaveReminderCollector(
                downstream = collector,
                presenter = presenter,
            ),
        )
    }
}
