/*
 * Drives an offer screen for a product or a product template. present merges four things into one
 * stream of OffersState: an initial state, a one-shot load, a set of state reducers and a set of
 * side-effect handlers. The load checks login, fetches the product or template and emits a base
 * state. That state then seeds a scan over reducers that fetch price data, set the size and apply
 * user events. The side-effect handlers log analytics or call the coordinator and emit nothing.
 * They share mutable fields with the pricing helpers; those fields are written during load and
 * price fetching and stay null until then.
 */
package com.nortevan.offers

import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.checkout.order.OrderNewProduct
import com.nortevan.checkout.order.OrderUsedProduct
import com.nortevan.featureflags.FeatureFlagManager
import com.nortevan.featureflags.GoatFeatureFlag
import com.nortevan.presentation.Presenter
import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.GenderFormatter
import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.ProductCatalog
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.SpecialType
import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.product.ProductCondition
import com.nortevan.producttemplate.product.conditionDetail
import com.nortevan.producttemplate.product.isWantable
import com.nortevan.shopping.region.ShoppingRegionManager
import com.nortevan.user.UserManager
import com.nortevan.wants.UserOffer
import com.nortevan.wants.WantsList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * A non-empty productSlug selects a concrete product, and then the template is taken from that
 * product; templateId is still passed to the price-data and offer lookups.
 */
