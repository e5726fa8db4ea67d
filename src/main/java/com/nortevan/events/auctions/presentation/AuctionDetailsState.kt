/*
 * Holds one auction details screen's state in a single data class, with paged past and future
 * auction flows, the selected auction and its status, currency, and saved, loading and dialog
 * fields; every field has a default.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyDefaults

/**
 * copy() is shallow, so copies share one observedEndAuctions set, and adding to it changes every
 * copy.
 */
data class AuctionDetailsState(
    val pastAuctions: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<AuctionUI>>? = null,
    val futureAuctions: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<AuctionUI>>? = null,
    val errorState: ErrorState = ErrorState.NoErrors,
    val selectedUserAuction: UserAuction? = null,
    val adpAuctionStatus: AdpAuctionStatus? = null,
    val initialAuctionId: String? = null,
    val selectedCurrency: Currency = CurrencyDefaults.defaultCurrency(),
    val isSaved: Boolean = false,
    val participantCount: Int? = null,
    val observedEndAuctions: MutableSet<String> = mutableSetOf(),
    val pendingSaveUserAuction: UserAuction? = null,
    val isLoading: Boolean = false,
    val dialogType: DialogType? = null,
    val auctionPendingForSegmentCheck: UserAuction? = null,
    val adpNewUiEnabled: Boolean = false,
) {
    /**
     * dialogType takes one of these values or null, its default.
     */
    enum class DialogType {
        LOCATION_SERVICES,
        INELIGIBLE_SEGMENT
    }
}
