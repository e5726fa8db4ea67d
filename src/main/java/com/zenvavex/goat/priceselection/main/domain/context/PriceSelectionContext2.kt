/*
 * Builds and keeps the state of a price-picking slider for either a new listing or an already
 * owned product, then turns the chosen price into a product creation or a price update.
 * `getPriceSelectionItem` fetches offer data, listing limits, a size conversion and the selected
 * currency in parallel and combines them into one `PriceSelectionItem`, which it writes to the
 * shared `PriceSelectionStore`. Later calls such as `handleScrollChange`, `observeProduct`,
 * `observeProductUpdates` and `observeConfirmResult` read that stored item, so they need
 * `getPriceSelectionItem` to have finished first; otherwise they emit nothing or fail on the
 * non-null assertion. `observeConfirmResult` picks the path from the stored slug: with no slug a
 * product is created, otherwise the existing one is updated.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.base.libs.toDefectLabels
import com.zenvavex.goat.common.Quadruple
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.owns.repo.OwnsRepository
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.main.domain.interactors.ListingPriceDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.OfferDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.SizeConversionInteractor
import com.zenvavex.goat.priceselection.main.domain.mappers.toCreateProductRequest
import com.zenvavex.goat.priceselection.main.domain.mappers.toPriceData
import com.zenvavex.goat.priceselection.main.domain.mappers.toProductEntity
import com.zenvavex.goat.priceselection.main.domain.utils.boxConditionRes
import com.zenvavex.goat.priceselection.main.domain.utils.hasAnyConditionIssue
import com.zenvavex.goat.priceselection.main.domain.utils.hasAnyConditionIssueExceptOdor
import com.zenvavex.goat.priceselection.main.domain.utils.hasSpecialTemplate
import com.zenvavex.goat.priceselection.main.domain.utils.isActivelyListed
import com.zenvavex.goat.priceselection.main.domain.utils.shoeConditionRes
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.HashMarkViewData
import com.zenvavex.goat.priceselection.models.MessageState
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import com.zenvavex.goat.priceselection.models.SubmitButtonState
import com.zenvavex.goat.repo.commons.model.ListingPriceDataEntity
import com.zenvavex.goat.repo.commons.model.OfferDataEntity
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.size.conversion.extensions.formatSize
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.utils.centsToBigDecimal
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.analytics.listingPriceNextTap
import com.nortevan.product.core.ProductRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

/**
 * Domain logic for the price selection screen.
 * Handles both creating new product listings and updating existing owned products.
 */
