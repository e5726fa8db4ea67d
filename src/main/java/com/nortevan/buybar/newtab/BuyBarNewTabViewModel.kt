/*
 * Presents the new-condition buy bar tab. bind first resolves the shopping country, then branches:
 * without a dropId it collects a sorted list of price items, and with one it loads a single
 * lowest-price item and re-emits it for each selected size. It also follows price and country
 * changes and routes UI events to the navigator and analytics. Every state change takes the
 * StateHolder mutex, copies the current NewTabState and emits the copy, so concurrent collectors
 * never overwrite each other's fields.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.ShoeCondition as LegacyShoeCondition
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.cartAdd
import com.nortevan.analytics.importDutiesInfoTap
import com.nortevan.analytics.pdpBuyViewTap
import com.nortevan.analytics.pdpGridView
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock

/**
 * A non-null dropId switches the tab into the drop flow; the three algolia values are only
 * forwarded to the cart analytics event.
 */
class BuyBarNewTabViewModel(
    private val newTabContext: NewTabDataSource,
    private val newTabCoordinator: NewTabNavigator,
    private val analyticsLogger: AnalyticsListener,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val getShoppingRegionInteractor: CountryProvider,
    private val getCountryInteractor: CountryByCodeInteractor,
    private val dropId: String?,
    // Analytics params
    private val algoliaIndex: String?,
    private val algoliaObjectId: String?,
    private val algoliaQueryId: String?,
) : Presenter<NewTabState, NewTabEvent> {

    /**
     * The state starts as loading, and isDropFlow is fixed from dropId before bind runs.
     */
    private val stateHolder = StateHolder(
        initialState = NewTabState(
            isLoading = true,
            isDropFlow = dropId != null
        )
    )

    override val states: StateFlow<NewTabState?> = stateHolder.states

    /**
     * All collectors are launched in this coroutineScope, so bind suspends until every one of them
     * completes or the caller is cancelled. The country is loaded before any collector starts, so
     * selectedCountry is already set when items arrive.
     */
    override suspend fun bind(
        initialState: NewTabState?,
        events: SharedFlow<NewTabEvent>
    ) =
        coroutineScope {
            val selectedCountry = getShoppingRegionInteractor.awaitCountry()
            loadCountry(selectedCountry.isoCode)

            if (dropId == null) observeBuyBarItems()
            else {
                // The drop item is fetched once, and every later size change copies this same
                // snapshot.
                val bfBuyBarDataItem = newTabContext.loadLowestPrice(dropId)!!
                // A segmentId with any non-blank text locks the country picker for the drop.
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        state.copy(isRestrictedToChangeCountry = !bfBuyBarDataItem.segmentId.isNullOrBlank())
                    )
                }

                newTabContext.selectedSizeFlow
                    .onEach { selectedSize ->
                        val copy = bfBuyBarDataItem.copy(selectedSize = selectedSize)
                        // A size counts as in stock only if an entry matches it by size or
                        // presentationSize and has inStock true; no match also gives sold out.
                        val selectedDropItemHasStockForSize = bfBuyBarDataItem.sizeStockStatuses
                            .find {
                                it.size == selectedSize || it.presentationSize == selectedSize
                            }
                            ?.inStock == true

                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            // newProducts is replaced with the one copied item rather than
                            // appended, so the list always holds exactly the current size's item.
                            stateHolder.mutableState.emit(
                                state.copy(
                                    newProducts = listOf(copy),
                                    isDropFlow = true,
                                    isSelectedDropItemSizeSoldOut = !selectedDropItemHasStockForSize
                                )
                            )
                        }
                    }
                    .catch { e ->
                        stateHolder.mutex.withLock {
                            // The error is stored in state, and because catch ends the flow, later
                            // size changes are no longer reflected.
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            stateHolder.mutableState.emit(state.copy(error = e))
                        }
                    }
                    .launchIn(this)
            }

            newTabContext.priceFlow
                .onEach { price ->
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // Each priceFlow value is written into the state's selectedSize field.
                        stateHolder.mutableState.emit(state.copy(selectedSize = price))
                    }
                }
                .launchIn(this)


            // distinctUntilChanged keeps re-emissions of the same country from refetching.
            // Segments are refreshed before the country and, without a dropId, items are reloaded,
            // and the item cache is bypassed so prices match the new region.
            newTabContext.countryFlow()
                .map { it.isoCode }
                .distinctUntilChanged()
                .onEach { isoCode ->
                    consumerSegmentService.refreshUserSegments()
                    // loadCountry suspends inside onEach, so a later country change waits until
                    // this one is fully applied.
                    loadCountry(isoCode)
                    // In the drop flow the single item is not reloaded here.
                    if (dropId == null) observeBuyBarItems(invalidateCache = true)
                }
                .launchIn(this)

            events.onEach { event ->
                val user = userCache.read()
                // The user is read on every event, so logging in while the tab is open takes
                // effect on the next tap.
                val isLoggedIn = (user != null)
                when (event) {
                    is NewTabEvent.BuyBestPriceClicked -> {
                        val item = event.newLowestPriceItem
                        // The three buy events share openCheckoutAndTrack and differ only in which
                        // item supplies the order and currency.
                        openCheckoutAndTrack(
                            isLoggedIn,
                            item.newOrder,
                            item.currencyCode,
                        )

                    }

                    is NewTabEvent.BuyInstantShipClicked -> {
                        val item = event.newInstantShipLowestPriceItem
                        openCheckoutAndTrack(
                            isLoggedIn,
                            item.newOrder,
                            item.currencyCode,
                        )
                    }

                    is NewTabEvent.BuyFashionPriceClicked -> {
                        val item = event.fashionPriceItem
                        openCheckoutAndTrack(
                            isLoggedIn,
                            item.newOrder,
                            item.currencyCode,
                        )
                    }

                    is NewTabEvent.PriorityProcessingTextClicked ->
                        newTabCoordinator.openInstantModal(event.newInstantShipLowestPriceItem.productTemplateId)
                    is NewTabEvent.GlobalPricingDisclaimerClicked -> {
                        newTabCoordinator.hideGlobalPricingDialog()
                        // A missing selected country is tracked with an empty code instead of
                        // skipping the event.
                        val countryCode = event.selectedCountry?.isoCode ?: ""
                        analyticsLogger.track(
                            importDutiesInfoTap(countryCode, "new_buy_bar")
                        )
                    }

                    is NewTabEvent.GlobalPricingNonGPDisclaimerClicked -> {
                        // This branch calls closeGlobalPricingDialog, while the other disclaimer
                        // branch calls hideGlobalPricingDialog; both log the same analytics event.
                        newTabCoordinator.closeGlobalPricingDialog()
                        val countryCode = event.selectedCountry?.isoCode ?: ""
                        analyticsLogger.track(
                            importDutiesInfoTap(countryCode, "new_buy_bar")
                        )
                    }

                    is NewTabEvent.BuyLowestPriceClicked -> {
                        val item = event.newLowestPriceBadBoxItem
                        openCheckoutAndTrack(
                            isLoggedIn,
                            item.newOrder,
                            item.currencyCode,
                        )
                    }

                    is NewTabEvent.DropReservationClicked ->
                        newTabCoordinator.openOrderReservation(
                            event.dropId,
                            event.size,
                            event.presentationSize
                        )

                    is NewTabEvent.ViewNewAndDefectClicked -> {
                        val slug = event.newAndDefectsItem.productTemplateSlug
                        val size = event.newAndDefectsItem.shoeSize
                        val specialType = event.newAndDefectsItem.specialType
                        val currencyCode = event.newAndDefectsItem.currencyCode
                        val priceLabel = event.newAndDefectsItem.formattedPrice
                        // The product count comes from the current state and is 0 when the state
                        // or its list is null.
                        val productsCount = stateHolder.value?.newProducts?.size ?: 0
                        // The inventory screen gets the data source's default country, not the
                        // selectedCountry held in state.
                        val selectedCountry = newTabContext.getDefaultCountry()

                        newTabCoordinator.openProductInventory(
                            slug, selectedCountry, size, specialType
                        )
                        // region Analytics
                        analyticsLogger.track(
                            pdpBuyViewTap(
                                productTemplateSlug = slug,
                                conditionCategory = ShoeCondition.NEW_WITH_DEFECTS.string,
                                size = size.toString(),
                                currencyCode = currencyCode,
                                price = priceLabel,
                                productCount = productsCount,
                            )
                        )
                        // endregion Analytics
                    }

                    is NewTabEvent.NoOpEvent -> {
                        val newItems = stateHolder.value?.newProducts
                        // This return leaves only the lambda for this event, so later events are
                        // still collected.
                        if (newItems.isNullOrEmpty()) return@onEach

                        val shoeCondition = LegacyShoeCondition.NEW
                        // A null size is sent as an empty string.
                        val selectedSize = stateHolder.value?.selectedSize?.toString() ?: ""
                        analyticsLogger.track(
                            pdpGridView(
                                productTemplateSlug = newTabContext.sizeTitle,
                                conditionCategory = shoeCondition.name,
                                size = selectedSize,
                                productCount = newItems.size,
                            )
                        )
                    }

                }
            }.catch { e ->
                stateHolder.mutex.withLock {
                    // Any exception from an event handler is stored as the state error, and event
                    // collection then stops because catch completes the flow.
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(error = e))
                }
            }.launchIn(this)
        }

    /**
     * Holds the one active items collection so that a reload can cancel it.
     */
    private var itemsJob: Job? = null

    private fun CoroutineScope.observeBuyBarItems(
        invalidateCache: Boolean = false
    ) {
        // Cancelling first keeps a slower collection for the previous region from overwriting
        // newer items.
        itemsJob?.cancel()
        itemsJob = launch {
            // Items are ordered by sortOrder, then by lowestPrice; for example sortOrder 1 at 200
            // comes before sortOrder 2 at 100, and within sortOrder 1 a price of 150 comes before
            // 180.
            newTabContext.getItemsFlow(invalidateCache)
                .collect { newProducts ->
                    val items = newProducts
                        .sortedWith(compareBy(PriceItem::sortOrder, PriceItem::lowestPrice))
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(state.copy(newProducts = items))
                    }
                }
        }
    }

    /**
     * Looks up the country by ISO code and stores it along with whether the global pricing
     * disclaimer applies.
     */
    private suspend fun loadCountry(isoCode: String) {
        // awaitFirst takes only the first emission of the Rx source, and it throws if the source
        // completes without emitting.
        val selectedCountry = getCountryInteractor.observeCountry(isoCode).awaitFirst()
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            // The disclaimer shows only when the feature flag is on and the country has both a
            // short copy and a body copy; if either copy is null, it stays hidden.
            stateHolder.mutableState.emit(
                state.copy(
                    selectedCountry = selectedCountry,
                    showGlobalPricingDisclaimer = featureFlagManager.isFeatureFlagEnabled(
                        GoatFeatureFlag.GlobalPricingConditionalCopyEnabled
                    )
                            && selectedCountry.run { globalPricingShortCopy != null && globalPricingBodyCopy != null }
                )
            )
        }
    }


    /**
     * Logged-in users go straight to checkout with a default CheckoutConfiguration, and others get
     * the order summary in the child router. The cart event is tracked in both cases.
     */
    private fun openCheckoutAndTrack(
        isLoggedIn: Boolean,
        order: NewOrder,
        currencyCode: String,
    ) {
        if (isLoggedIn) {
            newTabCoordinator.openCheckout(
                paymentOrder = order,
                checkoutConfiguration = CheckoutConfiguration()
            )
        } else {
            newTabCoordinator.showOrderSummaryInChildRouter()
        }

        // Navigation runs before tracking, so the screen has already opened when the event is
        // built. The shoe and box conditions use !! and throw if null.
        analyticsLogger.track(
            cartAdd(
                orderNumber = "",
                productTemplateSlug = order.productTemplateSlug,
                conditionCategory = "new",
                size = order.orderItemSize.toString(),
                price = order.priceCents.toString(),
                shoeCondition = order.orderItemShoeCondition!!,
                boxCondition = order.orderItemBoxCondition!!,
                instantShip = order.instantShippable,
                instantShipAvailable = order.instantShippable,
                lowestPrice = order.priceCents.toString(),
                fastestPrice = "${order.instantShipPriceCents}",
                underRetail = false,
                currencyCode = currencyCode,
                userID = userCache.read()?.id?.toString() ?: "",
                index = algoliaIndex ?: "",
                queryID = algoliaQueryId ?: "",
                objectID = algoliaObjectId ?: "",
                defaultPaymentProcessor = "",
                isApparelProduct = order.isApparelProduct
            )
        )
    }

    companion object

}
