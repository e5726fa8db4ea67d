/*
 * Builds the price rows for one product's buy bar and formats a drop's price. getItemsFlow
 * combines the currency stream with the size from priceFlow, and for each pair it fetches buy bar
 * data, the product template and copy, then emits a list of PriceItem rows. Offers for the
 * selected size are kept only when they are in stock and in one of three new conditions. They are
 * then split by the template's special type either into box and defect buckets or into a separate
 * list, and the cheapest offer in each bucket becomes one row. Rows that lead to checkout carry a
 * NewOrder from buildNewOrder, and interface members not written out here forward to the matching
 * constructor argument.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.enums.api.StockStatus
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.buybar.BuyBarCopyApi
import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Presents its constructor arguments as the interfaces it implements through Kotlin delegation, so
 * a caller holding this object reaches them directly; currencyStream, selectedSizeFlow and
 * getDefaultCountry are written out instead of forwarded.
 */
class NewTabViewModel(
    private val productTemplateSlug: String,
    private val newTabSelectedSizeWatcher: SizeSource,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val getProductTemplateInteractor: ProductTemplateForceFetchInteractor,
    private val getBuyBarCopyInteractor: BuyBarCopyApi,
    private val getBuyBarDataInteractor: BuyBarDataRepository,
    private val newTabBFSelectedSizeWatcher: BFSelectedSizeWatcher,
    private val activeDropFetcher: ActiveDropFetcher,
    private val getShoppingRegionInteractor: CountryProvider
) : NewTabDataSource,
    CurrencyInteractor by getCurrencyInteractor,
    BuyBarDataRepository by getBuyBarDataInteractor,
    BuyBarCopyApi by getBuyBarCopyInteractor,
    ProductTemplateForceFetchInteractor by getProductTemplateInteractor,
    SizeSource by newTabSelectedSizeWatcher,
    BFSelectedSizeWatcher by newTabBFSelectedSizeWatcher,
    CountryProvider by getShoppingRegionInteractor {

    /**
     * Returns the slug passed in, and every fetch below uses it as the key, so the slug decides
     * which product's data, template and copy are loaded.
     */
    override val sizeTitle: String get() = productTemplateSlug

    /**
     * Emits one list of rows per currency and size pair; the list is empty when buy bar data
     * cannot be fetched and holds a single out-of-stock row when no offer survives the filters.
     */
    override fun getItemsFlow(invalidateCache: Boolean): Flow<List<PriceItem>> {
        // Runs once when getItemsFlow is called, not on each collection or emission, so later
        // pairs in the same flow do not clear again.
        if (invalidateCache) {
            getBuyBarDataInteractor.clear()
        }

        // combine emits nothing until both sources have emitted once, then emits on every new
        // value from either side, paired with the latest value of the other.
        val combinedFlow = combine(
            getCurrencyInteractor.currencyStream(),
            newTabSelectedSizeWatcher.priceFlow
        ) { currency, size ->
            Pair(currency, size)
        }

        return flow {
            // collect handles pairs one at a time, so a new currency or size waits until the
            // current pass has finished its suspending fetches and emitted; every pass fetches
            // data, template and copy again.
            combinedFlow.collect { (currency, selectedSize) ->
                val list = mutableListOf<PriceItem>()

                // Any result other than Success skips all row building, and this pass still emits
                // an empty list.
                val buyBarDataResult = getBuyBarDataInteractor.getBuyBarData(sizeTitle)
                if (buyBarDataResult is Result2.Success) {
                    // A null list is treated as no offers, which leads to the out-of-stock row
                    // below.
                    val buyBarData = buyBarDataResult.data.orEmpty()
                    // A failure here is thrown out of the flow builder, and the catch at the end
                    // then stops the flow.
                    val productTemplate = fetchProductTemplate()
                    // A failed copy fetch yields null, so every sub-copy below falls back to an
                    // empty string.
                    val buyBarCopy = when (val buyBarCopyResult = fetchBuyBarCopy()) {
                        is Result2.Success -> buyBarCopyResult.data
                        is Result2.Error -> null
                    }
                    // separate them as 3 lists
                    val goodBoxList = mutableListOf<BuyBarDataItem>()
                    val badBoxList = mutableListOf<BuyBarDataItem>()
                    val newDefectsList = mutableListOf<BuyBarDataItem>()

                    // Keeps offers for the selected size that are not NOT_IN_STOCK and are NEW,
                    // NEW_NO_DEFECTS or NEW_WITH_DEFECTS. The last filter ignores the offer, so it
                    // keeps all or none of them depending on whether the template is STANDARD.
                    val filtered = buyBarData
                            .filter { it.sizeOption.value == selectedSize }
                            .filterNot {
                                it.stockStatus == StockStatus.NOT_IN_STOCK ||
                                        ( it.shoeCondition != ShoeCondition.NEW_WITH_DEFECTS &&
                                                it.shoeCondition != ShoeCondition.NEW_NO_DEFECTS &&
                                                it.shoeCondition != ShoeCondition.NEW)
                            }
                            .filter { productTemplate.specialType == SpecialType.STANDARD }

                    // NEW_WITH_DEFECTS offers go to the defects bucket; every other offer goes by
                    // box condition, and any value other than GOOD, null included, counts as a bad
                    // box.
                    filtered.forEach {
                        if (isNewWithDefectsFor(it.shoeCondition)) {
                            newDefectsList.add(it)
                        } else {
                            if (it.boxCondition == BoxCondition.GOOD) {
                                goodBoxList.add(it)
                            } else {
                                badBoxList.add(it)
                            }
                        }
                    }
                    // Same offer filter as above but for templates that are not STANDARD, so at
                    // most one of the two lists is non-empty, and a null special type lands here.
                    val filteredForSneakers = buyBarData
                            .filter { it.sizeOption.value == selectedSize }
                            .filterNot {
                                it.stockStatus == StockStatus.NOT_IN_STOCK ||
                                        ( it.shoeCondition != ShoeCondition.NEW_WITH_DEFECTS &&
                                                it.shoeCondition != ShoeCondition.NEW_NO_DEFECTS &&
                                                it.shoeCondition != ShoeCondition.NEW)

                            }
                            .filter { productTemplate.specialType != SpecialType.STANDARD }

                    // Good-box offers whose instant-ship price equals their lowest price are
                    // dropped. For example, an offer at 12000 with instant 12000 is skipped, while
                    // one at 13000 with no instant price is kept and chosen.
                    val newLowestPrice = goodBoxList
                            .filter {
                                it.lowestPriceCents.amount != null &&
                                        it.instantShipLowestPriceCents?.amount != it.lowestPriceCents.amount
                            }
                            .minByOrNull { it.lowestPriceCents.amount!! }

                    // The cheapest new-with-defects offer; offers without an amount are dropped
                    // first, so the !! cannot fail.
                    val newWithDefects = newDefectsList
                            .filter { it.lowestPriceCents.amount != null }
                            .minByOrNull { it.lowestPriceCents.amount!! }

                    // Only NEW and NEW_NO_DEFECTS count as new; NEW_WITH_DEFECTS does not.
                    val hasNewSneakers = filteredForSneakers.any {
                        it.shoeCondition == ShoeCondition.NEW ||
                                it.shoeCondition == ShoeCondition.NEW_NO_DEFECTS
                    }

                    // Prefer new pairs when there are any, otherwise take the cheapest of all
                    val sneakersListToUse = if (hasNewSneakers) {
                        filteredForSneakers.filter {
                            it.shoeCondition == ShoeCondition.NEW ||
                                    it.shoeCondition == ShoeCondition.NEW_NO_DEFECTS
                        }
                    } else {
                        filteredForSneakers
                    }

                    // The cheapest offer of the chosen list; offers with a null amount are removed
                    // before minByOrNull, so the !! cannot fail.
                    val secondSneakersPriceItem =
                        sneakersListToUse
                            .filter { it.lowestPriceCents.amount != null }
                            .minByOrNull { it.lowestPriceCents.amount!! }

                    // Ranked by instant-ship price, not lowest price. With offers (lowest 15000,
                    // instant 17000) and (lowest 14000, instant 18000), the first is chosen. The
                    // same offer can also be picked as newLowestPrice when its two prices differ.
                    val instantShippable = goodBoxList.filter { it.instantShipLowestPriceCents?.amount != null }
                            .minByOrNull { it.instantShipLowestPriceCents!!.amount!! }

                    // The cheapest offer whose box condition is anything but GOOD.
                    val newLowestPriceBadBox = badBoxList
                            .filter { it.lowestPriceCents.amount != null }
                            .minByOrNull { it.lowestPriceCents.amount!! }

                    // Concatenates every bucket; it is a list despite the name, and emptiness is
                    // the only thing checked.
                    val hasNewSizes = goodBoxList +
                            badBoxList +
                            newDefectsList +
                            filteredForSneakers

                    // Counts the template's size options, not the offers.
                    val isThereOnlyOneSizeOption = productTemplate.sizeOptions.count() == 1
                    // When this list is empty every pick below is null, so the out-of-stock row is
                    // the only row emitted.
                    if (hasNewSizes.isEmpty()) {
                        list.add(PriceItem.NewOutOfStockItem(
                                isThereOnlyOneSizeOption,
                                selectedSize,
                                productTemplate.isFashionProduct
                        ))
                    }
                    // Rows are added in a fixed order: out of stock, new lowest, non-standard,
                    // defects, instant ship, bad box.
                    newLowestPrice?.let {
                        val price = it.lowestPriceCents.amount!!
                        val originalPrice = productTemplate.localizedSpecialDisplayPriceCents?.amount
                        list.add(
                            getNewLowestPriceModel(
                                currency,
                                it,
                                price,
                                originalPrice,
                                productTemplate,
                                buyBarCopy
                            )
                        )
                    }
                    // "+" and view-all follow the full filteredForSneakers size, not
                    // sneakersListToUse. With one NEW at 20000 and one NEW_WITH_DEFECTS at 15000,
                    // the NEW offer is shown, and because there are two offers the price gets "+".
                    secondSneakersPriceItem?.let {
                        // The filter above guarantees a non-null amount, so the 0 fallback does
                        // not come into play here.
                        val price = it.lowestPriceCents.amount ?: 0
                        val priceString = currency.formatKeepingDecimals(price)
                        val stockStatus = it.stockStatus
                        val manySimilarPrice =
                            stockStatus == StockStatus.MULTIPLE_IN_STOCK || filteredForSneakers.size > 1
                        list.add(
                            getNewAndDefectsItem(
                                currency.isoCode,
                                priceString + if (manySimilarPrice) "+" else "",
                                stockStatus,
                                manySimilarPrice,
                                productTemplate,
                                it
                            )
                        )
                    }
                    // Same "+" rule, counted over the whole defects bucket.
                    newWithDefects?.let {
                        val price = it.lowestPriceCents.amount!!
                        val priceString = currency.formatKeepingDecimals(price)

                        val stockStatus = it.stockStatus
                        val manySimilarPrice =
                            stockStatus == StockStatus.MULTIPLE_IN_STOCK || newDefectsList.size > 1
                        list.add(
                            getNewAndDefectsItem(
                                currency.isoCode,
                                priceString + if (manySimilarPrice) "+" else "",
                                stockStatus,
                                manySimilarPrice,
                                productTemplate,
                                it
                            )
                        )
                    }
                    // Passes the offer's lowest price as the main price and its instant-ship price
                    // separately, so the row can show both.
                    instantShippable?.let {
                        val price = it.lowestPriceCents.amount!!
                        val originalPrice = productTemplate.localizedSpecialDisplayPriceCents?.amount
                        val instantShipPrice = it.instantShipLowestPriceCents?.amount
                        list.add(
                            getInstantShippableModel(
                                currency,
                                price,
                                originalPrice,
                                instantShipPrice,
                                productTemplate,
                                it,
                                buyBarCopy
                            )
                        )
                    }
                    // The offer's own box condition is passed on so the row and the order can both
                    // carry it.
                    newLowestPriceBadBox?.let {
                        val price = it.lowestPriceCents.amount!!
                        val originalPrice = productTemplate.localizedSpecialDisplayPriceCents?.amount
                        list.add(
                            getNewLowestPriceBadBoxModel(
                                currency,
                                it,
                                it.boxCondition,
                                price,
                                originalPrice,
                                productTemplate,
                                buyBarCopy
                            )
                        )
                    }
                }
                // toList hands out a read-only copy, so the list built in this pass is not shared
                // with collectors.
                emit(list.toList())
            }
        }.catch {
            // Errors end the flow without emitting anything further
        }
    }

    /**
     * A null condition is false, so offers with no condition go to the box buckets.
     */
    private fun isNewWithDefectsFor(shoeCondition: ShoeCondition?) = shoeCondition == ShoeCondition.NEW_WITH_DEFECTS

    /**
     * Builds the checkout payload for one offer. The order price uses amountUsdCents, while the
     * display rows use amount, and the shoe condition is set to NEW whatever the offer's
     * condition.
     */
    internal fun buildNewOrder(
        productTemplate: ProductTemplateEntity,
        priceItem: BuyBarDataItem,
        isInstantShippable: Boolean = false,
        badBoxOrder: Boolean = false
    ) : NewOrder {

        // Requires a non-null instant-ship amount when isInstantShippable is true, which the
        // instant-ship filter in getItemsFlow ensures; otherwise null is passed.
        val instantShipPrice = if (isInstantShippable) priceItem.instantShipLowestPriceCents?.amount!!.toInt() else null
        // A bad-box order needs a non-null box condition on the offer; every other order is sent
        // as GOOD.
        val boxCondition = if (badBoxOrder) priceItem.boxCondition!!.string else BoxCondition.GOOD.string
        return NewOrder.Builder()
                .productTemplateId(productTemplate.id)
                .instantShipPriceCents(instantShipPrice)
                .priceCents(priceItem.lowestPriceCents.amountUsdCents?.toInt())
                .shoeCondition(ShoeCondition.NEW.string)
                .boxCondition(boxCondition)
                .productName(productTemplate.name)
                .productSize(priceItem.sizeOption.value)
                .sizeUnit(productTemplate.sizeUnit)
                .sizeGender(productTemplate.singleGender)
                .brandName(productTemplate.brandName)
                .productUrl(productTemplate.mainPictureUrl)
                .productSecondaryUrl(productTemplate.gridPictureUrl)
                .productTemplateSlug(productTemplate.slug)
                .isApparelProduct(productTemplate.isFashionProduct)
                .instantShippable(isInstantShippable).build()
    }

    /**
     * Formats the offer price keeping decimals and the special display price with
     * formatWithFormatter. The retail string stays null when the template has none.
     */
    private fun getNewLowestPriceModel(
        currency: CurrencyEntity.Currency,
        priceItem: BuyBarDataItem,
        price: Long,
        originalPrice: Long?,
        productTemplate: ProductTemplateEntity,
        buyBarCopy: BuyBarCopyResponse?
    ): PriceItem {
        val priceString = currency.formatKeepingDecimals(price)
        val nowPriceString = originalPrice?.let { currency.formatWithFormatter(it) }
        val newOrder = buildNewOrder(productTemplate, priceItem)

        // Fashion products get FashionPriceItem with positional arguments in the same order as the
        // named ones below; all other products get NewLowestPriceItem.
        return if (productTemplate.isFashionProduct) {
            PriceItem.FashionPriceItem(
                sizeTitle,
                currency.isoCode,
                newOrder,
                priceString,
                nowPriceString,
                buyBarCopy?.buyBarCopyDataItem?.best ?: "",
                originalPrice,
                price
            )
        } else {
            PriceItem.NewLowestPriceItem(
                productTemplateSlug = sizeTitle,
                currencyCode = currency.isoCode,
                newOrder = newOrder,
                pricePresentation = priceString,
                retailPricePresentation = nowPriceString,
                bestPriceSubCopy = buyBarCopy?.buyBarCopyDataItem?.best ?: "",
                isFashionOrApparel = productTemplate.isFashionProduct,
                retailPrice = originalPrice,
                lowestPrice = price
            )
        }
    }

    /**
     * The price field holds the template's lowestPriceCents as text, while formattedPrice carries
     * the chosen offer. isInStock is true for both callers here, because NOT_IN_STOCK offers were
     * filtered out earlier.
     */
    private fun getNewAndDefectsItem(
        currencyIsoCode: String,
        priceString: String,
        stockStatus: StockStatus,
        manySimilarPrice: Boolean,
        productTemplate: ProductTemplateEntity,
        it: BuyBarDataItem
    ): PriceItem.NewAndDefectsItem {
        return PriceItem.NewAndDefectsItem(
            productTemplateSlug = sizeTitle,
            currencyCode = currencyIsoCode,
            price = productTemplate.lowestPriceCents.toString(),
            shoeSize = it.sizeOption.value,
            specialType = productTemplate.specialType!!,
            formattedPrice = priceString,
            stockStatus = stockStatus,
            shouldShowViewAll = manySimilarPrice,
            isInStock = stockStatus != StockStatus.NOT_IN_STOCK
        )
    }

    /**
     * Builds the instant-ship row with an order flagged instant-shippable; lowestPrice is the
     * offer's normal lowest amount, and the copy comes from the instant field instead of best.
     */
    private fun getInstantShippableModel(
        currency: CurrencyEntity.Currency,
        price: Long,
        originalPrice: Long?,
        instantShipPrice: Long?,
        productTemplate: ProductTemplateEntity,
        instantShipPriceItem: BuyBarDataItem,
        buyBarCopy: BuyBarCopyResponse?
    ): PriceItem.NewInstantShipLowestPriceItem {
        val priceString = currency.formatKeepingDecimals(price)
        val nowPriceString = originalPrice?.let { currency.formatWithFormatter(it) }
        val instantShipPriceString = instantShipPrice?.let { currency.formatKeepingDecimals(it) }
        return PriceItem.NewInstantShipLowestPriceItem(
            productTemplateSlug = sizeTitle,
            currencyCode = currency.isoCode,
            newOrder = buildNewOrder(productTemplate, instantShipPriceItem, true),
            pricePresentation = priceString,
            retailPricePresentation = nowPriceString,
            instantShipLowestPrice = instantShipPriceString,
            instantShipSubCopy = buyBarCopy?.buyBarCopyDataItem?.instant ?: "",
            productTemplateId = productTemplate.id,
            isFashionOrApparel = productTemplate.isFashionProduct,
            lowestPrice = instantShipPriceItem.lowestPriceCents.amount,
            retailPrice = originalPrice
        )
    }

    /**
     * Mirrors getNewLowestPriceModel but builds the order with the offer's own box condition and,
     * for non-fashion products, a row that carries that condition.
     */
    private fun getNewLowestPriceBadBoxModel(
        currency: CurrencyEntity.Currency,
        priceItem: BuyBarDataItem,
        boxCondition: BoxCondition?,
        price: Long,
        originalPrice: Long?,
        productTemplate: ProductTemplateEntity,
        buyBarCopy: BuyBarCopyResponse?
    ): PriceItem {
        val priceString = currency.formatKeepingDecimals(price)
        val nowPriceString = originalPrice?.let { currency.formatWithFormatter(it) }
        val newOrder = buildNewOrder(productTemplate, priceItem, badBoxOrder = true)

        return if (productTemplate.isFashionProduct) {
            PriceItem.FashionPriceItem(
                sizeTitle,
                currency.isoCode,
                newOrder,
                priceString,
                nowPriceString,
                buyBarCopy?.buyBarCopyDataItem?.best ?: "",
                originalPrice,
                price
            )
        } else {
            PriceItem.NewLowestPriceBadBoxItem(
                productTemplateSlug = sizeTitle,
                currencyCode = currency.isoCode,
                newOrder = newOrder,
                pricePresentation = priceString,
                retailPricePresentation = nowPriceString,
                bestPriceSubCopy = buyBarCopy?.buyBarCopyDataItem?.best ?: "",
                boxCondition = boxCondition,
                isFashionOrApparel = productTemplate.isFashionProduct,
                lowestPrice = price,
                retailPrice = originalPrice
            )
        }
    }

    /**
     * Suspends until the product template for the slug arrives from the interactor's Rx result,
     * rethrowing any error from it.
     */
    private suspend fun fetchProductTemplate(): ProductTemplateEntity {
        return getProductTemplateInteractor.getProductTemplate(sizeTitle).await()
    }

    /**
     * Fetches the template again on each call rather than reusing the one from getItemsFlow.
     */
    suspend fun getProductName(): String {
        return getProductTemplateInteractor.getProductTemplate(sizeTitle).await().name
    }

    /**
     * The shopping region's country code.
     */
    override suspend fun getDefaultCountry(): String = getShoppingRegionInteractor.awaitCountry().isoCode

    /**
     * Returns the same stream getItemsFlow combines with the selected size.
     */
    override fun currencyStream(): Flow<CurrencyEntity.Currency> {
        return getCurrencyInteractor.currencyStream()
    }

    /**
     * Reads the selected size from the second watcher, not from the priceFlow that drives
     * getItemsFlow.
     */
    override val selectedSizeFlow: Flow<String> get() {
        return newTabBFSelectedSizeWatcher.selectedSize
    }

    /**
     * A null dropId throws on the !! before any fetch.
     */
    override suspend fun loadLowestPrice(dropId: String?): PriceItem.DropPriceItem {
        val dropEntity = activeDropFetcher.getUserDropUnsafe(dropId!!)

        // A drop without a price currency is formatted as USD.
        val priceIsoCode = dropEntity.price?.currency ?: "USD"
        val instantCurrency = getCurrencyInteractor.observeCurrency(priceIsoCode).awaitFirst()

        // Prefers price.amount, then priceCents, then 0, and the result is widened to Long for the
        // formatter.
        val dropPrice = dropEntity.price?.amount ?: dropEntity.priceCents ?: 0L
        val formattedPrice = instantCurrency.formatWithFormatter(dropPrice.toLong())

        val userConvertedPrice = dropEntity.userPrice
        val userIsoCurrencyCode = userConvertedPrice?.currency

        // A second price is only shown when the user's currency differs from the drop's
        val userCurrency =
            userIsoCurrencyCode
                ?.takeIf { it != priceIsoCode }
                ?.let { getCurrencyInteractor.observeCurrency(it).awaitFirst() }

        // Null when the user has no converted currency or it matches the drop's, so only one price
        // is shown.
        val formattedUserPrice =
            userCurrency?.let {
                // Uses amount, in the user's currency, for the user's converted price. When
                // userPrice is null no userCurrency is found, so this block does not run.
                val priceInCentsForUser = userConvertedPrice?.amount ?: 0
                userCurrency.formatWithFormatter(priceInCentsForUser)
            }

        return dropEntity.toBuyBarModel(
            pricePresentation = formattedPrice,
            approxPricePresentation = formattedUserPrice
        )
    }

    /**
     * Any Throwable other than cancellation becomes Error(null). Callers then use an empty string for every copy-based
     * shipping message.
     */
    suspend fun fetchBuyBarCopy(): Result2<BuyBarCopyResponse, String?> {
        // Wraps the copy fetch so that a failure becomes a value callers can branch on, instead of
        // an exception.
        return try {
            Result2.Success(getBuyBarCopyInteractor.getBuyBarCopy(sizeTitle))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result2.Error(null)
        }
    }
}
