/*
 * Declares checkout actions AuctionCheckoutController implements: leaving, payment and address
 * pickers, policy page, web redirect, errors.
 */
package com.nortevan.auction.checkout

interface AuctionCheckoutCoordinator {
  fun goBack()
  fun onClickPaymentOptions(
    billingInfoId: Int?,
    finalPriceCents: Long?,
    isGooglePayAvailable: Boolean
  )

  fun onClickShippingAddress(addressId: Int?)
  fun openPrivacyPolicy()
  fun redirectToAuctionWebView()
  fun showError(message: String)
}
