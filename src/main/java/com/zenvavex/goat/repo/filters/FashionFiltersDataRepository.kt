/*
 * Loads filter facets and size lists from the Algolia product_variants_v2 index and keeps them in
 * FiltersCache. loadFilters checks whether the cached gender entry is stale. If so, it fetches
 * facets through loadFiltersFromAlgolia and saves each one with saveFilters. Only after that does
 * it load sizes, because size loading reads the product-type list that this step has just cached.
 * Size loading sends one facet-only query per product type in a single multi-query request and
 * matches each result to its type by position.
 */
package com.zenvavex.goat.repo.filters

import com.zenvavex.goat.cms.feedmodels.isNullOrStale
import com.zenvavex.goat.repo.commons.FiltersRepository
import com.zenvavex.goat.repo.filters.cache.FilterEntity
import com.zenvavex.goat.repo.filters.cache.FiltersCache
import com.zenvavex.goat.repo.filters.mapper.toFilterName
import com.algolia.search.saas.Client
import com.algolia.search.saas.Query
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterType2
import com.nortevan.filter.AlgoliaFilterBuilder
import com.nortevan.filter.algolia.AttributeName
import com.nortevan.filter.algolia.Attributes
import com.nortevan.filter.algolia.ExcludedShoesFilter
import com.nortevan.filter.algolia.FilterGroup
import com.nortevan.filter.algolia.HasStockFilter
import com.nortevan.filter.algolia.MultiValueFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONException
import timber.log.Timber

