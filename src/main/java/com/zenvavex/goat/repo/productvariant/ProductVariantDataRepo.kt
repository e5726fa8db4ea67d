/*
 * Connects the remote product-variant source to the shared repository interface. Each override
 * passes its arguments unchanged to the matching remote call and maps the emitted value to the
 * entity model with toEntityResult. Nothing is cached or kept between calls, and errors from the
 * remote Single reach subscribers unchanged, since map only transforms successful values.
 */
package com.zenvavex.goat.repo.productvariant

import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.repo.commons.model.ProductVariantsQueryResult
import com.zenvavex.goat.repo.productvariant.mapper.toEntityResult
import com.zenvavex.goat.repo.productvariant.remote.ProductVariantRemoteRepo
import com.nortevan.filter.algolia.FilterGroup
import io.reactivex.Single
import javax.inject.Inject

class ProductVariantDataRepo @Inject constructor(private val remoteRepo: ProductVariantRemoteRepo): ProductVariantRepository {
    /**
     * The return type is inferred from the remote call, unlike the other overrides, which declare
     * Single<ProductVariantsQueryResult>.
     */
    override fun getProductsOfMultipleTypes(
        query: String?,
        page: Int,
        hitsPerPage: Int,
        filtersMap: Map<String, FilterGroup?>,
        algoliaIndex: String
    ) = remoteRepo.getProductsOfMultipleTypes(query, page, hitsPerPage, filtersMap, algoliaIndex).map { it.toEntityResult() }

    /**
     * No page, hit count or index is passed here; the remote call gets only the query and filters.
     */
    override fun getTrendingProductTemplateFromVariants(query: String?, filters: FilterGroup?): Single<ProductVariantsQueryResult> {
        return remoteRepo.getTrendingProductTemplateFromVariants(query, filters).map {
            it.toEntityResult()
        }
    }

    override fun getSearchProductTemplateFromVariants(
        query: String?,
        page: Int,
        hitsPerPage: Int,
        filters: FilterGroup?,
        algoliaIndex: String
    ): Single<ProductVariantsQueryResult> {
        // Arguments follow the remote signature's order; page and hitsPerPage are both Int, so
        // swapping them would still compile.
        return remoteRepo.getSearchProductTemplateFromVariants(query, page, hitsPerPage, filters,algoliaIndex).map {
            it.toEntityResult()
        }
    }

    override fun getBuyNowProductTemplateFromVariants(page: Int, filters: FilterGroup?, algoliaIndex: String): Single<ProductVariantsQueryResult> {
        return remoteRepo.getBuyNowProductTemplateFromVariants(page, filters, algoliaIndex).map {
            it.toEntityResult()
        }
    }

    /**
     * Only the page number goes through; there are no filters or query to forward.
     */
    override fun getCalendarProductTemplateFromVariants(page: Int): Single<ProductVariantsQueryResult> {
        return remoteRepo.getCalendarProductTemplateFromVariants(page).map {
            it.toEntityResult()
        }
    }

    override fun getUnderRetailProductTemplateFromVariants(
        page: Int,
        filters: FilterGroup?
    ): Single<ProductVariantsQueryResult> {
        return remoteRepo.getUnderRetailProductTemplateFromVariants(page, filters).map {
            it.toEntityResult()
        }
    }
}
