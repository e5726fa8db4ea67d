/*
 * Declares Retrofit suspend GET endpoints for browse, search, autocomplete and facet-option
 * lookups, each taking a required key and returning a deserialized response model. Retrofit omits
 * any @Query whose value is null, so a null argument leaves that option to the server. A
 * list-valued @Query is sent once per element under the same name. @QueryName appends the given
 * string as a query entry with no value, so callers can pass extra options.
 */
package com.nortevan.search

import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

interface ConstructorSearchService {
    /**
     * Both path segments are URL-encoded by Retrofit, so any filter field and value can be
     * browsed. Results page through page and num_results_per_page.
     */
    @GET("browse/{filter_name}/{filter_value}")
    suspend fun getBrowseResult(
        @Path("filter_name") filterName: String,
        @Path("filter_value") filterValue: String,
        @Query("key") key: String,
        @Query("num_results_per_page") resultsPerPage: Int?,
        @Query("page") pageNumber: Int?,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean?,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>?,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>?,
        @QueryName queryString: String?,
    ): SearchResponse

    /**
     * Products, collections and brands each get their own result count. A null count drops that
     * parameter, leaving the section's size to the server.
     */
    @GET("autocomplete/{query}")
    @JvmSuppressWildcards
    suspend fun getAutoCompleteResult(
        @Path("query") searchQuery: String,
        @Query("key") key: String,
        @Query("num_results_Products") productsResultsPerPage: Int?,
        @Query("num_results_Collections") collectionsResultsPerPage: Int?,
        @Query("num_results_Brands") brandResultsPerPage: Int?,
    ): AutoCompleteResponse

    /**
     * Takes the same paging and formatting options as browse, but the free-text query goes in the
     * path, where Retrofit encodes it.
     */
    @GET("search/{query}")
    @JvmSuppressWildcards
    suspend fun getSearchResult(
        @Path("query") searchQuery: String,
        @Query("key") key: String,
        @Query("page") pageNumber: Int?,
        @Query("num_results_per_page") resultsPerPage: Int?,
        @QueryName queryString: String?,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean?,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>?,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>?,
    ): SearchResponse

    /**
     * Works like getBrowseResult with the filter name fixed to collection_id.
     */
    @GET("browse/collection_id/{collection}")
    suspend fun getBrowseCollectionResult(
        @Path("collection") collection: String,
        @Query("key") key: String,
        @Query("num_results_per_page") resultsPerPage: Int?,
        @Query("page") pageNumber: Int?,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean?,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>?,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>?,
        @QueryName queryString: String?,
    ): SearchResponse

    /**
     * Unlike the other calls, this one has Kotlin default arguments and no page-size parameter.
     * disableFacetCounting defaults to false, so it is sent unless the caller passes null.
     */
    @GET("browse/group_id/all")
    suspend fun getShopAllItems(
        @Query("key") key: String,
        @Query("page") pageNumber: Int? = null,
        @QueryName queryString: String?,
        @Query("features[disable_facet_counting]") disableFacetCounting: Boolean? = false,
        @Query("fmt_options[hidden_facets]") hiddenFacetsGlobalPricingRegion: List<String>? = null,
        @Query("fmt_options[hidden_fields]") hiddenFieldsGlobalPricingRegion: List<String>? = null,
    ): SearchResponse


    /**
     * Fetches the option list for one facet name, with no paging or formatting options.
     */
    @GET("browse/facet_options")
    suspend fun getBrowseFacetsOptionsResult(
        @Query("key") key: String, @Query("facet_name") facetName: String
    ): BrowseFacetsResponse
}
