/*
 * Defines the closed set of events an auction details screen can emit. Each event is a data class
 * carrying only the values it needs, or a data object when it needs none. Because the class is
 * sealed, a consumer can branch over them with an exhaustive when.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction

sealed class AuctionDetailsEvent {
    data class OnSelectedAuctionStateChanged(val auctionId: String) : AuctionDetailsEvent()
    data class AuctionDetailsItemSelected(val auctionId: String) : AuctionDetailsEvent()
    /**
     * The save flag and the notification permission state are sent together, so the handler gets
     * both in one event.
     */
    data class OnSaveClicked(val auctionUI: UserAuction, val save: Boolean, val notificationsPermissionGranted: Boolean) : AuctionDetailsEvent()
    data class OnShareClicked(val auctionUI: UserAuction) : AuctionDetailsEvent()
    data class OnAuctionCtaClicked(val auction: UserAuction, val adpCtaState: AdpCtaState) : AuctionDetailsEvent()
    data class OnAssetClicked(val index: Int, val assets: List<Any>) : AuctionDetailsEvent()
    data class NotificationsPermissionRequestResponded(val permissionGranted: Boolean) :
        AuctionDetailsEvent()

    /**
     * auction defaults to null, so a dismissal can be sent without any auction attached.
     */
    data class OnDialogDismissed(val auction: UserAuction? = null) : AuctionDetailsEvent()

    data object OnClose : AuctionDetailsEvent()

    data object LoadData : AuctionDetailsEvent()

    data class OnPaymentConfirmed(
        val auctionId: String,
        val notificationsPermissionGranted: Boolean,
    ) : AuctionDetailsEvent()

    data class OnReturnFromAuctionRoom(
        val auctionId: String,
        val observeClosed: Boolean,
    ) : AuctionDetailsEvent()

    /**
     * Wraps the load states reported by Paging.
     */
    data class OnLoadStateChanged(val loadStates: androidx.paging.CombinedLoadStates) : AuctionDetailsEvent()

    data object OnDismissError : AuctionDetailsEvent()

    data class OnEditProfileTapped(val auction: UserAuction) : AuctionDetailsEvent()

    data object LocationPermissionRejected : AuctionDetailsEvent()

    /**
     * The pending auction is sent along with the location.
     */
    data class SubmitUserLocation(
        val lat: Double,
        val long: Double,
        val countryCode: String,
        val pendingAuction: UserAuction,
    ) : AuctionDetailsEvent()
}
