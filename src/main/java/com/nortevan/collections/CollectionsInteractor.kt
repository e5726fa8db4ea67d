/*
 * Declares the suspending operations the collections screen relies on: the collection, filtered
 * product pages, a user's promo codes, and filter lists looked up by slug.
 */
package com.nortevan.collections

import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.filter.AppliedFilters

interface CollectionsInteractor {
    suspend fun getCollection(slug: String): CollectionEntity
    suspend fun getCollectionProducts(
            slug: String,
            page: Int,
            filters: AppliedFilters
    ): List<CollectionProductTemplateEntity>

    suspend fun fetchLatestPromoCodes(userId: Int?): List<PromoCode>

    suspend fun getQuickFilters(slug: String): List<String>
    suspend fun getProductTypeFilters(slug: String): List<String>
}
