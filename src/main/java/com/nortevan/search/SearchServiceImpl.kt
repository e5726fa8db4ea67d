/*
 * Implements the search service over ConstructorSearchService by adding the stored API key to each
 * call and handing that call, as a lambda, to the PerimeterX handler's executeRequest along with
 * the error converter. The text search and both browse methods drop their page size when the raw
 * query string already carries one. Those three methods and shop-all turn a pricing region ID into
 * two field names and pass that same list as both hidden facets and hidden fields. No state is
 * kept beyond the constructor arguments, so the calls need no particular order.
 */
package com.nortevan.search

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * errorConverter turns a ResponseBody into ErrorResponse2 and is only handed on to executeRequest;
 * constructorApiKey becomes the key argument of every API call.
 */
class SearchServiceImpl(
    private val api: ConstructorSearchService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val constructorApiKey: String
): SearchService2 {

    companion object {
    }

    // A page size already present in the raw query string takes precedence
    private fun resolveResultsPerPage(resultsPerPage: Int?, queryString: String?): Int? {
        // The check is a plain substring match on the whole string, so
        // "page=2&num_results_per_page=40" with resultsPerPage 20 yields null, while a null
        // queryString keeps 20.
        return if (queryString?.contains("num_results_per_page") == true) null else resultsPerPage
    }

    private fun buildPricingRegionParams(globalPricingRegionID: String?): List<String>? {
        // For ID "US" this yields ["gp_lowest_price_cents_US",
        // "gp_instant_ship_lowest_price_cents_US"]; a null ID gives null rather than an empty
        // list.
        return globalPricingRegionID?.let {
            listOf(
                "gp_lowest_price_cents_$it",
                "gp_instant_ship_lowest_price_cents_$it"
            )
        }
    }

    /**
     * Autocomplete forwards the three per-section counts unchanged and sends no query string or
     * pricing region.
     */
    override suspend fun requestAutoComplete(
        query: String,
        productsResultsPerPage: Int,
        collectionsResultsPerPage: Int,
        brandResultsPerPage: Int
    ): AutoCompleteResponse {
        // executeRequest receives the API call as a lambda rather than its result, together with
        // the converter for error bodies.
        return perimeterXErrorHandler.executeRequest({
            api.getAutoCompleteResult(
                searchQuery = query,
                key = constructorApiKey,
                productsResultsPerPage = productsResultsPerPage,
                collectionsResultsPerPage = collectionsResultsPerPage,
                brandResultsPerPage = brandResultsPerPage
            )
        }, errorConverter)
    }

    override suspend fun requestBrowseAll(
        filterName: String,
        filterValue: String,
        resultsPerPage: Int?,
        pageNumber: Int?,
        queryString: String?,
        disableFacetCounting: Boolean?,
        globalPricingRegionID: String?
    ): SearchResponse {
        // The list is built once, and that same instance is passed for both hidden facets and
        // hidden fields.
        val globalPricingRegionSort = buildPricingRegionParams(globalPricingRegionID)
        return perimeterXErrorHandler.executeRequest({
            api.getBrowseResult(
                filterName = filterName,
                filterValue = filterValue,
                key = constructorApiKey,
                resultsPerPage = resolveResultsPerPage(resultsPerPage, queryString),
                pageNumber = pageNumber,
                disableFacetCounting = disableFacetCounting,
                hiddenFacetsGlobalPricingRegion = globalPricingRegionSort,
                hiddenFieldsGlobalPricingRegion = globalPricingRegionSort,
                queryString = queryString
            )
        }, errorConverter)
    }

    override suspend fun requestBrowseCollection(
        collection: String,
        resultsPerPage: Int?,
        queryString: String?,
        pageNumber: Int?,
        disableFacetCounting: Boolean?,
        globalPricingRegionID: String?
    ): SearchResponse {
        val globalPricingRegionSort = buildPricingRegionParams(globalPricingRegionID)
        return perimeterXErrorHandler.executeRequest({
            api.getBrowseCollectionResult(
                collection = collection,
                key = constructorApiKey,
                resultsPerPage = resolveResultsPerPage(resultsPerPage, queryString),
                pageNumber = pageNumber,
                disableFacetCounting = disableFacetCounting,
                hiddenFacetsGlobalPricingRegion = globalPricingRegionSort,
                hiddenFieldsGlobalPricingRegion = globalPricingRegionSort,
                queryString = queryString
            )
        }, errorConverter)
    }

    /**
     * Facet options need only the key and facet name; no paging, query string or pricing region is
     * sent.
     */
    override suspend fun requestBrowseFacetsOptions(facetName: String): BrowseFacetsResponse {
        return perimeterXErrorHandler.executeRequest({
            api.getBrowseFacetsOptionsResult(
                key = constructorApiKey,
                facetName = facetName)
        }, errorConverter)
    }

    override suspend fun requestConstructorSearch(
        query: String,
        queryString: String?,
        resultsPerPage: Int?,
        pageNumber: Int?,
        disableFacetCounting: Boolean?,
        globalPricingRegionID: String?
    ): SearchResponse {
        val globalPricingRegionSort = buildPricingRegionParams(globalPricingRegionID)
        return perimeterXErrorHandler.executeRequest({
            api.getSearchResult(
                searchQuery = query,
                key = constructorApiKey,
                pageNumber = pageNumber,
                resultsPerPage= resolveResultsPerPage(resultsPerPage, queryString),
                queryString = queryString,
                disableFacetCounting = disableFacetCounting,
                hiddenFacetsGlobalPricingRegion = globalPricingRegionSort,
                hiddenFieldsGlobalPricingRegion = globalPricingRegionSort
            )
        }, errorConverter)
    }

    /**
     * Shop-all sends no page size or facet-counting flag, so any page size has to come through
     * queryString.
     */
    override suspend fun requestShopAllItems(
        pageNumber: Int?,
        queryString: String?,
        globalPricingRegionID: String?
    ): SearchResponse {
        val globalPricingRegionFilter = buildPricingRegionParams(globalPricingRegionID)
        return perimeterXErrorHandler.executeRequest({
            api.getShopAllItems(
                key = constructorApiKey,
                pageNumber = pageNumber,
                queryString = queryString,
                hiddenFacetsGlobalPricingRegion = globalPricingRegionFilter,
                hiddenFieldsGlobalPricingRegion = globalPricingRegionFilter
            )
        }, errorConverter)
    }
}
