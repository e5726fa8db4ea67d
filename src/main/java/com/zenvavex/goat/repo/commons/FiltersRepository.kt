/*
 * Declares how filter values and size maps are loaded and read back. loadFilters, loadSizes and
 * getCachedSizes work through Rx types, while getCachedFilters and getFiltersToLoad return plain
 * values at once. No member has a default body.
 */
package com.zenvavex.goat.repo.commons

import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterType2
import com.nortevan.filter.algolia.AttributeName
import io.reactivex.Completable
import io.reactivex.Single

interface FiltersRepository {
    fun loadFilters(): Completable
    fun getCachedFilters(filterType: FilterType2, collectionSlug: String? = null): List<String>

    fun loadSizes(appliedFilters: AppliedFilters? = null): Single<Map<String, List<String>>>

    /**
     * Although cached, sizes still come through a Single, unlike getCachedFilters.
     */
    fun getCachedSizes(appliedFilters: AppliedFilters? = null): Single<Map<String, List<String>>>

    /**
     * Takes a slug and an explicit size filter key instead of AppliedFilters.
     */
    fun loadSizesForCollection(collectionSlug: String, sizeFilterKey: String): Single<Map<String, List<String>>>

    fun getFiltersToLoad(): Array<AttributeName>

}
