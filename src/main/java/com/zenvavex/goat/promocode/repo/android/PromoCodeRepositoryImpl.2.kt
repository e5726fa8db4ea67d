/*
 * Wraps the promo code API calls so each result is produced on the io scheduler and passed through
 * the PerimeterX error transformer built from the handler and the error converter.
 * refreshPromoCodes runs two requests in sequence: it first loads the active codes, then asks for
 * the details of exactly those ids, and finally writes the ids and ledger ids back onto the
 * details by list position. The product template lookup is a suspend call that goes through the
 * handler's executeRequest instead of Rx.
 */
package com.zenvavex.goat.promocode.repo.android

import android.annotation.SuppressLint
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.promo.code.mappers.toPromoCode
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promo.code.models.requests.ActivatePromoCodeRequest
import com.zenvavex.goat.promo.code.models.responses.ActivePromoCodesResponse
import com.zenvavex.goat.promo.code.models.responses.ActivePromoCodesResult
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResult
import com.zenvavex.goat.promocode.api.PromocodeApiService
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter

class PromoCodeRepositoryImpl constructor(
    private val promocodeApiService: PromocodeApiService,
    private val ioScheduler: Scheduler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler
) : PromocodeRepository {

    // Fetches the active promo codes and unwraps them from the result
    @SuppressLint("CheckResult")
    fun fetchActivePromoCodes(): Single<List<ActivePromoCodesResponse>> =
        promocodeApiService.getActivePromoCodes().subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .map(ActivePromoCodesMapper)

    fun refreshPromoCodes(userId: String): Single<PromoCodeDetailsResult> {
        // The details request only starts after the active list succeeds, and an error from either
        // request ends the Single with that error.
        return fetchActivePromoCodes().flatMap { activePromoCodeDetails ->
            val activePromoCodeIds = activePromoCodeDetails.map { it.id!! }
            // Both lists keep the order of the active response, so index i in each refers to the
            // same active code; a null id or ledger id makes the !! throw and fails the Single.
            val activePromoCodeLedgerIds = activePromoCodeDetails.map { it.ledgerId!! }
            promocodeApiService.getPromoCodes(userId, activePromoCodeIds).subscribeOn(ioScheduler)
                .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
                .map(PromoCodeDetailsMerger(activePromoCodeIds, activePromoCodeLedgerIds))
        }
    }

    override fun fetchPromoCodes(userId: String, forceFetch: Boolean): Completable { throw UnsupportedOperationException() }

    /**
     * Suspends until executeRequest returns the details, then maps them to a single PromoCode.
     */
    override suspend fun getEligiblePromoCodesForProductTemplate(productTemplateId: String): PromoCode {
        val details = pXErrorHandler.executeRequest(
            { promocodeApiService.getEligiblePromoCodesForPT(productTemplateId) },
            errorConverter
        )
        return details.toPromoCode()
    }

    override fun activatePromoCode(code: String): Single<PromoCodeDetailsResult> =
        promocodeApiService.activatePromoCode(ActivatePromoCodeRequest(code)).subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))

    override fun getEligiblePromoCodes(orderID: String): Single<PromoCodeDetailsResult> =
        promocodeApiService.getEligiblePromoCodesForOrder(orderID).subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
}

/**
 * Treats a missing active list as empty, so refreshPromoCodes then requests details for no ids.
 */
private object ActivePromoCodesMapper :
    (ActivePromoCodesResult) -> List<ActivePromoCodesResponse> {
    override fun invoke(activePromoCodesResult: ActivePromoCodesResult): List<ActivePromoCodesResponse> {
        return activePromoCodesResult.activePromoCodes.orEmpty()
    }
}

// Attaches the active promo code ids and ledger ids to the details by position
private class PromoCodeDetailsMerger(
    private val activePromoCodeIds: List<Int>,
    private val activePromoCodeLedgerIds: List<Int>
) :
    (PromoCodeDetailsResult) -> PromoCodeDetailsResult {
    override fun invoke(promoCodeDetailsResult: PromoCodeDetailsResult): PromoCodeDetailsResult {
        // Pairs by index: with three details and two ids, the first two get an id and ledger id
        // and the third passes through unchanged.
        val detailsWithIds = promoCodeDetailsResult.promoCodes.mapIndexed { index, it ->
            if (index < activePromoCodeIds.size && index < activePromoCodeLedgerIds.size)
                // Passes the id and ledger id as the first two positional arguments of copy, so
                // they fill the detail type's first two constructor properties.
                it.copy(
                    activePromoCodeIds[index],
                    activePromoCodeLedgerIds[index]
                )
            else it
        }
        return promoCodeDetailsResult.copy(promoCodes = detailsWithIds)
    }
}
