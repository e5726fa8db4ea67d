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
import java.util.Date
import java.util.Locale

class OffersViewModel(
    val productSlug: String?,
    val productTemplateSlug: String?,
    private val usSize: Float?,
    private val wantId: Int?,
    private val coordinator: OffersViewContract,
    private val productRepository: ProductRepository,
    private val getProductTemplateInteractor: ProductTemplateForceFetchInteractor,
    private val getPTLowestPriceAndBoxConditionInteractor: ProductVariantInteractor,
    private val getOfferPriceDataInteractor: OfferDataFetcher,
    private val sizesRepository: SizeConversionRepository,
    val userCache: UserCache,
    private val wantsRepository: WantsRepository,
    private val offersIntroModeStatusContext: TransientFlags,
    private val analyticsLogger: AnalyticsListener,
    private val dispatchers: DispatcherProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val isUpdatingOfferExpiration: Boolean,
    private val currentOfferValue: Long?,
) : Presenter<OffersState, OffersEvent> {
    private val stateHolder = StateHolder(OffersState(isLoading = true))

    override val states: StateFlow<OffersState?> = stateHolder.states

    // Expiration options in hours, each paired with an angle in degrees.
    private val priceOptions by lazy {
        if (isOffers21Optimization) {
            val expHours =
                listOf(1, 3, 7, 14, 21).map { it * 24 }
            // Five options spread evenly over a circle with one slot left free: 360 / 6 = 60, so
            // the angles are 60, 120, 180, 240 and 300 degrees for 24, 72, 168, 336 and 504 hours.
            val angles = (1..expHours.size).map { 360f / (expHours.size + 1) * it }
            expHours.zip(angles)
        } else {
            val expHours =
                listOf(5, 10, 24, 72, 120, 168, 240, 360)
            // Eight fixed options from 5 to 360 hours, each with its own angle rising from 20 to
            // 315 degrees.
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
     * The flag is read once, on first use, so priceOptions keeps the same list for the life of
     * this view model.
     */
    private val isOffers21Optimization by lazy {
        featureFlagManager.isFeatureFlagEnabled(
            GoatFeatureFlag.Offers21OptimizationsEnabled,
        )
    }

    private suspend fun submitOrder() = withContext(dispatchers.defaultDispatcher) {
        val productEntity = if (!productSlug.isNullOrEmpty()) productRepository.getProduct(
            productSlug,
        )
            .await() else null

        // Without a concrete product, the order is placed against the product template.
        val order: PaymentOrder = if (productSlug.isNullOrEmpty() || productEntity == null) {
            // In this branch there is no loaded product, so productTemplateSlug must be non-null,
            // otherwise the !! on the product fallback throws.
            val slug = productTemplateSlug ?: productEntity?.productTemplate?.slug!!
            val productTemplate =
                getProductTemplateInteractor.getProductTemplate(slug)
                    .await()
            // Uses the box condition currently chosen in the state and falls back to GOOD when
            // none is set.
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

        // The order is applied on the IO dispatcher, while it is built on the default dispatcher.
        withContext(dispatchers.ioDispatcher) { applyProduct(order, productEntity) }
    }

    /**
     * USED with a CLEAN condition maps to GOAT_CLEAN. NEW with the defects flag or a DEFECTS
     * condition maps to NEW_WITH_DEFECTS. Everything else, including a null product, maps to
     * NEW_NO_DEFECTS.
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
     * Prefers the presentation of the option whose value equals the size, else the size with one
     * decimal. A null size gives an empty string.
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
            // A template with exactly one size option gets a normalized label. Otherwise the label
            // is upper-cased.
            val sizeLabelString = if (productTemplateEntity.sizeOptions.size == 1) {
                normalize(formattedSize)
            } else {
                formattedSize.uppercase(Locale.ROOT)
            }

            // Youth and infant are shown without a possessive. Other genders get "'s", so unit
            // "us" and gender "men" give "US Men's" before the size.
            val gender = if (productGender.equals("youth", ignoreCase = true) ||
                productGender.equals("infant", ignoreCase = true)
            ) {
                productGender.capitalize()
            } else {
                "${productGender.capitalize()}'s"
            }

            "${productSizeUnit.uppercase(Locale.ROOT)} $gender $sizeLabelString" to ""
        } else {
            // Non-fashion sizes are converted to the user's size gender and unit when the cached
            // user has them.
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

    private suspend fun loadProductAndAuction() = withContext(dispatchers.defaultDispatcher) {
        val productEntity = if (!productSlug.isNullOrEmpty()) productRepository.getProduct(
            productSlug,
            refresh = true,
            refreshBackground = true,
        ).await() else null

        // When productTemplateSlug is null, the product must have loaded with a template slug,
        // otherwise the !! throws.
        val templateSlug = productTemplateSlug ?: productEntity?.productTemplate?.slug!!
        val productTemplate =
            getProductTemplateInteractor.getProductTemplate(templateSlug).await()

        val userAcronym = userCache.read()?.userAcronym

        // The auction state is published before the expiry or start calls run.
        updateState(auctionStateUpdate(productTemplate, productEntity, userAcronym))

        // Both checks are skipped when the matching time is null.
        if (productTemplate.auctionEndTime?.before(Date()) == true) {
            withContext(dispatchers.ioDispatcher) { expireAuction() }
        } else if (productTemplate.auctionStartTime?.after(Date()) == true) {
            withContext(dispatchers.ioDispatcher) { startAuction() }
        }

        updateProductState(productEntity, productTemplate)
    }

    private suspend fun updateOfferExpiration(expirationHour: Int) {
        // Ignored while a load is still in progress.
        if (stateHolder.value?.isLoading != true) {
            updateState(updatingExpirationLambda)
            withContext(dispatchers.defaultDispatcher) { createWantOffer(expirationHour) }
        }
    }

    /**
     * The mutex makes the read, transform and emit one step, so concurrent updates cannot
     * overwrite each other. Throws IllegalArgumentException when there is no current state.
     */
    private suspend fun updateState(body: OffersState.() -> OffersState) {
        stateHolder.mutex.withLock {
            val state = stateHolder.mutableState.value
                ?: throw IllegalArgumentException("Cannot update a null state")
            stateHolder.mutableState.emit(body(state))
        }
    }

    override suspend fun bind(
        initialState: OffersState?,
        events: SharedFlow<OffersEvent>,
    ): Job = coroutineScope {
        observeEvents(events)
    }

    companion object
}
