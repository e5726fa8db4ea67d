/*
 * Turns buy-bar UI events into view-model calls, listener callbacks, state updates and analytics
 * tracking. Each call reads the drop data item from the current state once, then branches on the
 * event type. State changes all follow one pattern: take the holder's mutex, read the mutable
 * state, require it to be non-null, and emit a copy with only the changed fields, so concurrent
 * read-copy-emit updates cannot overwrite each other. Event types without a branch are ignored.
 */
package com.nortevan.buybar

import com.nortevan.analytics.pdpBuyBarView
import com.nortevan.buybar.models.domain.BuyBarSheetState
import kotlinx.coroutines.rx2.c
import kotlinx.coroutines.sync.withLock

class BuyBarEventCollector(
    private val viewModel: BuyBarViewModel,
    private val isDropFlow: Boolean,
) {
    /**
     * As a suspend operator, the collector is called like a function with one event at a time, and
     * it may suspend on the mutex or on the country lookup.
     */
    suspend operator fun invoke(event: BuyBarEvent) {
        // Read before branching, so refresh and size-resolution calls get a possibly null snapshot
        // of the item rather than reading state again.
        val dataItem = viewModel.stateHolder.value?.buyBarDropDataItem
        when (event) {
            is BuyBarEvent.SizeGuideClicked -> {
                // Refresh happens only when scrollToInitialPosition is true and outOfStock is
                // false; with scroll false and outOfStock true the guide is shown directly; with
                // both false neither branch runs.
                val shouldRefresh = viewModel.stateHolder.value?.scrollToInitialPosition == true &&
                    !viewModel.stateHolder.value?.outOfStock!!
                if (shouldRefresh) {
                    viewModel.callRefreshDropSizes(dataItem, isDropFlow, isSelectedSizeEvent = true)
                } else if (viewModel.stateHolder.value?.outOfStock == true) {
                    val stateHolder = viewModel.stateHolder
                    // Holding the mutex keeps the read of the current state and the emit of its
                    // copy together as one step.
                    stateHolder.mutex.withLock {
                        val state = stateHolder.mutableState.value
                        // Throws IllegalArgumentException when no state has been set yet.
                        require(state != null) { "Cannot update a null state" }
                        // Clears loading and shows retail sizes, and treats a missing data item as
                        // not sold out.
                        stateHolder.mutableState.emit(state.copy(
                            isSizeGuideVisible = true,
                            isLoading = false,
                            showRetailSizes = true,
                            isDropFlow = isDropFlow,
                            isSoldOut = dataItem?.soldOut ?: false,
                        ))
                    }
                }
                // Runs after either branch, or neither, and a missing flag is reported as false.
                viewModel.listener.onUsedListingsAvailabilityChanged(
                    viewModel.stateHolder.value?.onlyUsedListingsAvailable ?: false
                )
            }
            is BuyBarEvent.BuyBarTabSelected -> {
                val stateHolder = viewModel.stateHolder
                stateHolder.mutex.withLock {
                    val state = stateHolder.mutableState.value
                    require(state != null) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(selectedBuyBarTab = event.tab))
                }
            }
            is BuyBarEvent.ListingsReloaded -> {
                // ListingsReloaded passes false here, while CloseClicked passes true.
                viewModel.callUpdateActiveState(false)
            }
            is BuyBarEvent.SellClicked -> {
                viewModel.listener.onRefresh()
            }
            is BuyBarEvent.CloseClicked -> {
                viewModel.callUpdateActiveState(true)
            }
            is BuyBarEvent.CountryClicked -> {
                val country = viewModel.regionalSettingsInteractor.getSelectedCountry()
                // Resolves the address country matching the selected regional setting
                val selectedCountry = viewModel.countriesRepository.getCountry(country.isoCode).c()
                // A null canChangeCountry is passed as false.
                viewModel.listener.onCountryClicked(
                    selectedCountry,
                    viewModel.stateHolder.value?.canChangeCountry == true
                )
            }
            is BuyBarEvent.OfferClicked -> {
                viewModel.listener.onOfferClicked(
                    event.productTemplateSlug,
                    event.selectedSize,
                    event.wantId
                )
            }
            is BuyBarEvent.SizeItemClicked -> {
                // The change notification runs before the item at the same position is resolved.
                viewModel.callNotifyIfSelectedSizeChanged(event.position)
                viewModel.callResolveSizeItem(event.position, isDropFlow, dataItem)
            }
            is BuyBarEvent.ShippingInfoClicked -> {
                // The shown flag is reset before the shipping info is rebuilt.
                viewModel.userSharedPrefs.setShippingInfoShown(false)
                val countryCode = viewModel.buyBarContext.getCountryCode()
                val stateHolder = viewModel.stateHolder
                stateHolder.mutex.withLock {
                    val state = stateHolder.mutableState.value
                    require(state != null) { "Cannot update a null state" }
                    // Shipping info is built from the locked state's sizes and selection, so it
                    // matches the state being copied.
                    stateHolder.mutableState.emit(state.copy(
                        countryCode = countryCode,
                        shippingInfo = viewModel.callBuildShippingInfo(
                            state.sizeItems, state.selectedSize, state.selectedPosition, isDropFlow
                        ),
                        isShippingInfoVisible = false,
                    ))
                }
            }
            is BuyBarEvent.SizeItemSelected -> {
                // Unlike SizeItemClicked, the resolved item is kept here to fill the analytics
                // event.
                val sizeItem = viewModel.callResolveSizeItem(event.position, isDropFlow, dataItem)
                val state = viewModel.stateHolder.value
                // Source is "buy_bar" only for an expanded sheet, and a null state gives "pdp".
                val fromBuyBar = state?.buyBarSheetState == BuyBarSheetState.STATE_EXPANDED
                val fromSource = if (fromBuyBar) "buy_bar" else "pdp"
                // lowestPriceDiff needs a non-null lowest price below retail: retail 200 and
                // lowest 150 give true, while a null retail counts as 0 and gives false.
                viewModel.analyticsLogger.track(pdpBuyBarView(
                    fromSource = fromSource,
                    productTemplateSlug = sizeItem.productTemplateSlug ?: "",
                    buyBarTab = state?.selectedBuyBarTab?.name ?: "",
                    lowestPriceDiff = sizeItem.lowestPrice != null && (sizeItem.retailPrice ?: 0L) > (sizeItem.lowestPrice?.toLong() ?: 0L),
                    sizeItem = sizeItem.sizePresentation,
                    lowestPrice = "${sizeItem.lowestPrice}",
                    localCurrency = sizeItem.currencyCode ?: "",
                    newListingCount = sizeItem.newStock,
                    usedListingCount = sizeItem.usedStock,
                    newListingLowest = sizeItem.newStandardPrice,
                    instantShipPrice = sizeItem.instantShipPrice ?: "",
                    newListingLowestOpenBox = sizeItem.newBoxIssuePrice,
                    newListingLowestDefects = sizeItem.newWDefectsPrice,
                    usedListingLowestClean = sizeItem.usedCleanPrice,
                    usedListingLowest = sizeItem.usedPrice,
                    newTopOfferPrice = sizeItem.standardTopOffer ?: "",
                    retailShippingPrice = sizeItem.standardLastSale ?: "",
                    openboxTopOfferPrice = sizeItem.boxIssueTopOffer ?: "",
                    openboxRetailShippingPrice = sizeItem.boxIssuePriceLastSold,
                    fromBuyBar = fromBuyBar,
                ))
            }
            else -> {}
        }
    }
}
