package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import garvizo.logging.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the current auction from the state and, when the event asks for it, sets an auction reminder,
 * emitting the matching state reducers for progress, failure and success.
 */
class ReminderCollector(
    val downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<AuctionDetailsEvent.ReminderToggled> {
    override suspend fun emit(value: AuctionDetailsEvent.ReminderToggled) {
        val enabled = value.isEnabled
        // Filled by the reducer with the auction held in the current state.
        val auctionRef = Ref.ObjectRef<UserAuction?>()
        downstream.emit(AuctionCaptureReducer(auctionRef))
        // Stays null if the reducer has not run by the time emit returns, which ends handling
        // below.
        val auction = auctionRef.element
        // Turning the reminder off sends no request and emits nothing more.
        if (auction == null || !enabled) {
            return
        }
        downstream.emit(ReminderStartedReducer)
        val result = presenter.pubNubClient.setReminder(
            "auction_reminders",
            auction.id,
            true,
            reminderTime(auction),
        )
        // Only one of these two branches runs for a given result.
        result.onFailure { e ->
            Logger.error(
                "Failed to set Auction event reminder for auction: " + auctionRef.element?.id,
                e,
                "AuctionDetailsPresenter",
            )
            downstream.emit(ReminderFailedReducer)
        }
        result.onSuccess {
            downstream.emit(ReminderSetReducer)
            // Uses the auction captured before the request, even if the state changed in the
            // meantime.
            presenter.onReminderSet(auction)
        }
    }
}
