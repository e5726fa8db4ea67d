/*
 * Declares the two navigation exits from auction checkout: leaving the flow and redirecting to the
 * auction web view.
 */
package com.nortevan.auction.checkout

interface AuctionCheckoutNavigationCoordinator {
    fun exitAuction()
    fun redirectToAuctionWebView()
}
