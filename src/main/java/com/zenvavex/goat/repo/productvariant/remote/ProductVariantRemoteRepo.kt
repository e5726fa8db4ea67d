/*
 * Runs searches against Algolia product-variant indexes and turns each JSON response into a
 * ProductVariantsQueryResultDTO. Each public method picks an index, either a fixed one from the
 * fields or one the caller names, and passes it to shared helpers. createAlgoliaQuery adds status
 * and picture filters and paging, and createRequestOptions attaches the cached user's token. The
 * request runs on the io scheduler, and RequestCompletionHandler turns the client's callback into
 * an RxJava Single whose disposal cancels the request.
 */
package com.zenvavex.goat.repo.productvariant.remote

import com.zenvavex.goat.repo.productvariant.model.ProductVariantsAlgoliaDTO
import com.zenvavex.goat.repo.productvariant.model.ProductVariantsQueryResultDTO
import com.zenvavex.goat.user.repo.cache.UserCache
import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Query
import com.algolia.search.saas.Client
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.RequestOptions
import com.nortevan.filter.algolia.ActiveStatusFilter
import com.nortevan.filter.algolia.Attributes
import com.nortevan.filter.algolia.ComparisonFilter
import com.nortevan.filter.algolia.FilterGroup
import com.nortevan.filter.algolia.HasPictureFilter
import com.nortevan.filter.algolia.Operators
import com.nortevan.filter.algolia.ShoesCategoryFilter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class ProductVariantRemoteRepo @Inject constructor(
  private val algoliaGson: Gson,
  private val userCache: UserCache,
  private val algoliaClient: Client
) {

  /**
   * These index handles are obtained once, at construction; createAlgoliaQuery compares against
   * variantsUpcomingIndex and variantsNewIndex to decide whether to require a picture.
   */
  private val variantsIndex: Index = algoliaClient.getIndex("product_variants_v2")
  private val variantsCalendarIndex: Index = algoliaClient.getIndex("product_variants_v2_by_newest_asc")
  private val variantsUpcomingIndex: Index = algoliaClient.getIndex("product_variants_v2_by_newest_desc")
  private val variantsPriceHighToLowIndex: Index = algoliaClient.getIndex("product_variants_v2_by_price_desc")
  private val variantsPriceLowToHighIndex: Index = algoliaClient.getIndex("product_variants_v2_by_price_asc")
  private val variantsNewIndex: Index = algoliaClient.getIndex("product_variants_v2_by_date_added_desc")
  private val variantsTrendingIndex: Index = algoliaClient.getIndex("product_variants_v2_trending_purchase")

  fun getTrendingProductTemplateFromVariants(
    query: String?,
    filters: FilterGroup?
  ): Single<ProductVariantsQueryResultDTO> {
    // Always the first page, capped at TRENDING_ITEMS_LIMIT (3) hits.
    return getVariantsProductTemplates(
      variantsTrendingIndex,
      0,
      filters,
      query,
      TRENDING_ITEMS_LIMIT
    )
  }

  fun getProductsOfMultipleTypes(
    query: String?,
    pageIndex: Int,
    hitsPerPage: Int = HITS_PER_PAGE_DEFAULT,
    filtersMap: Map<String, FilterGroup?>,
    algoliaIndex: String
  ): Single<List<ProductVariantsQueryResultDTO>> {

    //The index to search is chosen by the caller.
    val req = Single.create<JSONObject> { emitter ->
      val index = algoliaClient.getIndex(algoliaIndex)
      val queryList = mutableListOf<Query>()

      //One query per filter group, all sent together as a single multi-query request
      filtersMap.values.forEach { filters ->
        val query = createAlgoliaQuery(index, query, pageIndex, filters, hitsPerPage).apply {
          set("clickAnalytics", true)
        }
        queryList.add(query)
      }
      val options: RequestOptions? = createRequestOptions()

      // Strategy NONE runs every query rather than stopping once enough hits are found, so the
      // results array has one entry per filter group, in the order of filtersMap.values.
      val searcher = index.multipleQueriesAsync(
        queryList,
        Client.MultipleQueriesStrategy.NONE,
        options,
        RequestCompletionHandler(emitter)
      )
      // Disposing the Single aborts the in-flight request.
      emitter.setCancellable {
        searcher.cancel()
      }
    }.subscribeOn(Schedulers.io())

    //Each entry of "results" is the response to one of the queries above
    return req.doOnSuccess {
      Timber.i(it.toString())
    }.map {
      val productVariantQueryList = mutableListOf<ProductVariantsQueryResultDTO>()
      val resultsJsonArray = it.getJSONArray("results")
      for (n in 0 until resultsJsonArray.length()) {
        val queryResultJson = resultsJsonArray.getJSONObject(n)
        // Every entry is tagged with the same query text, and the map's keys are not carried into
        // the results.
        productVariantQueryList.add(
          getProductVariantsQueryResultDTO(
            queryResultJson,
            query
          )
        )
      }
      productVariantQueryList
    }
  }

  fun getCalendarProductTemplateFromVariants(
    pageIndex: Int
  ): Single<ProductVariantsQueryResultDTO> {
    // A fresh group is built here, so the filters added here and later in createAlgoliaQuery touch
    // no caller's object.
    val filters = FilterGroup()
    //Release date in seconds, starting 24 hours before now.
    val atLeastPrevious24Hours = System.currentTimeMillis() / 1000L - 86400L

    // For example, at 100000 seconds since the epoch the threshold is 13600, and only variants
    // with a strictly greater release time pass.
    filters.addFilter(
      ComparisonFilter(
        Attributes.releaseDateUnix,
        Operators.greaterThanOperator,
        atLeastPrevious24Hours
      )
    )
    filters.addFilter(ShoesCategoryFilter)
    // No text query is sent, so results come only from the filters and the index's own ordering.
    return getVariantsProductTemplates(variantsCalendarIndex, pageIndex, filters, null)
  }

  fun getBuyNowProductTemplateFromVariants(
    pageIndex: Int,
    filters: FilterGroup?,
    algoliaIndex: String
  ): Single<ProductVariantsQueryResultDTO> {
    val index = algoliaClient.getIndex(algoliaIndex)
    return getVariantsProductTemplates(index, pageIndex, filters, null)
  }

  fun getSearchProductTemplateFromVariants(
    query: String?,
    pageIndex: Int,
    hitsPerPage: Int = HITS_PER_PAGE_DEFAULT,
    filters: FilterGroup?,
    algoliaIndex: String
  ): Single<ProductVariantsQueryResultDTO> {
    val index = algoliaClient.getIndex(algoliaIndex)
    return getVariantsProductTemplates(index, pageIndex, filters, query, hitsPerPage)
  }

  fun getUnderRetailProductTemplateFromVariants(
    pageIndex: Int,
    filters: FilterGroup?
  ): Single<ProductVariantsQueryResultDTO> {
    // Uses the default index with no text query and the default page size of 24.
    return getVariantsProductTemplates(variantsIndex, pageIndex, filters, null)
  }

  private fun getVariantsProductTemplates(
    index: Index,
    pageIndex: Int,
    filters: FilterGroup?,
    query: String?,
    hitsPerPage: Int = HITS_PER_PAGE_DEFAULT
  ): Single<ProductVariantsQueryResultDTO> {
    // The callback-based search is wrapped in Single.create so it can run on the io scheduler and
    // be cancelled by disposal.
    return Single.create<JSONObject> { emitter ->
      val query = createAlgoliaQuery(index, query, pageIndex, filters, hitsPerPage).apply {
        set("clickAnalytics", true)
      }
      val options: RequestOptions? = createRequestOptions()
      val searcher = index.searchAsync(query, options, RequestCompletionHandler(emitter))
      emitter.setCancellable {
        searcher.cancel()
      }
    }.subscribeOn(Schedulers.io()).map {
      // Parsing runs after the response arrives; a missing queryID, nbHits or hits field throws,
      // and the Single fails with that error.
      return@map getProductVariantsQueryResultDTO(it, query)
    }
  }


  private fun createAlgoliaQuery(
    index: Index,
    query: String?,
    pageIndex: Int,
    filters: FilterGroup?,
    hitsPerPage: Int
  ): Query {
    // The filters are added to the caller's FilterGroup object itself, not to a copy; with null
    // filters nothing is added and no filter string is sent.
    filters?.addFilter(ActiveStatusFilter)
    // Only the upcoming and newest-added indexes also require a picture, and the test compares
    // against the field instances.
    val hasPhoto = (index == variantsUpcomingIndex) || (index == variantsNewIndex)
    if (hasPhoto) {
      filters?.addFilter(HasPictureFilter)
    }
    // Distinct 1 asks Algolia to collapse hits that share the index's distinct attribute into one,
    // and clickAnalytics makes the response carry the queryID read later.
    return Query()
      .setQuery(query)
      .setHitsPerPage(hitsPerPage)
      .setPage(pageIndex)
      .setDistinct(1)
      .set("clickAnalytics", true)
      .apply {
        this.setFilters(filters?.toQueryString())
      }
  }

  private fun createRequestOptions(): RequestOptions? {
    // No cached user, a null id or an empty id string all give null options, so the request goes
    // out without a user token.
    val userId = userCache.read()?.id?.toString()
    return if (userId.isNullOrEmpty()) {
      null
    } else {
      RequestOptions().setHeader("X-Algolia-UserToken", userId)
    }
  }

  private fun getProductVariantsQueryResultDTO(
    jsonObject: JSONObject,
    query: String?
  ): ProductVariantsQueryResultDTO {
    // queryID is present because every query built here enables clickAnalytics.
    val queryId = jsonObject.getString("queryID")
    val numberOfHits = jsonObject.getInt("nbHits")
    // Gson needs the TypeToken to know the list's element type at runtime.
    val type = object : TypeToken<ArrayList<ProductVariantsAlgoliaDTO>>() {}.type
    val productVariantsJson = jsonObject.getJSONArray("hits")
    val productVariants: List<ProductVariantsAlgoliaDTO> =
      algoliaGson.fromJson(productVariantsJson.toString(), type)
    return ProductVariantsQueryResultDTO(
      query ?: "",
      queryId,
      productVariants,
      numberOfHits
    )
  }

  companion object {
    private const val HITS_PER_PAGE_DEFAULT = 24
    private const val TRENDING_ITEMS_LIMIT = 3
  }

  private class RequestCompletionHandler(val emitter: SingleEmitter<JSONObject>) : CompletionHandler {

    override fun requestCompleted(content: JSONObject?, e: AlgoliaException?) {
      // Once the Single is disposed the result is dropped, so nothing is emitted after
      // cancellation.
      if (emitter.isDisposed) return

      if (e != null) {
        emitter.onError(e)
      } else {
        // Without an exception the content is taken as present, and it becomes the Single's
        // success value.
        emitter.onSuccess(content!!)
      }
    }
  }
}
