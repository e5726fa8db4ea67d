/*
 * Storage contract for promo codes: add one, read all as a Single, and empty the store.
 */
package com.zenvavex.goat.promocode.repo

import com.zenvavex.goat.promo.code.models.PromoCode
import io.reactivex.Single

interface PromocodeCache {

	fun cachePromoCode(promoCode: PromoCode)

	fun getCachedPromoCodes(): Single<List<PromoCode>>

	fun clear()
}
