/*
 * Turns user events from the offer-placement screen into three kinds of effect: changes to
 * OffersState, navigation through the coordinator, and analytics tracking. When observation
 * starts, product and auction loading is launched in its own coroutine, and the event flow is
 * collected in the same scope. Every branch that tracks analytics reads a snapshot of the current
 * state and skips tracking when no state is present. Setting a price either opens the expiration
 * step or, when automated pricing is active, applies an expiration at once. Going back first
 * closes that expiration step before the screen is left. A helper builds a deferred checkout
 * action from a payment order and a product.
 */
package com.nortevan.offers

import com.zenvavex.goat.analytics.AnalyticsLogger
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.analytics.offerActivityTap
import com.nortevan.analytics.offerBuyNowTap
import com.nortevan.analytics.offerPriceShortcutTap
import com.nortevan.analytics.offerSetDurationTap
import com.nortevan.analytics.offerSetPriceTap
import com.nortevan.analytics.offerUpdated
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen state lives behind updateState and state.currentValue(), and both the handlers below and
 * loadProductAndAuction rely on them. So any handler that reads a snapshot sees whatever the most
 * recent update left there.
 */
class OffersViewModel(
    private val coordinator: OffersFeatureCoordinator,
    private val custodyConfigurationUseCase: GetCustodyConfigurationUseCase,
    private val getInternationalRegionUseCase: GetInternationalRegionUseCase,
    private val getCustodyConfigurationCountryUseCase: GetCustodyConfigurationCountryUseCase,
    private val getExistingWantUseCase: GetExistingWantUseCase,
    private val getVelocidiBonusPriceRangeUseCase: GetVelocidiBonusPriceRangeUseCase,
    private val getVelocidiEnabledUseCase: GetVelocidiEnabledUseCase,
    private val getIsHideSellCustodyEnabledUseCase: GetIsHideSellCustodyEnabledUseCase,
    private val getShowOfferHistoryUseCase: GetShowOfferHistoryUseCase,
    private val getIsHideFeeBoxPriceEnabledUseCase: GetIsHideFeeBoxPriceEnabledUseCase,
    private val offerPriceComparisonUseCase: GetOfferPriceComparisonEnabledUseCase,
    private val showWarehouseAddressInTransitUseCase: GetShowWarehouseAddressInTransitUseCase,
    private val getAutomatedPricingEnabledUseCase: GetAutomatedPricingEnabledUseCase,
    private val getIntroModeOtherListersUseCase: GetIntroModeOtherListersUseCase,
    private val getFreeAnnualShippingCopyWriteUseCase: GetFreeAnnualShippingCopyWriteUseCase,
    private val offersIntroModeStatusContext: OffersIntroductoryModeOtherListersPriceContext,
    private val getBlackFridayBannerEnabledUseCase: GetBlackFridayBannerEnabledUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val stateHolder: StateHolder<OffersState>,
) : BaseViewModel<OffersState, OffersEvent, OffersLoadingState>() {

    // Returns the Job of the event collection only. The loading coroutine is a sibling in the same
    // scope, so cancelling the scope stops both.
    override fun CoroutineScope.observeEvents(eventsFlow: SharedFlow<OffersEvent>): Job {
        // Loading runs in a separate coroutine so that event collection starts at once. Events
        // that arrive before loading finishes can therefore see a null state and skip their
        // tracking.
        launch {
            loadProductAndAuction()
        }

        // Events are handled one at a time in arrival order, because onEach finishes one event
        // before taking the next.
        return eventsFlow
            .onEach { event ->
                when (event) {
                    // The order is submitted before anything is tracked. The state is read only
                    // after submitOrder returns.
                    OffersEvent.SubmitClicked -> {
                        submitOrder()
                        // Tracking is skipped when there is no state. Missing product fields
                        // become empty strings instead of failing the call.
                        state.currentValue()?.let {
                            analyticsLogger.track(
                                offerBuyNowTap(
                                    category = productTemplateSlug.orEmpty(),
                                    productId = it.productId.orEmpty(),
                                    offerAmountUsd = usSize.toString(),
                                    productCondition = it.condition?.name.orEmpty(),
                                    boxCondition = it.boxCondition?.name.orEmpty(),
                                    extCategory = "",
                                    brand = "",
                                    offerType = "",
                                    topOfferUsd = it.priceSelectionData?.topOffer?.offerAmountCents?.toString().orEmpty(),
                                    goodOfferUsd = it.buyNowPrice?.toString().orEmpty()
                                )
                            )
                        }
                    }

                    is OffersEvent.IntroModeShown -> {
                        // Showing and dismissing intro mode go only to the shared context and do
                        // not touch OffersState.
                        offersIntroModeStatusContext.show()
                    }

                    is OffersEvent.IntroModeDismissed -> {
                        offersIntroModeStatusContext.dismiss()
                    }

                    is OffersEvent.SetOfferClicked -> {
                        // Adding hours to a ZonedDateTime moves along the instant timeline, so the
                        // difference is exactly event.expirationHour. For example, 72 gives 72
                        // hours even across a daylight-saving change. toInt keeps only the low 32
                        // bits of the count.
                        val now = ZonedDateTime.now()
                        val hours = ChronoUnit.HOURS.between(now, now.plusHours(event.expirationHour)).toInt()
                        updateOfferExpiration(hours)
                        // return@onEach ends handling of this event only, and the expiration
                        // update above has already been applied. Because the snapshot is taken
                        // after that call, offerDuration is read from the state left by it.
                        val current = state.currentValue() ?: return@onEach
                        val wantAmount = current.wantId
                        // offerUpdated is tracked only when the state carries a non-zero wantId,
                        // and that id is sent as offerId. A null or zero wantId skips this event.
                        if (wantAmount != null && wantAmount != 0) {
                            analyticsLogger.track(
                                offerUpdated(
                                    category = productTemplateSlug ?: "",
                                    productId = current.productId.orEmpty(),
                                    offerAmountUsd = usSize.toString(),
                                    offerDuration = current.offerDuration ?: 0,
                                    offerPriceUsd = current.selectedPriceCents.toString(),
                                    productCondition = current.condition?.name.orEmpty(),
                                    boxCondition = current.boxCondition?.name.orEmpty(),
                                    topOfferUsd = current.priceSelectionData?.topOffer?.offerAmountCents?.toString().orEmpty(),
                                    goodOfferUsd = current.priceSelectionData?.goodOffer?.offerAmountCents?.toString().orEmpty(),
                                    goodOfferCopy = current.buyNowPrice?.toString().orEmpty(),
                                    offerId = wantAmount.toString(),
                                )
                            )
                        }
                        // The duration tap is tracked for every SetOfferClicked that has a state,
                        // whether or not offerUpdated was also sent. The box condition is blanked
                        // only when isFashionProduct is true, so a null flag still sends it.
                        analyticsLogger.track(
                            offerSetDurationTap(
                                category = productTemplateSlug ?: "",
                                productId = current.productId.orEmpty(),
                                offerAmountUsd = usSize.toString(),
                                offerDuration = current.offerDuration ?: 0,
                                offerPriceUsd = current.selectedPriceCents.toString(),
                                productCondition = current.condition?.name.orEmpty(),
                                boxCondition = if (current.isFashionProduct == true) "" else current.boxCondition?.name.orEmpty(),
                            )
                        )
                    }

                    is OffersEvent.ExistingOfferClicked -> {
                        // Without a state this shortcut tap sends nothing and changes nothing
                        // else.
                        val current = state.currentValue() ?: return@onEach
                        // The price comes from the event rather than the state. The category falls
                        // back to productSlug when productTemplateSlug is null, and becomes empty
                        // when both are null.
                        analyticsLogger.track(
                            offerPriceShortcutTap(
                                category = productTemplateSlug ?: productSlug.orEmpty(),
                                productId = current.productId.orEmpty(),
                                offerAmountUsd = usSize.toString(),
                                offerPriceUsd = event.offerAmount.toString(),
                                productCondition = current.condition?.name.orEmpty(),
                                boxCondition = if (current.isFashionProduct == true) "" else current.boxCondition?.name.orEmpty(),
                                extCategory = "",
                                brand = "",
                                offerType = "",
                                topOfferUsd = current.priceSelectionData?.topOffer?.offerAmountCents?.toString().orEmpty(),
                                goodOfferUsd = current.priceSelectionData?.goodOffer?.offerAmountCents?.toString().orEmpty(),
                                goodOfferCopy = current.buyNowPrice?.toString().orEmpty(),
                                shortcutType = event.offerType,
                            )
                        )
                    }

                    is OffersEvent.ExpirationDateSelected -> {
                        // Only records the chosen duration. The expiration is applied later, when
                        // SetOfferClicked calls updateOfferExpiration.
                        updateState { it.copy(offerDuration = event.expirationHour) }
                    }

                    is OffersEvent.GoBack -> {
                        // A null state counts as "expiration view not shown", so back then goes
                        // straight to the coordinator.
                        val current = state.currentValue()
                        // When the expiration step is open, back returns to price selection by
                        // hiding it. The screen closes as well only when forceClose is set.
                        if (current?.isShowExpirationView == true) {
                            updateState {
                                it.copy(isShowExpirationView = false)
                            }
                            if (event.forceClose) {
                                coordinator.goBack()
                            }
                        } else {
                            // With no expiration step open, back leaves the offer screen.
                            coordinator.goBack()
                        }
                    }

                    is OffersEvent.SetExpirationDateClicked -> {
                        // This snapshot is taken before updateState below, so the isOAPT check and the
                        // analytics fields other than the price read the state as it was before this click.
                        val current = state.currentValue() ?: return@onEach
                        // Taken from the snapshot before the update, so this tells whether the
                        // expiration view should open on this click.
                        val isOptimized = current.isOAPT
                        // The price is written to both selectedPriceCents and
                        // priceSelectionData.selectedPricing so the two stay equal. A null
                        // priceSelectionData stays null and only selectedPriceCents changes.
                        updateState {
                            it.copy(
                                selectedPriceCents = event.priceCents,
                                isShowExpirationView = !isOptimized,
                                priceSelectionData = it.priceSelectionData?.copy(
                                    selectedPricing = event.priceCents
                                )
                            )
                        }
                        // Automated pricing skips the expiration picker and applies a fixed expiration.
                        if (current.isOAPT) {
                            // Passes 1000 as the hours argument, the same parameter that
                            // SetOfferClicked fills from the picked expiration.
                            updateOfferExpiration(1000)
                        }
                        // The price tracked here is event.priceCents, because the snapshot still
                        // holds the previous selection.
                        analyticsLogger.track(
                            offerSetPriceTap(
                                category = productTemplateSlug.orEmpty(),
                                productId = current.productId.orEmpty(),
                                offerAmountUsd = usSize.toString(),
                                offerPriceUsd = event.priceCents.toString(),
                                productCondition = current.condition?.name.orEmpty(),
                                boxCondition = current.boxCondition?.name.orEmpty(),
                                extCategory = "",
                                brand = "",
                                offerType = "",
                                topOfferUsd = current.priceSelectionData?.topOffer?.offerAmountCents?.toString().orEmpty(),
                                goodOfferUsd = current.priceSelectionData?.goodOffer?.offerAmountCents?.toString().orEmpty(),
                                goodOfferCopy = current.buyNowPrice?.toString().orEmpty()
                            )
                        )
                    }

                    is OffersEvent.LastSaleClicked -> {
                        // May be null. Navigation still happens, only the list and the tracking
                        // depend on it.
                        val current = state.currentValue()
                        // The purchase list opens even without a state, and then receives an empty
                        // list.
                        coordinator.showPurchases(current?.priceData ?: emptyList())
                        current?.let {
                            // isLeftShoe is always sent as false, and the most recent sale text
                            // comes from the event.
                            analyticsLogger.track(
                                offerActivityTap(
                                    category = productTemplateSlug.orEmpty(),
                                    productId = it.productId.orEmpty(),
                                    offerAmountUsd = usSize.toString(),
                                    productCondition = it.condition?.name.orEmpty(),
                                    boxCondition = it.boxCondition?.name.orEmpty(),
                                    isLeftShoe = false,
                                    mostRecentSale = event.lastSaleText
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
            .launchIn(this)
    }

    // Opens checkout for the order, passing the product's pre-shipment condition flags when known.
    private fun makeApplyProduct(order: PaymentOrder, product: ProductEntity?): suspend CoroutineScope.() -> Unit {
        // Nothing runs here: the returned lambda opens checkout only when the caller invokes it
        // inside a coroutine scope. A fresh default CheckoutConfiguration is passed every time.
        return {
            coordinator.goToCheckout(
                order = order,
                upgradeInfo = CheckoutConfiguration(),
                preShipmentChoices = product?.let {
                    // The six flags keep a fixed order: discoloration, missing insoles, scuffs,
                    // defects, tears, odor. A null product passes null, not an empty list.
                    listOf(
                        it.hasDiscoloration,
                        it.hasMissingInsoles,
                        it.hasScuffs,
                        it.hasDefects,
                        it.hasTears,
                        it.hasOdor
                    )
                }
            )
        }
    }
}
