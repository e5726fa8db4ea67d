/*
 * Pairs a Flow of paged search products with facet filters, pill filters and a nullable
 * collection.
 */
package com.nortevan.producttemplate.search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class PagedSearchResults(
    var pagedSearchProducts: Flow<PagingData<SearchProduct>>,
    var facetFilters: List<Filter>,
    var pillFilters: List<Filter>,
    var collection: Collection?
)
