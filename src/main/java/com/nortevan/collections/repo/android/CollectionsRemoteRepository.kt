/*
 * Loads a collection from the API and its products from Algolia search indexes, and caches facet
 * values as filter options for later reads. getCollectionProducts gets the selected currency,
 * builds Algolia queries from the applied filters, picks an index by sort option and turns the
 * callback into a suspending result. The result is a list of product entities, each tagged with
 * its query's queryID. When sizes are selected it sends one multi-query with a query per size
 * category. Otherwise it runs one search that also asks for facets and, when no filter is
 * selected, saves them to filtersCache, which getProductTypeFilters and getQuickFilters read back.
 */
package com.nortevan.collections.repo.android

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.repo.filters.cache.FilterEntity
import com.zenvavex.goat.repo.filters.cache.FiltersCache
import com.zenvavex.goat.repo.productvariant.mapper.toEntity
import com.zenvavex.goat.repo.productvariant.model.ProductVariantsAlgoliaDTO
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.nortevan.collections.CollectionEntity
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.CollectionsApiService
import com.nortevan.collections.CollectionsRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AlgoliaFilterBuilder
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.AppliedFiltersFactory
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.SortOption
import com.nortevan.filter.algolia.ActiveStatusFilter
import com.nortevan.filter.algolia.AttributeName
import com.nortevan.filter.algolia.Attributes
import com.nortevan.filter.algolia.FilterGroup
import com.nortevan.filter.algolia.MultiValueFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import org.json.JSONObject

