/*
 * Drives an offers screen: bind runs observeEvents, which launches the initial load and, alongside
 * it, handles user events one at a time. The load publishes product and auction fields first,
 * checks the auction window, then applyProductState adds size, prices, offer data and the user's
 * want and clears isLoading. Every state change goes through updateState, which applies a copy
 * transform under the StateHolder mutex, so the load and event handlers never overwrite each
 * other's writes. Buy-now builds a product-level or template-level order and hands it to the
 * coordinator for checkout, while expiration changes are accepted only once loading has finished.
 */
package com.nortevan.offers

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.getCondition
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.zenvavex.goat.product.template.interactor.ProductVariantInteractor
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.zenvavex.goat.utils.normalize
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.product.core.ProductRepository
import com.nortevan.utils.core.formatOneDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.nortevan.offers.priceselection.createData
import com.nortevan.offers.wants.getOfferEndMillis
import com.nortevan.offers.wants.hasActiveOffer
import com.nortevan.offers.wants.hasOfferEndTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale

/**
 * A non-empty productSlug makes the screen work on one concrete product; otherwise it works on
 * productTemplateSlug with usSize, and wantId selects an existing want to show.
 */
class OffersViewModel(
    val productSlug: String?,
    val productTemplateSlug: String?,
    internal val usSize: Float?,
    internal val wantId: Int?,
    internal val coordinator: OffersViewContract,
    internal val productRepository: ProductRepository,
    internal val getProductTemplateInteractor: ProductTemplateForceFetchInteractor,
    private val getPTLowestPriceAndBoxConditionInteractor: ProductVariantInteractor,
    private val getOfferPriceDataInteractor: OfferDataFetcher,
    private val sizesRepository: SizeConversionRepository,
    val userCache: UserCache,
    internal val wantsRepository: WantsRepository,
    private val offersIntroModeStatusContext: TransientFlags,
    private val analyticsLogger: AnalyticsListener,
    internal val dispatchers: DispatcherProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val isUpdatingOfferExpiration: Boolean,
    private val currentOfferValue: Long?,
) : Presenter<OffersState, OffersEvent> {
    /**
     * The state starts non-null and loading, so updateState never meets a null state, and
     * updateOfferExpiration ignores requests until applyProductState clears isLoading.
     */
    internal val stateHolder = StateHolder(OffersState(isLoading = true))

    override val states: StateFlow<OffersState?> = stateHolder.states

    // Expiration options in hours, each paired with an angle in degrees.
    private val priceOptions by lazy {
        // With the flag on, the hours are 24, 72, 168, 336 and 504, and the angles are 360 / 6
        // times 1 to 5, giving 60, 120, 180, 240 and 300 degrees, so one sixth of the circle stays
        // free.
        if (isOffers21Optimization) {
            val expHours =
                listOf(1, 3, 7, 14, 21).map { it * 24 }
            val angles = (1..expHours.size).map { 360f / (expHours.size + 1) * it }
            expHours.zip(angles)
        } else {
            val expHours =
                listOf(5, 10, 24, 72, 120, 168, 240, 360)
            // With the flag off, eight options from 5 to 360 hours get fixed, hand-set angles
            // instead of evenly spaced ones.
            expHours.let {
                listOf(
                    (it[0] to 20f),
                    (it[1] to 50f),
                    (it[2] to 90f),
                    (it[3] to 135f),
                    (it[4] to 180f),
                    (it[5] to 225f),
                    (it[6] to 270f),
                    (it[7] to 315f),
                )
            }
        }
    }

    /**
     * The flag is read once, on first use, so both priceOptions and applyProductState see the same
     * value for the life of this instance.
     */
    private val isOffers21Optimization by lazy {
        featureFlagManager.isFeatureFlagEnabled(
            GoatFeatureFlag.Offers21OptimizationsEnabled,
        )
    }

    /**
     * Unlike the load, this fetches the product without forceFetch, then builds the order and
     * opens checkout on the io dispatcher.
     */
    private suspend fun submitOrder() = withContext(dispatchers.defaultDispatcher) {
        val productEntity = if (!productSlug.isNullOrEmpty()) productRepository.getProduct(
            productSlug,
        )
            .await() else null

        // Without a concrete product, the order is placed against the product template.
        val order: PaymentOrder = if (productSlug.isNullOrEmpty() || productEntity == null) {
            // If productSlug is empty and productTemplateSlug is null, productEntity is null and
            // the !! throws; the BuyNowClicked handler catches this and passes it to reportError.
            val slug = productTemplateSlug ?: productEntity?.productTemplate?.slug!!
            val productTemplate =
                getProductTemplateInteractor.getProductTemplate(slug)
                    .await()
            // The box condition comes from state, where applyProductState stored the product's or
            // the lowest-price variant's condition; before that it defaults to GOOD.
            val boxCondition = stateHolder.value?.boxCondition?.string ?: BoxCondition.GOOD.string

            NewOrder
                .Builder()
                .productTemplateId(productTemplate.id)
                .productTemplateSlug(productTemplate.slug)
                .shoeCondition(ShoeCondition.NEW_NO_DEFECTS.string)
                .boxCondition(boxCondition)
                .productName(productTemplate.name)
                .productSize(usSize ?: 0f)
                .productUrl(productTemplate.gridPictureUrl)
                .isApparelProduct(productTemplate.isFashionProduct)
                .build()
        } else {
            // Here productEntity is known to be non-null, so the order carries the product's own
            // id, size, picture and conditions.
            val productTemplate = productEntity.productTemplate
            ProductOrder
                .Builder()
                .productId(productEntity.id)
                .shoeCondition(productEntity.shoeCondition?.toString() ?: "")
                .boxCondition(productEntity.boxCondition.toString())
                .productName(productTemplate?.name)
                .productSize(productEntity.size)
                .productUrl(productEntity.mainPictureUrl)
                .productTemplateSlug(productTemplate?.slug ?: "")
                .isApparelProduct(productTemplate?.isFashionProduct == true)
                .build()
        }

        // Without a product the condition-flag list is null, which is what a template-level
        // NewOrder is paired with.
        withContext(dispatchers.ioDispatcher) { applyProduct(order, productEntity) }
    }

    /**
     * Examples: a USED product with condition CLEAN gives GOAT_CLEAN, a NEW product with
     * hasDefects or condition DEFECTS gives NEW_WITH_DEFECTS, and no product, or any other shoe
     * condition, gives NEW_NO_DEFECTS.
     */
    private fun shoeConditionOf(productEntity: ProductEntity?) = when (productEntity) {
        null -> ShoeCondition.NEW_NO_DEFECTS
        else -> {
            val condition = productEntity.getCondition()
            when (productEntity.shoeCondition) {
                ShoeCondition.USED -> if (condition == Condition.CLEAN) ShoeCondition.GOAT_CLEAN else ShoeCondition.USED
                ShoeCondition.NEW -> if (productEntity.hasDefects || condition == Condition.DEFECTS) {
                    ShoeCondition.NEW_WITH_DEFECTS
                } else {
                    ShoeCondition.NEW_NO_DEFECTS
                }

                else -> ShoeCondition.NEW_NO_DEFECTS
            }
        }
    }

    /**
     * A null size gives an empty string; otherwise an option whose value equals the size exactly
     * supplies its presentation text, and with no match, or no options, the size is formatted with
     * one decimal.
     */
    private fun List<WantResponse.SizeOption>.formatSizePresentation(
        productSize: Float?,
    ) = productSize?.let {
        if (isNotEmpty()) {
            firstOrNull { sizeOption -> sizeOption.value == it }?.presentation ?: it.formatOneDecimal()
        } else {
            it.formatOneDecimal()
        }
    } ?: ""

    /**
     * Returns the label and a converted size; fashion products build the label locally and return
     * an empty second value, other products go through size conversion.
     */
    private suspend fun getSizeLabel(
        productTemplateEntity: ProductTemplateEntity,
        size: Float,
    ): Pair<String, String> {
        val userEntity = userCache.read()

        val productGender = productTemplateEntity.singleGender ?: ""
        val productSizeBrand = productTemplateEntity.sizeBrand ?: ""
        val productSizeUnit = productTemplateEntity.sizeUnit ?: ""

        val request = SizeConversionRequest(
            userSelectedSize = size,
            fromGender = productGender,
            fromUnit = productSizeUnit,
            selectedShoeBrand = productSizeBrand,
            toGender = userEntity?.sizeGender,
            toUnit = userEntity?.convertedSizeUnit,
        )

        return if (productTemplateEntity.isFashionProduct) {
            val formattedSize = productTemplateEntity.sizeOptions.formatSizePresentation(size)
            // A product with a single size option gets its text normalized; with several options
            // the text is upper-cased.
            val sizeLabelString = if (productTemplateEntity.sizeOptions.size == 1) {
                normalize(formattedSize)
            } else {
                formattedSize.uppercase(Locale.ROOT)
            }

            // Example: unit "us", gender "men" and presentation "m" give "US Men's M", while
            // "youth" gives "Youth" with no possessive.
            val gender = if (productGender.equals("youth", ignoreCase = true) ||
                productGender.equals("infant", ignoreCase = true)
            ) {
                productGender.capitalize()
            } else {
                "${productGender.capitalize()}'s"
            }

            "${productSizeUnit.uppercase(Locale.ROOT)} $gender $sizeLabelString" to ""
        } else {
            // The conversion uses the request built above, taking the product's gender, unit and
            // brand as the source and the cached user's gender and unit as the target.
            sizesRepository.observeSizeMeta(request)
                .map(SizeConversionLambda(request, this@OffersViewModel, productSizeUnit))
                .await()
        }
    }

    private suspend fun updateProductState(
        productEntity: ProductEntity?,
        productTemplateEntity: ProductTemplateEntity,
    ) = withContext(dispatchers.defaultDispatcher) {
        applyProductState(productTemplateEntity, productEntity)
    }

    /**
     * The product is force-fetched here; the same !! slug fallback as submitOrder applies, and
     * observeEvents reports the resulting exception.
     */
    private suspend fun loadProductAndAuction() = withContext(dispatchers.defaultDispatcher) {
        val productEntity = if (!productSlug.isNullOrEmpty()) productRepository.getProduct(
            productSlug,
            forceFetch = true,
        ).await() else null

        val templateSlug = productTemplateSlug ?: productEntity?.productTemplate?.slug!!
        val productTemplate =
            getProductTemplateInteractor.getProductTemplate(templateSlug).await()

        val userAcronym = userCache.read()?.userAcronym

        // Product and auction fields are published before the slower price and offer lookups,
        // while isLoading stays true.
        updateState(auctionStateUpdate(productTemplate, productEntity, userAcronym))

        // An ended auction sets isOfferExpired and a not-yet-started one opens the start dialog;
        // either way loading continues, and applyProductState later writes isOfferExpired again
        // from the want.
        if (productTemplate.auctionEndTime?.before(Date()) == true) {
            withContext(dispatchers.ioDispatcher) { expireAuction() }
        } else if (productTemplate.auctionStartTime?.after(Date()) == true) {
            withContext(dispatchers.ioDispatcher) { startAuction() }
        }

        updateProductState(productEntity, productTemplate)
    }

    private suspend fun updateOfferExpiration(expirationHour: Int) {
        // While loading, including the initial load, the request is dropped; otherwise isLoading
        // is set first so that repeated clicks are ignored until it is cleared.
        if (stateHolder.value?.isLoading != true) {
            updateState(updatingExpirationLambda)
            withContext(dispatchers.defaultDispatcher) { createWantOffer(expirationHour) }
        }
    }

    /**
     * The transform gets the current state and must return the next one; it runs under the
     * holder's mutex, so concurrent callers apply their changes one after another, and a null
     * state throws IllegalArgumentException.
     */
    internal suspend fun updateState(body: OffersState.() -> OffersState) {
        stateHolder.mutex.withLock {
            val state = stateHolder.mutableState.value
                ?: throw IllegalArgumentException("Cannot update a null state")
            stateHolder.mutableState.emit(body(state))
        }
    }

    // The members below are written in place of the ones this class calls and that exist nowhere
    // (the decompiled pieces beside it in this package name several of them:
    // SelectedOfferUpdater, WantSaver, ErrorReporter, CreateWantOfferCoroutine).

    /**
     * Opens checkout for the order; the product's pre-shipment condition flags are passed in the
     * order checkout reads them.
     */
    private fun applyProduct(order: PaymentOrder, productEntity: ProductEntity?) {
        coordinator.goToCheckout(
            order,
            CheckoutConfiguration(),
            productEntity?.let {
                // Without a product there are no condition flags, so null is passed; the list
                // order matches the KDoc's rule.
                listOf(
                    it.hasDiscoloration,
                    it.hasMissingInsoles,
                    it.hasScuffs,
                    it.hasDefects,
                    it.hasTears,
                    it.hasOdor,
                )
            },
        )
    }

    /**
     * The product and auction fields known as soon as the product and template are loaded.
     */
    private fun auctionStateUpdate(
        productTemplate: ProductTemplateEntity,
        productEntity: ProductEntity?,
        userAcronym: String?,
    ): OffersState.() -> OffersState = {
        copy(
            productName = productTemplate.name,
            productId = productEntity?.id?.toString() ?: productTemplate.id.toString(),
            pictureUrl = productEntity?.mainPictureUrl ?: productTemplate.gridPictureUrl,
            isFashionProduct = productTemplate.isFashionProduct,
            condition = productEntity?.getCondition(),
            hasDefects = productEntity?.hasDefects == true,
            userAcronym = userAcronym,
            auctionStartTime = productTemplate.auctionStartTime,
            auctionEndTime = productTemplate.auctionEndTime,
        )
    }

    /**
     * Loads the size label, buy-now price and box condition, offer data and the user's want, and
     * publishes them with the expiration options; this ends the loading state.
     */
    private suspend fun applyProductState(
        productTemplateEntity: ProductTemplateEntity,
        productEntity: ProductEntity?,
    ) {
        // The size comes from the product first, then usSize, then 0f; for example a template
        // screen opened with usSize 10.5 uses 10.5.
        val size = productEntity?.size ?: usSize ?: 0f
        val (sizeLabel, convertedSize) = getSizeLabel(productTemplateEntity, size)
        // A concrete product supplies its own price and box condition; otherwise the lowest-price
        // variant of the template at this size does.
        val (price, boxCondition) = if (productEntity != null) {
            productEntity.localizedPriceCents to productEntity.boxCondition
        } else {
            getPTLowestPriceAndBoxConditionInteractor.fetchLowestPriceVariant(productTemplateEntity.id, size)
        }
        val offerData = getOfferPriceDataInteractor.fetchOfferData(
            productTemplateId = productTemplateEntity.id.toString(),
            sizeUs = size,
            condition = shoeConditionOf(productEntity),
            productId = productEntity?.id,
            productSlug = productEntity?.slug,
            productTemplateSlug = productEntity?.productTemplate?.slug ?: productTemplateSlug,
        )
        // A zero or null want id means there is no want to load; a failed load counts as none.
        val want = wantId?.takeIf { it != 0 }?.let { id ->
            try {
                // The response is converted to a WantEntity so that the hasActiveOffer and
                // offer-end helpers can read it.
                wantsRepository.getWant(id).await().toWantEntity()
            } catch (e: Exception) {
                null
            }
        }
        val isActiveOffer = want?.hasActiveOffer() == true
        val buyNowPrice = price?.amountUsdCents?.toLong()
        val isOAPT = productEntity == null
        // Only an active offer on the loaded want replaces currentOfferValue passed in by the
        // constructor; for example, with no want, currentOfferValue 15000 becomes
        // existingPriceCents.
        val activeOfferPrice = if (isActiveOffer) want?.offerAmountCents?.toLong() else currentOfferValue
        // The acronym stored by auctionStateUpdate is preferred, then the cache, then an empty
        // string, so createData always receives a non-null value.
        val userAcronym = stateHolder.value?.userAcronym ?: userCache.read()?.userAcronym ?: ""

        updateState {
            copy(
                isLoading = false,
                size = sizeLabel,
                convertedSize = convertedSize,
                boxCondition = boxCondition,
                buyNowPrice = buyNowPrice,
                priceData = offerData?.price_data,
                existingPriceCents = activeOfferPrice,
                expirationHours = priceOptions,
                defaultExpirationHour = if (isOffers21Optimization) {
                    // These defaults match entries of priceOptions with the flag on: 24 hours at
                    // 60 degrees is the first option, and 168 hours at 180 degrees is the third.
                    if (productEntity != null) Pair(24, 60.0f) else Pair(168, 180.0f)
                } else {
                    null
                },
                offersOptimizationsEnabled = isOffers21Optimization,
                wantId = want?.id,
                isActiveOffer = isActiveOffer,
                isOfferExpired = want?.let { it.hasOfferEndTime() && it.getOfferEndMillis() < System.currentTimeMillis() },
                offerDuration = when {
                    isOffers21Optimization -> if (productEntity != null) 24 else 168
                    // Durations above 504 hours are reported as -1.
                    else -> want?.offerDuration?.let { if (it > 504) -1 else it }
                },
                priceSelectionData = offerData?.createData(
                    userAcronym = userAcronym,
                    productPrice = buyNowPrice ?: 0L,
                    activeOfferPrice = activeOfferPrice,
                    isBuyNowAvailable = buyNowPrice != null,
                    isIntroMode = offersIntroModeStatusContext.isPending(),
                    isOAPT = isOAPT,
                ),
                shouldAutoStartExpirationUpdate = isUpdatingOfferExpiration,
                isOAPT = isOAPT,
            )
        }
    }

    /** An auction that has ended marks the offer expired. */
    private suspend fun expireAuction() {
        updateState { copy(isOfferExpired = true) }
    }

    /** An auction that has not started yet shows its start time. */
    private fun startAuction() {
        // The start time is read from state, so this relies on auctionStateUpdate having run
        // first, as it does in loadProductAndAuction.
        coordinator.showAuctionStartDialog(stateHolder.value?.auctionStartTime)
    }

    /**
     * Applied by updateOfferExpiration before the want call; the loading flag it sets is what
     * blocks further expiration requests.
     */
    private val updatingExpirationLambda: OffersState.() -> OffersState = { copy(isLoading = true) }

    /**
     * Clears loading and closes the expiration picker, ending what updatingExpirationLambda
     * started; finishCreateState below does the same.
     */
    internal val finishUpdateState: OffersState.() -> OffersState = { copy(isLoading = false, showExpirationView = false) }

    internal val finishCreateState: OffersState.() -> OffersState = { copy(isLoading = false, showExpirationView = false) }

    /**
     * expireUpdatedOffer and expireCreatedOffer both only set isOfferExpired through
     * expireAuction.
     */
    internal suspend fun expireUpdatedOffer() = expireAuction()

    internal suspend fun expireCreatedOffer() = expireAuction()

    /**
     * reopenUpdatedOffer and updateSelectedOffer both only open the auction start dialog with the
     * start time held in state.
     */
    internal fun reopenUpdatedOffer() = startAuction()

    internal fun updateSelectedOffer() = startAuction()

    /**
     * The response want is converted to an entity before it is passed to the coordinator.
     */
    internal fun applySelectedOffer(want: WantsResponse.Want) {
        coordinator.onWantSelected(want.toWantEntity())
    }

    internal fun saveWant(want: WantEntity) {
        coordinator.onWantSelected(want)
    }

    internal fun reportUpdateError(exception: Exception) {
        coordinator.showError(exception)
    }

    /**
     * reportError and reportUpdateError both pass the exception to the coordinator's showError.
     */
    internal fun reportError(exception: Exception) {
        coordinator.showError(exception)
    }

    /**
     * Starts the load, then handles each event in order for as long as the scope lives; the
     * returned Job is the event collection.
     */
    private fun CoroutineScope.observeEvents(events: SharedFlow<OffersEvent>): Job {
        // The load runs as a sibling of event collection, so events can arrive while isLoading is
        // still true.
        launch {
            try {
                loadProductAndAuction()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that scope teardown ends the coroutine instead of
                // being shown as an error.
                throw e
            } catch (e: Exception) {
                reportError(e)
            }
        }

        // onEach handles events one at a time, so a slow submitOrder or updateOfferExpiration
        // delays every event after it.
        return events
            .onEach { event ->
                when (event) {
                    is OffersEvent.GoBack -> {
                        // While the expiration picker is open, back first closes the picker; it
                        // leaves the screen too only when forceClose is set.
                        if (stateHolder.value?.showExpirationView == true) {
                            updateState { copy(showExpirationView = false) }
                            if (event.forceClose) coordinator.goBack()
                        } else {
                            coordinator.goBack()
                        }
                    }

                    OffersEvent.CloseClicked -> coordinator.goBack()

                    // Failures in fetching or ordering are shown through reportError, and the
                    // collection keeps running.
                    OffersEvent.BuyNowClicked -> try {
                        submitOrder()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        reportError(e)
                    }

                    is OffersEvent.SetExpirationDateClicked -> {
                        // isOAPT is read before the update, and it stays false until
                        // applyProductState has run, so the picker opens for any event that
                        // arrives during loading.
                        val isOAPT = stateHolder.value?.isOAPT == true
                        updateState {
                            copy(
                                selectedPriceCents = event.priceCents,
                                showExpirationView = !isOAPT,
                            )
                        }
                        // Automated pricing skips the expiration picker and applies a fixed
                        // expiration, in hours.
                        if (isOAPT) updateOfferExpiration(1000)
                    }

                    is OffersEvent.ExpirationDateSelected -> updateState { copy(offerDuration = event.expirationHour) }

                    is OffersEvent.SetOfferClicked -> updateOfferExpiration(event.expirationHour)

                    is OffersEvent.LastSaleClicked -> coordinator.showPurchases(stateHolder.value?.priceData ?: emptyList())

                    // Marks intro mode completed; the new value shows up in createData only on a
                    // later load.
                    OffersEvent.IntroAnimationFinished -> offersIntroModeStatusContext.markCompleted()

                    else -> {}
                }
            }
            .launchIn(this)
    }

    /**
     * coroutineScope waits for its children, and collecting a SharedFlow never ends by itself, so
     * bind suspends until the caller's coroutine is cancelled.
     */
    override suspend fun bind(
        initialState: OffersState?,
        events: SharedFlow<OffersEvent>,
    ): Job = coroutineScope {
        observeEvents(events)
    }

    companion object
}
