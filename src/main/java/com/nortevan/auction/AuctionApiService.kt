/*
 * Declares the Retrofit endpoints for auctions: each suspend method sends its request object as a
 * JSON body and returns the decoded response, with each relative path resolved against the
 * configured base URL.
 */
package com.nortevan.auction

import com.dravalio.auctions.api.v1.EnterAuctionRequest
import com.dravalio.auctions.api.v1.EnterAuctionResponse
import com.dravalio.auctions.api.v1.GetUserAuctionsRequest
import com.dravalio.auctions.api.v1.GetUserAuctionsResponse
import com.dravalio.auctions.api.v1.UnlockAuctionTicketsRequest
import com.dravalio.auctions.api.v1.UnlockAuctionTicketsResponse

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AuctionApiService {

    @POST("auctions/enter-auction")
    suspend fun enterAuction(@Body request: EnterAuctionRequest): EnterAuctionResponse

    @POST("auctions/get-user-auctions")
    suspend fun getUserAuctions(@Body request: GetUserAuctionsRequest): GetUserAuctionsResponse

    /**
     * Unlike the two POST calls, unlocking tickets uses PATCH.
     */
    @PATCH("auctions/unlock-auction-tickets")
    suspend fun unlockAuction(@Body request: UnlockAuctionTicketsRequest): UnlockAuctionTicketsResponse

}
