/*
 * Retrofit suspend endpoints for a remote product search service: full-text search, autocomplete,
 * browsing by collection, by any filter name and value, or across all items, and listing the
 * options of one facet. Each call sends the API key as a query parameter and returns a parsed
 * response object. Most calls also take a raw queryString that is appended as a bare query name.
 * They also take page, facet-counting and hidden-field parameters, which Retrofit leaves out when
 * they are null.
 */
package com.nortevan.producttemplate.api

import com.nortevan.producttemplate.api.search.AutoCompleteResponse
import com.nortevan.producttemplate.api.search.BrowseFacetsResponse
import com.nortevan.producttemplate.api.search.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

interface SearchProductApiService {
    /**
     * searchQuery goes into the path and is URL-encoded by Retrofit, and each list parameter
     * expands to one repeated query pair per element.
     */
    @GET("search/{query}")
    @JvmSuppressWildcards
    suspend fun getSearchResult(
        @Path("query") searchQuery: String,
        @Query("key") key: String,
        @Query("page") pageNumber: Int? = 1,
        @Query("num_results_per_page") resultsPerPage: Int? = null,
        @QueryName queryString : String,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean? = false,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>? = null,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>? = null
    ) : SearchResponse

    /**
     * Each per-section result limit is added to the request only when it is non-null.
     */
    @GET("autocomplete/{query}")
    @JvmSuppressWildcards
    suspend fun getAutoCompleteResult(
        @Path("query") searchQuery: String,
        @Query("key") key: String,
        @Query("num_results_Products") productsResultsPerPage: Int? = null,
        @Query("num_results_Collections") collectionsResultsPerPage: Int? = null,
        @Query("num_results_Brands") brandResultsPerPage: Int? = null
    ) : AutoCompleteResponse

    @GET("browse/collection_id/{collection}")
    suspend fun getBrowseCollectionResult(
        @Path("collection") collection: String,
        @Query("key") key: String,
        @Query("num_results_per_page") resultsPerPage: Int? = null,
        @Query("page") pageNumber: Int? = 1,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean? = false,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>? = null,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>? = null,
        @QueryName queryString : String
    ) : SearchResponse

    /**
     * Unlike the other browse calls, page defaults to null here, so the page parameter is left out
     * unless given, and there is no per-page limit.
     */
    @GET("browse/group_id/all")
    suspend fun getShopAllItems(
        @Query("key") key: String,
        @Query("page") pageNumber: Int? = null,
        @QueryName queryString : String,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean? = false,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>? = null,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>? = null
    ) : SearchResponse

    @GET("browse/{filter_name}/{filter_value}")
    suspend fun getBrowseResult(
        @Path("filter_name") filterName: String,
        @Path("filter_value") filterValue: String,
        @Query("key") key: String,
        @Query("num_results_per_page") resultsPerPage: Int? = null,
        @Query("page") pageNumber: Int? = 1,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean? = false,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>? = null,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>? = null,
        @QueryName queryString : String
    ) : SearchResponse

    /**
     * This call sends only the key and one facet name, with no paging and no queryString.
     */
    @GET("browse/facet_options")
    suspend fun getBrowseFacetsOptionsResult(
        @Query("key") key: String,
        @Query("facet_name") facetName: String
    ) : BrowseFacetsResponse
}
