/*
 * Immutable snapshot the checkout view renders; its defaults mean loading with no address or
 * billing info, so the swipe button starts disabled.
 */
package com.nortevan.auction.checkout

import com.zenvavex.goat.checkout.models.BillingInfo

data class AuctionCheckoutState(
    val isLoading: Boolean = true,
    val addressId: String = "",
    val displayAddress: String? = "",
    val isGooglePayAvailable: Boolean = true,
    val billingInfo: BillingInfo? = null
)
