/*
 * Domain layer over the repository that supplies the current user's id to fetches and turns
 * activation results into PromoCode lists. observePromoCodes passes the repository stream through
 * unchanged.
 */
package com.zenvavex.goat.promocode.domain

import com.zenvavex.goat.promo.code.mappers.toPromoCode
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResult
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PromocodeUseCaseImpl(
	private val promocodeRepository: PromocodeRepository,
	private val userCache: UserCache
) : PromocodeUseCase {

	override fun observePromoCodes(): Observable<List<PromoCode>> {
		return promocodeRepository.observePromoCodes()
	}

	override fun activatePromoCode(code: String): Single<List<PromoCode>> {
		return promocodeRepository.activatePromoCode(code).map(PromoCodeDetailsMapper)
	}

	override fun fetchPromoCodes(forceFetch: Boolean): Completable {
		// Reads the cached user synchronously; a missing user, a null id or an empty id string all
		// take the no-op branch.
		val userId = userCache.read()?.id?.toString()
		return if (!userId.isNullOrEmpty()) {
			promocodeRepository.fetchPromoCodes(userId, forceFetch)
		} else {
			// Without a user the fetch completes at once and the repository is not touched, so
			// observers keep their previous list.
			Completable.complete()
		}
	}

	/**
	 * Converts each result entry with toPromoCode, keeping order; an empty result gives an empty
	 * list.
	 */
	private object PromoCodeDetailsMapper : (PromoCodeDetailsResult) -> List<PromoCode> {
		override fun invoke(response: PromoCodeDetailsResult): List<PromoCode> = response.promoCodes.map {
			it.toPromoCode()
		}
	}
}
