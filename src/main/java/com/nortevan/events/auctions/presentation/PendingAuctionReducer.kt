package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import kotlin.jvm.internal.Ref

/**
 * This reducer writes the selected auction into a shared reference as a side effect.
 */
class PendingAuctionReducer(
    private val pending: Ref.ObjectRef<UserAuction?>
) : (AuctionDetailsState) -> AuctionDetailsState {

    override fun invoke(state: AuctionDetailsState): AuctionDetailsState = applyPending(state)
    fun applyPending(
        state: AuctionDetailsState
    ): AuctionDetailsState {

        // Hand the current auction out through the captured reference before clearing the pending value.
        pending.element = state.selectedUserAuction
        // Only pendingAuction is cleared, and selectedUserAuction stays in the returned state.
        return state.copy(
            auctionPendingForSegmentCheck = null
        )
    }

}
