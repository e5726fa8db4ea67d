/*
 * Declares the Retrofit endpoints of a contest: reading the contest, its rounds and the ticket
 * earnings history, entering prizes, the surprise drop with its captcha, trivia, and sharing. Each
 * call returns an RxJava Single of a retrofit Response, so a non-2xx reply arrives as a Response
 * value rather than as an error, and BlackFridayContestRepository unwraps it. Paths are relative,
 * so the base URL comes from the Retrofit instance that creates this service.
 */
package com.zenvavex.goat.contest.api

import com.nortevan.protos.buying.black_friday.CreateContestEntryRequest
import com.nortevan.protos.buying.black_friday.CreateContestEntryResponse
import com.nortevan.protos.buying.black_friday.CreateContestShareRequest
import com.nortevan.protos.buying.black_friday.CreateContestShareResponse
import com.nortevan.protos.buying.black_friday.GetActiveSurpriseDropResponse
import com.nortevan.protos.buying.black_friday.GetActiveTriviaResponse
import com.nortevan.protos.buying.black_friday.GetContestResponse
import com.nortevan.protos.buying.black_friday.GetContestRoundResponse
import com.nortevan.protos.buying.black_friday.ListContestEarningsResponse
import com.nortevan.protos.buying.black_friday.SubmitSurpriseDropCaptchaRequest
import com.nortevan.protos.buying.black_friday.SubmitSurpriseDropCaptchaResponse
import com.nortevan.protos.buying.black_friday.SubmitTriviaAnswerRequest
import com.nortevan.protos.buying.black_friday.SubmitTriviaAnswerResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BlackFridayApiService {

    @GET("contest")
    fun getContest(): Single<Response<GetContestResponse>>

    @GET("contest/rounds/{roundId}")
    fun getContestRound(@Path("roundId") roundId: String): Single<Response<GetContestRoundResponse>>

    /**
     * The parameter is a non-null String, so the paginationToken query parameter is always present
     * in the URL.
     */
    @GET("contest/credits")
    fun getTicketsEarnedHistory(@Query("paginationToken") paginationToken: String): Single<Response<ListContestEarningsResponse>>

    /**
     * The repository also puts prizeId inside the request body, so it travels both in the path and
     * in the body.
     */
    @POST("contest/entries/prizes/{prizeId}")
    fun postPrizeTickets(
        @Path("prizeId") prizeId: String,
        @Body request: CreateContestEntryRequest
    ): Single<Response<CreateContestEntryResponse>>

    @GET("contest/surprise_drop")
    fun getActiveSurpriseDrop(): Single<Response<GetActiveSurpriseDropResponse>>

    /**
     * As with prizes, this dropId and the triviaId below are sent both in the path and inside the
     * request body the repository builds.
     */
    @POST("contest/surprise_drop/{dropId}")
    fun submitSurpriseDropCaptcha(
        @Path("dropId") dropId: String,
        @Body request: SubmitSurpriseDropCaptchaRequest
    ): Single<Response<SubmitSurpriseDropCaptchaResponse>>

    @GET("contest/trivia")
    fun getCurrentTrivia(): Single<Response<GetActiveTriviaResponse>>

    @POST("contest/trivia/{triviaId}")
    fun submitTriviaAnswer(
        @Path("triviaId") triviaId: String,
        @Body request: SubmitTriviaAnswerRequest
    ): Single<Response<SubmitTriviaAnswerResponse>>

    @POST("contest/share")
    fun share(@Body shareRequest: CreateContestShareRequest): Single<Response<CreateContestShareResponse>>
}
