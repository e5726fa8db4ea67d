/*
 * Creates, fetches, updates and completes wants through the API client and maps each response to a
 * WantEntity. createWant, getWant and updateWant pass through a shared transformer that looks up
 * offer data by product or template slug, merges its prices into the response, maps it, and caches
 * the result for replay. getWant Singles are held in a small LRU cache keyed by id until they emit
 * or fail, so calls made while a request is pending share it.
 */
package com.zenvavex.goat.repo.want

import android.util.LruCache

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.offer.CreateOfferRequest
import com.zenvavex.goat.api.request.offer.UpdateOfferRequest
import com.zenvavex.goat.api.request.orders.OfferProductRequest
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.repo.commons.WantRepository
import com.zenvavex.goat.repo.want.mapper.toEntity

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import javax.inject.Inject

class WantRemoteRepository @Inject constructor(private val apiClient: GoatApiClient) : WantRepository {

    /**
     * Holds at most 8 Singles, keyed as "getWant <id>".
     */
    private val observableCache: LruCache<String, Single<WantEntity>> = LruCache(8)

    private fun cachedObservable(key: String, initializer: () -> Single<WantEntity>): Single<WantEntity> {
        // On a miss, builds the Single, wraps it so it evicts its own key when it emits or fails,
        // then stores and returns it.
        return observableCache.get(key) ?: initializer().compose(ObservableCacheTransformer(key)).apply {
            observableCache.put(key, this)
        }
    }

    // Enriches the want with its offer data, keeping the original response if that lookup fails
    private val transformer: SingleTransformer<WantResponse, WantEntity> =
        SingleTransformer { it: Single<WantResponse> ->
            it
                .flatMap {
                    // A want with a product uses the product slug; otherwise productTemplate and
                    // its slug are assumed non-null.
                    val slug = when {
                        it.product != null -> it.product!!.slug
                        else -> it.productTemplate!!.slug
                    }
                    // If the offer lookup fails, the unenriched response is kept, so the want
                    // still maps to an entity.
                    getOfferData(it.product != null, slug!!, it)
                        .onErrorReturn { _ ->
                            it
                        }
                }
                .map { it.toEntity() }.cache()
        }

    private fun getOfferData(
        isProductWant: Boolean,
        slug: String,
        wantResponse: WantResponse
    ): Single<WantResponse> {
        // Template wants need the want's size for the lookup, so size is assumed non-null there.
        return (if (isProductWant) {
            apiClient.getProductOfferData(slug)
        } else {
            apiClient.getProductTemplateOfferData(slug, wantResponse.size!!)
        })
            .map { offerData ->
                var product: WantResponse.Product? = null
                // Only product wants get an updated product: the price comes from the priceData
                // entry whose sizeUs equals the want size. If no entry matches, the existing
                // localized price is kept.
                wantResponse.product?.let { wantProduct ->
                    val offerProductPriceData =
                        offerData.priceData?.find { it.sizeUs == wantResponse.size }
                    product = wantProduct.copy(
                        localizedProductHighestOfferCents = offerData.highestOfferCents,
                        localizedHighestOfferCents = offerData.highestOfferCents,
                        localizedPriceCents = offerProductPriceData?.priceCents
                            ?: wantProduct.localizedPriceCents
                    )
                }
                // Top-level lowest price and highest offer are always replaced with the offer data
                // values, even when those are null.
                wantResponse.copy(
                    localizedLowestPriceCents = offerData.lowestPriceCents,
                    product = product,
                    localizedHighestOfferCents = offerData.highestOfferCents
                )
            }
    }

    override fun createWant(createOfferRequest: CreateOfferRequest): Single<WantEntity> {
        // Not cached, so each call triggers a new request and offer lookup.
        return apiClient.createWant(createOfferRequest).compose(transformer)
    }

    override fun getWant(id: Int): Single<WantEntity> {
        // Repeated calls for the same id while a request is pending reuse that Single. After it
        // emits, the next call fetches again.
        return cachedObservable(
            key = "getWant $id",
            initializer = {
                apiClient.getWant(id).compose(transformer)
            }
        )
    }

    override fun getWants(productTemplateId: Int): Single<List<WantEntity>> {
        // The list is mapped directly, without the offer-data enrichment.
        return apiClient.getWants(productTemplateId)
            .map { response -> response.wants.map { it.toEntity() } }
    }

    override fun updateWant(wantId: Int, updateWantRequest: UpdateOfferRequest): Single<WantEntity> {
        return apiClient.updateWant(wantId, updateWantRequest)
            .compose(transformer)
    }

    override fun completeOfferOrder(wantId: Int, request: OfferProductRequest, locale: String): Single<WantEntity> {
        // Mapped directly, without the offer-data enrichment.
        return apiClient.completeOfferOrder(wantId, request, locale)
            .map { response -> response.toEntity() }
    }

    // Evicts the cached entry for the key once the upstream emits or fails
    inner class ObservableCacheTransformer(val key: String) : SingleTransformer<WantEntity, WantEntity> {

        /**
         * doOnEvent runs on success and on error, so a failed fetch is not left in the cache.
         */
        override fun apply(upstream: Single<WantEntity>): SingleSource<WantEntity> {
            return upstream
                .doOnEvent { _, _ ->
                    observableCache.remove(key)
                }
        }

    }


}
