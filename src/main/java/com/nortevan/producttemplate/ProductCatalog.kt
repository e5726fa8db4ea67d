package com.nortevan.producttemplate

import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.search.AutoComplete
import com.nortevan.producttemplate.search.BrowseFacets
import com.nortevan.producttemplate.search.Search
import kotlinx.coroutines.flow.Flow

/**
 * Products and templates are addressed by string slug. The getProductTemplate(id) extension passes
 * a numeric id through the same slug parameter as its decimal string. Implementations of
 * fetchProductTemplate therefore receive both forms. The default argument values below are part of
 * this interface. Kotlin does not let overriding implementations declare their own defaults, so
 * every call that relies on them gets these values. Paging defaults differ between methods.
 * requestBrowseAll and requestBrowseCollection start at page 1 when pageNumber is omitted.
 * requestShopAllItems and requestConstructorSearch pass null, leaving the page choice to the
 * implementation. disableFacetCounting defaults to false wherever it appears, so facet counting
 * stays on unless a caller turns it off. requestAutoComplete asks for up to 25 products, 25
 * collections and 1 brand by default. Changing any default here changes behaviour for all callers
 * that omit that argument.
 */
interface ProductCatalog {
    /**
     * Fetches a flow of [ProductTemplate] objects for a given product slug.
     *
     * @param slug The slug of the product.
     * @return A [Flow] that emits [ProductTemplate] objects representing the product.
     */
    fun productTemplateAsFlow(slug: String): Flow<ProductTemplate>

    /**
     * Fetches product template details for a given product slug.
     *
     * @param slug The slug of the product template.
     * @param skipCache Whether to skip the cache or not.
     * @return The [ProductTemplate] object representing the fetched product template.
     */
    suspend fun fetchProductTemplate(slug: String, skipCache: Boolean): ProductTemplate

    /**
     * Gets the product template for a given product slug.
     *
     * @param slug The slug of the product template.
     * @return The [ProductTemplate] object for the slug.
     */
    suspend fun getProductTemplate(slug: String): ProductTemplate

    /**
     * Fetches product details for the given product slug.
     *
     * @param slug The slug of the product.
     * @return The [Product] object representing the fetched product.
     */
    suspend fun fetchProduct(slug: String): Product

    /**
     * Requests auto-complete results based on the specified query string.
     *
     * @param query The query string to search for.
     * @param productsResultsPerPage The maximum number of results to return from the product catalog.
     * @param collectionsResultsPerPage The maximum number of results to return from the collection catalog.
     * @param brandResultsPerPage The maximum number of results to return from the brand catalog.
     * @return An [AutoComplete] object representing the responses.
     */
    suspend fun requestAutoComplete(
        query: String,
        productsResultsPerPage: Int = 25,
        collectionsResultsPerPage: Int = 25,
        brandResultsPerPage: Int = 1
    ): AutoComplete

    /**
     * Requests shop search results based on the specified optional parameters.
     *
     * @param pageNumber The page number to return.
     * @param queryString The query string to search for.
     * @param globalPricingRegionID The region ID for the pricing.
     * @return A [Search] object representing the retrieved products.
     */
    suspend fun requestShopAllItems(
        pageNumber: Int? = null,
        queryString: String? = null,
        globalPricingRegionID: String? = null
    ): Search

    /**
     * Requests browse all items based on the specified filter and other optional parameters.
     *
     * @param filterName The name of the filter of the current tab.
     * @param filterValue The value for the given filter.
     * @param resultsPerPage The maximum number of results to return.
     * @param pageNumber The page number to return.
     * @param queryString other sort, filter query to append to the request
     * @returns A [Search] object representing the retrieved products.
     */
    suspend fun requestBrowseAll(
        filterName: String,
        filterValue: String,
        resultsPerPage: Int? = null,
        pageNumber: Int? = 1,
        queryString: String? = null,
        disableFacetCounting: Boolean? = false,
        globalPricingRegionID: String? = null,
    ): Search

    /**
     * Requests a list of browse all facets based on the specified facet name.
     *
     * @param facetName The name of the facet whose options to return.
     * @returns [BrowseFacets] object representing the retrieved facets.
     */
    suspend fun requestBrowseFacetsOptions(
        facetName: String,
    ): BrowseFacets

    /**
     * Requests browse results for the specified collection.
     *
     * @param collection The name of the collection whose template to return.
     * @param resultsPerPage The maximum number of results to return.
     * @param queryString other sort, filter query to append to the request
     * @param pageNumber The page number to return.
     * @returns A [Search] object representing the retrieved products.
     */
    suspend fun requestBrowseCollection(
        collection: String,
        resultsPerPage: Int? = null,
        queryString: String? = null,
        pageNumber: Int? = 1,
        disableFacetCounting: Boolean? = false,
        globalPricingRegionID: String? = null,
    ): Search

    /**
     * Requests a common search response based on the specified query string and other optional parameters.
     *
     * @param query The query string to search for.
     * @param queryString other sort, filter query to append to the request
     * @param resultsPerPage The maximum number of results to return.
     * @param pageNumber The page number to return.
     * @param globalPricingRegionID The region ID for the pricing.
     * @returns [Search] object representing the retrieved products.
     */
    suspend fun requestConstructorSearch(
        query: String,
        queryString: String? = null,
        resultsPerPage: Int? = null,
        pageNumber: Int? = null,
        disableFacetCounting: Boolean? = false,
        globalPricingRegionID: String? = null,
    ): Search
}
