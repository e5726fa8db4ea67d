package com.nortevan.events.auctions.presentation

import java.time.Instant

/**
 * The auction state from a user's perspective.
 */
sealed interface AdpAuctionStatus {
    /**
     * Auction has ended.
     */
    data object Closed : AdpAuctionStatus

    /**
     * Carries no start time, unlike the PreOpen states. Because it is a data object, there is a
     * single instance, so a when over AdpAuctionStatus can match it without the is keyword.
     */
    data object PreCountdown : AdpAuctionStatus

    /**
     * Auction is open, with subsections based on user state.
     */
    sealed interface Open : AdpAuctionStatus {
        /**
         * User has an active bid in the auction.
         */
        data class ActiveBid(
            val endTime: Instant,
            val userBid: UserBid,
        ) : Open {
            /**
             * Money is held as a Long count of cents, so 12550 means 125.50 and no floating-point
             * rounding applies. The auctionId travels with the bid, so the bid still names its
             * auction when passed on without the enclosing status.
             */
            data class UserBid(
                val auctionId: String,
                val rank: Int,
                val amountCents: Long,
            )
        }

        /**
         * User has no registration.
         */
        data class NotRegistered(
            val endTime: Instant,
            val isRegistrationOpen: Boolean,
            val isAbsentee: Boolean,
            val gate: Gate,
        ) : Open

        /** Registration submitted, awaiting review. */
        data class RegistrationPending(
            val endTime: Instant,
        ) : Open

        /**
         * Registration approved.
         */
        data class Registered(
            val endTime: Instant,
        ) : Open

        /**
         * Registration denied.
         */
        data class RegistrationDenied(
            val endTime: Instant,
        ) : Open
    }

    /** Auction has not opened yet. */
    sealed interface PreOpen : AdpAuctionStatus {
        /**
         * User has no registration.
         */
        data class NotRegistered(
            val startTime: Instant,
            val isPrivate: Boolean,
            val gate: Gate,
        ) : PreOpen

        /** Registration submitted, awaiting review. */
        data class RegistrationPending(
            val startTime: Instant,
        ) : PreOpen

        /** Pre-registration state. */
        data class PreRegistration(
            val startTime: Instant,
        ) : PreOpen

        /**
         * Registration approved.
         */
        data class Registered(
            val startTime: Instant,
        ) : PreOpen

        /**
         * Registration denied.
         */
        data class RegistrationDenied(
            val startTime: Instant,
        ) : PreOpen

        /** Registration closed. */
        data class RegistrationClosed(
            val startTime: Instant,
        ) : PreOpen
    }

    /** Auction is in an unknown state. */
    data object Unknown : AdpAuctionStatus
}
