/*
 * Events the main screen view emits: reload requests, in-app notification taps with optional
 * identifiers, and navigation requests.
 */
package com.nortevan.main

sealed class MainEvent {
  data object Reload : MainEvent()

  data class TrackInAppNotificationTap(
    val lotNumber: Int?,
    val auctionId: String?,
    val auctionType: String?,
    val dropId: String?,
  ) : MainEvent()

  data class OnOpenAuctionDisplayPage(val auctionId: String?) : MainEvent()

  data class OnDeeplinkToReservedCheckout(val productId: String) : MainEvent()
}
