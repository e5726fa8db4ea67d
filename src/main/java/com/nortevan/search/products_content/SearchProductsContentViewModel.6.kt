package com.nortevan.search.products_content

import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.user.wants.interactor.WantedProductsInteractor
import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.BrowseFacetsResponse
import com.nortevan.search.PricingDataStore
import com.nortevan.search.SearchInteractor
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchService2
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SortOrder
import com.nortevan.search.buildQueryString
import com.nortevan.utils.core.Result2

/**
 * Loads search, collection and shop-all results for the products screen, and reports first-page
 * failures through the coordinator.
 */
class SearchProductsContentViewModel(
    private val coordinator: SearchProductsContentCoordinator,
    private val isCollection: Boolean,
    private val isDarkModeEnabled: Boolean,
    private val searchInteractor: SearchInteractor,
    private val trackingInfo: SearchTrackingInfo,
    private val searchInteractor2: SearchService2,
    private val wantedProductsInteractor: WantedProductsInteractor,
    private val collectionsInteractor: CollectionsInteractor,
    private val currencyCache: PricingDataStore,
    private val stateHolder: StateHolder<SearchProductsContentState>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>,
    BottomSheetStateSource {

    /**
     * Any exception gives null, and the coordinator is not told.
     */
    private suspend fun fetchBrowseFacets(facetName: String): BrowseFacetsResponse? {
            return try {
                searchInteractor2.requestBrowseFacetsOptions(facetName)
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun fetchCollectionProducts(
        collection: String,
        queryString: String? = null,
        page: Int? = null,
        isLoadMore: Boolean = false
    ): SearchResponse? {
            return try {
                reorderDiscountFacets(
                    searchInteractor2.browseCollection(
                        collection,
                        null,
                        queryString,
                        page,
                        null,
                        currencyCache.read().priceRegionId(),
                    )
                )
            } catch (e: Exception) {
                // A failed load-more page is dropped silently; only a failed first load reaches
                // coordinator.onError.
                if (!isLoadMore) { coordinator.onError(e) }
                null
            }
        }

    private suspend fun fetchPromoCodes(userId: Int?): Result2<List<PromoCode>, Throwable> {
            // runCatching catches every Throwable from the call, so failures come back as
            // Result2.Error instead of propagating.
            val result = runCatching { collectionsInteractor.fetchLatestPromoCodes(userId) }
            if (result.isSuccess) {
                return Result2.Success(result.getOrThrow())
            }
            // The fallback message is used only if the failure carries no exception.
            return Result2.Error(result.exceptionOrNull() ?: Throwable("Something went wrong, please try again."))
        }

    private suspend fun fetchSearchResults(
        query: String,
        queryString: String? = null,
        page: Int? = null,
        isLoadMore: Boolean = false
    ): SearchResponse? {
            return try {
                reorderDiscountFacets(
                    searchInteractor2.constructorSearch(
                        query,
                        queryString,
                        null,
                        page,
                        null,
                        currencyCache.read().priceRegionId(),
                    )
                )
            } catch (e: Exception) {
                // Failures while loading more pages return null without notifying the coordinator,
                // so the results already shown stay on screen.
                if (!isLoadMore) { coordinator.onError(e) }
                null
            }
        }

    private suspend fun fetchShopAllItems(
        page: Int? = null,
        isLoadMore: Boolean = false,
        searchConfigQueryString: String? = null,
        searchRequest: SearchRequest? = null,
    ): SearchResponse? {
            // An explicit config query string wins over one built from the request; if both are
            // absent the request is sent with a null query string.
            val qs = searchConfigQueryString ?: searchRequest?.buildQueryString()
            return try {
                reorderDiscountFacets(
                    searchInteractor2.requestShopAllItems(
                        page,
                        qs,
                        currencyCache.read().priceRegionId(),
                    )
                )
            } catch (e: Exception) {
                if (!isLoadMore) { coordinator.onError(e) }
                null
            }
        }

    /**
     * Any exception gives null, and the coordinator is not told.
     */
    private suspend fun fetchWantedProducts(): WantedProducts? {
            return try {
                wantedProductsInteractor.getWantedProducts()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Returns the search type label: "shop_all", "collection" or "search".
     */
    private fun getSearchType(): String {
        val searchResponse = stateHolder.value?.searchResponse
        return when {
            // With no response loaded yet this is "shop_all", even inside a collection, because
            // this check runs before isCollection.
            searchResponse == null -> "shop_all"
            // Collections count as "collection" even when filters are applied.
            isCollection -> "collection"
            searchResponse.request.appliedFilters.isNotEmpty() -> "search"
            else -> "shop_all"
        }
    }

    // Lowest-price sort option for the current price region
    private fun getLowestPriceCents() =
        when (currencyCache.read().priceRegionId()) {
            "1" -> SortOrder.GP_LOWEST_PRICE_CENTS_1.value
            "2" -> SortOrder.GP_LOWEST_PRICE_CENTS_2.value
            "3" -> SortOrder.GP_LOWEST_PRICE_CENTS_3.value
            "4" -> SortOrder.GP_LOWEST_PRICE_CENTS_4.value
            "12" -> SortOrder.GP_LOWEST_PRICE_CENTS_12.value
            "23" -> SortOrder.GP_LOWEST_PRICE_CENTS_23.value
            "57" -> SortOrder.GP_LOWEST_PRICE_CENTS_57.value
            "69" -> SortOrder.GP_LOWEST_PRICE_CENTS_69.value
            "106" -> SortOrder.GP_LOWEST_PRICE_CENTS_106.value
            "223" -> SortOrder.GP_LOWEST_PRICE_CENTS_223.value
            else -> SortOrder.LOWEST_PRICE_CENTS.value
        }

    companion object
}
