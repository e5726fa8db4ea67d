/*
 * Keeps promo codes in memory, keyed by their code string in insertion order, and hands out copied
 * lists.
 */
package com.zenvavex.goat.promocode.repo.android

import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.PromocodeCache
import io.reactivex.Single

class InMemoryPromocodeCache : PromocodeCache {

	private val promoCodesByCode = LinkedHashMap<String, PromoCode>()

	override fun cachePromoCode(promoCode: PromoCode) {
		// The code string must be non-null or !! throws NullPointerException; a repeated code
		// replaces the earlier entry but keeps its original position.
		promoCodesByCode[promoCode.code!!] = promoCode
	}

	override fun getCachedPromoCodes(): Single<List<PromoCode>> {
		// toList copies the values when this method is called, not at subscription, so later cache
		// changes do not alter the emitted list.
		return Single.just(promoCodesByCode.values.toList())
	}

	override fun clear() {
		promoCodesByCode.clear()
	}
}
