/*
 * Contract for loading a user's auctions and reducing one auction to its lite form.
 */
package com.nortevan.auction

interface GetAuctionsFetcher {
    fun getUserAuctionLite(auction: UserAuction?): UserAuctionLite?
    suspend fun getUserAuctions(auctionIds: List<String>?): List<UserAuction>
}
