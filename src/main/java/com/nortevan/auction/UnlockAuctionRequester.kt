/*
 * Declares a suspend call unlocking an auction's tickets, returning the response or an error.
 */
package com.nortevan.auction

import com.dravalio.auctions.api.v1.UnlockAuctionTicketsResponse
import com.nortevan.utils.core.Result2

interface UnlockAuctionRequester {
    suspend fun unlock(auctionId: String): Result2<UnlockAuctionTicketsResponse, Throwable>
}
