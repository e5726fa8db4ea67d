/*
 * Enumerates, as a sealed hierarchy, the inputs of auction checkout: parameterless objects for
 * navigation and submit actions, and data classes carrying an address id, billing info with an
 * optional shipping flag, a loading flag or Google Pay availability.
 */
package com.nortevan.auction.checkout

import com.zenvavex.goat.checkout.models.BillingInfo

sealed class AuctionCheckoutEvent {
    object OpenShippingOptions : AuctionCheckoutEvent()
    data class ChangeAddressInfo(val addressId: Int) : AuctionCheckoutEvent()
    data class ChangeBillingInfo(
        val billingInfo: BillingInfo,
        val useAsShippingAddress: Boolean = false
    ) : AuctionCheckoutEvent()

    data class SetLoading(val isLoading: Boolean) : AuctionCheckoutEvent()

    object OpenPaymentOptions : AuctionCheckoutEvent()
    object OpenPrivacyPolicy : AuctionCheckoutEvent()

    object CloseAuctionCheckout : AuctionCheckoutEvent()

    object SubmitAuctionRequest : AuctionCheckoutEvent()

    data class UpdateGooglePayAvailability(val isAvailable: Boolean) : AuctionCheckoutEvent()
}
