/*
 * Domain contract for promo codes: a stream of the current list, activation of one code returning
 * the resulting list, and a refresh that can be forced.
 */
package com.zenvavex.goat.promocode.domain

import com.zenvavex.goat.promo.code.models.PromoCode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PromocodeUseCase {

	fun observePromoCodes(): Observable<List<PromoCode>>

	fun activatePromoCode(code: String): Single<List<PromoCode>>

	fun fetchPromoCodes(forceFetch: Boolean): Completable
}
