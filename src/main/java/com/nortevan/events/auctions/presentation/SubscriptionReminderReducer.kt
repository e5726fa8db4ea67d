/*
 * Sets isLoading from a subscription event that touches the selected auction's reminder channel:
 * true for Subscribed and false for any other event type. With no selected auction, or with no
 * matching channel, the same state instance is returned.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.pubnub.model.SubscriptionEvent

internal class SubscriptionReminderReducer(
    private val subscriptionEvent: SubscriptionEvent
) : (AuctionDetailsState) -> AuctionDetailsState {

    override fun invoke(previous: AuctionDetailsState): AuctionDetailsState {
        val auction = previous.selectedUserAuction ?: return previous

        val channels = subscriptionEvent.channels

        // Only a reminder channel for the selected auction changes the state
        return channels.firstOrNull {
            it.domain == "auction_reminders" &&
                it.param == auction.id
        }?.let {
            previous.copy(
                isLoading = subscriptionEvent is SubscriptionEvent.Subscribed
            )
        } ?: previous
    }
}
