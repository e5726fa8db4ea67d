package com.nortevan.search.products_content

import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.utils.StringUtils
import com.nortevan.collections.CollectionsInteractor
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.search.BottomSheetStateSource
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.GlobalPricingData
import com.nortevan.search.PricingDataStore
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchResponse
import com.nortevan.search.SelectionStatus
import kotlinx.coroutines.flow.first

class SearchProductsContentViewModel(
    private val isDarkModeEnabled: Boolean,
    private val searchInteractor: SearchParams,
    private val collectionsInteractor: CollectionsInteractor,
    private val currencyCache: PricingDataStore,
    private val currencyInteractor: CurrencyInteractor,
    private val regionalSettingsInteractor: CountryProvider,
    override val stateHolder: StateHolder<SearchProductsContentState>,
) : Presenter<SearchProductsContentState, SearchProductsContentEvent>,
    BottomSheetStateSource {

    companion object

    /*
        * toggle selected color facet, and trigger notify collections change
        * */
    private suspend fun updateSelectedColorFacet(selectedFacetOption: FacetOption) {
        // The lock covers both the read and the emit, so a concurrent update cannot emit a state
        // built from a snapshot older than this one.
        val mutex = stateHolder.mutex
        mutex.lock()
        try {
            // Throws IllegalArgumentException when there is no state; the finally block still
            // releases the lock.
            val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }

            val updatedFacets =
                stateHolder.value?.searchResponse?.response?.facets?.map { facet ->
                    when (facet.name) {
                        SearchFilterField.COLOR -> {
                            facet.copy(
                                facetOptions = facet.facetOptions?.map { option ->
                                    when (selectedFacetOption.value == option.value) {
                                        // Toggles the matching option: NONE becomes SELECTED, and
                                        // any other status becomes NONE.
                                        true -> option.copy(
                                            status = when (option.status) {
                                                SelectionStatus.NONE -> SelectionStatus.SELECTED
                                                else -> SelectionStatus.NONE
                                            },
                                        )

                                        else -> option
                                    }
                                }?.ifEmpty { null }?.toCollection(ArrayList()),
                            )
                        }

                        else -> facet
                    }
                }

            val searchResponse = stateHolder.value?.searchResponse
            val updatedResponse = searchResponse?.response?.copy(
                facets = updatedFacets?.ifEmpty { null }?.toCollection(ArrayList()),
            )

            stateHolder.mutableState.emit(
                currentState.copy(
                    searchResponse = updatedResponse?.let { searchResponse?.copy(response = it) },
                ),
            )
        } finally {
            mutex.unlock()
        }

        // Called after unlock so it never runs while this update holds the lock.
        notifyCollectionsChanged()
    }

    /**
     * Splits the DiscountTag facet into an under-retail facet and a sale facet, each holding
     * one of its options. When an InStock facet exists it is moved between the two.
     *
     * Insertion order:
     * - If InStock exists: DiscountTagUnderRetail → InStock → DiscountTagSale
     * - If DiscountTag only: DiscountTagUnderRetail → DiscountTagSale
     */
    private fun reorderDiscountFacets(searchResponse: SearchResponse): SearchResponse {
        val facets = searchResponse.response?.facets ?: emptyList()

        val reordered = buildList {
            // First pass: find DiscountTag and InStock
            val inStockIndex = facets.indexOfFirst { it.name == SearchFilterField.IS_IN_STOCK }
            val discountTagIndex = facets.indexOfFirst { it.name == SearchFilterField.DISCOUNT_TAG }

            // Second pass: build the ordered list
            facets.forEach { facet ->
                when {
                    // Split DiscountTag into two facets
                    discountTagIndex >= 0 && facet.name == SearchFilterField.DISCOUNT_TAG -> {
                        // Option value "under_retail" maps to the under-retail facet, and every
                        // other value maps to the sale facet.
                        val splitFacets = facet.facetOptions
                            ?.map { option ->
                                Facet(
                                    name = when (option.value) {
                                        "under_retail" -> SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL
                                        else -> SearchFilterField.DISCOUNT_TAG_SALE
                                    },
                                    displayName = facet.displayName,
                                    type = facet.type,
                                    min = facet.min,
                                    max = facet.max,
                                    rangeStatus = facet.rangeStatus,
                                    facetOptions = arrayListOf(option),
                                    data = facet.data,
                                    facetValues = facet.facetValues,
                                )
                            }

                        // Only the first facet of each kind is kept, so additional
                        // non-"under_retail" options are not carried over.
                        val underRetailFacet = splitFacets?.firstOrNull {
                            it.name == SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL
                        }
                        val saleFacet = splitFacets?.firstOrNull {
                            it.name == SearchFilterField.DISCOUNT_TAG_SALE
                        }

                        when {
                            // If InStock exists (might come before or after in the list)
                            inStockIndex >= 0 -> {
                                underRetailFacet?.let { add(it) }
                                // Insert InStock between the split facets
                                add(facets[inStockIndex])
                                saleFacet?.let { add(it) }
                            }
                            // No InStock, just place discount facets
                            else -> {
                                underRetailFacet?.let { add(it) }
                                saleFacet?.let { add(it) }
                            }
                        }
                    }
                    // Skip InStock here if we handled it with DiscountTag
                    discountTagIndex >= 0 && facet.name == SearchFilterField.IS_IN_STOCK -> {
                        // Already handled
                    }
                    // Add all other facets as-is
                    else -> add(facet)
                }
            }
        }

        // A null response stays null, and the outer response is copied unchanged apart from that.
        val newResponse = searchResponse.response?.copy(facets = ArrayList(reordered))
        return searchResponse.copy(response = newResponse)
    }

    suspend fun loadGlobalPricing(isRefresh: Boolean = false) {
        val defaultCountry = currencyCache.read().lowestPriceCents
        // With no refresh requested and a non-empty cached lowestPriceCents, the fetch is skipped.
        if (!isRefresh && StringUtils.isNotEmpty(defaultCountry)) {
            return // Return if no need to refresh and not initial load
        }

        // If nothing is fetched, the cache is left untouched.
        val searchResponse = fetchBrowseFacets("lowest_price_cents") ?: return
        val lowestPriceCentsFacet = searchResponse.response.facets?.firstOrNull { facet -> facet.name == SearchFilterField.LOWEST_PRICE_CENTS }

        val countryMap = lowestPriceCentsFacet?.data?.globalPricingRegions
        val currentCountry = regionalSettingsInteractor.awaitCountry()
        // Prices are keyed by the country's ISO code. A missing entry yields null, and that null
        // is still written to the cache.
        val lowestPriceCents = countryMap?.get(currentCountry.isoCode)
        val currencyMap = lowestPriceCentsFacet?.data?.currencyRates
        // Waits for the stream's first value and uses it as the current currency.
        val currentCurrency = currencyInteractor.currencyStream().first()
        val baseToCurrencyRate = currencyMap?.get(currentCurrency.isoCode)
        // Both fields are overwritten together, even when either lookup came back null.
        currencyCache.write(GlobalPricingData(lowestPriceCents = lowestPriceCents, baseToCurrencyRate = baseToCurrencyRate))
    }

}
