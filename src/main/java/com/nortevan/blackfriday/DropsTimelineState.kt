/*
 * Holds the immutable screen state for a paginated drops timeline, including loading, pagination,
 * ticket-dialog and error-dialog flags; each Drop works out how it unlocks from its user drop.
 */
package com.nortevan.blackfriday

import com.nortevan.achievementtickets.AchievementBadgeTypeDetails
import com.nortevan.schedule.BFMediaAsset

data class DropsTimelineState(
    val isLoading: Boolean = false,
    val initialScrollPosition: Int = 0,
    val ticketsAmount: Int = 0,
    val dropsHeaderAsset: BFMediaAsset? = null,
    val dropsList: List<Drop> = listOf(),
    val isBlackFridayView: Boolean = false,
    val pageNumber: Int = 1,
    val canPaginate: Boolean = true,

    val listState: ListState = ListState.IDLE,
    val isTicketsDialogShowing: Boolean = false,

    val userBadges: List<AchievementBadgeTypeDetails> = listOf(),
    val errorDialog: ErrorDialogState? = null
) {
    /**
     * Tracks list paging: idle, fetching another page, or no further pages to load.
     */
    enum class ListState {
        IDLE,
        PAGINATING,
        PAGINATION_EXHAUSTED
    }

    enum class ErrorDialogState {
        LOCATION_SERVICES_MODAL,
        INELIGIBLE_COUNTRY
    }

    data class Drop(
        val ticketAssetUrl: String,
        val userDrop: UserDrop,
        val priceString: String?,
        val userPriceString: String?,
        val badges: List<AchievementBadgeTypeDetails>,
    ) {
        enum class UnlockType{
            TICKETS,
            BADGES,
            NONE
        }
        /**
         * Recomputed on every read, with tickets checked first: a drop that has both entry tickets
         * and entry badges reports TICKETS, and NONE results only when both lists are empty.
         */
        val unlockType : UnlockType
            get() {
                return if (userDrop.entryTickets.isNotEmpty()) {
                    UnlockType.TICKETS
                } else if (userDrop.entryBadges.isNotEmpty()) {
                    UnlockType.BADGES
                } else {
                    UnlockType.NONE
                }
            }
    }
}
