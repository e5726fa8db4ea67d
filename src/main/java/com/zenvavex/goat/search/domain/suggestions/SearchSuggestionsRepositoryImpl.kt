/*
 * Supplies search suggestions from three places: recent searches from the recent-search cache,
 * popular fashion searches from a string array resource, and popular searches from the
 * popular-search cache. When the cached popular entry is missing or stale, the top brand_name and
 * category values are fetched in parallel, merged, saved with a timestamp and returned. A random
 * sample of popular_searches_array stands in when the fetch yields nothing or the stream fails.
 */
package com.zenvavex.goat.search.domain.suggestions

import android.content.Context
import com.zenvavex.goat.api.AlgoliaAnalyticsApiService
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.legacy.response.AlgoliaTopFilterResponse
import com.zenvavex.goat.repo.commons.cache.isNullOrDirty
import com.zenvavex.goat.search.R
import com.zenvavex.goat.search.domain.model.PopularSearches
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter
import timber.log.Timber
import java.util.Locale
import java.util.Random
import kotlin.math.min

class SearchSuggestionsRepositoryImpl constructor(
    private val context: Context,
    private val recentSearchCache: RecentSearchCache,
    private val popularSearchCache: PopularSearchCache,
    private val algoliaAnalyticsApiService: AlgoliaAnalyticsApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : SearchSuggestionsProvider {

    override fun getRecentSearches(): List<String> {
        return recentSearchCache.getRecentSearches()
    }

    override fun getRecentFashionSearches(): List<String> {
        return recentSearchCache.getRecentSearches(isFashionProducts = true)
    }

    override fun getPopularFashionSearches(): List<String> {
        return context.resources.getStringArray(R.array.popular_fashion_searches).toList()
    }

    override fun getPopularSearches(): Single<List<String>> {
        val popularSearchesEntity = popularSearchCache.getPopularSearches()
        // The cached entry is reused only when isNullOrDirty reports it fresh at the current time.
        // Each zipped request maps its own error to an empty response, so one failing attribute
        // still lets the other's values through.
        return if (popularSearchesEntity.isNullOrDirty(System.currentTimeMillis())) {
            // if cache is null or dirty
            Single.zip(
                fetchPopularFilters("brand_name").onErrorReturnItem(
                    AlgoliaTopFilterResponse(emptyList())
                ),
                fetchPopularFilters("category").onErrorReturnItem(
                    AlgoliaTopFilterResponse(emptyList())
                )
            ) { popularBrands: AlgoliaTopFilterResponse, popularCategories: AlgoliaTopFilterResponse ->
                mergeFilterValues(popularBrands, popularCategories)
            }
                .doOnSuccess { popularFilters ->
                    val now = System.currentTimeMillis()
                    // Only a successful merge is saved, stamped with now so later calls can judge
                    // its age. The error fallback passed below is never cached, and it is shuffled
                    // eagerly on every uncached call even when it goes unused.
                    popularSearchCache.savePopularSearches(
                        PopularSearches(values = popularFilters, timeOfBirth = now)
                    )
                }
                .doOnError(PopularFiltersErrorLogger::invoke)
                .onErrorReturnItem(shuffleAndTake(context.resources.getStringArray(R.array.popular_searches_array)))
        } else {
            // if cache is present and not dirty
            Single.just(popularSearchesEntity?.values)
        }
    }

    private object PopularFiltersErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            Timber.e(e, "Get popular Algolia filters failed")
        }
    }

    /**
     * Asks the product_variants_v2 index for the top three values of one attribute, and routes
     * HTTP errors through pxErrorTransformer with the injected converter.
     */
    private fun fetchPopularFilters(attribute: String): Single<AlgoliaTopFilterResponse> =
        algoliaAnalyticsApiService
            .getPopularSearches(
                attribute = attribute,
                index = PRODUCT_VARIANTS_V2_INDEX,
                limit = NUM_ALGOLIA_TOP_FILTERS_TO_FETCH
            )
            .compose(pxErrorTransformer(httpErrorConverter = errorConverter))

    private fun mergeFilterValues(
        popularBrands: AlgoliaTopFilterResponse,
        popularCategories: AlgoliaTopFilterResponse
    ): List<String> {
        // Null lists become empty and null entries become empty strings, with brands placed before
        // categories; for example, brands [Nike] and categories [Sneakers] give [nike, sneakers].
        val mergedFilterValues = (
            popularBrands.values?.map { topValueResponse -> topValueResponse?.value?.lowercase(Locale.getDefault()) ?: "" } ?: emptyList()
            ).plus(
                popularCategories.values?.map { topValueResponse -> topValueResponse?.value?.lowercase(Locale.getDefault()) ?: "" } ?: emptyList()
            ).toMutableList()

        // Both responses are empty when both requests failed, and in that case up to ten shuffled
        // bundled searches are used instead.
        if (mergedFilterValues.isEmpty()) {
            context.resources.getStringArray(R.array.popular_searches_array)
                .let { mergedFilterValues.addAll(shuffleAndTake(it)) }
        }
        // A value that is both a brand and a category is kept once, in its brand position.
        return mergedFilterValues.distinct()
    }

    private fun shuffleAndTake(ar: Array<String>): List<String> {
        // shuffles an array giving every item equal probability at randomly selecting into the first 'n' elements
        // (Fisher-Yates shuffle)
        val rnd = Random()

        // Shuffling a clone leaves the resource array untouched.
        val shuffledArra = ar.clone()
        // Each i, from the end down to 1, swaps with a random j in 0..i. For three items, i=2
        // picks from 0..2, then i=1 picks from 0..1.
        for (i in shuffledArra.size - 1 downTo 1) {
            val j = rnd.nextInt(i + 1)
            val temp = shuffledArra[j]
            shuffledArra[j] = shuffledArra[i]
            shuffledArra[i] = temp
        }

        // At most ten items are returned, so arrays of ten or fewer come back whole, only
        // reordered.
        return shuffledArra.take(min(ar.size, 10))
    }

    companion object {
        private const val PRODUCT_VARIANTS_V2_INDEX = "product_variants_v2"
        private const val NUM_ALGOLIA_TOP_FILTERS_TO_FETCH = 3
    }
}
