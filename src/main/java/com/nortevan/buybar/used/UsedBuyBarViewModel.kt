/*
 * Drives the used-items tab of a buy bar by keeping one UsedTabState in a StateHolder and
 * rewriting it from several flows launched inside bind. bind first resolves the shopping region's
 * country. It then collects size selections, country changes and UI events. Each country change
 * refreshes consumer segments, reloads country details and restarts the used-items stream, while
 * events open screens, log analytics or request the next page. Every state change takes the
 * holder's mutex, reads the current value and emits a copy, and failures in the event, page and
 * item flows are stored in the state's error field instead of being rethrown.
 */
package com.nortevan.buybar.used

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.importDutiesInfoTap
import com.nortevan.analytics.pdpBuyViewTap
import com.nortevan.analytics.pdpGridView
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock

/**
 * Presenter that turns UsedTabEvent input and data-source flows into UsedTabState output; all its
 * collectors live in the scope created by bind.
 */
internal class UsedBuyBarViewModel(
    private val usedTabContext: UsedTabDataSource,
    private val analyticsLogger: AnalyticsListener,
    private val coordinator: UsedTabCoordinator,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val getShoppingRegionInteractor: CountryProvider,
    private val getCountryInteractor: CountryByCodeInteractor,
    private val dispatchers: DispatcherProvider,
) : Presenter<UsedTabState, UsedTabEvent> {

    /**
     * The initial state is non-null and marked as loading with no products, so the requireNotNull
     * checks below pass and the UI shows loading until the first Loaded result.
     */
    private val stateHolder = StateHolder(initialState = UsedTabState(usedProducts = emptyList(), isLoading = true))
    override val states: StateFlow<UsedTabState?> = stateHolder.states

    /**
     * Only observeUsedItems writes this, so it can cancel the previous used-products collector
     * before starting a new one.
     */
    private var usedItemsJob: Job? = null

    /**
     * Suspends until every collector launched in its coroutineScope ends, so cancelling the caller
     * stops all of them; an uncaught failure in any one cancels the rest.
     */
    override suspend fun bind(
        initialState: UsedTabState?,
        events: SharedFlow<UsedTabEvent>,
    ) = coroutineScope {

        // This runs before any collector is launched, so the first country details are already in
        // the state before sizes or events are handled.
        val userCountry = getShoppingRegionInteractor.awaitCountry()
        loadCountryDetails(userCountry.isoCode)

        usedTabContext.selectedSize
            .onEach {
                // Reading and emitting under the same lock keeps another collector from emitting
                // between the read and the write, which would otherwise lose that update.
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(selectedSize = it))
                }
            }
            .launchIn(this)

        usedTabContext.countryFlow()
            .onEach { country ->
                consumerSegmentService.refreshUserSegments()
                // loadCountryDetails suspends inside onEach, so the used-items stream restarts
                // only after the new country's details are stored, and the next country emission
                // waits until this one is done.
                loadCountryDetails(country.isoCode)
                // Each country emission replaces the previous collector with a new one in the
                // scope of bind.
                observeUsedItems(
                    scope = this,
                )
            }
            .launchIn(this)

        events
            .onEach { event ->
                when (event) {
                    is UsedTabEvent.GlobalPricingDisclaimerClicked -> {
                        // The dialog opens before the tap is tracked, with the event's country
                        // code sent as the analytics value.
                        coordinator.openGlobalPricingDialog()
                        analyticsLogger.track(
                            importDutiesInfoTap(
                                event.selectedCountry.isoCode,
                                location = "used_buy_bar"
                            )
                        )
                    }
                    is UsedTabEvent.Closed -> {
                        // The grid view is logged on close only when products were loaded. A null
                        // selectedSize is logged as "0.0" because it falls back to 0f before
                        // toString.
                        val currentState = stateHolder.value
                        val usedProductState = currentState?.usedProducts.orEmpty()
                        if (usedProductState.isNotEmpty()) {
                            analyticsLogger.track(
                                pdpGridView(
                                    productTemplateSlug = usedTabContext.slug,
                                    conditionCategory = Condition.USED.name,
                                    size = (stateHolder.value?.selectedSize ?: 0f).toString(),
                                    productCount = usedProductState.size
                                )
                            )
                        }
                    }
                    is UsedTabEvent.SelectedUsedItemToView -> {
                        val condition = if (event.selectedItem is BuyBarUsedDataItem.GoatCleanDataItem) {
                            Condition.NEW
                        } else {
                            Condition.NEW
                        }
                        // Only the two NewUsedDataItem subtypes supply a slug here; any other
                        // selected item type uses the fallback value.
                        val usedProductSlug =
                            (event.selectedItem as? BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem)?.slug
                                ?: (event.selectedItem as? BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem)?.slug
                                ?: ""
                        coordinator.openProductInventory(usedProductSlug)
                        // Missing condition, price or currency fields are sent as empty text, and
                        // the product count is taken from the state at tap time.
                        analyticsLogger.track(
                            pdpBuyViewTap(
                                productTemplateSlug = event.selectedItem.productTemplateSlug,
                                conditionCategory = event.selectedItem.shoeCondition ?: "",
                                size = event.selectedItem.size.toString(),
                                price = event.selectedItem.lowestPrice ?: "",
                                currencyCode = event.selectedItem.currencyCode ?: "",
                                productCount = stateHolder.value?.usedProducts?.size
                                    ?: 0
                            )
                        )
                    }
                    is UsedTabEvent.LoadMoreUsedProducts -> {
                        // Paging runs only after the previous load finished and the last page was
                        // not empty. The state is read twice without the lock, so both checks see
                        // the latest emitted value at that moment.
                        if (stateHolder.value?.canLoadMore == true &&
                            stateHolder.value?.isLoading == false
                        ) {
                            // event.page is the page the UI already has. For example, page 2
                            // requests page 3, and the collector runs in bind's scope.
                            loadUsedPage(this, event.page + 1)
                        }
                    }
                    is UsedTabEvent.Opened -> {
                        coordinator.openTrust()
                    }
                }
            }
            .catch { ex ->
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(error = ex))
                }
            }
            .launchIn(this)
    }

    /**
     * Each call launches a separate collector that usedItemsJob does not track, so a country
     * change does not cancel a page load that is still running.
     */
    private fun loadUsedPage(
        scope: CoroutineScope,
        page: Int
    ) {
        usedTabContext
            .loadPage(page)
            .flowOn(dispatchers.defaultDispatcher)
            .onEach { page ->
                when (page) {
                    // Unlike observeUsedItems, Idle here only sets the loading flag and keeps the
                    // products already shown.
                    UsedItemsState.Idle -> {
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            stateHolder.mutableState.emit(state.copy(isLoading = true))
                        }
                    }
                    is UsedItemsState.Loaded -> {
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            // Results are appended. With 20 items shown and a page of 10, the list
                            // grows to 30 and canLoadMore stays true; with an empty page it stays
                            // at 20 and canLoadMore becomes false, which blocks later
                            // LoadMoreUsedProducts events.
                            stateHolder.mutableState.emit(
                                state.copy(
                                    usedProducts = state.usedProducts + page.items,
                                    isLoading = false,
                                    canLoadMore = page.items.isNotEmpty()
                                )
                            )
                        }
                    }
                }
            }
            .catch { ex ->
                stateHolder.mutex.withLock {
                    // After catch the flow completes, so this page load stops, and the error sits
                    // in the state next to the products already loaded.
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(error = ex))
                }
            }.launchIn(scope)
    }

    /**
     * Runs the main used-products stream, whose results replace the list instead of being
     * appended.
     */
    private fun observeUsedItems(
        scope: CoroutineScope,
    ) {
        // Cancelling first means that after a country change only the new stream writes
        // usedProducts and canLoadMore.
        usedItemsJob?.cancel()
        usedItemsJob = usedTabContext.getUsedProducts()
            .flowOn(dispatchers.defaultDispatcher)
            .onEach { usedItemsState ->
                when (usedItemsState) {
                    // Idle clears the list and sets canLoadMore back to true, so paging starts
                    // over for the new stream.
                    UsedItemsState.Idle -> {
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            stateHolder.mutableState.emit(
                                state.copy(
                                    usedProducts = emptyList(),
                                    isLoading = true,
                                    canLoadMore = true,
                                )
                            )
                        }

                        // Because onEach suspends here, the next emission from the stream is
                        // handled no sooner than 500 ms after the reset.
                        delay(500)
                    }
                    is UsedItemsState.Loaded -> {
                        // Loaded replaces the whole list, and an empty result sets canLoadMore to
                        // false.
                        stateHolder.mutex.withLock {
                            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                            stateHolder.mutableState.emit(
                                state.copy(
                                    usedProducts = usedItemsState.items,
                                    isLoading = false,
                                    canLoadMore = usedItemsState.items.isNotEmpty(),
                                )
                            )
                        }
                    }
                }

            }
            .catch { ex ->
                stateHolder.mutex.withLock {
                    // An error ends this stream's collector; usedItemsJob still points to the
                    // finished job until the next country change cancels and replaces it.
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(error = ex))
                }
            }.launchIn(scope)
    }

    private suspend fun loadCountryDetails(isoCode: String) {
        val userCountry = getShoppingRegionInteractor.awaitCountry()
        // awaitFirst takes the first emission of the Rx stream and fails if the stream completes
        // without one. That failure is not caught here, so it leaves bind or the country collector
        // and cancels bind's scope.
        val selectedCountry = getCountryInteractor
            .observeCountry(isoCode).awaitFirst()

        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            // The disclaimer is shown only when the feature flag is on and both the short and the
            // body global-pricing copy are non-null.
            stateHolder.mutableState.emit(
                state.copy(
                    selectedCountry = selectedCountry,
                    showGlobalPricingDisclaimer =
                        featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.GlobalPricingConditionalCopyEnabled) &&
                                selectedCountry.globalPricingShortCopy != null &&
                                selectedCountry.globalPricingBodyCopy != null,
                )
            )
        }
    }

    companion object
}
