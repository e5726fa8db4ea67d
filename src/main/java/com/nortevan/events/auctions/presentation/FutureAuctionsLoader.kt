/*
 * Runs the presenter's consumer search for auctions from the given instant, passing true as the
 * second argument along with the presenter's scope and segmentation flag.
 */
package com.nortevan.events.auctions.presentation

import java.time.Instant
import kotlinx.coroutines.CoroutineScope

class FutureAuctionsLoader(
    private val presenter: AuctionDetailsPresenter,
    private val date: Instant?
) {

    suspend fun load(callerScope: CoroutineScope): Any? {
        val consumerSearch = presenter.getConsumerSearch()
        // A null date throws NullPointerException before any search runs.
        val instant = date!!
        val scope = presenter.getScope()
        val segmentationEnabled = presenter.isSegmentationEnabled()
        // The fourth search parameter keeps its default value.
        return consumerSearch.searchAuctions(
            instant,
            true,
            scope,
            segmentationEnabled = segmentationEnabled
        )
    }

}