open class FashionFiltersDataRepository(
    private val algoliaClient: Client?,
    private val filtersCache: FiltersCache
) : FiltersRepository {
    /**
     * Gson target for an Algolia facet object, whose keys are the facet values and whose values
     * are their counts; only the keys are used.
     */
    private val mapType: Type = object : TypeToken<Map<String, *>>() {}.type
    private val gson = Gson()

    /**
     * Gender, brand and color come from the first query in loadFiltersFromAlgolia, and product
     * type comes from the second, in-stock query.
     */
    override fun getFiltersToLoad(): Array<AttributeName> =
        arrayOf(
            Attributes.singleGender,
            Attributes.brandName,
            Attributes.color,
            Attributes.productType,
        )

    /**
     * Blocks the calling thread on the cache read and returns an empty list when nothing is stored
     * for this attribute and slug.
     */
    override fun getCachedFilters(filterType: FilterType2, collectionSlug: String?): List<String> =
        filtersCache
            .getFilters(filterType.toFilterName(), collectionSlug)
            .blockingGet().toNullable()?.availableFilters ?: emptyList()

    /**
     * Reads each product type's sizes from the cache without any network call; the types come from
     * getProductTypesToLoadSizes.
     */
    override fun getCachedSizes(appliedFilters: AppliedFilters?): Single<Map<String, List<String>>> =
        getProductTypesToLoadSizes(appliedFilters)
            .map {
                mutableMapOf<String, List<String>>().apply {
                    it.forEach { productType ->
                        this[productType] = filtersCache.getSizes(productType)
                    }
                }
            }


    /**
     * The staleness of the whole filter set is judged by the cached gender entry alone, against
     * the current time; a missing entry counts as stale.
     */
    override fun loadFilters(): Completable =
        filtersCache
        .getFilters(Attributes.singleGender, null)
        .flatMapCompletable { entity ->
            val shouldUpdateFilters = entity.toNullable().isNullOrStale(System.currentTimeMillis())
            if (shouldUpdateFilters) {
                // saveFilters runs for each emitted pair of attribute and facet JSON as it
                // arrives.
                val loadAndSaveFilters = loadFiltersFromAlgolia(getFiltersToLoad())
                    .map { saveFilters(it.first, it.second) }

                // defer postpones building the size request until concat subscribes to it. That
                // happens only after every filter is saved, so the product types it reads are the
                // fresh ones.
                val loadSizes = Observable.defer {
                    loadSizes().toObservable()
                }

                // concat keeps the two steps in order, and ignoreElements drops the Unit and size
                // values, reporting only completion or error.
                Observable.concat(loadAndSaveFilters, loadSizes).ignoreElements()
            } else {
                Completable.complete()
            }
        }

    /**
     * An empty result is returned as an empty map and nothing is written to the cache. Otherwise
     * each type's sizes are saved and an immutable copy is returned.
     */
    override fun loadSizes(appliedFilters: AppliedFilters?): Single<Map<String, List<String>>> =
        getProductTypesToLoadSizes(appliedFilters)
            .flatMap { productTypes ->
                loadSizesForType(productTypes, appliedFilters).map { newSizes ->
                    if (newSizes.isNotEmpty()) {
                        mutableMapOf<String, List<String>>().apply {
                            newSizes.forEach { (typeName, sizes) ->
                                this[typeName] = sizes
                                filtersCache.saveSizes(typeName, sizes)
                            }
                        }.toMap()
                    } else emptyMap()
                }
            }

    /**
     * Product types come from the cache entry scoped by collectionSlug, and every query applies
     * the collection-<slug> rule context. Sneakers, matched case-insensitively, use the facet
     * named by sizeFilterKey; every other type uses presentationSize.
     */
    override fun loadSizesForCollection(
        collectionSlug: String,
        sizeFilterKey: String
    ): Single<Map<String, List<String>>> =
        Single.create<Map<String, List<String>>> { emitter ->

            val productTypes = filtersCache.getFilters(Attributes.productType, collectionSlug)
                .map { b -> b.toNullable()?.availableFilters ?: emptyList() }
                .blockingGet()

            // Queries are added in productTypes order, so result i belongs to productTypes[i].
            val listOfQuery = arrayListOf<Query>()
            productTypes.forEach { type ->
                val filters = FilterGroup().apply {
                    addFilter(MultiValueFilter(Attributes.productType, type))
                }
                val sizesFilterToLoad =
                    if (type.equals("sneakers", true)) sizeFilterKey
                    else Attributes.presentationSize.toString()

                // Zero hits per page because only facet counts are needed; faceting after distinct
                // counts each deduplicated record once.
                val query = Query().setHitsPerPage(0)
                    .setSortFacetValuesBy(Query.SortFacetValuesBy.ALPHA)
                    .setFilters(filters.toQueryString())
                    .setFacets(sizesFilterToLoad)
                    .setFacetingAfterDistinct(true)
                    .setRuleContexts("collection-$collectionSlug")
                listOfQuery.add(query)
            }

            // The NONE strategy runs every query. A missing client leaves requests null, which is
            // handled below.
            val requests = algoliaClient?.getIndex("product_variants_v2")
                ?.multipleQueriesAsync(listOfQuery, Client.MultipleQueriesStrategy.NONE, null)
                { content, error ->
                    if (content != null && error == null) {
                        val results = content.getJSONArray("results")
                        val sizesMap = mutableMapOf<String, List<String>>()
                        for (i in 0 until results.length()) {
                            val station = results.getJSONObject(i)
                            val facet = station.getJSONObject("facets")
                            if (facet == null) continue
                            // A result with neither size facet throws a JSONException, which only
                            // skips that type; the remaining results are still parsed and emitted.
                            try {
                                // Prefers presentationSize when the result has it, and otherwise
                                // uses the facet named by sizeFilterKey.
                                val sizes =
                                    if (facet.has(Attributes.presentationSize.toString()))
                                        facet.get(Attributes.presentationSize.toString()).toString()
                                    else facet.get(sizeFilterKey).toString()

                                val sizesAsMap: Map<String, *> = gson.fromJson(sizes, mapType)
                                val type = productTypes.getOrNull(i).orEmpty()
                                // Sneaker sizes are sorted numerically and then formatted for the
                                // default locale. For example, keys 10.5, 9 and 11 become 9, 10.5
                                // and 11 in an English locale, and 9.0 prints as 9.
                                if (type.equals("sneakers", true)) {
                                    val sizesFormatted = sizesAsMap.keys.map { it.toFloat() }
                                        .sorted()
                                        .map { NumberFormat.getInstance().format(it) }
                                    sizesMap[type] = sizesFormatted
                                } else {
                                    sizesMap[type] = getSortedSizesList(sizesAsMap.keys)
                                }
                            } catch (ex: JSONException) {
                                Timber.w("No sizes loaded for ${productTypes.getOrNull(i)}")
                            }
                        }
                        emitter.onSuccess(sizesMap)
                    } else if (error != null && !emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }

            // Without a search client the Single fails at once.
            if (requests == null) {
                emitter.onError(IllegalStateException("No search client available"))
            }
            // Disposing the Single cancels the multi-query request while it is in flight.
            emitter.setCancellable {
                requests?.cancel()
            }
        }

    /**
     * Selected product types take precedence when there are any. Otherwise the global cached
     * product-type list (no slug) is used, which is empty if nothing is cached.
     */
    private fun getProductTypesToLoadSizes(appliedFilters: AppliedFilters?): Single<List<String>> =
        if (appliedFilters != null && appliedFilters.selectedTypes.isNotEmpty()) {
            Single.just(appliedFilters.selectedTypes)
        } else {
            filtersCache
                .getFilters(Attributes.productType, null)
                .map { b -> b.toNullable()?.availableFilters ?: emptyList() }
        }

    // Async function to get sizes on different types
    protected open fun loadSizesForType(
        productTypes: List<String>,
        appliedFilters: AppliedFilters?
    ): Single<List<Pair<String, List<String>>>> = Single.create { emitter ->

        val listOfQuery = arrayListOf<Query>()
        // Each type's query is built from the applied filters with the selected sizes cleared.
        // That way the size facet lists every size still available under the other selections, not
        // only the chosen sizes. Shoes are excluded and the query is pinned to the type.
        productTypes.forEach { type ->
            val filtersCopy = appliedFilters?.copy(selectedSizes = emptyMap())
            val filters =
                (filtersCopy?.let { AlgoliaFilterBuilder.buildAlgoliaQuery(it) } ?: FilterGroup())
                    .apply {
                        addFilter(ExcludedShoesFilter)
                        addFilter(MultiValueFilter(Attributes.productType, type))
                    }

            // Only the presentationSize facet is requested here; unlike loadSizesForCollection, no
            // alternative size key is used.
            val query = Query("")
                .setHitsPerPage(0)
                .setSortFacetValuesBy(Query.SortFacetValuesBy.ALPHA)
                .setFilters(filters.toQueryString())
                .setFacets(Attributes.presentationSize.toString())
                .setFacetingAfterDistinct(true)
            listOfQuery.add(query)
        }

        val index = algoliaClient?.getIndex("product_variants_v2")
        // Callbacks that arrive after disposal are ignored. Each parsed size list is paired with
        // productTypes[i] by position, or with an empty name when i is past the end of the list.
        val requests = index?.multipleQueriesAsync(listOfQuery, Client.MultipleQueriesStrategy.NONE, null)
            { content, error ->
                if (!emitter.isDisposed) {
                    if (error != null) {
                        emitter.onError(error)
                    } else if (content != null) {
                        val sizesList = arrayListOf<Pair<String, List<String>>>()
                        val results = content.getJSONArray("results")
                        for (i in 0 until results.length()) {
                            val station = results.getJSONObject(i)
                            val facet = station.getJSONObject("facets")
                            if (facet == null) {
                                emitter.onSuccess(sizesList)
                                continue
                            }
                            try {
                                val sizes = facet.get(Attributes.presentationSize.toString()).toString()
                                val sizesAsMap: Map<String, *> = gson.fromJson(sizes, mapType)
                                val sortedSizesList = getSortedSizesList(sizesAsMap.keys)
                                sizesList.add(Pair(productTypes.getOrNull(i) ?: "", sortedSizesList))
                            } catch (ex: JSONException) {
                                Timber.w("No sizes loaded for $productTypes[i]")
                            }
                        }
                        emitter.onSuccess(sizesList)
                    }
                }
            }

        // Disposing the Single cancels the request while it is in flight.
        emitter.setCancellable {
            requests?.cancel()
        }
    }

    // Letter sizes are ordered by their size index, anything else keeps its order
    protected fun getSortedSizesList(sizes: Set<String>): List<String> =
        sizes.map { it.uppercase(Locale.getDefault()) }
            .let {
                // matches requires the whole string to be a single letter. So M, XL, S sorts to S,
                // M, XL (indexes -2, 0, 6), while XS, XL has no single-letter entry and keeps its
                // parsed order.
                if (it.any { m -> m matches Regex("[a-zA-Z]") })
                    sortedAlphabeticSizes(it) else it
            }


    // Retrieve facets from Algolia
    protected open fun loadFiltersFromAlgolia(filtersToLoad: Array<AttributeName>): Observable<Pair<AttributeName, String>> =
        Observable.create { emitter ->
            val index = algoliaClient?.getIndex("product_variants_v2")
            // Two queries are built. The first excludes shoes and facets every requested attribute
            // except product type. The second also applies the in-stock filter and facets only
            // product type.
            val listOfQuery = arrayListOf<Query>()

            val filtersNoShoesGender = FilterGroup()
                .apply { addFilter(ExcludedShoesFilter) }
            val filtersNoShoesGenderQuery = Query("")
                .setHitsPerPage(0)
                .setSortFacetValuesBy(Query.SortFacetValuesBy.ALPHA)
                .setFilters(filtersNoShoesGender.toQueryString())
                .setFacets(*filtersToLoad.filter { it != Attributes.productType }
                    .map { it.toString() }.toTypedArray())
                .setFacetingAfterDistinct(true)
            listOfQuery.add(filtersNoShoesGenderQuery)

            val filtersWithStock = FilterGroup()
                .apply {
                    addFilter(ExcludedShoesFilter)
                    addFilter(HasStockFilter)
                }
            val filtersWithStockQuery = Query("")
                .setHitsPerPage(0)
                .setSortFacetValuesBy(Query.SortFacetValuesBy.ALPHA)
                .setFilters(filtersWithStock.toQueryString())
                .setFacets(*filtersToLoad.filter { it == Attributes.productType }
                    .map { it.toString() }.toTypedArray())
                .setFacetingAfterDistinct(true)
            listOfQuery.add(filtersWithStockQuery)

            // Each pair holds an attribute name and the raw JSON text of its facet map, and
            // attributes absent from a result are skipped. Each result index is checked for null
            // before use, and the stream completes after both results are handled.
            val requests = index?.multipleQueriesAsync(listOfQuery, Client.MultipleQueriesStrategy.NONE, null)
                { content, error ->
                    if (!emitter.isDisposed) {
                        if (error != null) {
                            emitter.onError(error)
                        } else if (content != null) {
                            val results = content.getJSONArray("results")
                            if (!results.isNull(0)) {
                                val firstQueryResult = results.getJSONObject(0)
                                val facets = firstQueryResult.getJSONObject("facets")
                                facets?.let { facetsObject ->
                                    filtersToLoad.forEach {
                                        val attributeName = it.toString()
                                        if (facetsObject.has(attributeName)) {
                                            val filter = facetsObject.get(attributeName).toString()
                                            emitter.onNext(
                                                AttributeName(attributeName) to filter
                                            )
                                        }
                                    }
                                }
                            }

                            if (!results.isNull(1)) {
                                val secondQueryResult = results.getJSONObject(1)
                                val facetsWithStock = secondQueryResult.getJSONObject("facets")
                                facetsWithStock?.let {
                                    if (it.has(Attributes.productType.toString())) {
                                        emitter.onNext(
                                            Attributes.productType to it.get(
                                                Attributes.productType.toString()
                                            ).toString()
                                        )
                                    }
                                }
                            }
                            emitter.onComplete()
                        }
                    }
                }

            emitter.setCancellable {
                requests?.cancel()
            }
        }

    /**
     * Keeps only the facet value names, uppercased, and discards the counts. It stamps the entity
     * with the current time and saves it without a collection slug. A JSONException logs a warning
     * and saves nothing.
     */
    protected fun saveFilters(filterName: AttributeName, filtersJson: String) {
        try {
            val filters: Map<String, *> = gson.fromJson(filtersJson, mapType)
            val filterList = filters.keys.map { it.uppercase(Locale.getDefault()) }
            val currentMillis = System.currentTimeMillis()
            val entity = FilterEntity(filterName, filterList, currentMillis)
            filtersCache.saveFilters(entity, null)
        } catch (e: JSONException) {
            Timber.w("No filters loaded for $filterName")
        }
    }

    /**
     * alphaSizeToNumericalIndex returns 100 for values that don't match, so they sort after letter
     * sizes. sortedBy is stable, so ties keep their order.
     */
    protected fun sortedAlphabeticSizes(sizes: List<String>): List<String> {
        return sizes.sortedBy { alphaSizeToNumericalIndex(it) }
    }
}
