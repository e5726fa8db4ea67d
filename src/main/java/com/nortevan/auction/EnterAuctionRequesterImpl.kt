/*
 * Implements EnterAuctionRequester by forwarding the ids unchanged to
 * AuctionApiClient.enterAuction, so the client's request building and error handling apply; it
 * adds no logic of its own.
 */
package com.nortevan.auction

import com.dravalio.auctions.api.v1.EnterAuctionResponse

class EnterAuctionRequesterImpl(
    private val auctionApiClient: AuctionApiClient
): EnterAuctionRequester {
    override suspend fun enterAuction(
        auctionId: String?,
        billingInfoId: String?,
        shippingAddressId: String?
    ): EnterAuctionResponse {
        return auctionApiClient.enterAuction(
            auctionId = auctionId,
            billingInfoId = billingInfoId,
            shippingAddressId = shippingAddressId
        )
    }
}
