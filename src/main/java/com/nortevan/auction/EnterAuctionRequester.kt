/*
 * Abstracts entering an auction so callers depend on an interface; all three ids may be null.
 */
package com.nortevan.auction

import com.dravalio.auctions.api.v1.EnterAuctionResponse

interface EnterAuctionRequester {
    suspend fun enterAuction(
        auctionId: String?,
        billingInfoId: String?,
        shippingAddressId: String?
    ): EnterAuctionResponse
}
