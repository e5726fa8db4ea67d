/*
 * Implements CollectionsRepository by forwarding each suspend call unchanged to a
 * CollectionsRemoteRepository. Collection details, paged products, and both filter lists therefore
 * come straight from the remote source, with no caching or transformation in this class.
 */
package com.nortevan.collections.repo.android

import com.nortevan.collections.CollectionEntity
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.CollectionsRepository
import com.nortevan.filter.AppliedFilters

class CollectionsDataRepository(
    private val remoteRepository: CollectionsRemoteRepository
) : CollectionsRepository {
    override suspend fun getCollection(slug: String): CollectionEntity {
        return remoteRepository.getCollection(slug)
    }


    /**
     * slug, page, and filters are passed through in the same order, and any exception from the
     * remote call reaches the caller unchanged.
     */
    override suspend fun getCollectionProducts(
        slug: String,
        page: Int,
        filters: AppliedFilters
    ): List<CollectionProductTemplateEntity> {
        return remoteRepository.getCollectionProducts(
            slug,
            page,
            filters
        )
    }

    override suspend fun getProductTypeFilters(slug: String): List<String> {
        return remoteRepository.getProductTypeFilters(slug)
    }

    override suspend fun getQuickFilters(slug: String): List<String> {
        return remoteRepository.getQuickFilters(slug)
    }

}
