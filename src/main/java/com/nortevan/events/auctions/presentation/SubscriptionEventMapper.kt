/*
 * Emits one SubscriptionReminderReducer for every source SubscriptionEvent without filtering any;
 * whether a reducer changes the state is decided only when it is applied to a state.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.pubnub.model.SubscriptionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps pubnub subscription events into UI state reducers.
 */
class SubscriptionEventMapper(
    private val source: Flow<SubscriptionEvent>,
) : Flow<(AuctionDetailsState) -> AuctionDetailsState> {

    override suspend fun collect(
        collector: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>
    ) {
        source.collect { subscriptionEvent ->
            collector.emit(SubscriptionReminderReducer(subscriptionEvent))
        }
    }
}
