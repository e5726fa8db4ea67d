/*
 * Repository that combines an in-memory cache, a remote repository and a BehaviorRelay holding the
 * latest promo-code list. Activations and remote refreshes pass through resultMapper, which
 * replaces the cache contents and pushes the new list to the relay. A non-forced fetch with a
 * non-empty cache only re-publishes the cached list. Observers subscribe to the relay, so they get
 * the latest list at once and every later replacement.
 */
package com.zenvavex.goat.promocode.repo.android

import com.zenvavex.goat.promo.code.mappers.toPromoCode
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResult
import com.zenvavex.goat.promocode.repo.PromocodeCache
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

class PromocodeRepositoryImpl(
	private val cache: PromocodeCache,
	private val remoteRepository: PromoCodeRepositoryImpl
) : PromocodeRepository {

	/**
	 * Starts with an empty list so a new observer receives a value right away, even before any
	 * fetch.
	 */
	private val relay = BehaviorRelay.createDefault<List<PromoCode>>(emptyList())

	override fun observePromoCodes(): Observable<List<PromoCode>> {
		return observeRelay()
	}

	override fun activatePromoCode(code: String): Single<PromoCodeDetailsResult> {
		// resultMapper runs only for its effect on cache and relay; the original API result is
		// what callers get back.
		return remoteRepository.activatePromoCode(code).flatMap { result ->
			Single.just(result).compose(resultMapper).map { result }
		}
	}

	override fun getEligiblePromoCodes(orderID: String): Single<PromoCodeDetailsResult> {
		// Passes straight through; neither cache nor relay is updated.
		return remoteRepository.getEligiblePromoCodes(orderID)
	}

	override fun clearCache(): Completable {
		return Completable.fromAction { cache.clear() }
	}

	override suspend fun getEligiblePromoCodesForProductTemplate(productTemplateId: String): PromoCode {
		// Delegates to the remote repository; the result bypasses cache and relay.
		return remoteRepository.getEligiblePromoCodesForProductTemplate(productTemplateId)
	}

	override fun fetchPromoCodes(userId: String, forceFetch: Boolean): Completable {
		return cache.getCachedPromoCodes().flatMapCompletable { cachedPromoCodes ->
			if (forceFetch || cachedPromoCodes.isEmpty()) {
				remoteRepository.refreshPromoCodes(userId).compose(resultMapper)
					.flatMapCompletable(EmptyCompletableLambda)
			} else {
				Completable.fromAction { relay.accept(cachedPromoCodes) }
			}
		}
	}

	private fun observeRelay(): Observable<List<PromoCode>> {
		// hide() exposes the relay as a plain Observable so callers cannot push values into it.
		return relay.hide()
	}

	// Maps the API result, replaces the cached codes and publishes them to the relay.
	private val resultMapper: SingleTransformer<PromoCodeDetailsResult, List<PromoCode>> = SingleTransformer { apiResult ->
		apiResult.map(PromoCodeListMapper).flatMap { promoCodes ->
			cache.clear()
			// The clear just above drops codes missing from the new result, so cache and relay end
			// up holding the same list; subscribeOn below moves the upstream subscription,
			// including the remote call, onto the IO scheduler.
			relay.accept(promoCodes)
			promoCodes.forEach(cache::cachePromoCode)
			// Emits the cache's copy, which follows insertion order and collapses entries sharing
			// a code string.
			cache.getCachedPromoCodes()
		}.subscribeOn(Schedulers.io())
	}

	/**
	 * Turns the mapped list into a source that completes at once, discarding the list.
	 */
	private object EmptyCompletableLambda : (List<PromoCode>) -> CompletableSource {
		override fun invoke(it: List<PromoCode>): CompletableSource = Completable.complete()
	}

	private object PromoCodeListMapper : (PromoCodeDetailsResult) -> List<PromoCode> {

		/**
		 * Converts each API entry with toPromoCode, keeping the server's order.
		 */
		override fun invoke(response: PromoCodeDetailsResult): List<PromoCode> = response.promoCodes.map {
			it.toPromoCode()
		}
	}
}
