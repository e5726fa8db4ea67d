/*
 * Fetches auctions via AuctionApiClient and maps the response with toUserAuctions; a null auction
 * yields null without calling toUserAuctionLite.
 */
package com.nortevan.auction

class GetAuctionsFetcherImpl(
    private val auctionApiClient: AuctionApiClient
): GetAuctionsFetcher {

    override fun getUserAuctionLite(auction: UserAuction?): UserAuctionLite? {
        return auction?.toUserAuctionLite()
    }

    override suspend fun getUserAuctions(auctionIds: List<String>?): List<UserAuction> {
        return auctionApiClient.getUserAuctions(auctionIds).toUserAuctions()
    }

}
