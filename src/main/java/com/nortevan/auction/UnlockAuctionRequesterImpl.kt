/*
 * Wraps AuctionApiClient.unlockAuction so that ordinary failures come back as Result2.Error values
 * instead of exceptions.
 */
package com.nortevan.auction

import com.dravalio.auctions.api.v1.UnlockAuctionTicketsResponse
import com.nortevan.utils.core.Result2
import java.util.concurrent.CancellationException

class UnlockAuctionRequesterImpl(
    private val auctionApiClient: AuctionApiClient,
): UnlockAuctionRequester {
    override suspend fun unlock(auctionId: String): Result2<UnlockAuctionTicketsResponse, Throwable> {
            return try {
            Result2.Success(auctionApiClient.unlockAuction(auctionId))
        } catch (e: CancellationException) {
           throw e
        } catch (e: Throwable) {
           Result2.Error(e)
        }
    }
}