class OffersPresenter(
    private val coordinator: OffersCoordinator,
    val templateId: String?,
    val productSlug: String?,
    private val wantId: Long?,
    private val lowestAskPrice: Long?,
    private val defaultPrice: Long?,
    private val isWantsEnabled: Boolean,
    private val currentPrice: Float,
    private val userManager: UserManager,
    private val productCatalog: ProductCatalog,
    private val offersManager: OfferRepository,
    private val shoppingRegionManager: ShoppingRegionManager,
    private val wantsList: WantsList,
    private val analyticsLogger: AnalyticsLogger,
    private val featureFlagManager: FeatureFlagManager,
) : Presenter<OffersState> {
    /**
     * Each offer type carries a lower-case string value.
     */
    enum class OfferTypeForAnalytics(val value: String) {
        COMPETITIVE_OFFER("competitive_offer"),
        AVERAGE_OFFER("average_offer"),
        LOW_OFFER("low_offer"),
        LOW_PRICE("low_price"),
    }

    /**
     * Set by loadFlow. It is null when productSlug is null or empty, which switches checkout, the
     * lowest-price lookup and the condition mapping to their template-only paths.
     */
    private var product: Product? = null
    /**
     * Assigned in loadFlow. The analytics handlers and sizeFlow read it, and reading a lateinit
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var productTemplate: ProductTemplate
    /**
     * Packaging from the lowest-price lookup, written in offerPriceFlow. Its enum name is the
     * condition text sent with analytics events.
     */
    private var packagingCondition: PackagingCondition? = null
    /**
     * Prices cached by offerPriceFlow so the analytics handlers can send them. Before that fetch
     * completes, or if it fails, they stay null and go out as empty strings.
     */
    private var competitivePrice: Long? = null
    private var averagePrice: Long? = null
    private var lowerPriceBound: Long? = null
    private var upperPriceBound: Long? = null
    private var sellerPrice: Long? = null
    /**
     * Base for every multiplier in the pricing helpers, taking precedence over defaultPrice.
     * offerPriceFlow assigns it from the lowest localized price before it computes the bounds.
     */
    private var userOfferPrice: Long? = null

    /**
     * Returns the average-offer price, capped so it never exceeds the competitive bound. With the
     * computed-average flag on, it multiplies the rebase price by the recommended average
     * multiplier; otherwise it takes the server's recommended amount. Example with the flag on:
     * rebase 10000 and multiplier 0.7 give 7000, which is below the competitive bound of 8500 and
     * is returned, while multiplier 0.9 gives 9000 and yields null.
     */
    private fun recalcFromOffer(data: OfferPriceData): Long? {
        return if (featureFlagManager.isEnabled(GoatFeatureFlag.OffersAverageComputedEnabled)) {
            val rebasePrice = userOfferPrice ?: defaultPrice
            val multiplier = data.recommendedAverageOfferMultiplier
            // No rebase price, or a null or zero multiplier, leaves no computed average.
            val averagePrice =
                if (rebasePrice != null && (multiplier ?: 0f) != 0f) {
                    (rebasePrice * multiplier!!).toLong()
                } else {
                    null
                }
            // A null average compares as 0, so it passes the check and is returned as null.
            if ((averagePrice ?: 0L) > (competitiveLowBound(data) ?: 0L)) null else averagePrice
        } else {
            val recommendedAverageOfferAmount = data.recommendedAverageOfferAmountCents?.amountCents
            // The competitive bound is null when there is no rebase price. It then compares as 0,
            // so any positive server amount is dropped.
            if ((recommendedAverageOfferAmount ?: 0L) > (competitiveLowBound(data) ?: 0L)) {
                null
            } else {
                recommendedAverageOfferAmount
            }
        }
    }

    /**
     * Returns the competitive-offer price, floored at 85% of the rebase price. Rebase 10000 with
     * multiplier 0.8 gives 8000, below the 8500 floor, so 8500 is returned; multiplier 0.9 gives
     * 9000, which is returned as is.
     */
    private fun competitiveLowBound(data: OfferPriceData): Long? {
        val rebasePrice = userOfferPrice ?: defaultPrice
        val multiplier = data.recommendedCompetitiveOfferMultiplier
        val competitivePrice =
            if (rebasePrice != null && (multiplier ?: 0f) != 0f) {
                (rebasePrice * multiplier!!).toLong()
            } else {
                null
            }
        // With a rebase price but a null or zero multiplier, the null price compares as 0 and the
        // floor is returned. With no rebase price both sides are 0 and the result is null.
        return if ((competitivePrice ?: 0L) < (rebasePrice ?: 0L) * .85f) {
            ((rebasePrice ?: 0L) * .85f).toLong()
        } else {
            competitivePrice
        }
    }

    /**
     * Returns the low-offer price. It is dropped when the computed-average flag is on or when it
     * would exceed the average offer. Rebase 10000 with multiplier 0.6 gives 6000, which is kept
     * under an average of 7000 and dropped under an average of 5000.
     */
    private fun lowOfferBound(data: OfferPriceData): Long? {
        // we don't show low offer if recalc feature is on
        if (featureFlagManager.isFeatureEnabled(GoatFeatureFlag.OffersAverageComputedEnabled)) {
            return null
        }
        val rebasePrice = userOfferPrice ?: defaultPrice
        val multiplier = data.recommendedLowOfferMultiplier
        val lowOffer =
            if (rebasePrice != null && (multiplier ?: 0f) != 0f) {
                (rebasePrice * multiplier!!).toLong()
            } else {
                null
            }
        // if we have an average offer present, check that it's larger than low offer
        val averageBound = recalcFromOffer(data)
        // When there is no average offer, any computed low offer is returned unchecked.
        return if (averageBound != null && (lowOffer ?: 0L) > averageBound) {
            null
        } else {
            lowOffer
        }
    }

    companion object {
        val offerTimeout: Duration = 3.days

        // Expiration choices in hours, each paired with its angle on the dial.
        fun buildRingSteps(): List<Pair<Int, Float>> {
            // Choices of 1, 3, 7, 14 and 21 days, which become 24, 72, 168, 336 and 504 hours.
            val hours = listOf(1, 3, 7, 14, 21).map { it * 24 }
            // Angles are spaced by 360/(n+1), so the five steps sit at 60, 120, 180, 240 and 300
            // degrees and none sits at 0 or 360.
            val angles = List(hours.size) { index -> 360f / (hours.size + 1) * (index + 1) }
            // zip pairs hours and angles by index; both lists have the same length.
            return hours.zip(angles)
        }
    }

    /**
     * Takes only the per-screen arguments. Here templateId and productSlug are non-null, though
     * the constructor accepts null.
     */
    interface Factory {
        fun create(
            coordinator: OffersCoordinator,
            templateId: String,
            productSlug: String,
            wantId: Long?,
            lowestAskPrice: Long?,
            defaultPrice: Long?,
            currentPrice: Float,
            isWantsEnabled: Boolean,
        ): OffersPresenter
    }

    // Analytics and navigation only, never emits a state.
    private fun buyNowFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.BuyNowClicked>()
            .onEach {
                // Builds the used-product order only when a product was loaded, choosing apparel
                // or shoe by the template flag. The product's slug must be non-null here or the !!
                // throws.
                val usedProduct: OrderUsedProduct? =
                    product?.let { current ->
                        if (current.productTemplate.isApparel) {
                            OrderUsedProduct.ApparelItem(
                                current.slug!!,
                                current.id,
                                current.priceCents,
                                current.isActive,
                                current.size,
                                current.localizedPrice?.amountCents,
                            )
                        } else {
                            OrderUsedProduct.ShoeItem(
                                current.slug!!,
                                current.id,
                                current.priceCents,
                                current.isActive,
                                current.size,
                                current.localizedPrice?.amountCents,
                            )
                        }
                    }
                // Exactly one of usedProduct and newProduct is non-null. With no product, checkout
                // asks for the template's lowest-priced new item with no defects in good
                // packaging.
                val newProduct =
                    if (usedProduct == null) {
                        OrderNewProduct.LowestPriceItem(
                            productTemplateId = productTemplate.id,
                            size = currentPrice,
                            itemCondition = ItemCondition.NEW_NO_DEFECTS,
                            packagingCondition = PackagingCondition.GOOD_CONDITION,
                            isApparel = productTemplate.isApparel,
                        )
                    } else {
                        null
                    }
                coordinator.openCheckout(usedProduct, newProduct)
                // A missing product id or price goes out as an empty string, and a missing item
                // condition as NEW_NO_DEFECTS.
                analyticsLogger.log(
                    AnalyticsEvents.offerBuyNowClicked(
                        productTemplate.slug,
                        product?.id?.toString() ?: "",
                        currentPrice.toString(),
                        (product?.itemCondition ?: ItemCondition.NEW_NO_DEFECTS).toString(),
                        productConditionText(),
                        competitivePrice?.toString() ?: "",
                        averagePrice?.toString() ?: "",
                        lowerPriceBound?.toString() ?: "",
                        upperPriceBound?.toString() ?: "",
                        userOfferPrice?.toString() ?: "",
                    ),
                )
            }
            .mapNotNull { null }

    private fun dismissErrorFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.DismissErrorDialog>()
            .onEach {
                // Both dismiss events close the whole screen through the coordinator.
                coordinator.close()
            }
            .mapNotNull { null }

    private fun dismissOfferUpdatedFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.DismissOfferUpdatedDialog>()
            .onEach {
                coordinator.close()
            }
            .mapNotNull { null }

    private fun enterPriceFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.EnterPriceClicked>()
            .onEach {
                // Sends the same pricing snapshot as buy-now, minus the upper bound.
                analyticsLogger.log(
                    AnalyticsEvents.offerEnterPriceClicked(
                        productTemplate.slug,
                        product?.id?.toString() ?: "",
                        currentPrice.toString(),
                        (product?.itemCondition ?: ItemCondition.NEW_NO_DEFECTS).toString(),
                        productConditionText(),
                        competitivePrice?.toString() ?: "",
                        averagePrice?.toString() ?: "",
                        lowerPriceBound?.toString() ?: "",
                        userOfferPrice?.toString() ?: "",
                    ),
                )
            }
            .mapNotNull { null }

    private fun globalActivityFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.GlobalActivityClicked>()
            .onEach {
                // Its last two arguments are the fixed values false and an empty string.
                analyticsLogger.log(
                    AnalyticsEvents.offerGlobalActivityClicked(
                        productTemplate.slug,
                        product?.id?.toString() ?: "",
                        currentPrice.toString(),
                        (product?.itemCondition ?: ItemCondition.NEW_NO_DEFECTS).toString(),
                        productConditionText(),
                        false,
                        "",
                    ),
                )
            }
            .mapNotNull { null }

    private fun editPriceFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.EditPriceClicked>()
            .onEach {
                // The selected price comes from the event, not from state.
                analyticsLogger.log(
                    AnalyticsEvents.offerEditPriceClicked(
                        productTemplate.slug,
                        product?.id?.toString() ?: "",
                        it.selectedPriceCents,
                        currentPrice.toString(),
                        (product?.itemCondition ?: ItemCondition.NEW_NO_DEFECTS).toString(),
                        productConditionText(),
                    ),
                )
            }
            .mapNotNull { null }

    private fun existingOfferFlow(events: Flow<Any>): Flow<OffersState> =
        events
            .filterIsInstance<OffersEvent.ExistingOfferClicked>()
            .onEach {
                // Carries the full pricing snapshot plus the seller price, and the event's own
                // amount and offer type.
                analyticsLogger.log(
                    AnalyticsEvents.offerExistingOfferClicked(
                        productTemplate.slug,
                        product?.id?.toString() ?: "",
                        currentPrice.toString(),
                        it.offerAmount.toString(),
                        (product?.itemCondition ?: ItemCondition.NEW_NO_DEFECTS).toString(),
                        productConditionText(),
                        competitivePrice?.toString() ?: "",
                        averagePrice?.toString() ?: "",
                        lowerPriceBound?.toString() ?: "",
                        upperPriceBound?.toString() ?: "",
                        sellerPrice?.toString() ?: "",
                        userOfferPrice?.toString() ?: "",
                        it.offerType,
                    ),
                )
            }
            .mapNotNull { null }

    /**
     * Counts as logged in whenever getUser returns a user; loadFlow checks this before any fetch.
     */
    private suspend fun isUserLoggedIn(): Boolean {
        return userManager.getUser() != null
    }

    private fun loadFlow(): Flow<OffersState> {
        return flow {
            // A logged-out user is sent to login, and the flow completes without emitting, so
            // present never starts the reducers.
            if (!isUserLoggedIn()) {
                coordinator.close()
                coordinator.openLogin()
                return@flow
            }
            // A null or empty slug skips the product lookup.
            product = if (productSlug.isNullOrEmpty()) null else productCatalog.getProduct(productSlug)
            // Without a product, the template is looked up by templateId, or by an empty id when
            // templateId is null.
            productTemplate = product?.productTemplate ?: productCatalog.getProductTemplate(templateId ?: "")
            val user = userManager.getUser()
            val username = user?.username ?: ""
            val productName = productTemplate.name
            // Uses the template's first gender, defaulting to MEN when the list is empty.
            val genderText = GenderFormatter.format(productTemplate.genders.firstOrNull() ?: Gender.MEN)
            val itemCondition = product?.itemCondition ?: ItemCondition.NEW
            // The wants flag in state comes from the product and is false without one.
            val isWantable = product?.isWantable() ?: false
            val expirationOptions = buildRingSteps()
            val isApparel = productTemplate.isApparel
            // The product's own image is used only for STANDARD templates, falling back to the
            // template image when it is null. Every other case uses the template image.
            val imageUrl =
                if (product != null) {
                    if (product?.productTemplate?.specialType == SpecialType.STANDARD) {
                        product?.imageUrl ?: productTemplate.mainImageUrl
                    } else {
                        productTemplate.mainImageUrl
                    }
                } else {
                    productTemplate.mainImageUrl
                }
            // Emits exactly once, and this state becomes the seed of the reducer scan in present.
            emit(
                OffersState(
                    averageOfferExpanded = false,
                    username = username,
                    productName = productName,
                    genderText = genderText,
                    itemCondition = itemCondition,
                    isWantsEnabled = isWantable,
                    imageUrl = imageUrl,
                    isApparel = isApparel,
                    expirationOptions = expirationOptions,
                ),
            )
        }
    }

    /**
     * Fetches price and offer data once and emits reducers. A failed price-data fetch records the
     * error and ends the flow, while every other failed lookup becomes null.
     */
    private fun offerPriceFlow(): Flow<(OffersState) -> OffersState> {
        return flow {
            // With a product, the lowest price and packaging come from the product. Otherwise they
            // come from the catalog's lowest price for the template at currentPrice with
            // NEW_NO_DEFECTS.
            val pair: Pair<LocalizedCurrency?, PackagingCondition?>? =
                if (product != null) {
                    Pair(product?.localizedLowestPrice, product?.packagingCondition)
                } else {
                    try {
                        productCatalog.getLowestPrice(productTemplate.id, currentPrice, ItemCondition.NEW_NO_DEFECTS)
                    } catch (e: Exception) {
                        // Cancellation is rethrown so coroutine cancellation still propagates.
                        if (e is CancellationException) throw e
                        null
                    }
                }
            val priceDataResult =
                try {
                    Result.success(
                        offersManager.getPriceData(
                            productTemplate.id.toString(),
                            currentPrice,
                            itemConditionFor(product),
                            product?.id,
                            productSlug,
                            templateId,
                            shoppingRegionManager.getCountry().isoCode,
                            null,
                        ),
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Result.failure(e)
                }
            // On failure it emits the error reducer and shows the error, then returns before any
            // cached field or bound is set.
            val data =
                priceDataResult.getOrElse { error ->
                    emit { state: OffersState -> state.copy(error = error) }
                    coordinator.showError(error)
                    return@flow
                }
            // A non-null, non-zero wantId loads that want. Otherwise the existing offer is looked
            // up by product id, or by templateId and currentPrice when there is no product.
            val userOffer: UserOffer? =
                if (wantId != null && wantId != 0L) {
                    try {
                        wantsList.getWantById(wantId)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        null
                    }
                } else {
                    try {
                        if (product != null) {
                            offersManager.findUserOffer(product!!.id)
                        } else {
                            // A null templateId throws inside this try and ends as a null offer.
                            offersManager.findUserOffer(templateId!!, currentPrice)
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
            // userOfferPrice must be assigned before the bounds below, because every pricing
            // helper rebases on it first.
            userOfferPrice = pair?.first?.amountCents
            packagingCondition = pair?.second
            val expirationHours = userOffer?.durationHours?.toInt()
            // Keeps the offer's duration only if it matches a dial step: 72 hours selects the
            // 3-day step, while 48 hours leaves no selection.
            val hasKnownExpiration = buildRingSteps().any { it.first == expirationHours }
            // The helpers compute their competitive and average values in locals rather than
            // reading these fields, so the order of the next three assignments does not change
            // their results.
            competitivePrice = competitiveLowBound(data)
            lowerPriceBound = lowOfferBound(data)
            averagePrice = recalcFromOffer(data)
            upperPriceBound = data.upperPriceCents?.amountCents
            sellerPrice = data.sellerPriceCents?.amountCents
            // Without a product, the lowest price is prefilled only when its packaging is
            // GOOD_CONDITION.
            val offerPrice =
                if (product == null && packagingCondition != PackagingCondition.GOOD_CONDITION) {
                    null
                } else {
                    userOfferPrice
                }
            emit { state: OffersState ->
                state.copy(
                    offerPriceData = data,
                    userOffer = userOffer,
                    selectedExpirationHours = if (hasKnownExpiration) expirationHours else null,
                    offerPrice = offerPrice,
                    competitiveOfferPrice = competitivePrice,
                    averageOfferPrice = averagePrice,
                    lowOfferPrice = lowerPriceBound,
                )
            }
        }
    }

    /**
     * Maps the product to the condition sent with the price-data request. NEW becomes
     * NEW_WITH_DEFECTS when the product has defects or its condition detail is DEFECTS, and USED
     * becomes GOAT_CLEAN when the detail is CLEAN. A missing product, or any other condition,
     * becomes NEW_NO_DEFECTS.
     */
    private fun itemConditionFor(product: Product?): ItemCondition {
        product ?: return ItemCondition.NEW_NO_DEFECTS
        val productPackaging = product.conditionDetail()
        return when (product.condition) {
            ProductCondition.NEW -> {
                if (product.hasDefects || productPackaging == ProductCondition.DEFECTS) ItemCondition.NEW_WITH_DEFECTS else ItemCondition.NEW_NO_DEFECTS
            }

            ProductCondition.USED -> {
                if (productPackaging == ProductCondition.CLEAN) ItemCondition.GOAT_CLEAN else ItemCondition.USED
            }

            else -> {
                ItemCondition.NEW_NO_DEFECTS
            }
        }
    }

    /**
     * Empty while the packaging is not yet known.
     */
    private fun productConditionText(): String {
        return packagingCondition?.name ?: ""
    }

    private fun sizeFlow(): Flow<(OffersState) -> OffersState> {
        return flow {
            // A loaded product's size takes precedence over currentPrice.
            val productCurrentPrice = product?.size ?: currentPrice
            val gender = productTemplate.genders.firstOrNull() ?: Gender.MEN
            emit { state: OffersState ->
                state.copy(selectedSize = productCurrentPrice, sizeGender = gender)
            }
        }
    }

    /**
     * SetExpirationDateClicked carries the chosen price into selectedPriceCents.
     */
    private fun priceSelectionFlow(events: Flow<Any>): Flow<(OffersState) -> OffersState> =
        events
            .filterIsInstance<OffersEvent.SetExpirationDateClicked>()
            .map {
                val selectedPriceCents = it.selectedPriceCents
                { state: OffersState -> state.copy(selectedPriceCents = selectedPriceCents) }
            }

    private fun priceChangedFlow(events: Flow<Any>): Flow<(OffersState) -> OffersState> =
        events
            .filterIsInstance<OffersEvent.PriceChanged>()
            .map { event ->
                { state: OffersState -> state.copy(offerPrice = event.priceCents) }
            }

    /**
     * Each submit click only sets submitLoading to true.
     */
    private fun submitFlow(events: Flow<Any>): Flow<(OffersState) -> OffersState> {
        val submits = events.filterIsInstance<OffersEvent.SubmitClicked>()
        return flow {
            submits.collect {
                emit { state: OffersState -> state.copy(submitLoading = true) }
            }
        }
    }

    private fun offerTypeFlow(events: Flow<Any>): Flow<(OffersState) -> OffersState> {
        val selections = events.filterIsInstance<OffersEvent.OfferTypeSelected>()
        return flow {
            selections.collect { event ->
                emit { state: OffersState -> state.copy(selectedOfferType = event.offerType) }
            }
        }
    }

    private fun averageOfferToggleFlow(events: Flow<Any>): Flow<(OffersState) -> OffersState> {
        val toggles = events.filterIsInstance<OffersEvent.AverageOfferInfoClicked>()
        return flow {
            toggles.collect {
                // Flips the flag of the state it is given, so repeated clicks alternate as the
                // scan applies them in order.
                emit { state: OffersState -> state.copy(averageOfferExpanded = !state.averageOfferExpanded) }
            }
        }
    }

    @OptIn(FlowPreview::class)
    override fun present(
        initialState: OffersState?,
        events: Flow<Any>,
    ): Flow<OffersState> {
        // Each handler below collects events on its own. The side-effect handlers emit nothing, so
        // only the first two sources produce states.
        return merge(
            flowOf(initialState ?: OffersState()),
            loadFlow()
                .catch { error ->
                    emit(OffersState(error = error))
                    // This catch sits ahead of flatMapMerge, so it turns only load failures into
                    // an error state; failures inside the reducers are not caught here.
                    coordinator.showError(error)
                }
                .flatMapMerge { state ->
                    // A load failure has no template for the reducers to read.
                    if (state.error != null) return@flatMapMerge flowOf(state)
                    // Each loaded state seeds a scan that emits it first and then once per applied
                    // reducer, so fetch results and user events build on the latest state.
                    merge(
                        offerPriceFlow(),
                        sizeFlow(),
                        priceSelectionFlow(events),
                        priceChangedFlow(events),
                        submitFlow(events),
                        offerTypeFlow(events),
                        averageOfferToggleFlow(events),
                    ).scan(state) { current, reducer ->
                        reducer(current)
                    }
                },
            buyNowFlow(events),
            globalActivityFlow(events),
            enterPriceFlow(events),
            editPriceFlow(events),
            existingOfferFlow(events),
            dismissOfferUpdatedFlow(events),
            dismissErrorFlow(events),
        )
    }
}
