/*
 * Declares paged product template queries over variants, each returning a Single of
 * ProductVariantsQueryResult. Search and buy-now take an index name, and several queries take a
 * nullable FilterGroup.
 */
package com.zenvavex.goat.repo.commons

import com.zenvavex.goat.repo.commons.model.ProductVariantsQueryResult
import com.nortevan.filter.algolia.FilterGroup
import io.reactivex.Single

interface ProductVariantRepository {

    companion object {
        /**
         * Default hitsPerPage for single-type search.
         */
        const val DEFAULT_PAGE_SIZE = 24
        /**
         * Smaller default page used when several product types share one result.
         */
        const val MULTIPLE_TYPES_PAGE_SIZE = 16

    }

    /**
     * hitsPerPage has a default but is followed by parameters without one, so a caller who omits
     * it must pass filters and algoliaIndex by name.
     */
    fun getSearchProductTemplateFromVariants(query: String?, page: Int, hitsPerPage: Int = DEFAULT_PAGE_SIZE,  filters: FilterGroup?, algoliaIndex: String): Single<ProductVariantsQueryResult>
    fun getBuyNowProductTemplateFromVariants(page: Int, filters: FilterGroup?, algoliaIndex: String): Single<ProductVariantsQueryResult>
    fun getTrendingProductTemplateFromVariants(query: String?, filters: FilterGroup?): Single<ProductVariantsQueryResult>
    fun getUnderRetailProductTemplateFromVariants(page: Int, filters: FilterGroup?): Single<ProductVariantsQueryResult>
    fun getCalendarProductTemplateFromVariants(page: Int): Single<ProductVariantsQueryResult>
    /**
     * Filters arrive as a map from String keys to nullable groups; the same named-argument rule
     * applies when hitsPerPage is left at 16.
     */
    fun getProductsOfMultipleTypes(query: String?,
                                   page: Int,
                                   hitsPerPage: Int = MULTIPLE_TYPES_PAGE_SIZE,
                                   filtersMap: Map<String, FilterGroup?>,
                                   algoliaIndex: String
    ): Single<ProductVariantsQueryResult>

}
