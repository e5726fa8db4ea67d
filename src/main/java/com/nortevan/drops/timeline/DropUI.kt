/*
 * Describes one drop for display: identifiers, text, images, timing, an optional locked flag and
 * three separate nested state types for status, price and unlock swiper. The class only holds
 * values, and hasSegmentId is its one derived property. State is a plain interface, so code
 * outside this file may add cases, while PriceState and UnlockSwiperState are sealed and cover
 * exactly the two cases each declares.
 */
package com.nortevan.drops.timeline

import java.time.Instant

data class DropUI(
    val id: String,
    val name: String?,
    val imageUrls: List<String>,
    val releaseYear: String?,
    val state: State,
    val priceState: PriceState,
    val endTime: Instant?,
    val segmentId: String?,
    val lockedState: LockedState?,
    val description: String?,
    val marketEstimate: String?,

    val unlockSwiperState: UnlockSwiperState?,
) {
    /**
     * False for null, empty or whitespace-only ids, so a segmentId of " " gives false.
     */
    val hasSegmentId: Boolean
        get() = segmentId.isNullOrBlank().not()

    enum class LockedState {
        UNLOCKED,
        REQUIRED
    }

    interface State {
        data class Closed(val endTime: Instant) : State
        data class Upcoming(
            val startTime: Instant,
            val isSaved: Boolean,
            val sizes: DropSizesInfo?,
        ) : State {
            data class DropSizesInfo(
                val genderInfo: String?,
                val sizes: List<String>,
            )
        }

        data class Opened(
            val dropEligibleForUserRegion: Boolean,
            val hasTapAndHoldText: Boolean,
        ) : State
    }

    sealed interface PriceState {
        // States without a user price show an empty string.
        val priceString: String
            get() = ""

        data class UserPrice(override val priceString: String) : PriceState
        /**
         * SoldOut keeps the default getter, so its priceString is always "".
         */
        data object SoldOut : PriceState
    }

    sealed interface UnlockSwiperState {

        data class Unlocked(val isLoading: Boolean) : UnlockSwiperState

        /**
         * ticketCount is not range-checked here, so zero or negative counts are stored as given.
         */
        data class UnlockNeeded(val ticketCount: Int, val enabled: Boolean) : UnlockSwiperState
    }
}
