/*
 * Serves wants by pairing a local cache with a remote source. Single-want reads try the cache
 * first and fall back to the remote call. Creates, updates and order completions always go remote,
 * and their results pass through a shared write step that caches them. Lists by product template
 * are fetched remotely and never cached.
 */
package com.zenvavex.goat.repo.want

import com.zenvavex.goat.api.request.offer.CreateOfferRequest
import com.zenvavex.goat.api.request.offer.UpdateOfferRequest
import com.zenvavex.goat.api.request.orders.OfferProductRequest
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.repo.commons.WantRepository
import com.zenvavex.goat.repo.commons.cache.WantCache

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject

class WantDataRepository @Inject constructor(private val cache: WantCache, private val remoteRepo: WantRemoteRepository) :
        WantRepository {
    // Stores every emitted want in the cache, then emits the cached copy
    private val writeTransformer = SingleTransformer<WantEntity, WantEntity> {
        it.flatMap { want ->
            Completable.fromCallable { cache.putWant(want) }
                    .andThen(Single.fromCallable {
                        // The result is re-read from the cache by id, so a failing cache read
                        // fails the whole Single even after the remote call succeeded.
                        cache.getWant(want.id)
                    })
        }
    }

    override fun getWants(productTemplateId: Int) = remoteRepo.getWants(productTemplateId)

    /**
     * In RxJava 2, a thrown exception or a null return from the cache becomes an error, which
     * triggers the remote fallback below.
     */
    override fun getWant(id: Int): Single<WantEntity> = Single.fromCallable<WantEntity> {
        cache.getWant(id)
    }
            .onErrorResumeNext {
                // The fetched want is written to the cache, so the next read of the same id is
                // served locally.
                remoteRepo
                        .getWant(id)
                        .compose(writeTransformer)
            }

    override fun createWant(createOfferRequest: CreateOfferRequest): Single<WantEntity> =
            remoteRepo.createWant(createOfferRequest).compose(writeTransformer)

    override fun updateWant(wantId: Int, updateWantRequest: UpdateOfferRequest): Single<WantEntity> =
            remoteRepo.updateWant(wantId, updateWantRequest).compose(writeTransformer)

    override fun completeOfferOrder(
        wantId: Int, request: OfferProductRequest, locale: String
    ): Single<WantEntity> =
            remoteRepo.completeOfferOrder(wantId, request, locale).compose(writeTransformer)

}
