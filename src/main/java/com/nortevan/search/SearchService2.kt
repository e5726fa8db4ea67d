/*
 * Declares suspend calls for text search, browse by filter, browse by collection, facet options,
 * shop-all and autocomplete, each returning its parsed response type. The optional paging,
 * query-string and pricing-region arguments get their defaults here. Overriding functions cannot
 * restate defaults, so callers get these values whichever implementation they hold.
 */
package com.nortevan.search

interface SearchService2 {

    suspend fun requestConstructorSearch(
        query: String,
        queryString: String? = null,
        resultsPerPage: Int? = null,
        pageNumber: Int? = null,
        disableFacetCounting: Boolean? = false,
        globalPricingRegionID: String? = null
    ): SearchResponse

    suspend fun requestShopAllItems(
        pageNumber: Int? = null,
        queryString: String? = null,
        globalPricingRegionID: String? = null
    ): SearchResponse

    /**
     * pageNumber defaults to 1 for both browse calls, whereas text search and shop-all default it
     * to null.
     */
    suspend fun requestBrowseAll(
        filterName: String,
        filterValue: String,
        resultsPerPage: Int? = null,
        pageNumber: Int? = 1,
        queryString: String? = null,
        disableFacetCounting: Boolean? = false,
        globalPricingRegionID: String? = null
    ): SearchResponse

    suspend fun requestBrowseCollection(
        collection: String,
        resultsPerPage: Int? = null,
        queryString: String? = null,
        pageNumber: Int? = 1,
        disableFacetCounting: Boolean? = false,
        globalPricingRegionID: String? = null
    ): SearchResponse

    suspend fun requestBrowseFacetsOptions(facetName: String): BrowseFacetsResponse

    suspend fun requestAutoComplete(
        query: String,
        productsResultsPerPage: Int = 25,
        collectionsResultsPerPage: Int = 25,
        brandResultsPerPage: Int = 1
    ): AutoCompleteResponse
}
