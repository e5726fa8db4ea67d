package com.nortevan.buybar

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.nortevan.buybar.models.domain.SizeItem
import com.nortevan.buybar.newtab.SizeListener
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import com.nortevan.buybar.offer.SizeSelectionListener as OfferSizeSelectionListener
import com.nortevan.buybar.used.SizeSelectionListener as UsedSizeSelectionListener

/**
 * Presenter of the buy bar sheet (BuyBarController). It builds one BuyBarState from the buy bar
 * data source (product, sizes, tabs, sheet state, region, promo code), hands the selected size to
 * the new, used and offer tabs, and turns the sheet's events into calls on the hosting screen.
 *
 * Written from its callers (BuyBarComponentFactories.createPresenter, BuyBarComponent,
 * BuyBarController and the helpers that read its members: buyBarContext, stateHolder, listener,
 * userSharedPrefs, regionalSettingsInteractor, countriesRepository, analyticsLogger); the class
 * was missing from the first commit. buyBarContext is what the factory builds as
 * BuyBarInteractorBundle.
 */
class BuyBarViewModel(
    private val productUrlKey: String?,
    private val analyticsSlugValue: String?,
    private val fetchExperiments: Boolean,
    val analyticsLogger: AnalyticsListener,
    val buyBarContext: BuyBarRepository,
    private val pageListener: BuyBarPageListener,
    val listener: BuyBarCallbacks,
    private val newTabSizeListener: SizeListener,
    private val usedSizeListener: UsedSizeSelectionListener,
    private val offerSizeListener: OfferSizeSelectionListener,
    private val featureFlagManager: FeatureFlagManager,
    val regionalSettingsInteractor: CountryProvider,
    val countriesRepository: CountryByCodeInteractor,
    val userSharedPrefs: AppPrefs,
) : Presenter<BuyBarState, BuyBarEvent> {

    /**
     * Starts hidden with the sheet collapsed (BuyBarState()). Every update is a locked
     * read-copy-emit, so the collectors below cannot overwrite each other's fields.
     */
    val stateHolder = StateHolder(initialState = BuyBarState())
    override val states: StateFlow<BuyBarState?> = stateHolder.states

    override suspend fun bind(
        initialState: BuyBarState?,
        events: SharedFlow<BuyBarEvent>,
    ) = coroutineScope {
        // A restored state is shown again as it was.
        if (initialState != null) stateHolder.updateState(initialState)

        buyBarContext.getSheetStates()
            .onEach { sheetState -> stateHolder.update { it.copy(buyBarSheetState = sheetState) } }
            .launchIn(this)

        buyBarContext.getCountries()
            .distinctUntilChangedBy { it?.isoCode }
            .onEach { country ->
                // The state holds the address model of the region; the whole region is
                // reported to the hosting screen on every change.
                val selectedCountry = country?.let { countriesRepository.observeCountry(it.isoCode).awaitFirst() }
                stateHolder.update { it.copy(selectedCountry = selectedCountry) }
                listener.onShippingRegionChanged(selectedCountry, stateHolder.value?.isAvailabilityRestricted == true)
            }
            .catch { error -> stateHolder.update { it.copy(error = error) } }
            .launchIn(this)

        buyBarContext.getSizeList()
            .onEach { sizes -> updateSizes(sizes) }
            .catch { error -> stateHolder.update { it.copy(error = error) } }
            .launchIn(this)

        events
            .onEach { event -> handleEvent(event) }
            .launchIn(this)

        launch { loadProduct() }
    }

    /**
     * Product fields shown above the sizes, the drop (if any) and the promo code tab. The bar,
     * hidden until then (BuyBarState.show), shows once its product is loaded.
     */
    private suspend fun loadProduct() {
        try {
            val productTemplate = buyBarContext.getProductTemplate()
            val drop = buyBarContext.getDropData()
            // A product with no eligible promo code (the lookup fails) shows no promo code tab.
            val promoCode = runCatching { buyBarContext.getPromoCode(productTemplate.id.toString()) }.getOrNull()
            stateHolder.update {
                it.copy(
                    show = true,
                    productSizeUnit = productTemplate.sizeUnit,
                    productSizeGender = productTemplate.singleGender,
                    productBrand = productTemplate.brandName,
                    forAuction = productTemplate.forAuction,
                    buyBarDropDataItem = drop,
                    dropId = drop?.surpriseDropId,
                    isSurpriseDrop = drop != null,
                    showPromoCodeTab = promoCode != null,
                    promocodeTitle = promoCode?.title,
                    promocodeExpiry = promoCode?.expiration,
                )
            }
            // A drop lists its own sizes instead of the product's size list.
            if (drop != null) {
                updateSizes(buyBarContext.getSizesForDrop(drop))
            }
        } catch (error: Exception) {
            stateHolder.update { it.copy(error = error) }
        }
    }

    /**
     * A null or empty list means nothing is in stock. When only used listings are in stock the
     * hosting screen is told so.
     */
    private suspend fun updateSizes(sizes: List<SizeItem>?) {
        val onlyUsed = !sizes.isNullOrEmpty() && sizes.none { it.newStock } && sizes.any { it.usedStock }
        stateHolder.update {
            it.copy(
                sizeItems = sizes,
                outOfStock = sizes.isNullOrEmpty(),
                onlyUsedListingsAvailable = onlyUsed,
            )
        }
        listener.onUsedListingsAvailabilityChanged(onlyUsed)
    }

    private suspend fun handleEvent(event: BuyBarEvent) {
        when (event) {
            is BuyBarEvent.BuyBarShown -> stateHolder.update { it.copy(show = true) }
            is BuyBarEvent.BuyBarTabSelected -> stateHolder.update { it.copy(selectedBuyBarTab = event.tab) }
            is BuyBarEvent.SizeItemClicked -> selectSize(event.position)
            is BuyBarEvent.SizeItemSelected -> selectSize(event.position)
            is BuyBarEvent.OfferClicked ->
                listener.onOfferClicked(event.productTemplateSlug, event.selectedSize, event.wantId)
            is BuyBarEvent.SellClicked -> listener.onRefresh()
            is BuyBarEvent.CloseClicked -> listener.onDismiss()
            else -> Unit
        }
    }

    /**
     * The size at [position] becomes the selected one; every tab gets it, and the tabs that have
     * listings for it are shown, opening on the position the data source gives.
     */
    private suspend fun selectSize(position: Int) {
        val sizeItem = stateHolder.value?.sizeItems?.getOrNull(position) ?: return
        val isDropFlow = stateHolder.value?.buyBarDropDataItem != null
        newTabSizeListener.setSizeValue(sizeItem.originalSize)
        newTabSizeListener.setSizeLabel(sizeItem.sizePresentation)
        usedSizeListener.onSizeSelected(sizeItem.originalSize)
        offerSizeListener.onSizeSelected(sizeItem.originalSize)
        val tabsAndPosition = buyBarContext.getTabsAndPosition(sizeItem, isDropFlow)
        stateHolder.update {
            it.copy(
                selectedSizeItem = sizeItem,
                scrollToInitialPosition = false,
                buyBarTabItems = tabsAndPosition?.first ?: it.buyBarTabItems,
                initialTabPosition = tabsAndPosition?.second ?: it.initialTabPosition,
            )
        }
        tabsAndPosition?.let { pageListener.onTabPositionSelected(it.second) }
    }
}