class ListingPriceSelectionContext(
    private val priceSelectionData: PriceSelectionData,
    private val priceSelectionItemDomainCache: PriceSelectionStore,
    private val userCache: UserCache,
    private val productTemplateRepository: ProductTemplateRepository,
    private val productRepository: ProductRepository,
    private val ownsRepository: OwnsRepository,
    private val currenciesRepository: CurrencyRepository,
    private val getOfferDataInteractor: OfferDataInteractor,
    private val getListingPriceDataInteractor: ListingPriceDataInteractor,
    private val getSizeConversionInteractor: SizeConversionInteractor,
    private val resourcesProvider: ResourceProvider,
    private val isUserSellingAtHighestOffer: Boolean,
) : AbstractPriceSelectionContext() {

    /**
     * All values are in cents, like every price in this class, so `LOWER_STEP` is $10,
     * `HIGHER_STEP` is $100 and the cutoff is $1000.
     */
    companion object {
        // Steps for refining the sliding scale
        private const val LOWER_STEP = 1000
        /**
         * Used as the slider step once the starting price reaches the cutoff; below it the step is
         * `LOWER_STEP`.
         */
        private const val HIGHER_STEP = 10000
        /**
         * The step test uses `<` and the legend test uses `>`, so at exactly 100000 the step is
         * `HIGHER_STEP` but the legend width falls back to `LOWER_STEP / ROUNDING_DIGIT`.
         */
        private const val MIN_LISTING_PRICE_CUTOFF = 100000
        /**
         * Serves both as the dollar divisor in the "multiple of 10" test and as the divisor that
         * turns `LOWER_STEP` into the 100-cent legend width.
         */
        private const val ROUNDING_DIGIT = 10
    }

    /**
     * Formats the price in the selected currency when it is not USD,
     * otherwise returns null value
     */
    private fun formatPriceOf(currentPriceCents: Int, selectedCurrency: CurrencyEntity.Currency): String? {
        // The caller stores this result as the item's `convertedCurrency`, so null means no second
        // price line is shown for US dollars.
        return if (selectedCurrency.isUSCurrency()) {
            null
        } else {
            // `BigDecimal.toInt` drops the fraction, so 12345 cents at rate 0.9 gives 11110.5,
            // which becomes 11110 minor units before formatting.
            val convertedPrice = BigDecimal.valueOf(currentPriceCents.toLong()).multiply(selectedCurrency.rate).toInt()
            // The disambiguated symbol wins when present; the ISO code is always appended after a
            // space, e.g. prefix + "111.10" + " " + code.
            val prefix = selectedCurrency.disambiguatedSymbol ?: selectedCurrency.symbol
            val formattedPrice = centsToBigDecimal(convertedPrice)
            val suffix = selectedCurrency.isoCode
            prefix + formattedPrice + " " + suffix
        }
    }

    /**
     * Suggests a price for a new listing by using the lowestPriceCents when available.
     * If the lowest price is at least $10 higher than the minimum price,
     * it will suggest $10 less than lowest price.
     */
    private fun suggestedPrice(minimumBidPriceCents: Int, lowestPriceCents: Int): Int {
        // A missing lowest ask (0 or negative) or a sale at the highest offer both start the
        // slider at its minimum.
        if (lowestPriceCents <= 0 || isUserSellingAtHighestOffer) return minimumBidPriceCents
        // Undercuts the lowest ask by 1000 cents; with minimum 5000 and lowest 8000 this gives
        // 7000, but with lowest 5500 the result 4500 is below the minimum, so 5000 is returned.
        val lowestPriceShifted = lowestPriceCents - 1000
        return if (lowestPriceShifted >= minimumBidPriceCents) lowestPriceShifted else minimumBidPriceCents
    }

    /**
    Returns the message state for the currentPriceCents (scroll position) compared with the lowest price and the highest offer
     */
    private fun messageStateFor(currentPriceCents: Int, lowestPriceCents: Int, highestOfferCents: Int): MessageState =
        when {
            // True if the price we've scrolled to is equivalent to the highest offer
            highestOfferCents > 0 && currentPriceCents == highestOfferCents -> MessageState.SELL_NOW
            // Checked only after the sell-now branch, so a price equal to the highest offer
            // reports SELL_NOW even when it is also at or below the lowest ask.
            lowestPriceCents > 0 -> {
                if (currentPriceCents <= lowestPriceCents) {
                    // Matching the lowest ask exactly also counts as having the lowest price.
                    MessageState.YOU_HAVE_LOWEST_PRICE
                } else {
                    // Reached when the price is above a known lowest ask; with no lowest ask the
                    // `else` branch asks the user to slide instead.
                    MessageState.ABOVE_LOWEST_PRICE
                }
            }
            else -> MessageState.SELL_SLIDE_TO_ADJUST
        }

    /** Returns the state of the submit button based on currentPriceCents (scroll position) and highestOfferCents */
    private fun submitButtonStateFor(currentPriceCents: Int, highestOfferCents: Int): SubmitButtonState =
        when {
            // True if the price we've scrolled to is equivalent to the highest offer
            currentPriceCents == highestOfferCents -> SubmitButtonState.SELL_NOW
            else -> SubmitButtonState.NEXT
        }


    /**
     * Gathers offer, listing-limit, size and currency data and derives every slider value from
     * them, then stores the item in the cache before emitting it. Callers pass the product's saved
     * price for existing listings and the request's price for new ones.
     */
    private fun buildPriceSelectionItem(
        isNewListing: Boolean,
        productSlug: String?,
        shoeCondition: ShoeCondition,
        boxCondition: BoxCondition,
        size: Float,
        priceCents: Int,
        productTemplateEntity: ProductTemplateEntity,
        isFungible: Boolean,
    ): Single<PriceSelectionItem> = run {
        // `toGender` below asserts that a cached user exists, and the same user supplies the
        // gender for `formatSize`.
        val user = userCache.read()

        // Offers for a specific non-fungible product come from its own slug; fungible items, and
        // new listings without a slug, use the template's offers for this size.
        val productObservable = if (productSlug != null && !isFungible) {
            getOfferDataInteractor.fetchProductOffer(productSlug)
        } else {
            getOfferDataInteractor.fetchProductTemplateOffer(productTemplateEntity.slug, size)
        }

        // Supplies the min and max listing prices, commission rate and seller fee used below.
        val listingObservable = getListingPriceDataInteractor.fetchListingPriceData(productTemplateEntity.id.toString())

        // Converts the product size from the template's gender and unit into the user's preferred
        // gender and unit.
        val request = SizeConversionRequest(
            userSelectedSize = size,
            fromGender = productTemplateEntity.singleGender.orEmpty(),
            fromUnit = productTemplateEntity.sizeUnit,
            selectedShoeBrand = productTemplateEntity.sizeBrand.orEmpty(),
            toGender = user?.sizeGender!!,
            toUnit = user.convertedSizeUnit,
        )

        // All four sources must succeed; the combined `Single` fails if any one of them errors.
        // `firstOrError` takes only the currently selected currency.
        Single.zip(
            productObservable,
            listingObservable,
            getSizeConversionInteractor.convertSize(request),
            currenciesRepository.observeSelectedCurrency().firstOrError(),
            ::combineProductData
        ).map { productData ->
            val (offerDataEntity, listingPriceDataEntity, sizeMetaEntity, selectedCurrency) = productData
            // Produces the size label shown to the user, using the conversion result together with
            // the template gender and unit.
            val convertedSize = sizeMetaEntity.formatSize(
                productGender = productTemplateEntity.singleGender.orEmpty(),
                productSize = size,
                userGender = user.sizeGender,
                sizeUnit = productTemplateEntity.sizeUnit,
            )

            // Offer figures are used only when they apply to this listing (fungible, or tied to an
            // existing slug); otherwise they are treated as 0, which disables the SELL_NOW states.
            val highestOfferCents = if (isFungible || productSlug != null) {
                offerDataEntity.highestOfferCents?.amountUsdCents ?: 0
            } else {
                0
            }

            // Same rule as the highest offer: without a slug or fungibility the lowest ask counts
            // as absent.
            val lowestCents = if (isFungible || productSlug != null) {
                offerDataEntity.lowestPriceCents?.amountUsdCents ?: 0
            } else {
                0
            }
            // The slider starts at the highest offer when it lies between the listing limits. With
            // min 5000, max 200000 and offer 12000 the start is 12000; with no offer it is 5000;
            // an offer above max is capped at 200000.
            val minListingPrice = max(
                listingPriceDataEntity.minListingPriceCents,
                min(highestOfferCents, listingPriceDataEntity.maxListingPriceCents)
            )
            // Passed unchanged as `maximumBidPriceCents` for the hash marks; the offer and
            // lowest-ask comparisons below are also capped at this value.
            val maxListingPrice = listingPriceDataEntity.maxListingPriceCents

            // Guarantees the existing-price marker never sits below the slider start; a saved
            // price of 9000 with a start of 12000 becomes 12000.
            val maxListingHashThreshold = max(minListingPrice, priceCents)
            // Integer division drops cents, so 12050 cents counts as 120 dollars in the
            // multiple-of-10 check.
            val minListingDollarAmount = (minListingPrice / 100)
            // Tested against the raised threshold, not the slider maximum.
            val maxListingDollarAmount = (maxListingHashThreshold / 100)

            // Use $10 thick steps only when both dollar amounts are multiples of 10
            val aestheticMultiples = minListingDollarAmount % ROUNDING_DIGIT == 0 &&
                maxListingDollarAmount % ROUNDING_DIGIT == 0

            // The fields set here are read back in `handleScrollChange`, which maps a scroll
            // position to a price with `minimumBidPriceCents` and `stepSizeCents`.
            val hashMarkViewData = HashMarkViewData(
                // Initial step size
                stepSizeCents = when {
                    // Starts under $1000 move in $10 steps; larger starts move in $100 steps.
                    minListingPrice < MIN_LISTING_PRICE_CUTOFF -> LOWER_STEP
                    else -> HIGHER_STEP
                },
                // Price in cents to start at for the scroll (highestOfferCents capped by the max listing price, or minListingPriceCents)
                minimumBidPriceCents = minListingPrice,
                maximumBidPriceCents = maxListingPrice,
                // Step size for thick steps
                legendWidth = when {
                    // Thick marks every 1000 cents only above $1000 with round dollar amounts;
                    // otherwise every 100 cents.
                    minListingPrice > MIN_LISTING_PRICE_CUTOFF && aestheticMultiples -> LOWER_STEP
                    else -> LOWER_STEP / ROUNDING_DIGIT
                },
                highestOfferCents = highestOfferCents,
                lowestPriceCents = lowestCents,
                // The larger of the starting price and the given price
                existingOfferCents = maxListingHashThreshold,
            )


            // The price the slider opens on. Existing listings not sold at the highest offer open
            // at their saved price, raised to the start if needed.
            val priceCentsToShow = when {
                // New listings and sales at the highest offer start at a suggested price
                isNewListing || isUserSellingAtHighestOffer -> suggestedPrice(minListingPrice, min(lowestCents, maxListingPrice))
                else -> maxListingHashThreshold
            }

            // The highest offer is capped at the slider maximum here and in `handleScrollChange`,
            // so both compute the message the same way.
            val messageState = messageStateFor(priceCentsToShow, lowestCents, min(highestOfferCents, maxListingPrice))
            // With a start of 12000 equal to the offer, a new listing selling at the highest offer
            // opens on 12000 and shows SELL_NOW.
            val submitButtonState = submitButtonStateFor(priceCentsToShow, min(highestOfferCents, maxListingPrice))

            // Null for US dollars, otherwise the converted display string.
            val formattedPriceForCurrency = formatPriceOf(priceCentsToShow, selectedCurrency)

            // Seller earnings after the commission rate and fixed fee, truncated to whole cents;
            // 10000 cents at rate 0.095 with a 500 fee gives about 9050 - 500 = 8550.
            val commissionInCents = (priceCentsToShow * (1.0f - listingPriceDataEntity.commissionRate) - listingPriceDataEntity.sellerFeeCents).toInt()
            // The arguments are positional, so their order must match the `PriceSelectionItem`
            // constructor exactly.
            PriceSelectionItem(
                productSlug,
                null,
                false,
                false,
                convertedSize,
                shoeConditionRes(shoeCondition),
                boxConditionRes(boxCondition),
                productTemplateEntity.gridPictureUrl,
                maxListingHashThreshold,
                priceCentsToShow,
                formattedPriceForCurrency,
                highestOfferCents,
                lowestCents,
                hashMarkViewData,
                messageState,
                offerDataEntity.priceData?.map { it.toPriceData() },
                submitButtonState,
                false,
                false,
                false,
                null,
                null,
                false,
                commissionInCents,
                listingPriceDataEntity.commissionRate,
                listingPriceDataEntity.sellerFeeCents,
                false,
                productTemplateEntity.isFashionProduct,
                productTemplateEntity.name,
            )
        }.flatMap {
            // The item is emitted only after the cache write completes, so later reads of the
            // store see it.
            priceSelectionItemDomainCache.setPriceSelectionItem(it).andThen(Single.just(it))
        }
    }

    /**
     * Packs the four zipped results so the `map` above can destructure them in one step.
     */
    private fun combineProductData(
        offerDataEntity: OfferDataEntity,
        listingPriceDataEntity: ListingPriceDataEntity,
        sizeMetaEntity: SizeMetaEntity,
        selectedCurrency: CurrencyEntity.Currency,
    ) = Quadruple(offerDataEntity, listingPriceDataEntity, sizeMetaEntity, selectedCurrency)

    /**
     * Creates the product on the server, logs the next-tap event, and stores the new slug on the
     * cached item, so a later `observeConfirmResult` takes the update path.
     */
    private fun createNewListingConfirmation(
        priceSelectionData: PriceSelectionData.NewPriceSelectionData,
        priceSelectionItem: PriceSelectionItem,
    ): Observable<ConfirmPriceSelectionResult> = createProductObservable(priceSelectionData)
        .doOnNext { productEntity -> trackProductView(productEntity, priceSelectionItem.currentPriceCents) }
        .flatMap { productEntity ->
            priceSelectionItemDomainCache.setPriceSelectionItem(priceSelectionItem.copy(productSlug = productEntity.slug))
                .toObservable<ConfirmPriceSelectionResult>()
                .startWith(ConfirmPriceSelectionResult.Loading as ConfirmPriceSelectionResult)
                .map { confirmationResultFor(productEntity) }
        }

    /**
     * Decides which follow-up screen a newly created product leads to, based on seller score and
     * condition.
     */
    private fun confirmationResultFor(productEntity: ProductEntity): ConfirmPriceSelectionResult {
        // A null template status fails the `equals("active")` test, so instant selling needs a
        // non-used product, no special template and an active template.
        val shouldInstantSell = (productEntity.shoeCondition != ShoeCondition.USED) && !productEntity.hasSpecialTemplate && productEntity.productTemplate?.status.equals("active")
        // Asserts a cached user; a missing user throws here.
        val user = userCache.read()!!
        return when {
            // The 150 check comes first because a score of 150 also passes the 100 check. Power
            // sellers need no condition issues at all.
            user.isSellerScoreAtLeast(150) && !productEntity.hasAnyConditionIssue && shouldInstantSell -> {
                ConfirmPriceSelectionResult.UpdateProductPowerSeller(productEntity = productEntity, user = user)
            }
            // Trusted sellers may still have an odor issue, but no other condition issue.
            user.isSellerScoreAtLeast(100) && !productEntity.hasAnyConditionIssueExceptOdor && shouldInstantSell -> {
                ConfirmPriceSelectionResult.UpdateProductTrustedSeller(productEntity = productEntity, user = user)
            }
            else -> {
                // Any seller or product that fails both tiers goes to the camera flow.
                ConfirmPriceSelectionResult.UpdateProductShowCamera(productEntity = productEntity, user = user)
            }
        }
    }

    /**
     * Uses the cached item's current price to build the create-product request for this template.
     */
    private fun createProductObservable(
        priceSelectionData: PriceSelectionData.NewPriceSelectionData,
    ): Observable<ProductEntity> {
        // `Observable.just` reads the cache when this method runs, not at subscription. If no item
        // is cached, the filter leaves an empty stream, so no product is created.
        return Observable.just(priceSelectionItemDomainCache.getResult())
            .filter { it.priceSelectionItem != null }
            .flatMap { priceSelectionResult ->
                productTemplateRepository.fetchProductTemplate(priceSelectionData.productTemplateSlug)
                    .flatMapObservable { productTemplateEntity ->
                        val priceSelectionItem = priceSelectionResult.priceSelectionItem!!
                        // The user id goes into the create request; a missing cached user throws.
                        val user = userCache.read()!!

                        // The template's id and size unit come from a fresh fetch, while the
                        // remaining fields come from the incoming `priceSelectionData`.
                        val createProductRequest = priceSelectionData.toCreateProductRequest(
                            productTemplateId = productTemplateEntity.id,
                            productSizeUnit = productTemplateEntity.sizeUnit,
                            priceCents = priceSelectionItem.currentPriceCents,
                            userId = user.id
                        )

                        // Converted to an `Observable` so it fits the `flatMap` chain that started
                        // from the cache snapshot.
                        productRepository.createProduct(createProductRequest)
                            .toObservable()
                    }
            }
    }

    /**
     * Loads the owned product, then its template, and builds the slider from the product's saved
     * price and conditions.
     */
    private fun createExistingProductObservable(
        priceSelectionData: PriceSelectionData.ExistingPriceSelectionData,
    ): Single<PriceSelectionItem> {
        return productRepository
            .getProduct(priceSelectionData.productSlug)
            .flatMap { productEntity ->
                val productTemplateSlug = productEntity.productTemplate?.slug.orEmpty()

                // A product without a template slug asks for an empty slug, which leaves the
                // outcome to the template repository.
                productTemplateRepository.fetchProductTemplate(productTemplateSlug)
                    .flatMap { productTemplateEntity ->

                        val size = productEntity.size
                        // Existing products must carry both conditions; a null shoe or box
                        // condition throws here.
                        val shoeCondition = productEntity.shoeCondition!!
                        val boxCondition = productEntity.boxCondition!!
                        // Becomes the starting point of the slider through
                        // `maxListingHashThreshold`.
                        val priceCents = productEntity.priceCents
                        // The slug is taken from the request data rather than the fetched entity.
                        val productSlug = priceSelectionData.productSlug
                        // `isNewListing = false` makes the slider open on the saved price instead
                        // of a suggested one.
                        buildPriceSelectionItem(
                            isNewListing = false,
                            productSlug = productSlug,
                            shoeCondition = shoeCondition,
                            boxCondition = boxCondition,
                            size = size,
                            priceCents = priceCents,
                            productTemplateEntity = productTemplateEntity,
                            isFungible = productEntity.isFungible,
                        )
                    }
            }
    }

    /**
     * Fetches the template for a new listing and builds the slider, which then opens on a
     * suggested price.
     */
    private fun createNewItemObservable(
        data: PriceSelectionData.NewPriceSelectionData,
    ): Single<PriceSelectionItem> {
        // Template data supplies the id, size unit, gender and picture used when building the
        // item.
        return productTemplateRepository.fetchProductTemplate(data.productTemplateSlug)
            .flatMap { productTemplateEntity ->
                val (_, productSlug, _, size, shoeCondition, boxCondition, priceCents) = data

                // Only a new shoe in a good box with no reported issues counts as fungible, which
                // selects template-level offers for this size.
                val isFungible = !data.hasAnyIssues() && shoeCondition == ShoeCondition.NEW && boxCondition == BoxCondition.GOOD
                // `isNewListing = true` makes the slider open on a price from `suggestedPrice`.
                buildPriceSelectionItem(
                    isNewListing = true,
                    productSlug = productSlug,
                    shoeCondition = shoeCondition,
                    boxCondition = boxCondition,
                    size = size,
                    priceCents = priceCents,
                    productTemplateEntity = productTemplateEntity,
                    isFungible = isFungible,
                )
            }
    }

    /**
     * Logs the analytics event for tapping next, with size, chosen price, defect labels and
     * template slug.
     */
    private fun trackProductView(
        productEntity: ProductEntity,
        currentPriceCents: Int,
    ) {
        // Sizes and prices are sent as strings, and a missing template slug is sent as empty.
        logAnalyticsEvent(
            listingPriceNextTap(
                size = productEntity.size.toString(),
                price = currentPriceCents.toString(),
                defects = productEntity.toDefectLabels(),
                productTemplateSlug = productEntity.productTemplate?.slug.orEmpty()
            )
        )
    }

    /**
     * An actively listed product only reports the new price back; any other product is updated on
     * the server first.
     */
    private fun updateProductSelection(
        priceSelectionItem: PriceSelectionItem,
    ): Observable<ConfirmPriceSelectionResult> =
        productRepository.getProduct(priceSelectionItem.productSlug!!)
            .flatMapObservable { productEntity ->
                when {
                    // No update request is sent on this branch; the new price travels in the
                    // result for the caller to apply.
                    productEntity.isActivelyListed -> {
                        // The cast widens the type so both `when` branches return the same
                        // `Observable` type.
                        Observable.just(ConfirmPriceSelectionResult.UpdateSellingProduct(priceSelectionItem.currentPriceCents) as ConfirmPriceSelectionResult)
                            .doOnNext { trackProductView(productEntity, priceSelectionItem.currentPriceCents) }
                    }
                    else -> {
                        // `Loading` is emitted before the update request runs; the event is then
                        // logged with the updated entity and followed by the finish result.
                        observeProductUpdates()
                            .doOnNext { updatedProductEntity ->
                                trackProductView(updatedProductEntity, priceSelectionItem.currentPriceCents)
                            }
                            .map<ConfirmPriceSelectionResult> { updatedProductEntity ->
                                ConfirmPriceSelectionResult.UpdateProductFinish(updatedProductEntity, userCache.read()!!)
                            }
                            .startWith(ConfirmPriceSelectionResult.Loading)
                    }
                }
            }

    /**
     * Turns a slider position into a price and rewrites the cached item with the new price,
     * message, button state and earnings.
     */
    override fun handleScrollChange(
        scrollChangeIntent: PriceSelectionViewModel.Intent.ScrollChangeIntent,
    ): Completable {
        // Takes only the currency selected at this moment.
        return currenciesRepository.observeSelectedCurrency().firstOrError().flatMapCompletable { selectedCurrency ->
            val priceSelectionItem = priceSelectionItemDomainCache.getResult().priceSelectionItem!!
            // Missing hash-mark data gives a step of 0, which pins every scroll position to the
            // start price.
            val stepSize = priceSelectionItem.hashMarkViewData?.stepSizeCents ?: 0
            val startingOffset = priceSelectionItem.hashMarkViewData?.minimumBidPriceCents ?: 0
            // With start 12000, step 1000 and scroll value 5, the price becomes 17000.
            val scrollToCurrentPrice = startingOffset + (stepSize * scrollChangeIntent.scrollValue)
            // Falls back to no commission and no fee when these are missing, making earnings equal
            // to the price.
            val commissionRate = priceSelectionItem.commissionRate ?: 0.0f
            val sellerFee = priceSelectionItem.sellerFeeCents ?: 0
            // Same earnings formula as in `buildPriceSelectionItem`, truncated to whole cents.
            val commissionInCents = (scrollToCurrentPrice * (1.0f - commissionRate) - sellerFee).toInt()
            // Caps the offer at the slider maximum, as the initial build does; without hash-mark
            // data the raw offer is used.
            val cappedHighestOfferCents = priceSelectionItem.hashMarkViewData?.maximumBidPriceCents
                ?.let { min(priceSelectionItem.highestOfferCents, it) } ?: priceSelectionItem.highestOfferCents
            // The slug, limits and other fields are kept unchanged through the copy.
            val updatePriceSelectionItem = priceSelectionItem.copy(
                currentPriceCents = scrollToCurrentPrice,
                convertedCurrency = formatPriceOf(scrollToCurrentPrice, selectedCurrency),
                messageState = messageStateFor(scrollToCurrentPrice, priceSelectionItem.lowestPriceCents, cappedHighestOfferCents),
                submitButtonState = submitButtonStateFor(scrollToCurrentPrice, cappedHighestOfferCents),
                sellerEarningsCents = commissionInCents
            )
            // The returned `Completable` finishes once the store holds the new item, which
            // `observePriceSelectionItem` then emits.
            priceSelectionItemDomainCache.setPriceSelectionItem(updatePriceSelectionItem)
        }
    }

    /**
     * Returns the cached item when present, so a repeat call makes no network requests.
     */
    override fun getPriceSelectionItem(): Single<PriceSelectionItem> {
        // Only a missing item triggers a fresh build from the input data.
        return priceSelectionItemDomainCache.getResult().priceSelectionItem?.let {
            Single.just(it)
        } ?: when (priceSelectionData) {
            is PriceSelectionData.NewPriceSelectionData -> createNewItemObservable(priceSelectionData)
            is PriceSelectionData.ExistingPriceSelectionData -> createExistingProductObservable(priceSelectionData)
            else -> Single.error(Throwable(resourcesProvider.getString(PriceSelectionStrings.somethingWentWrong)))
        }
    }

    /**
     * Passes on only the store's non-null items.
     */
    override fun observePriceSelectionItem() = priceSelectionItemDomainCache.observeResults()
        .filter { it.priceSelectionItem != null }
        .map { it.priceSelectionItem!! }

    /**
     * Loads the product for the cached slug, which must not be null. The cache is read when this
     * method runs.
     */
    override fun observeProduct(): Observable<ProductEntity> {
        return Observable.just(priceSelectionItemDomainCache.getResult())
            .filter { it.priceSelectionItem != null }
            .flatMapSingle { productRepository.getProduct(it.priceSelectionItem?.productSlug!!) }
    }

    /**
     * Sends the cached current price to the server for the cached slug and maps the response to a
     * `ProductEntity`.
     */
    override fun observeProductUpdates(): Observable<ProductEntity> {
        return Observable.just(priceSelectionItemDomainCache.getResult())
            .filter { it.priceSelectionItem != null }
            .flatMapSingle { priceSelectionResult ->
                val priceSelection = priceSelectionResult.priceSelectionItem!!
                // Only the price is set in the update request.
                ownsRepository.updateProduct(
                    updateProductRequest = UpdateProductRequest(priceCents = priceSelection.currentPriceCents),
                    productSlug = priceSelection.productSlug!!
                ).map { it.toProductEntity() }
            }
    }

    /**
     * The cache snapshot is taken when this method runs; with nothing cached the stream completes
     * empty.
     */
    override fun observeConfirmResult() = Observable.just(priceSelectionItemDomainCache.getResult())
        .filter { it.priceSelectionItem != null }
        .map { it.priceSelectionItem!! }
        .flatMap { priceSelectionItem ->
            when (priceSelectionItem.productSlug) {
                // A missing slug means no product exists yet, which requires the input data to be
                // `NewPriceSelectionData` for this cast to succeed.
                null -> createNewListingConfirmation(
                    priceSelectionData = priceSelectionData as PriceSelectionData.NewPriceSelectionData,
                    priceSelectionItem = priceSelectionItem)
                else -> updateProductSelection(priceSelectionItem)
            }
        }
}
