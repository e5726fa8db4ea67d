/*
 * Declares the suspending data source behind the interactor: a collection, a filtered page of its
 * products, and its filter names.
 */
package com.nortevan.collections

import com.nortevan.filter.AppliedFilters

interface CollectionsRepository {
    suspend fun getCollection(slug: String): CollectionEntity
    suspend fun getCollectionProducts(
            slug: String,
            page: Int,
            filters: AppliedFilters
    ): List<CollectionProductTemplateEntity>

    suspend fun getQuickFilters(slug: String): List<String>
    suspend fun getProductTypeFilters(slug: String): List<String>
}
