/*
 * Drives a product detail screen. bind starts one product load, then turns each incoming event
 * into a coordinator navigation call, a want toggle, an entity lookup or a submit-and-track step.
 * The load combines the product from productInventoryContext with the shopping-region country, the
 * current currency and a feature flag, and writes the result into the single ProductInventoryState
 * held by stateHolder. Every state write takes stateHolder.mutex and copies the current value, so
 * a load and a want toggle that run at the same time keep each other's fields. Fetching runs on
 * the default dispatcher, while error display and the follow-up coordinator calls in
 * trackProductAnalytics switch to the main dispatcher.
 */
package com.nortevan.productinventory.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.countries.interactor.CountryByCodeInteractor
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.importDutiesInfoTap
import com.nortevan.analytics.pdpBuyOfferTap
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.product.core.models.Product
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ProductInventoryPresenter(
    private val analyticsLogger: AnalyticsListener,
    private val productInventoryContext: ProductWantContract,
    private val coordinator: ProductWantView,
    private val getShoppingRegionInteractor: CountryProvider,
    private val getCountryInteractor: CountryByCodeInteractor,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val dispatchers: DispatcherProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val userCache: UserCache,
) : Presenter<ProductInventoryState, ProductInventoryEvent> {
    /**
     * The state starts with isLoading = true and stays there until loadProduct emits either a
     * filled copy or, on error, a copy with only isLoading set to false.
     */
    private val stateHolder = StateHolder(ProductInventoryState(isLoading = true))
    override val states: StateFlow<ProductInventoryState?> = stateHolder.states

    override suspend fun bind(
        initialState: ProductInventoryState?,
        events: SharedFlow<ProductInventoryEvent>,
    ): Job = coroutineScope {
        // The load is launched as its own child, so events are handled while the product is still
        // loading; cancelling bind's caller cancels both the load and the event collector.
        launch { loadProduct() }
        events.onEach {
            // SingleProductClicked is handled as a no-op, and CartClicked passes empty strings for
            // any field not yet loaded, including the first image.
            when (it) {
                ProductInventoryEvent.CloseClicked -> coordinator.goBack()
                ProductInventoryEvent.BackClicked -> coordinator.goBack()
                is ProductInventoryEvent.SingleProductClicked -> {}
                is ProductInventoryEvent.CartClicked -> coordinator.showProductInfo(
                    productSlug = stateHolder.value?.productSlug ?: "",
                    name = stateHolder.value?.name ?: "",
                    sku = stateHolder.value?.sku ?: "",
                    pictureUrl = stateHolder.value?.productImages?.getOrNull(0) ?: "",
                )
                is ProductInventoryEvent.GalleryClicked ->  {
                    // Before the product loads, the gallery receives an empty list together with
                    // the tapped position.
                    coordinator.showGallery(
                        stateHolder.value?.productImages ?: emptyList(),
                        it.position
                    )
                }
                is ProductInventoryEvent.ProtectionGuaranteeClicked -> coordinator.openExternalUrl(it.url)
                is ProductInventoryEvent.ReturnsLearnMoreClicked -> coordinator.openLink(it.url)
                is ProductInventoryEvent.WantClicked -> updateWantState()
                is ProductInventoryEvent.EntityRequested -> loadEntity()
                is ProductInventoryEvent.RetryClicked -> trackProductAnalytics()
                is ProductInventoryEvent.GlobalPricingDisclaimerClicked -> {
                    // The region selector opens with the event's country. Analytics gets that
                    // country's ISO code, or an empty string when none is selected, plus the fixed
                    // flow name.
                    coordinator.showRegionSelector(it.selectedCountry)
                    val regionCode = it.selectedCountry?.isoCode ?: ""
                    val flow = "used_pdp"
                    analyticsLogger.track(importDutiesInfoTap(regionCode, flow))
                }
            }
        }
            .launchIn(this)
    }

    /**
     * Sends the numeric id as text only for the NEW_WITH_DEFECTS, USED and GOAT_CLEAN conditions;
     * any other condition, null included, gives an empty string.
     */
    private fun analyticsProductId(product: Product) = with(product) {
        when(shoeCondition) {
            ShoeCondition.NEW_WITH_DEFECTS,
            ShoeCondition.USED,
            ShoeCondition.GOAT_CLEAN-> id.toString()
            else -> ""
        }
    }

    /**
     * A NEW shoe becomes DEFECTS if any defect flag is set or missingItems is non-null and
     * non-empty. A USED shoe becomes CLEAN when gradeLevel is present. Any other condition gives
     * null. Example: NEW with hasOdor true and no missing items gives DEFECTS; USED with
     * gradeLevel null gives USED.
     */
    private fun Product.resolveCondition(): Condition? = when {
        shoeCondition == ShoeCondition.NEW -> {
            if (hasDiscoloration || hasMissingInsoles || hasOdor || hasScuffs || hasTears || hasDefects || missingItems.isNullOrEmpty().not()) Condition.DEFECTS else Condition.NEW
        }
        shoeCondition == ShoeCondition.USED -> {
            if (gradeLevel != null) Condition.CLEAN else Condition.USED
        }
        else -> null
    }

    /**
     * Region, country, currency and flag values are gathered before the product, so a single
     * emission can fill every field. The product is fetched with shouldRefresh = true, unlike
     * trackProductAnalytics, which asks for it with shouldRefresh = false.
     */
    private suspend fun loadProduct() {
        withContext(dispatchers.defaultDispatcher) {

            // Get user country ISO code & user country data source
            val countryIsoCode = getShoppingRegionInteractor.awaitCountry()
            // awaitFirst suspends until the country stream for the region's ISO code emits, then
            // uses only that first value.
            val localCountry = getCountryInteractor.observeCountry(countryIsoCode.isoCode).awaitFirst()

            // first() takes the currency at load time, so a later currency change does not update
            // currencyISOCode in the state.
            val currency = getCurrencyInteractor.currencyStream().first()

            // The disclaimer needs the flag enabled and both the short and the body copy non-null;
            // because && short-circuits, the copies are not checked when the flag is off.
            val shouldShowDisclaimer = featureFlagManager.isFeatureFlagEnabled(
                GoatFeatureFlag.GlobalPricingConditionalCopyEnabled
            ) && (localCountry.globalPricingShortCopy != null) && (localCountry.globalPricingBodyCopy != null)

            val product = productInventoryContext.getProduct(shouldRefresh = true)
            when (product) {
                is Result2.Success -> stateHolder.mutex.withLock {
                    // requireNotNull throws IllegalArgumentException on a null value. The holder
                    // is created with a non-null state, and every write here emits a copy.
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // buyEnabled covers ACTIVE, RESERVED and IN_REVIEW, while
                    // shouldShowBuyAndOfferButtons also includes IN_REVIEW_SKIPPED. An
                    // IN_REVIEW_SKIPPED product therefore shows the buttons with buyEnabled false.
                    stateHolder.mutableState.emit(
                        state.copy(
                            isLoading = false,
                            productId = product.data.id,
                            isWanted = product.data.isWanted,
                            isOfferable = product.data.productTemplate?.isOfferable,
                            productImages = product.data.productImages?.map { it.url!! },
                            instantShippable = product.data.instantShippable,
                            name = product.data.productTemplate?.name,
                            sizeData = product.data.sizeConvertedString,
                            displayPrice = product.data.displayPrice,
                            gradeLevel = product.data.gradeLevel,
                            condition = product.data.resolveCondition(),
                            shoeDefects = with(product.data) {
                                // The flag order is discoloration, missing insoles, scuffs,
                                // defects, tears, odor. This is the same order
                                // trackProductAnalytics passes to submitWant.
                                listOf(hasDiscoloration, hasMissingInsoles, hasScuffs, hasDefects, hasTears, hasOdor)
                            },
                            boxCondition = product.data.boxCondition,
                            specialType = product.data.productTemplate?.specialType,
                            missingItems = product.data.missingItems,
                            gender = product.data.productTemplate?.singleGender,
                            sku = product.data.productTemplate?.sku,
                            saleStatus = product.data.saleStatus,
                            buyEnabled = product.data.saleStatus == SaleStatus.ACTIVE ||
                                    product.data.saleStatus == SaleStatus.RESERVED ||
                                    product.data.saleStatus == SaleStatus.IN_REVIEW,
                            consigned = product.data.consigned,
                            productSlug = product.data.slug,
                            productTemplateSlug = product.data.productTemplate?.slug,
                            releaseDate = product.data.productTemplate?.releaseDate,
                            mainColor = product.data.productTemplate?.color,
                            shouldShowBuyAndOfferButtons = SaleStatus.ACTIVE == product.data.saleStatus
                                    || SaleStatus.IN_REVIEW == product.data.saleStatus
                                    || SaleStatus.IN_REVIEW_SKIPPED == product.data.saleStatus
                                    || SaleStatus.RESERVED == product.data.saleStatus,
                            shouldShowGlobalPricingDisclaimer = shouldShowDisclaimer,
                            selectedShoppingRegion = localCountry,
                            isFashionProduct = product.data.productTemplate?.isFashionProduct,
                            userOfferId = product.data.userOfferId,
                            currencyISOCode = currency.isoCode,
                        )
                    )
                }
                is Result2.Error -> {
                    // On error, only isLoading is cleared, under the lock, and the other fields
                    // stay as they were; the error is then shown on the main dispatcher.
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(state.copy(isLoading = false))
                    }
                    withContext(dispatchers.mainDispatcher) {
                        coordinator.showError(product.error)
                    }
                }
            }
        }
    }

    /**
     * Triggered by RetryClicked. On success, a signed-out user (userCache.read() null) gets
     * refreshView, and anyone else gets submitWant with the offer id, slugs, size, conditions and
     * defect flags. The view is tracked in both cases. On error, only the error is shown and
     * nothing is tracked.
     */
    private suspend fun trackProductAnalytics() {
        withContext(dispatchers.defaultDispatcher) {
            val currency = getCurrencyInteractor.currencyStream().first()
            val result = productInventoryContext.getProduct(shouldRefresh = false)

            if (result is Result2.Success) {
                val shoeDefects = with(result.data) {
                    listOf(
                        hasDiscoloration,
                        hasMissingInsoles,
                        hasScuffs,
                        hasDefects,
                        hasTears,
                        hasOdor
                    )
                }
                withContext(dispatchers.mainDispatcher) {
                    if (userCache.read() == null) {
                        coordinator.refreshView()
                    } else {
                        // The template slug falls back to an empty string when the product has no
                        // template.
                        coordinator.submitWant(
                            result.data.userOfferId,
                            result.data.slug,
                            result.data.productTemplate?.slug ?: "",
                            result.data.size,
                            result.data.shoeCondition,
                            result.data.boxCondition,
                            shoeDefects
                        )
                    }
                    // Tracking runs after the coordinator call, still on the main dispatcher,
                    // using the currency read at the start of this method.
                    trackProductView(result.data, currency.isoCode)
                }
            } else if (result is Result2.Error) {
                withContext(dispatchers.mainDispatcher) {
                    coordinator.showError(result.error)
                }

            }
        }
    }

    /**
     * A signed-out user only gets refreshView and the want is not toggled. This check and the
     * coordinator call run on the caller's dispatcher.
     */
    private suspend fun updateWantState() {
        if (userCache.read() == null) {
            coordinator.refreshView()
            return
        }
        // Before the product has loaded, productId is null and the fallback 0 is passed to
        // toggleWant.
        val productId = stateHolder.value?.productId ?: 0
        withContext(dispatchers.defaultDispatcher) {
            // On success the returned value replaces isWanted, leaving the rest of the state
            // unchanged. On error the state is untouched.
            val result = productInventoryContext.toggleWant(productId)
            when (result) {
                is Result2.Error -> {
                    withContext(dispatchers.mainDispatcher) {
                        coordinator.showError(result.error)
                    }
                }
                is Result2.Success -> stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(isWanted = result.data))
                }
            }
        }
    }

    /**
     * Unlike the other handlers, this runs entirely on the caller's dispatcher with no context
     * switch; only signed-in users fetch the entity and have showProduct called.
     */
    private suspend fun loadEntity() {
        if (userCache.read() == null) {
            coordinator.refreshView()
        } else {
            val entity = productInventoryContext.getProductEntity()
            coordinator.showProduct(entity)
        }
    }

    /**
     * The template slug falls back to the product slug. A missing shoe or box condition becomes an
     * empty string. Size, last sale and top offer are sent through toString, and productId comes
     * from analyticsProductId, so it is empty for conditions outside its list.
     */
    private fun trackProductView(product: Product, currencyISOCode: String) {
        analyticsLogger.track(
            pdpBuyOfferTap(
                productTemplateSlug = product.productTemplate?.slug ?: product.slug,
                conditionCategory = product.getAnalyticsConditionCategory(),
                size = product.size.toString(),
                shoeCondition = product.shoeCondition?.toAnalyticsData() ?: "",
                boxCondition = product.boxCondition?.string ?: "",
                lastSale = product.lastSoldPriceCents.toString(),
                topOffer = product.highestOfferCents.toString(),
                currencyCode = currencyISOCode,
                productId = analyticsProductId(product)
            )
        )
    }

    companion object
}
