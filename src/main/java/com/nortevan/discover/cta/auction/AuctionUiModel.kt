/*
 * Sealed set of auction display states: open, open with a countdown, upcoming and past. Every
 * state carries the id, lot, thumbnail and type fields, so callers can read them without matching
 * on the state. Only the countdown and upcoming states add a countdownEndTime.
 */
package com.nortevan.discover.cta.auction

import java.time.Instant

sealed class AuctionUiModel {
    abstract val auctionId: String
    abstract val lotNumber: Long?
    abstract val thumbnailImageUrl: String?
    abstract val auctionType: String?

    data class Open(
        override val auctionId: String,
        override val lotNumber: Long?,
        override val thumbnailImageUrl: String?,
        override val auctionType: String?
    ) : AuctionUiModel()

    data class OpenShowCountdown(
        override val auctionId: String,
        val countdownEndTime: Instant?,
        override val lotNumber: Long?,
        override val thumbnailImageUrl: String?,
        override val auctionType: String?
    ) : AuctionUiModel()

    /**
     * Upcoming puts countdownEndTime first in its constructor, unlike OpenShowCountdown, so
     * positional calls differ between the two.
     */
    data class Upcoming(
        val countdownEndTime: Instant?,
        override val auctionId: String,
        override val lotNumber: Long?,
        override val thumbnailImageUrl: String?,
        override val auctionType: String?
    ) : AuctionUiModel()

    data class Past(
        override val auctionId: String,
        override val lotNumber: Long?,
        override val thumbnailImageUrl: String?,
        override val auctionType: String?
    ) : AuctionUiModel()
}
