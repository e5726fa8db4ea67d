/*
 * Implements the interactor by passing collection, product and filter requests straight to the
 * collections repository, and by bridging the RxJava promo-code repository into coroutines.
 */
package com.nortevan.collections

import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.nortevan.filter.AppliedFilters
import kotlinx.coroutines.rx2.awaitFirst

class CollectionsInteractorImpl(
    private val collectionsRepository: CollectionsRepository,
    private val promoCodeRepository: PromocodeRepository
) : CollectionsInteractor {
    override suspend fun getCollection(slug: String): CollectionEntity {
        return collectionsRepository.getCollection(slug)
    }

    override suspend fun getCollectionProducts(
            slug: String,
            page: Int,
            filters: AppliedFilters
    ): List<CollectionProductTemplateEntity> {
        return collectionsRepository.getCollectionProducts(slug, page, filters)
    }

    override suspend fun fetchLatestPromoCodes(userId: Int?): List<PromoCode> {
        // With a null user id, nothing is requested and an empty list comes back. Otherwise the
        // fetch (`forceFetch` false) finishes before the observed promo-code stream is subscribed.
        // `awaitFirst` then suspends until that stream's first emission, and it throws if the
        // stream completes empty.
        return userId?.let {
            promoCodeRepository.fetchPromoCodes(it.toString(), forceFetch = false)
                .andThen(promoCodeRepository.observePromoCodes()).awaitFirst()
        } ?: emptyList()
    }

    override suspend fun getQuickFilters(slug: String): List<String> {
        return collectionsRepository.getQuickFilters(slug)
    }

    override suspend fun getProductTypeFilters(slug: String): List<String> {
        return collectionsRepository.getProductTypeFilters(slug)
    }
}
