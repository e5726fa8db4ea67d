/*
 * Declares the auction endpoints as Retrofit suspend calls. Each one POSTs its request object as
 * the body to a path relative to the base URL. enterAuction returns no value.
 */
package com.nortevan.auction.api

import com.dravalio.auctions.api.v1.GetUserAuctionsRequest
import com.dravalio.auctions.api.v1.GetUserPrizesRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AuctionApiService {

    @POST("auctions/get-user-auctions")
    suspend fun getUserAuctions(@Body request: GetUserAuctionsRequest): GetUserAuctionsResponse

    @POST("auctions/enter-auction")
    suspend fun enterAuction(@Body request: EnterAuctionRequest)

    @POST("auctions/get-user-prizes")
    suspend fun getUserPrizes(@Body request: GetUserPrizesRequest): GetUserPrizesResponse
}
