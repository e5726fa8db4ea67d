/*
 * Drives a price slider for placing, updating or buying on an offer, starting either from a
 * product or product template or from an existing want. getPriceSelectionItem loads the product
 * data, offer data, a size label and the selected currency, then builds a PriceSelectionItem and
 * writes it to the shared PriceSelectionStore. Later calls all read that stored item with a
 * non-null assertion: the scroll handler, the expiration handler, getWant and the confirm and
 * create paths. So the item must be loaded before any of them runs. The scroll and expiration
 * handlers copy the item with changes and write it back. observeConfirmResult then uses the stored
 * price to choose between a buy result and creating or updating an offer.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.currency.v2.models.CurrencyEntity.Currency
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.main.domain.interactors.OfferDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.SizeConversionInteractor
import com.zenvavex.goat.priceselection.main.domain.mappers.toPriceData
import com.zenvavex.goat.priceselection.main.domain.mappers.toWant
import com.zenvavex.goat.priceselection.main.domain.mappers.toWantEntity
import com.zenvavex.goat.size.conversion.extensions.formatSize
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.priceselection.main.domain.utils.hasActiveOffer
import com.zenvavex.goat.priceselection.main.domain.utils.highestOfferUsdCents
import com.zenvavex.goat.priceselection.main.domain.utils.lowestPriceOrMaxOfferCents
import com.zenvavex.goat.priceselection.main.domain.utils.lowestPriceUsdCents
import com.zenvavex.goat.priceselection.main.domain.utils.minimumOfferUsdCents
import com.zenvavex.goat.priceselection.main.domain.utils.priceIncrementUsdCents
import com.zenvavex.goat.priceselection.main.domain.utils.shoeConditionRes
import com.zenvavex.goat.priceselection.main.domain.utils.boxConditionRes
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.HashMarkViewData
import com.zenvavex.goat.priceselection.models.MessageState
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.priceselection.models.PriceSelectionData.ExistingPriceSelectionOfferData
import com.zenvavex.goat.priceselection.models.PriceSelectionData.NewPriceSelectionOfferData
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import com.zenvavex.goat.priceselection.models.SubmitButtonState
import com.zenvavex.goat.repo.commons.model.OfferDataEntity
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.zenvavex.goat.utils.centsToDollarString
import com.zenvavex.goat.utils.centsToBigDecimal
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.product.core.ProductRepository
import com.nortevan.utils.core.formatOneDecimal
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale

/**
 * Handles two kinds of input: NewPriceSelectionOfferData, keyed by a product slug or a template
 * slug, and ExistingPriceSelectionOfferData, keyed by a want id. Any other PriceSelectionData
 * subtype ends in an error whose message is the APP_CONFIG_JSON_ERROR string. The store is the
 * only state shared between methods, and the class holds no fields of its own beyond its
 * constructor dependencies.
 */
