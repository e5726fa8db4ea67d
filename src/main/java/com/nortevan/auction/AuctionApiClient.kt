/*
 * Turns plain auction arguments into request objects and sends each one through the injected error
 * handler's executeRequest, pairing the Retrofit service call with a converter for error bodies.
 * Each public method wraps exactly one service endpoint and returns that endpoint's response
 * object.
 */
package com.nortevan.auction

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.dravalio.auctions.api.v1.EnterAuctionRequest
import com.dravalio.auctions.api.v1.EnterAuctionResponse
import com.dravalio.auctions.api.v1.GetUserAuctionsRequest
import com.dravalio.auctions.api.v1.GetUserAuctionsResponse
import com.dravalio.auctions.api.v1.UnlockAuctionTicketsRequest
import com.dravalio.auctions.api.v1.UnlockAuctionTicketsResponse

import okhttp3.ResponseBody

import retrofit2.Converter

class AuctionApiClient(
    private val auctionApiService: AuctionApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) {

    suspend fun enterAuction(
        auctionId: String?,
        billingInfoId: String?,
        shippingAddressId: String?
    ): EnterAuctionResponse {
        // Builds the request from the three ids plus a fourth constant argument; nullable ids pass
        // through unchanged, with no checks here.
        val request = EnterAuctionRequest(
            auctionId,
            billingInfoId,
            shippingAddressId,
            ""
        )
        // The service call is handed over as a lambda, so the handler makes the call itself, and
        // errorConverter lets it turn a ResponseBody into ErrorResponse2.
        return perimeterXErrorHandler.executeRequest(
            { auctionApiService.enterAuction(request) },
            errorConverter
        )
    }

    suspend fun getUserAuctions(auctionIds: List<String>?): GetUserAuctionsResponse {
        return perimeterXErrorHandler.executeRequest(
            { auctionApiService.getUserAuctions(GetUserAuctionsRequest(auctionIds)) },
            errorConverter
        )
    }

    suspend fun unlockAuction(auctionId: String?): UnlockAuctionTicketsResponse {
        return perimeterXErrorHandler.executeRequest(
            { auctionApiService.unlockAuction(UnlockAuctionTicketsRequest(auctionId)) },
            errorConverter
        )
    }

}
