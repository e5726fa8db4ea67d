/*
 * Wraps a remote OffersRepository, passing every read straight through and turning refreshes and
 * successful writes into events for observers. A refresh pushes a signal on one relay, a
 * successful update pushes the returned offer on a second, and a successful delete pushes the
 * deleted id on a third. The observe methods return the relays themselves, and no responses are
 * kept between calls, so subscribers see only events emitted after they subscribe.
 */
package com.zenvavex.goat.user.offers.repo.android

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single

/**
 * This class implements [OffersRepository] by delegating to the given remote
 * [OffersRepository] and publishing refreshes, offer updates and deleted offer ids through relays.
 */
internal class CachedOffersRepository(private val remote: OffersRepository) : OffersRepository {

    /**
     * Carries a bare signal object for each refreshOffers subscription; PublishRelay holds no last
     * value, so late subscribers miss earlier signals.
     */
    private val refreshRelay = PublishRelay.create<Any>()
    /**
     * toSerialized lets accept be called from several threads while observers still receive
     * emissions one at a time.
     */
    private val updatesRelay: Relay<OffersResponse.Offer> = PublishRelay.create<OffersResponse.Offer>().toSerialized()
    private val deletesRelay: Relay<Int> = PublishRelay.create<Int>().toSerialized()

    override fun getOffers(filter: String, productCategory: String, page: Int): Single<OffersResponse> {
       return remote.getOffers(filter, productCategory, page)
    }

    override suspend fun getOfferData(
        productTemplateId: String,
        sizeUs: Float,
        condition: ShoeCondition,
        productId: Int?,
        productSlug: String?,
        productTemplateSlug: String?
    ): GetOfferDataResponse {
        return remote.getOfferData(
            productTemplateId,
            sizeUs,
            condition,
            productId,
            productSlug,
            productTemplateSlug
        )
    }

    override fun getExpiringSoonOffers(): Single<ExpiringOffersResponse> {
        return remote.getExpiringSoonOffers()
    }

    override suspend fun getWant(id: Int): Single<WantsResponse.Want> {
        return remote.getWant(id)
    }

    override fun refreshOffers(): Completable {
        // Completable.complete() is lazy, so the relay fires only when the returned Completable is
        // subscribed, once per subscription.
        return Completable.complete()
            .doOnComplete { refreshRelay.accept(Any()) }
    }

    override fun updateOffer(
        offerId: Int,
        updateOffersOfferRequest: UpdateOffersOfferRequest,
        checkNewFees: Boolean,
    ): Single<OffersResponse.Offer> {
        // doOnSuccess runs only on a successful response; a failed update passes its error
        // downstream without emitting on the relay.
        return remote.updateOffer(offerId, updateOffersOfferRequest, checkNewFees)
            .doOnSuccess { offer -> updatesRelay.accept(offer) }
    }

    override fun deleteOffer(offerId: Int): Single<Want> {
        // The relay carries the offerId argument, not any value read from the returned Want.
        return remote.deleteOffer(offerId)
            .doOnSuccess { deletesRelay.accept(offerId) }
    }

    /**
     * Returns refresh signals, while observeOffers returns updated offers and observeOfferCount
     * returns deleted offer ids.
     */
    override fun observeOfferUpdates(): Observable<Any> {
        return refreshRelay
    }

    override fun observeOffers(): Observable<OffersResponse.Offer> {
        return updatesRelay
    }

    override fun observeOfferCount(): Observable<Int> {
        return deletesRelay
    }
}
