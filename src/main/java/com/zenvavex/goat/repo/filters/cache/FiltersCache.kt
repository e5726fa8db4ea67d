/*
 * Storage contract for filter facet lists, optionally scoped by collection slug, and for size
 * lists keyed by product type. Only filter reads are returned asynchronously.
 */
package com.zenvavex.goat.repo.filters.cache

import com.nortevan.filter.algolia.AttributeName
import com.gojuno.koptional.Optional

import io.reactivex.Single

public interface FiltersCache {
    public fun getFilters(filterName: AttributeName, collectionSlug: String?): Single<Optional<FilterEntity>>
    public fun getSizes(productType: String): List<String>
    public fun saveFilters(filterEntity: FilterEntity, collectionSlug: String?)
    public fun saveSizes(productType: String, sizes: List<String>)
}
