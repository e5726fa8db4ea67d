package com.nortevan.search.products_content

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.currency.v2.extensions.formatConvertedPrice
import com.zenvavex.goat.currency.v2.extensions.formatConvertedRetailPrice
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.PricingDataStore
import com.nortevan.search.SearchAnalyticsSink
import com.nortevan.search.SearchRepository
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchResponse
import com.nortevan.search.SearchTrackingInfo
import com.nortevan.search.SelectionStatus
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class SearchProductsContentViewModel(
    private val isDarkModeEnabled: Boolean,
    private val searchRepository: SearchRepository,
    private val searchTrackingInfo: SearchTrackingInfo,
    private val collectionsInteractor: CollectionsInteractor,
    private val userCache: UserCache,
    private val pricingDataStore: PricingDataStore,
    private val currencyInteractor: CurrencyInteractor,
    private val analyticsSink: SearchAnalyticsSink,
    private val stateHolder: StateHolder<SearchProductsContentState>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>, SearchAnalyticsSink by analyticsSink {

    companion object

    /**
     * Rebuilds the product list from a search response. With no argument, the previous state's
     * response is reused.
     */
    private suspend fun applyCollectionResponse(collectionResponse: SearchResponse? = null, isLoadMore: Boolean = false) {
        val prevState = stateHolder.getValue()
        val response = (collectionResponse ?: prevState?.searchResponse)?.response()
        // Only facets with at least one SELECTED option are kept. A facet whose options are null
        // is dropped.
        val facets = response?.facets()
            ?.filter { it.facetOptions()?.any { element -> element.status() == SelectionStatus.SELECTED} == true }
            ?: listOf()

        // Each kept facet becomes a filter that lists only its selected option values.
        val selectedStateFacets: List<SearchRequest.FilterInfo> = facets
            .map { facet ->
                SearchRequest.FilterInfo(
                    facet.name(),
                    facet.facetOptions()?.filter { it.status() == SelectionStatus.SELECTED }?.map { it.value() } ?: listOf()
                )
            }

        val currentAppliedFilters: List<SearchRequest.FilterInfo> = stateHolder.getValue()?.currentAppliedFilters ?: listOf()
        // Selected facets of the response that are not applied yet are appended to the applied filters
        currentAppliedFilters.plus(selectedStateFacets
            .filter { !currentAppliedFilters.contains(it) }).let { unionFacetList ->
            val currencyObservable = currencyInteractor.currencyFlow()

            // When the response or its result list is null, the state is left unchanged. Applied
            // filters are not updated in that case either.
            response?.searchResult()?.let { searchResult ->
                val searchProductsList = searchResult.map {
                    val dateForFormat = DateTimeFormat.forPattern("yyyyMMdd")
                    // The value is cut to an integer before parsing, so it must read as year,
                    // month and day in eight digits. An unparsable value makes Joda throw and
                    // aborts the whole mapping.
                    val parsedReleaseDate = it.searchResultData.releaseDate?.let { date ->
                        dateForFormat.parseDateTime(date.toInt().toString())
                    }
                    val conversionRate = pricingDataStore.read().conversionRate

                    // Every product carries the full union of filters. hasGpPrice is true for
                    // every category except SHOES. compareValues ranks null below any value, so a
                    // null lowest price with a non-null retail price shows the retail price. Each
                    // first() call suspends until the currency flow emits.
                    ExtendedProductTemplate(
                        id = it.searchResultData.id.toInt(),
                        slug = "${it.searchResultData.slug}",
                        name = it.itemName,
                        sku = "",
                        subTitle = "",
                        gpPrice = null,
                        hasGpPrice = it.searchResultData.category != ProductCategory.SHOES,
                        facets = unionFacetList,
                        facetInfo = "",
                        thumbnailUrl = it.searchResultData.imageUrl ?: "",
                        imageUrl = it.searchResultData.usedImageUrl,
                        productCondition = it.searchResultData.productCondition,
                        productVariationsSize = it.searchResultData.variations?.size ?: 0,
                        priceData = formatConvertedPrice(
                            convertedCurrency = currencyObservable.first(),
                            product = it.searchResultData,
                            selectedCurrency = pricingDataStore.read().currencyCode,
                            currentPriceData = conversionRate
                        ),
                        priceInfoData = formatConvertedRetailPrice(
                            convertedCurrency = currencyObservable.first(),
                            product = it.searchResultData,
                            currentPriceData = conversionRate
                        ),
                        shouldShowRetailPrice = compareValues(it.searchResultData.lowestPriceCents, it.searchResultData.retailPriceCents) < 0,
                        isWanted = prevState?.wantsIds?.contains(it.searchResultData.id.toInt()) ?: false,
                        isWantable = it.searchResultData.isWantable ?: false,
                        shouldShowRetailPrices = false,
                        releaseDate = parsedReleaseDate?.let { date ->
                            DateTime(date)
                        },
                        releaseDateYear = it.searchResultData.releaseDateYear,
                        variationId = it.searchResultData.variationId,
                    )
                }
                // Load-more appends the new page to the products already in state. Otherwise the
                // list is replaced.
                stateHolder.update {
                    it.copy(
                        searchProducts = if (isLoadMore) (stateHolder.getValue()?.searchProducts
                            ?: listOf()) + searchProductsList else searchProductsList,
                    )
                }
            }
        }
    }
}
