/*
 * Wraps each RaffleApiService call for contest entries, shares, user raffles, blackout and contest
 * rounds, terms and earnings in its own suspend method. Every method builds any request object it
 * needs from its arguments, hands a lambda making the service call to
 * perimeterXErrorHandler.executeRequest together with errorConverter, and returns what that call
 * returns. The methods share no state beyond the three constructor dependencies, so they can be
 * called in any order.
 */
package com.nortevan.raffle

import buying.raffle_items.api.v1.GetUserRafflesRequest
import buying.raffle_items.api.v1.GetUserRafflesResponse
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.protos.buying.blackout.api.v1.GetActiveBlackoutRoundResponse
import com.nortevan.protos.buying.raffle.api.v1.AcceptTermsResponse
import com.nortevan.protos.buying.raffle.api.v1.CreateContestEntryRequest
import com.nortevan.protos.buying.raffle.api.v1.CreateContestEntryResponse
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareRequest
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareResponse
import com.nortevan.protos.buying.raffle.api.v1.GetContestResponse
import com.nortevan.protos.buying.raffle.api.v1.GetContestRoundResponse
import com.nortevan.protos.buying.raffle.api.v1.GetContestRoundRequest
import com.nortevan.protos.buying.raffle.api.v1.ListContestEarningsResponse
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * errorConverter is passed as the httpErrorConverter of every request, for turning an HTTP error
 * body into ErrorResponse2.
 */
class RaffleApiRepository(
	private val raffleApiService: RaffleApiService,
	private val perimeterXErrorHandler: PerimeterXHandler,
	private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) {

	/**
	 * Maps the three arguments in order onto CreateContestEntryRequest, with the count widened to
	 * Long; for example entriesCount 3 is sent as 3L.
	 */
	suspend fun createContestEntry(
		prizeId: String,
		size: String,
		entriesCount: Int,
	): CreateContestEntryResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.enterTickets(
					CreateContestEntryRequest(
						prizeId,
						size,
						entriesCount.toLong(),
					)
				)
			},
			httpErrorConverter = errorConverter,
		)
	}

	/**
	 * Passes the caller's request through unchanged, unlike the methods that build their request
	 * from plain arguments.
	 */
	suspend fun createContestShare(request: CreateContestShareRequest): CreateContestShareResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.share(request)
			},
			httpErrorConverter = errorConverter,
		)
	}

	/**
	 * The id list is wrapped as given in GetUserRafflesRequest; an empty list is sent as empty,
	 * not skipped.
	 */
	suspend fun getUserRaffles(raffleIds: List<String>): GetUserRafflesResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.getUserRaffles(GetUserRafflesRequest(raffleIds))
			},
			httpErrorConverter = errorConverter,
		)
	}

	suspend fun getActiveBlackoutRound(): GetActiveBlackoutRoundResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.getActiveBlackoutRound()
			},
			httpErrorConverter = errorConverter,
		)
	}

	suspend fun getContestRound(roundId: String): GetContestRoundResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.getContestRound(GetContestRoundRequest(roundId))
			},
			httpErrorConverter = errorConverter,
		)
	}

	/**
	 * Forwards to the service's acceptBFTerms endpoint, which takes no arguments here.
	 */
	suspend fun acceptTerms(): AcceptTermsResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.acceptBFTerms()
			},
			httpErrorConverter = errorConverter,
		)
	}

	suspend fun getContest(): GetContestResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.getContest()
			},
			httpErrorConverter = errorConverter,
		)
	}

	suspend fun getContestEarnings(): ListContestEarningsResponse {
		return perimeterXErrorHandler.executeRequest(
			networkRequest = {
				raffleApiService.getContestEarnings()
			},
			httpErrorConverter = errorConverter,
		)
	}
}