class CollectionsRemoteRepository(
    private val apiService: CollectionsApiService,
    private val currenciesRepository: CurrencyRepository,
    private val algoliaClient: Client,
    private val featureFlagManager: FeatureFlagManager,
    private val algoliaGson: Gson,
    private val filtersCache: FiltersCache
) : CollectionsRepository {

    /**
     * Every query shares these settings: distinct results, 20 hits per page, and click analytics
     * on so the response carries a queryID. The rule context is built from the slug, so slug
     * "sneakers" gives "collection-sneakers".
     */
    private fun createBaseQuery(slug: String, page: Int): Query {
        return Query().setDistinct(1)
            .setPage(page)
            .setHitsPerPage(20)
            .set("clickAnalytics", true)
            .setRuleContexts("collection-$slug")
    }

    override suspend fun getCollection(slug: String): CollectionEntity {
        return apiService.getCollection(slug, true).toCollectionEntity()
    }

    override suspend fun getCollectionProducts(
        slug: String,
        page: Int,
        filters: AppliedFilters
    ): List<CollectionProductTemplateEntity> {
        val collectionFilters = filters ?: AppliedFiltersFactory.create(filterScreenType = FilterScreenType.COLLECTION)
        // Suspends until the currency observable emits once, then uses that first value to convert
        // every product in this call.
        val currency = currenciesRepository.observeSelectedCurrency().awaitFirst()

        if (collectionFilters.selectedSizes.isNotEmpty()) {
                // One query per selectedSizes entry, all sent together as a multi-query
                val queries = arrayListOf<Query>()
                // Each size category becomes its own filter set holding only that category, with
                // sizeFilterKey set to its key. Two selected categories therefore give two
                // queries, each also limited by ActiveStatusFilter.
                collectionFilters.selectedSizes.forEach { category ->
                    val updatedFilters = collectionFilters.copy(
                        selectedSizes = mapOf(category.key to category.value),
                        sizeFilterKey = category.key
                    )
                    queries.add(
                        createBaseQuery(slug, page)
                            .setFilters(AlgoliaFilterBuilder.buildAlgoliaQuery(updatedFilters)
                                .apply { addFilter(ActiveStatusFilter) }
                                .toQueryString())
                    )
                }
                // With no product type selected, one more query is added after the size queries.
                // It filters only on productType, using the size category keys as the allowed
                // values.
                if (collectionFilters.selectedTypes.isEmpty()) {
                    val filterGroup = FilterGroup()
                    collectionFilters.selectedSizes.keys.toList().let {
                        filterGroup.addFilter(
                            MultiValueFilter(
                                        name = Attributes.productType,
                                        values = it
                                        )
                                    )
                                }
                    queries.add(
                        createBaseQuery(slug, page)
                            .setFilters(filterGroup.toQueryString())
                    )
                }

            // Bridges the Algolia callback to the coroutine. Strategy NONE runs every query in the
            // list. Results arrive in a "results" array in the same order as the queries.
            return suspendCoroutine { continuation ->
                getIndex(collectionFilters.selectedSort)
                    .multipleQueriesAsync(
                        queries,
                        Client.MultipleQueriesStrategy.NONE,
                        null,
                        CompletionHandler { content, error ->
                            content?.let {
                                val temp = arrayListOf<CollectionProductTemplateEntity>()
                                val resultsArray = it.getJSONArray("results")
                                // The queryID is read from each result of the multi-query
                                // response and attached to every product from that query.
                                // Results are read in the order the queries were added, so
                                // products from each category stay grouped in that order.
                                for (i in 0 until resultsArray.length()) {
                                    val jsonObject = resultsArray.getJSONObject(i)
                                    // A result without a queryID gives its products an empty
                                    // string instead.
                                    val queryId = if (jsonObject.has("queryID")) jsonObject.getString("queryID") else ""
                                    jsonObject.getProductsFromResponse().forEach { variant ->
                                        temp.add(variant.toEntity().toCollectionProduct(currency, queryId))
                                    }
                                }
                                continuation.resume(temp)
                            }
                            error?.let { continuation.resumeWithException(it) }
                        })
            }
        } else {
            // Without size selections, a single search is sent. It also requests facet counts for
            // every attribute in DYNAMIC_FILTERS so they can be cached below.
            val baseQuery = createBaseQuery(slug, page)
            val finalQuery =
                AlgoliaFilterBuilder.buildAlgoliaQuery(collectionFilters)
                    .apply { addFilter(ActiveStatusFilter) }
                    .toQueryString()
                    .let { baseQuery.setFilters(it) }
                    .setFacets(*DYNAMIC_FILTERS.map { it.toString() }.toTypedArray())

            return suspendCoroutine { continuation ->
                getIndex(collectionFilters.selectedSort).searchAsync(finalQuery, CompletionHandler { content, error ->
                        content?.let {
                            val temp = arrayListOf<CollectionProductTemplateEntity>()
                            val queryId = if (it.has("queryID")) it.getString("queryID") else ""
                            it.getProductsFromResponse().forEach { variant ->
                                temp.add(variant.toEntity().toCollectionProduct(currency, queryId))
                            }
                            // Facets are cached only when no filter is selected
                            if (collectionFilters.countSelected() == 0) {
                                // Each facet found is stored under this slug, replacing the
                                // options offered by the filter getters.
                                getFacetsFromResponse(it).forEach { dynamicFilter ->
                                    saveFilters(slug, dynamicFilter.first, dynamicFilter.second)
                                }
                            }
                            continuation.resume(temp)
                        }
                        error?.let { continuation.resumeWithException(it) }
                    })
            }
        }
    }

        /**
         * Walks DYNAMIC_FILTERS in order and keeps only the attributes present in the response's
         * "facets" object. Each is paired with the raw JSON text of its value-to-count map.
         * getJSONObject throws a JSONException if the response has no "facets" key at all.
         */
        internal fun getFacetsFromResponse(response: JSONObject): List<Pair<AttributeName, String>> {
            val facetsList = mutableListOf<Pair<AttributeName, String>>()
            val facetsJson = response.getJSONObject("facets")
            DYNAMIC_FILTERS.forEach { dynamicFilter ->
                if (facetsJson.has(dynamicFilter.toString())) {
                    facetsList.add(
                        Pair<AttributeName, String>(
                            dynamicFilter,
                            facetsJson.get(dynamicFilter.toString()).toString()
                        )
                    )
                }
            }
            return facetsList
        }

        /**
         * Price sorts map to their own sorted replica indexes. Every other sort option falls back
         * to the default index.
         */
        private fun getIndex(sortType: SortOption): Index {
            val index = when (sortType) {
                SortOption.PRICE_LOW_TO_HIGH -> {
                    algoliaClient.getIndex("product_variants_v2_by_price_asc")
                }

                SortOption.PRICE_HIGH_TO_LOW -> {
                    algoliaClient.getIndex("product_variants_v2_by_price_desc")
                }

                else -> {
                    algoliaClient.getIndex("product_variants_v2")
                }
            }
            return index
        }

        /**
         * Deserializes the "hits" array with the injected algoliaGson. The TypeToken keeps the
         * generic list type, which Gson would otherwise lose to erasure.
         */
        internal fun JSONObject.getProductsFromResponse(): List<ProductVariantsAlgoliaDTO> {
            val type: Type = object : TypeToken<ArrayList<ProductVariantsAlgoliaDTO?>?>() {}.type
            val json = getJSONArray("hits")
            return algoliaGson.fromJson(json.toString(), type)
        }

        /**
         * blockingGet blocks the calling thread until the cache answers, even though the function
         * is suspending. A cache miss for this slug returns an empty list.
         */
        override suspend fun getProductTypeFilters(slug: String): List<String> {
            return filtersCache.getFilters(Attributes.productType, slug)
                .blockingGet()
                .toNullable()?.availableFilters ?: emptyList()
        }

        /**
         * Quick filters are the cached release-date facet values saved by the unfiltered search
         * for this slug.
         */
        override suspend fun getQuickFilters(slug: String): List<String> {
            return filtersCache.getFilters(Attributes.releaseDateName, slug)
                .blockingGet()
                .toNullable()?.availableFilters ?: emptyList()
        }

        /**
         * Only the facet keys are kept, and their counts are dropped. For example,
         * {"Nike":12,"Adidas":5} is stored as ["Nike","Adidas"] with the current time in
         * milliseconds.
         */
        private fun saveFilters(slug: String, filterName: AttributeName, filtersJson: String) {
            try {
                val type = object : TypeToken<Map<String, *>?>() {}.type
                val map: Map<String, *> = Gson().fromJson(filtersJson, type)
                val filterEntity = FilterEntity(filterName, map.keys.toList(), System.currentTimeMillis())
                filtersCache.saveFilters(filterEntity, slug)
            } catch (exception: JSONException) {
                // A JSONException is logged at debug level, and nothing is saved for this
                // attribute.
                Timber.d("No filters loaded for $filterName")
            }
        }

    companion object {
        /**
         * The order here sets both which facets are requested and the order in which
         * getFacetsFromResponse returns them.
         */
        private val DYNAMIC_FILTERS = listOf(
            Attributes.singleGender,
            Attributes.productType,
            Attributes.brandName,
            Attributes.releaseDateName
        )
    }
}
