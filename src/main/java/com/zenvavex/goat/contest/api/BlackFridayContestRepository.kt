/*
 * Wraps each BlackFridayApiService call in the same pipeline: subscribe on the RxJava io
 * scheduler, then compose a transformer built from the PerimeterX handler and the error converter,
 * which turns a Single of Response into a Single of the body type. Callers get plain response
 * objects or an error, and they choose where to observe. Methods that send data first build the
 * proto request from simple arguments, widening Int values to Long. Sharing differs, because its
 * body is replaced with Unit before the transformer runs.
 */
package com.zenvavex.goat.contest.api

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.nortevan.protos.buying.black_friday.CreateContestEntryRequest
import com.nortevan.protos.buying.black_friday.CreateContestEntryResponse
import com.nortevan.protos.buying.black_friday.CreateContestShareRequest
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
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class BlackFridayContestRepository(
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val bfApiService: BlackFridayApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val contestRequestEncoder: ContestRequestEncoder
) {

    /**
     * Each fetch method follows these three steps and differs only in endpoint and argument; a new
     * endpoint should keep subscribeOn and compose so that it runs on io and returns the body
     * type.
     */
    fun fetchContest(): Single<GetContestResponse> {
        return bfApiService.getContest()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    fun fetchContestRound(roundId: String): Single<GetContestRoundResponse> {
        return bfApiService.getContestRound(roundId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    fun fetchTicketsEarnedHistory(paginationToken: String): Single<ListContestEarningsResponse> {
        return bfApiService.getTicketsEarnedHistory(paginationToken)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    /**
     * entriesCount is widened to Long, so 3 becomes 3L, and a null size is passed through as is.
     * The request takes prizeId, size and count, an order that differs from this method's
     * parameters.
     */
    fun submitPrizeTickets(prizeId: String, entriesCount: Int, size: String?): Single<CreateContestEntryResponse> {
        val request = CreateContestEntryRequest(prizeId, size, entriesCount.toLong())

        return bfApiService.postPrizeTickets(
            prizeId,
            request
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    fun fetchActiveSurpriseDrop(): Single<GetActiveSurpriseDropResponse> {
        return bfApiService.getActiveSurpriseDrop()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    /**
     * The captcha request carries dropId again, together with the chosen assetId.
     */
    fun submitSurpriseDropCaptcha(dropId: String, assetId: String): Single<SubmitSurpriseDropCaptchaResponse> {
        val request = SubmitSurpriseDropCaptchaRequest(dropId, assetId)
        return bfApiService.submitSurpriseDropCaptcha(
            dropId,
            request
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    fun fetchCurrentTrivia(): Single<GetActiveTriviaResponse> {
        return bfApiService.getCurrentTrivia()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    /**
     * The request takes answerNumber before questionNumber, the reverse of this method's
     * parameters; for example, question 2 with answer 4 builds SubmitTriviaAnswerRequest(triviaId,
     * 4L, 2L).
     */
    fun submitTriviaAnswer(
        triviaId: String,
        questionNumber: Int,
        answerNumber: Int
    ): Single<SubmitTriviaAnswerResponse> {
        val request = SubmitTriviaAnswerRequest(
            triviaId,
            answerNumber.toLong(),
            questionNumber.toLong()
        )

        return bfApiService.submitTriviaAnswer(
            triviaId,
            request
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }

    /**
     * On success the lambda builds Response.success(Unit), so no field of
     * CreateContestShareResponse reaches the caller. Error responses keep their body and raw response.
     */
    fun shareContest(shareContestRequest: CreateContestShareRequest): Single<Unit> {
        // The map runs before compose, so the transformer sees a Response<Unit>; for example, a
        // 4xx reply keeps its status code, because Response.error takes it from it.raw().
        return bfApiService.share(shareContestRequest)
            .map { if (it.isSuccessful) Response.success(Unit) else Response.error<Unit>(it.errorBody()!!, it.raw()) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .compose(pxErrorTransformer(perimeterXErrorHandler, errorConverter))
    }
}
