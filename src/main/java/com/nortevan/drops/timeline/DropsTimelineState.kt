/*
 * Holds, as one immutable value, what the drops timeline reads: a paged flow of DropUI items,
 * loading and permission-request flags, and nullable slots for an in-app notification, an error
 * dialog or message, and a header button. Since every property is a val, changes are made by
 * copying with new values.
 */
package com.nortevan.drops.timeline

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Only initialDropId has no default, and drops starts as an empty flow, so collectors get no pages
 * until it is replaced.
 */
data class DropsTimelineState(
    val initialDropId: String,
    val isLoading: Boolean = true,
    val drops: Flow<PagingData<DropUI>> = emptyFlow(),
    val requestNotificationsPermission: Boolean = false,
    val inAppNotificationState: InAppNotificationState? = null,
    val isUserLoggedIn: Boolean = false,
    val isAvailableSizesPopupEnabled: Boolean = false,
    val isBlurEnabled: Boolean = false,
    val requestLocationPermission: Boolean = false,
    val errorDialog: DialogState? = null,
    val errorMessage: String? = null,
    val headerButtonState: HeaderButtonState? = null,
) {
    /**
     * Both variants carry the optional image URL through this shared property, so it can be read
     * without matching on the variant.
     */
    sealed interface InAppNotificationState {
        val savedDropNotificationImageUrl: String?

        data class SaveDrop(
            override val savedDropNotificationImageUrl: String?,
        ) : InAppNotificationState

        data class DropUnlockedViaSwiper(
            override val savedDropNotificationImageUrl: String?,
        ) : InAppNotificationState
    }

    sealed interface HeaderButtonState {
        data object MarketEstimate : HeaderButtonState
        data object Share : HeaderButtonState
    }

    /**
     * errorDialog holds at most one of these at a time.
     */
    enum class DialogState {
        LOCATION_SERVICES_MODAL,
        INELIGIBLE_COUNTRY,
        MARKET_ESTIMATE,
        SOMETHING_WENT_WRONG,
        CANNOT_UNLOCK_DROP_TICKETS,
    }
}
