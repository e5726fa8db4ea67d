/*
 * Repository contract for promo codes: Rx methods to observe, activate, fetch and clear codes and
 * to look up codes eligible for an order, plus a suspend lookup returning one PromoCode for a
 * product template. fetchPromoCodes needs a user id and a forceFetch flag.
 */
package com.zenvavex.goat.promocode.repo

import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PromocodeRepository {
	fun observePromoCodes(): Observable<List<PromoCode>> {
		return TODO()
	}

	fun activatePromoCode(code: String): Single<PromoCodeDetailsResult>

	fun getEligiblePromoCodes(orderID: String): Single<PromoCodeDetailsResult>

	suspend fun getEligiblePromoCodesForProductTemplate(productTemplateId: String):PromoCode

	fun fetchPromoCodes(userId: String, forceFetch: Boolean): Completable

	fun clearCache(): Completable {
		return TODO()
	}
}