class OfferPriceSelectionContext(
    private val priceSelectionData: PriceSelectionData,
    private val priceSelectionItemDomainCache: PriceSelectionStore,
    private val userCache: UserCache,
    private val productTemplateRepository: ProductTemplateRepository,
    private val productRepository: ProductRepository,
    private val wantsRepository: WantsRepository,
    private val offersRepository: OffersRepository,
    private val currenciesRepository: CurrencyRepository,
    private val getOfferDataInteractor: OfferDataInteractor,
    private val getSizeConversionInteractor: SizeConversionInteractor,
    private val featureFlagManager: FeatureFlagManager,
    private val resourcesProvider: ResourceProvider,
    private val mParticleRepository: AnalyticsTracker,
) : AbstractPriceSelectionContext() {


    override fun getPriceSelectionItem(): Single<PriceSelectionItem> {
        // A stored item wins, so a second call returns the earlier item without fetching prices
        // again, even if remote offers have changed since.
        priceSelectionItemDomainCache.getResult().priceSelectionItem?.let {
            return Single.just(it)
        }

        return when (priceSelectionData) {
            is PriceSelectionData.NewPriceSelectionOfferData -> getNewPriceSelectionItem(
                priceSelectionData,
            )

            is PriceSelectionData.ExistingPriceSelectionOfferData -> getExistingPriceSelectionItem(
                priceSelectionData,
            )

            else -> Single.error(Throwable(resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR)))
        }
    }

    /**
     * Results whose item is null are dropped by the filter, so the following non-null assertion
     * never sees null; each later write to the store is re-emitted here.
     */
    override fun observePriceSelectionItem(): Observable<PriceSelectionItem> {
        return priceSelectionItemDomainCache
            .observeResults()
            .filter { it.priceSelectionItem != null }
            .map { it.priceSelectionItem!! }
    }

    /**
     * getResult is read once, when this method is called and not at subscription, so later slider
     * moves are not seen by an already built stream. If no item is stored yet, the stream
     * completes without emitting.
     */
    override fun observeConfirmResult(): Observable<ConfirmPriceSelectionResult> {
        return Observable
            .just(priceSelectionItemDomainCache.getResult())
            .filter { it.priceSelectionItem != null }
            .flatMap {
                val priceSelectionItem = it.priceSelectionItem!!
                // Prices are compared as formatted dollar strings rather than raw cents, so two
                // cent values that format to the same string count as a purchase at the lowest
                // ask.
                val isBuyNow = centsToDollarString(
                    priceSelectionItem.currentPriceCents,
                ) == centsToDollarString(
                    priceSelectionItem.lowestPriceCents,
                )
                // The buy path yields a BuyUsedProduct or BuyNewProduct result and creates no
                // offer.
                if (isBuyNow) {
                    when (priceSelectionData) {
                        is PriceSelectionData.NewPriceSelectionOfferData ->
                            buyNewOffer(priceSelectionData)

                        is PriceSelectionData.ExistingPriceSelectionOfferData ->
                            buyExistingOffer(priceSelectionData)

                        else -> Observable.error(
                            Throwable(
                                resourcesProvider.getString(
                                    PriceSelectionStrings.APP_CONFIG_JSON_ERROR,
                                ),
                            ),
                        )
                    }
                } else {
                    // The offer path creates a new want offer for new data, or updates the
                    // existing want's offer with the slider price.
                    when (priceSelectionData) {
                        is PriceSelectionData.NewPriceSelectionOfferData ->
                            updateNewOffer(priceSelectionData)

                        is PriceSelectionData.ExistingPriceSelectionOfferData ->
                            updateWantOffer(priceSelectionData)

                        else -> Observable.error(
                            Throwable(
                                resourcesProvider.getString(
                                    PriceSelectionStrings.APP_CONFIG_JSON_ERROR,
                                ),
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Loads the want, then updates its offer with the stored price, the stored duration (default
     * 720) and the reset flag, without the fee check that updateWantOffer requests. The updated
     * response is mapped back to a WantEntity. Any input that is not existing-offer data fails.
     */
    override fun getWant(): Single<WantEntity> {
        return when (priceSelectionData) {
            is PriceSelectionData.ExistingPriceSelectionOfferData -> wantsRepository.getWant(priceSelectionData.wantId)
                .flatMap { want ->
                    val priceSelectionItem =
                        priceSelectionItemDomainCache.getResult().priceSelectionItem!!

                    // The want's own id is used as the offer id.
                    offersRepository.updateOffer(
                        offerId = want.id,
                        updateOffersOfferRequest = UpdateOffersOfferRequest.create(
                            priceSelectionItem.currentPriceCents,
                            priceSelectionItem.offerDuration ?: 720,
                            priceSelectionItem.resetOfferStartTime,
                        ),
                        checkNewFees = false,
                    )
                        .map { it.toWant() }
                }

            else -> Single.error(
                Throwable(resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR)),
            )
        }
    }

    private fun getNewPriceSelectionItem(priceSelectionData: PriceSelectionData.NewPriceSelectionOfferData): Single<PriceSelectionItem> {
        val productSlug: String? = priceSelectionData.productSlug
        val productTemplateSlug: String? = priceSelectionData.productTemplateSlug
        val size = priceSelectionData.size
        // isProductWant is true only when a product slug is given; it later picks the starting
        // price when neither an ask nor a highest offer exists.
        val isProductWant = productSlug != null
        return when {
            // The product slug takes precedence. The product is fetched first, then its template
            // through the product's template slug, which must be present.
            productSlug != null -> productRepository.getProduct(productSlug).flatMap { productItem ->
                productTemplateRepository.fetchProductTemplate(productTemplateSlug = productItem.productTemplate?.slug!!)
                    .flatMap { productTemplateItem ->
                        createPriceSelectionItem(
                            productEntity = productItem,
                            productTemplateEntity = productTemplateItem,
                            isProductWant = isProductWant,
                            size = size,
                        )
                    }
            }

            // Template-only offers start with an offer duration of 720, while the product path
            // leaves the duration null.
            productTemplateSlug != null -> productTemplateRepository.fetchProductTemplate(
                productTemplateSlug,
            ).flatMap { productTemplateItem ->
                createPriceSelectionItem(
                    productTemplateEntity = productTemplateItem,
                    isProductWant = isProductWant,
                    size = size,
                    offerDuration = 720,
                )
            }

            else -> Single.error(
                Throwable(resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR)),
            )
        }
    }

    /**
     * Builds the item and stores it in the domain cache before emitting it.
     */
    private fun createPriceSelectionItem(
        productEntity: ProductEntity? = null,
        productTemplateEntity: ProductTemplateEntity?,
        isProductWant: Boolean,
        wantId: Int = 0,
        size: Float,
        isActiveOffer: Boolean = false,
        offerExpired: Boolean = false,
        offerStartTime: Date? = null,
        offerDuration: Int? = null,
        existingOfferCents: Int = 0,
    ): Single<PriceSelectionItem> {
        val slug = productEntity?.slug
        // Offer data comes from the product slug when a product is given, otherwise from the
        // template slug together with the chosen size.
        val offerDataObservableSource: Single<OfferDataEntity> =
            if (slug != null) {
                getOfferDataInteractor.fetchProductOffer(slug)
            } else if (productTemplateEntity != null) {
                getOfferDataInteractor.fetchProductTemplateOffer(
                    productTemplateEntity.slug,
                    size,
                )
            } else {
                Single.error(
                    Throwable(resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR)),
                )
            }

        // A cached user with a sizeGender and a non-null template are both required here. Because
        // this runs inside the callers' flatMap, a failed assertion reaches the caller as an error
        // of the returned Single.
        val user = userCache.read()
        val request = SizeConversionRequest(
            userSelectedSize = size,
            fromGender = productTemplateEntity!!.singleGender ?: "",
            fromUnit = productTemplateEntity.sizeUnit,
            selectedShoeBrand = productTemplateEntity.sizeBrand ?: "",
            toGender = user?.sizeGender!!,
            toUnit = user.convertedSizeUnit,
        )
        // Footwear-style products convert the size through the interactor into the user's gender
        // and unit, with "men" as the gender fallback. Fashion products skip conversion and build
        // the label locally.
        val sizeDisplayStringObservableSource: Single<String> =
            if (!productTemplateEntity.isFashionProduct) {
                getSizeConversionInteractor.convertSize(request).map { sizeMeta ->
                    sizeMeta.formatSize(
                        productGender = request.fromGender ?: "men", productSize = request.userSelectedSize,
                        userGender = userCache.read()?.sizeGender ?: "men", sizeUnit = productTemplateEntity.sizeUnit,
                    )
                }
            } else {
                val gender = productTemplateEntity.gender?.firstOrNull() ?: "men"

                val sizeUnit = productTemplateEntity.sizeUnit ?: "us"
                val sizeString = productTemplateEntity.sizeOptions.formatSizeOption(size)
                // For example, unit "us", first gender "men" and a matching size option with
                // presentation "M" give "US MEN M". The whole label is uppercased in the default
                // locale.
                val sizeDisplayString = "$sizeUnit $gender $sizeString".uppercase(Locale.getDefault())
                Single.just(sizeDisplayString)
            }

        // All three sources must succeed, and an error from any of them fails the build. The
        // currency is taken once, as currently selected, through firstOrError.
        return Single.zip(
            offerDataObservableSource,
            sizeDisplayStringObservableSource,
            currenciesRepository.observeSelectedCurrency()
                .firstOrError(),
            Function3 { offerDataEntity: OfferDataEntity, sizeDisplayString: String, selectedCurrency: Currency ->
                Triple(offerDataEntity, sizeDisplayString, selectedCurrency)
            },
        )
            .map { (offerDataEntity, sizeDisplayString, meta) ->
                val highestOfferCents = offerDataEntity.highestOfferUsdCents()
                val lowestPriceCents = offerDataEntity.lowestPriceUsdCents()
                val minimumBidPriceCents = offerDataEntity.minimumOfferUsdCents()
                val maximumBidPriceCents = offerDataEntity.lowestPriceOrMaxOfferCents()
                // Worked cases are at computeOfferPrice. existingOfferCents is 0 for new offers,
                // so those start from the ask or the highest offer.
                val currentPriceCents = computeOfferPrice(
                    isProductWant,
                    minimumBidPriceCents,
                    maximumBidPriceCents,
                    lowestPriceCents,
                    highestOfferCents,
                    existingOfferCents,
                )
                // The slider scale is derived from the minimum bid and the existing offer; see
                // buildHashMarkViewData.
                val hashMarkViewData: HashMarkViewData = buildHashMarkViewData(
                    minimumBidPriceCents,
                    existingOfferCents,
                    maximumBidPriceCents,
                    highestOfferCents,
                    lowestPriceCents,
                    offerDataEntity.priceIncrementUsdCents(),
                )
                // The message and button states are computed from the same starting price, so the
                // first render matches what a scroll to that price would produce.
                val messageState =
                    computeMessageState(currentPriceCents, lowestPriceCents, highestOfferCents)
                val submitButtonState: SubmitButtonState =
                    computeSubmitButtonState(isActiveOffer, currentPriceCents, lowestPriceCents)
                // The result is null for US dollars, which the item treats as needing no converted
                // string.
                val currentPriceString: String? =
                    formatPriceForCurrency(currentPriceCents, meta)
                // The arguments are positional, so their order must match PriceSelectionItem's
                // constructor. Shoe and box condition come from new-offer data first, then from
                // the product, then default to NEW and GOOD. The picture prefers the product's
                // outer picture over the template's grid picture.
                PriceSelectionItem(
                    null,
                    wantId,
                    meta.isUSCurrency().not(),
                    true,
                    sizeDisplayString,
                    shoeConditionRes((priceSelectionData as? NewPriceSelectionOfferData)?.shoeCondition ?: productEntity?.shoeCondition ?: ShoeCondition.NEW),
                    boxConditionRes((priceSelectionData as? NewPriceSelectionOfferData)?.boxCondition ?: productEntity?.boxCondition ?: BoxCondition.GOOD),
                    productEntity?.outerPictureUrl
                        ?: productTemplateEntity.gridPictureUrl,
                    existingOfferCents,
                    currentPriceCents,
                    currentPriceString,
                    highestOfferCents,
                    lowestPriceCents,
                    hashMarkViewData,
                    messageState,
                    offerDataEntity.priceData?.map { it.toPriceData() },
                    submitButtonState,
                    isProductWant,
                    isActiveOffer,
                    offerExpired,
                    offerStartTime,
                    offerDuration,
                    offerExpired || offerStartTime == null,
                    null,
                    null,
                    null,
                    meta.isUSCurrency().not(),
                    productTemplateEntity.isFashionProduct,
                    productTemplateEntity.name,
                    (priceSelectionData as? NewPriceSelectionOfferData)?.defectsString,
                )
            }
            .flatMap {
                // The item is stored before it is emitted. A subscriber therefore finds the store
                // already filled, and observePriceSelectionItem emits the same item.
                priceSelectionItemDomainCache.setPriceSelectionItem(it)
                    .andThen(
                        Single.just(it),
                    )
            }
    }

    // Only non-US currencies get a converted price string.
    private fun formatPriceForCurrency(
        currentPriceCents: Int,
        selectedCurrency: Currency,
    ): String? {
        // Returning null here leaves the converted price line empty for US dollar users.
        if (selectedCurrency.isUSCurrency()) return null
        val currentPriceCents1 = BigDecimal.valueOf(currentPriceCents.toLong())
        // The rate turns USD cents into cents of the selected currency, which may have a
        // fractional part.
        val currentPriceCentsForCurrency = currentPriceCents1.multiply(selectedCurrency.rate)

        // Currencies without cents are rounded up to whole units.
        val currentPriceString = if (selectedCurrency.hasNoCents) {
            // For example, 15055 cents at rate 0.9 gives 13549.5. Moving the point left gives
            // 135.495, and rounding up gives 136.
            currentPriceCentsForCurrency.movePointLeft(2)
                .setScale(0, RoundingMode.CEILING)
        } else {
            // toLong drops any fraction before formatting; 13549.5 becomes 13549.
            centsToBigDecimal(currentPriceCentsForCurrency.toLong())
        }

        // The disambiguated symbol is preferred when present. The result is the symbol, the
        // amount, a space and the ISO code.
        val symbol = selectedCurrency.disambiguatedSymbol ?: selectedCurrency.symbol
        return "$symbol$currentPriceString ${selectedCurrency.isoCode}"
    }

    /**
     * Updates the existing want's offer with the stored price, duration (default 720) and reset
     * flag, asking the server to check new fees. Loading is emitted first, then one result.
     */
    private fun updateWantOffer(priceSelectionData: ExistingPriceSelectionOfferData): Observable<ConfirmPriceSelectionResult> {
        return wantsRepository.getWant(priceSelectionData.wantId).flatMap {
            val priceSelectionItem = priceSelectionItemDomainCache
                .getResult()
                .priceSelectionItem!!

            offersRepository.updateOffer(
                offerId = it.id,
                updateOffersOfferRequest = UpdateOffersOfferRequest.create(
                    priceSelectionItem.currentPriceCents,
                    offerDuration = priceSelectionItem.offerDuration ?: 720,
                    resetOfferStartTime = priceSelectionItem.resetOfferStartTime,
                ),
                checkNewFees = true,
            )
                .map { it.toWant() }
        }
            .toObservable()
            .map {
                // `when (true)` with a single condition works as an if/else; the suppression
                // covers the resulting cast warning.
                @Suppress("USELESS_CAST")
                when (true) {
                    // An active offer with fee info opens the fee modal. An active offer without
                    // fee info becomes UpdateOffer, which needs a cached user. A want without an
                    // active offer is reported as PlaceOffer.
                    it.hasActiveOffer() -> it.newFeesInfo?.let { fees ->
                        ConfirmPriceSelectionResult.NewFeesInfoModal(fees)
                    } ?: ConfirmPriceSelectionResult.UpdateOffer(wantEntity = it, user = userCache.read()!!)

                    else -> ConfirmPriceSelectionResult.PlaceOffer(it)
                }
            }
            .startWith(ConfirmPriceSelectionResult.Loading)
    }

    /**
     * The buy-now check runs first, so an active offer still shows BUY_NOW when the price reaches
     * the ask.
     */
    private fun computeSubmitButtonState(
        isActiveOffer: Boolean,
        currentPriceCents: Int,
        lowestPriceCents: Int,
    ): SubmitButtonState {
        return when {
            // Unlike computeMessageState, this equality is not guarded by lowestPriceCents > 0.
            currentPriceCents == lowestPriceCents -> SubmitButtonState.BUY_NOW
            isActiveOffer -> SubmitButtonState.UPDATE_OFFER
            else -> SubmitButtonState.NEXT
        }
    }

    /**
     * Order matters: the buy-now match is checked before offer comparisons, and both require a
     * positive value to count.
     */
    private fun computeMessageState(
        currentPriceCents: Int,
        lowestPriceCents: Int,
        highestOfferCents: Int,
    ): MessageState {
        return when {
            // For example, ask 20000 and price 20000 give BUY_NOW.
            lowestPriceCents > 0 && currentPriceCents == lowestPriceCents -> MessageState.BUY_NOW
            highestOfferCents > 0 -> {
                when {
                    // With highest offer 15000 and ask 20000, a price of 16000 gives
                    // YOU_HAVE_TOP_OFFER and 15000 gives RECOMMEND_HIGHER_OFFER. A tie counts as
                    // top only when there is no ask.
                    currentPriceCents > highestOfferCents || (
                        lowestPriceCents == 0 &&
                            currentPriceCents == highestOfferCents
                        ) -> MessageState.YOU_HAVE_TOP_OFFER

                    else -> MessageState.RECOMMEND_HIGHER_OFFER
                }
            }

            else -> MessageState.OFFER_SLIDE_TO_ADJUST
        }
    }

    /**
     * Picks the initial slider price: the existing offer if any, otherwise a price
     * below the lowest ask or above the highest offer, kept within the bid limits.
     */
    private fun computeOfferPrice(
        isProductWant: Boolean,
        minimumBidPriceCents: Int,
        maximumBidPriceCents: Int,
        lowestPriceCents: Int,
        highestOfferCents: Int,
        existingOfferCents: Int,
    ): Int {
        // The starting price sits 1000 cents below the lowest ask.
        val offerPriceAheadOfLowestOffer = lowestPriceCents - 1000

        val constrainedOfferPrice: Int = when {
            // An existing offer is kept as is, with no check against the bid limits.
            existingOfferCents > 0 ->
                existingOfferCents

            lowestPriceCents > 0 ->
                when {
                    // Ask 20000 with minimum 5000 gives 19000. Ask 5500 gives 4500, which is below
                    // the minimum, so the price becomes 5000.
                    offerPriceAheadOfLowestOffer >= minimumBidPriceCents ->
                        offerPriceAheadOfLowestOffer

                    else -> minimumBidPriceCents
                }

            // With no ask, highest offer 15000 and maximum 30000 give 16000. If the maximum is
            // 15500, the price is capped at 15500.
            highestOfferCents > 0 -> {
                val offerPriceAheadOfHighestOffer = highestOfferCents + 1000

                when {
                    offerPriceAheadOfHighestOffer <= maximumBidPriceCents ->
                        offerPriceAheadOfHighestOffer

                    else -> maximumBidPriceCents
                }
            }

            else -> when {
                // With neither an ask nor offers, template offers start at 10000 and product wants
                // start at the minimum bid.
                isProductWant.not() -> 10000
                else -> minimumBidPriceCents
            }
        }
        return constrainedOfferPrice
    }

    /**
     * Chooses the slider's mark count and step size. The remaining values are passed through to
     * HashMarkViewData positionally. handleScrollChange later uses its minimumBidPriceCents and
     * stepSizeCents to turn a slider position into a price.
     */
    private fun buildHashMarkViewData(
        minimumBidPriceCents: Int,
        existingOfferAmountCents: Int,
        maximumBidPriceCents: Int,
        highestOfferCentsData: Int,
        lowestPriceCentsData: Int,
        priceIncrementCents: Int,
    ): HashMarkViewData {
        // Integer division yields whole dollars and drops cents, so 120050 becomes 1200.
        val amount = (minimumBidPriceCents / 100)
        val amount1 = (existingOfferAmountCents / 100)
        // This is true only when both the minimum bid and the existing offer are whole multiples
        // of ten dollars; an offer of 0 counts as one.
        val amount2 =
            amount % 10 == 0 &&
                amount1 % 10 == 0

        // Minimums below 100000 cents get 1000 marks; 100000 and above get 10000.
        val hashMarkCount = when {
            minimumBidPriceCents < 100000 ->
                1000

            else -> 10000
        }
        // For example, minimum 120000 and no existing offer give a step of 1000. Minimum 125500
        // (1255 dollars) keeps the offer data's increment. Exactly 100000 also keeps that
        // increment, because the comparison is strict.
        val computedPriceIncrementCents = when {
            minimumBidPriceCents > 100000 && amount2 ->
                1000

            else -> priceIncrementCents
        }
        return HashMarkViewData(
            hashMarkCount,
            minimumBidPriceCents,
            maximumBidPriceCents,
            computedPriceIncrementCents,
            highestOfferCentsData,
            lowestPriceCentsData,
            existingOfferAmountCents,
        )
    }

    /**
     * Turns a slider position into a price. For example, minimum 5000, step 500 and scroll value 6
     * give 8000. It recomputes the converted string, message and button for that price, and writes
     * a copy of the stored item back with all other fields unchanged.
     */
    override fun handleScrollChange(scrollChangeIntent: PriceSelectionViewModel.Intent.ScrollChangeIntent): Completable {
        return currenciesRepository.observeSelectedCurrency()
            .firstOrError()
            .flatMapCompletable { currency ->
                val currentSliderPriceCents = priceSelectionItemDomainCache.getResult().priceSelectionItem!!
                // A missing hashMarkViewData makes both terms 0, so the price becomes 0. The
                // result is not clamped to the maximum bid.
                val currentPriceCents = (
                    currentSliderPriceCents.hashMarkViewData?.minimumBidPriceCents ?: 0
                    ) +
                    scrollChangeIntent.scrollValue * (currentSliderPriceCents.hashMarkViewData?.stepSizeCents ?: 0)
                val currentPriceString = formatPriceForCurrency(currentPriceCents, currency)
                val messageState = computeMessageState(
                    currentPriceCents, currentSliderPriceCents.lowestPriceCents,
                    currentSliderPriceCents.highestOfferCents,
                )

                val submitButtonState: SubmitButtonState =
                    computeSubmitButtonState(
                        currentSliderPriceCents.isActiveOffer,
                        currentPriceCents,
                        currentSliderPriceCents.lowestPriceCents,
                    )
                // Writing to the store re-emits through observePriceSelectionItem, which is how
                // the view sees the new price.
                priceSelectionItemDomainCache.setPriceSelectionItem(
                    currentSliderPriceCents.copy(
                        currentPriceCents = currentPriceCents,
                        convertedCurrency = currentPriceString,
                        messageState = messageState,
                        submitButtonState = submitButtonState,
                    ),
                )
            }
    }

    /**
     * Only the duration and reset flag change. Later offer requests read them from the store, with
     * 720 as the default when the duration is null.
     */
    override fun handleExpirationDateSelected(expirationDateSelectedIntent: PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent): Completable {
        // The stored item is read when this method is called, not on subscription, so it must
        // already be loaded or the assertion throws from the call itself.
        val item = priceSelectionItemDomainCache.getResult().priceSelectionItem!!
        return priceSelectionItemDomainCache.setPriceSelectionItem(
            item.copy(
                offerDuration = expirationDateSelectedIntent.offerDuration,
                resetOfferStartTime = expirationDateSelectedIntent.resetOfferStartTime,
            ),
        )
    }

    /**
     * Creates a want offer from the product slug if present, otherwise from the template slug.
     * Both paths need a cached user id.
     */
    private fun updateNewOffer(priceSelectionResult: NewPriceSelectionOfferData): Observable<ConfirmPriceSelectionResult> {
        val productSlug: String? = priceSelectionResult.productSlug
        val productTemplateSlug: String? = priceSelectionResult.productTemplateSlug
        return when {
            // The product slug takes precedence over the template slug, matching
            // getNewPriceSelectionItem.
            productSlug != null ->
                createProductOffer(
                    productSlug,
                    userCache.read()?.id!!,
                    priceSelectionResult.size,
                )

            productTemplateSlug != null -> {
                createProductTemplateOffer(
                    productTemplateSlug,
                    userCache.read()?.id!!,
                    priceSelectionResult.size,
                )
            }

            else -> {
                Observable.error(
                    Throwable(
                        resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR),
                    ),
                )
            }
        }
    }

    /**
     * Loads the want and buys through its product when it has a slug, otherwise through its
     * template with the want's size and box condition.
     */
    private fun buyExistingOffer(priceSelectionData: ExistingPriceSelectionOfferData): Observable<ConfirmPriceSelectionResult> {
        return wantsRepository.getWant(priceSelectionData.wantId).flatMapObservable {
            when {
                it.product?.slug != null ->
                    buyProductBySlug(
                        it.product?.slug!!,
                    )

                it.productTemplate?.slug != null ->
                    buyProductTemplate(
                        it.productTemplate?.slug!!,
                        it.size,
                        it.boxCondition,
                    )

                else -> Observable.error(
                    Throwable(
                        resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR),
                    ),
                )
            }
        }
    }

    /**
     * The product slug is checked before the template slug, even though the template slug is read
     * first.
     */
    private fun buyNewOffer(priceSelectionData: NewPriceSelectionOfferData): Observable<ConfirmPriceSelectionResult> {
        val productTemplateSlug = priceSelectionData.productTemplateSlug
        val productSlug: String? = priceSelectionData.productSlug
        return when {
            productSlug != null -> buyProductBySlug(productSlug)

            productTemplateSlug != null ->
                buyProductTemplate(
                    productTemplateSlug,
                    priceSelectionData.size,
                    priceSelectionData.boxCondition,
                )

            else -> Observable.error(
                Throwable(
                    resourcesProvider.getString(PriceSelectionStrings.APP_CONFIG_JSON_ERROR),
                ),
            )
        }
    }

    /**
     * Emits a single BuyUsedProduct with the fetched product. Unlike the offer paths, no Loading
     * value comes first.
     */
    private fun buyProductBySlug(productSlug: String): Observable<ConfirmPriceSelectionResult> {
        return productRepository.getProduct(productSlug)
            .toObservable()
            .map { ConfirmPriceSelectionResult.BuyUsedProduct(it) }
    }

    /**
     * Combines the template with the selected currency, although only the template feeds the
     * result. The box condition is passed as its lowercased string, and the template's sku must be
     * present.
     */
    private fun buyProductTemplate(
        productTemplateSlug: String,
        size: Float,
        boxCondition: BoxCondition?,
    ): Observable<ConfirmPriceSelectionResult> =
        Single.zip(
            productTemplateRepository.fetchProductTemplate(productTemplateSlug),
            currenciesRepository.observeSelectedCurrency()
                .firstOrError(),
            BiFunction { productTemplateEntity: ProductTemplateEntity, selectedCurrency: Currency ->
                Pair(productTemplateEntity, selectedCurrency)
            },
        )
            .toObservable()
            .map { (productTemplateEntity, selectedCurrency) ->
                ConfirmPriceSelectionResult.BuyNewProduct(NewProductBundleData(
                    size = size,
                    productTemplateSlug = productTemplateEntity.slug,
                    boxCondition = boxCondition?.string?.lowercase(Locale.getDefault()),
                    productTemplateSku = productTemplateEntity.sku!!, id = productTemplateEntity.id, orderItemName = productTemplateEntity.name,
                    orderItemUrl = productTemplateEntity.mainPictureUrl, orderItemSecondaryUrl = productTemplateEntity.gridPictureUrl,
                ))
            }

    /**
     * Rebuilds the slider for an existing want, passing the want's id, size, start time, duration
     * and offer amount. offerExpired keeps its default false.
     */
    private fun getExistingPriceSelectionItem(priceSelectionData: ExistingPriceSelectionOfferData): Single<PriceSelectionItem> {
        return wantsRepository.getWant(priceSelectionData.wantId)
            .map { it.toWantEntity() }
            .flatMap { wantEntity: WantEntity ->
                val existingOfferCents = wantEntity.offerAmountCents
                // Having a product marks the offer as active. The same flag is also passed as
                // isProductWant, which picks BUY_NOW-versus-UPDATE_OFFER button states and the
                // no-data starting price.
                val isActiveOffer = wantEntity.product != null
                when {
                    // The product path fetches the product and then its template. The template
                    // path fetches the template directly. The want's size must be present in both.
                    wantEntity.product?.slug != null -> {
                        productRepository.getProduct(
                            wantEntity.product?.slug!!,
                        )
                            .flatMap { productItem ->
                                productTemplateRepository.fetchProductTemplate(
                                    productTemplateSlug = productItem.productTemplate?.slug!!,
                                )
                                    .flatMap { productTemplateItem: ProductTemplateEntity ->
                                        createPriceSelectionItem(
                                            productEntity = productItem,
                                            productTemplateEntity = productTemplateItem,
                                            isProductWant = isActiveOffer,
                                            offerStartTime = wantEntity.offerStartTime,
                                            offerDuration = wantEntity.offerDuration,
                                            wantId = priceSelectionData.wantId,
                                            size = wantEntity.size!!,
                                            isActiveOffer = isActiveOffer,
                                            existingOfferCents = existingOfferCents ?: 0,
                                        )
                                    }
                            }
                    }

                    // A null offer amount becomes 0, so computeOfferPrice falls through to the ask
                    // or highest-offer rules.
                    wantEntity.productTemplate?.slug != null -> {
                        productTemplateRepository.fetchProductTemplate(
                            productTemplateSlug = wantEntity.productTemplate?.slug!!,
                        )
                            .flatMap { productTemplate: ProductTemplateEntity ->
                                createPriceSelectionItem(
                                    productTemplateEntity = productTemplate,
                                    isProductWant = isActiveOffer,
                                    offerStartTime = wantEntity.offerStartTime,
                                    offerDuration = wantEntity.offerDuration,
                                    wantId = priceSelectionData.wantId,
                                    size = wantEntity.size!!,
                                    isActiveOffer = isActiveOffer,
                                    existingOfferCents = existingOfferCents ?: 0,
                                )
                            }
                    }

                    else -> {
                        Single.error(
                            Throwable(
                                resourcesProvider.getString(
                                    PriceSelectionStrings.APP_CONFIG_JSON_ERROR,
                                ),
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Fetches the template only for its id, then creates a want offer with the stored price and
     * duration (default 720). The stream emits Loading first and then PlaceOffer.
     */
    private fun createProductTemplateOffer(
        productTemplateSlug: String, userId: Int, size: Float,
    ): Observable<ConfirmPriceSelectionResult> {
        return productTemplateRepository.fetchProductTemplate(productTemplateSlug).flatMap {
            val priceSelectionItem = priceSelectionItemDomainCache
                .getResult()
                .priceSelectionItem!!
            // The price is widened to Long, as the request expects.
            wantsRepository.createWantOffer(
                CreateWantsOfferRequest.forProductTemplate(
                    productTemplateId = it.id,
                    userId,
                    size = size,
                    offerAmountCents = priceSelectionItem.currentPriceCents.toLong(),
                    offerDuration = priceSelectionItem.offerDuration ?: 720, // 30 days
                ),
            ).map { it.toWantEntity() }
        }
            .toObservable()
            .map { ConfirmPriceSelectionResult.PlaceOffer(it) as ConfirmPriceSelectionResult }
            .startWith(ConfirmPriceSelectionResult.Loading)
    }

    /**
     * Same flow as createProductTemplateOffer, but keyed by the fetched product's id.
     */
    private fun createProductOffer(
        productSlug: String, userId: Int, size: Float,
    ): Observable<ConfirmPriceSelectionResult> = productRepository.getProduct(productSlug)
        .flatMap {
            val priceSelectionItem = priceSelectionItemDomainCache.getResult()
                .priceSelectionItem!!
            wantsRepository.createWantOffer(
                CreateWantsOfferRequest.forProduct(
                    productId = it.id,
                    userId,
                    size = size,
                    offerAmountCents = priceSelectionItem.currentPriceCents.toLong(),
                    offerDuration = priceSelectionItem.offerDuration ?: 720, // 30 days
                ),
            )
                .map { it.toWantEntity() }
        }
        .toObservable()
        .map { ConfirmPriceSelectionResult.PlaceOffer(it) as ConfirmPriceSelectionResult }
        .startWith(ConfirmPriceSelectionResult.Loading)

    /**
     * Builds the size text for fashion products; a null size gives an empty string.
     */
    fun List<WantResponse.SizeOption>.formatSizeOption(productSize: Float?): String {
        productSize ?: return ""

        // Matching uses exact float equality. A size with no matching option falls back to a
        // one-decimal format of the number.
        return find { it.value == productSize }?.presentation ?: productSize.formatOneDecimal()
    }
}
