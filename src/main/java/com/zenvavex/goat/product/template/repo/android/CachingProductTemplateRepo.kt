/*
 * Serves product templates by checking, in order, a Single still held for the slug, the local
 * cache, and then the remote repository. A remote load shares one network call among all its
 * subscribers and writes each result to the cache on a single-thread scheduler before emitting it.
 * The Single stays mapped to its slug, so later fetches reuse it. Variant lookups go straight to
 * the remote repository.
 */
package com.zenvavex.goat.product.template.repo.android

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.cyrenix.goat.product.template.repo.cache.ProductTemplateCache

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.WeakHashMap

class CachingProductTemplateRepo(
        private val dataScienceRepo: DataScienceProductTemplateRepo,
        private val remoteRepo: RemoteProductTemplateRepo,
        private val cache: ProductTemplateCache
) : ProductTemplateRepository {

    /**
     * Weak keys: an entry can disappear once its slug string is no longer referenced elsewhere;
     * an entry is removed explicitly only when its remote load fails.
     */
    private val pendingRequests =
            WeakHashMap<String, Single<ProductTemplateEntity>>()

    override fun loadProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> {
        // Nothing runs until something subscribes. doOnError sits before cache(), so a failed call
        // removes the slug's entry once and the next fetch retries. The cache save after cache()
        // runs again for each subscriber.
        val productTemplateSource: Single<ProductTemplateEntity> =
                remoteRepo.loadProductTemplate(productTemplateSlug)
                        .doOnError { pendingRequests.remove(productTemplateSlug) }
                        .cache()
                        .observeOn(Schedulers.single())
                        .flatMap { productTemplate ->
                            cache.saveProductTemplate(productTemplate)
                                    .andThen(Single.just(productTemplate))
                        }
        pendingRequests[productTemplateSlug] = productTemplateSource

        return productTemplateSource
                .observeOn(Schedulers.io())
    }

    override fun clear() {
        cache.clear()
    }

    /**
     * A held Single is returned even after it has succeeded. Only an error from the cache read
     * falls through to a new remote load.
     */
    override fun fetchProductTemplate(productTemplateSlug: String): Single<ProductTemplateEntity> =
            pendingRequests[productTemplateSlug]
            ?: cache.getProductTemplate(productTemplateSlug).onErrorResumeNext {
                loadProductTemplate(productTemplateSlug)
            }

    override suspend fun fetchProductVariants(
        productTemplateId: Int,
        size: Float,
        shoeCondition: ShoeCondition
    ) = remoteRepo.fetchProductVariants(
        productTemplateId,
        size,
        shoeCondition
    )
}
