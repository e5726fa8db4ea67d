/*
 * Turns one product template's listings, top offers, the selected currency and the user's size
 * into the buy bar's per-size rows, and picks the default size and the purchase tabs to show. Data
 * flows from the template interactor, the buy-bar data repository and the offer API into
 * buildSizeItems. buildSizeItems sorts each size's listings into buckets by shoe and box condition
 * and reduces every bucket to a price string. getSizeList re-runs that pipeline each time the
 * currency or shopping region emits, while getSelectedSizeIndex and getTabsAndPosition fetch fresh
 * data on every call. For a drop, sizes come from the drop's stock statuses and only the NEW tab
 * is offered.
 */
package com.nortevan.buybar

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.StockStatus
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.utils.formatDollars
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.buybar.models.domain.BuyBarSheetState
import com.nortevan.buybar.models.domain.BuyBarTabItem
import com.nortevan.buybar.models.domain.SizeItem
import com.nortevan.buybar.models.mapper.toBuyBarDropDataItem
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.models.responses.BuyBarDropDataItem
import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.size.conversion.interactor.SizeConversionInteractor
import com.nortevan.utils.core.Result2
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Kotlin `by` clauses delegate sheet state, country lookups and raw buy-bar data calls to the
 * injected store, country provider and data repository, so the explicit overrides below forward to
 * those same objects. The class keeps no mutable state of its own; listing data held by
 * getBuyBarDataInteractor is cleared by reset.
 */
class BuyBarViewModel2(
    private val productTemplateSlug: String,
    private val dropId: String?,
    private val getProductTemplateInteractor: ProductTemplateForceFetchInteractor,
    private val getBuyBarDataInteractor: BuyBarDataRepository,
    private val getHighestOffersInteractor: HighestOfferApi,
    private val getUserInteractor: UserResultInteractor,
    private val promocodeRepository: PromocodeRepository,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val buyBarSheetStateWatcher: BuyBarSheetStateStore,
    private val getConvertedSizeInteractor: SizeConversionInteractor,
    private val activeDropFetcher: ActiveDropFetcher,
    private val doesUsedTabHavePriority: Boolean,
    private val shoeCondition: ShoeCondition,
    private val getShoppingRegionInteractor: CountryProvider,
) : BuyBarRepository, BuyBarDataRepository by getBuyBarDataInteractor, BuyBarSheetStateStore by buyBarSheetStateWatcher, CountryProvider by getShoppingRegionInteractor {


    /**
     * Builds one SizeItem per displayed size from the listings grouped by size value and the top
     * offers grouped by size. The currency only shapes the formatted lowest and retail prices; the
     * per-condition prices are USD cent amounts as decimal strings, or an empty string when their
     * bucket is empty.
     */
    private fun buildSizeItems(
        productTemplate: ProductTemplateEntity?,
        buyBarData: List<BuyBarDataItem>,
        buyBarSizesMap: Map<Float, List<BuyBarDataItem>>,
        highestOfferSizesMap: Map<Float, List<HighestOfferResponse>>,
        selectedCurrency: CurrencyEntity.Currency,
    ): List<SizeItem> {
        // Without a template the result is an empty list rather than a placeholder row.
        if (productTemplate == null) {
            return emptyList()
        }

        // Resellable fashion products and all non-fashion products show every template size.
        // Non-resellable fashion products show only sizes with an in-stock listing, in listing
        // order and one entry per listing, so a size listed twice appears twice.
        val usedProductTemplateSizes =
            if (productTemplate.isFashionProduct && productTemplate.isResellable) {
                productTemplate.sizeOptions
            } else if (productTemplate.isFashionProduct) {
                buyBarData.mapNotNull { data ->
                    data.sizeOption.takeIf { isInStock(data) }
                }
            } else {
                productTemplate.sizeOptions
            }

        val sizeLength = usedProductTemplateSizes.size

        val singleSize = sizeLength == 1

        // No sizes at all yields a single default-constructed SizeItem, not an empty list.
        return if (usedProductTemplateSizes.isEmpty()) {
            listOf(SizeItem())
        } else {
            usedProductTemplateSizes.map { size ->
                val lowestPriceForSize = getLowestPriceForSize(size, buyBarData)

                val lowestPriceFormatted =
                    lowestPriceForSize?.let { selectedCurrency.formatWithFormatter(it) }

                // The retail price comes from the template's localized amount rather than USD
                // cents and is the same for every size.
                val msprPrice = productTemplate.localizedSpecialDisplayPriceCents?.amount

                val msprPriceFormatted =
                    productTemplate.localizedSpecialDisplayPriceCents?.amount?.let {
                        selectedCurrency.formatWithFormatter(it)
                    }

                // Each list is filled only from this size's listings. allList keeps in-stock
                // items; addNewListingsCondition keeps NEW, NEW_WITH_DEFECTS and NEW_NO_DEFECTS
                // items regardless of stock; goatCleanList keeps those new items whose box is not
                // GOOD. Each listItem list keeps priced items of its condition.
                val allList = mutableListOf<BuyBarDataItem>()
                val addNewListingsCondition = mutableListOf<BuyBarDataItem>()
                val usedBuyBarSizesDataItemList = mutableListOf<BuyBarDataItem>()
                val goatCleanList = mutableListOf<BuyBarDataItem>()
                val notGoodBox = mutableListOf<BuyBarDataItem>()
                val shoeConditionsList: MutableList<ShoeCondition> = mutableListOf()
                val priceCentsData = mutableListOf<LocalizedCurrency?>()
                val pricesSheDataLastSoldData = mutableListOf<LocalizedCurrency?>()
                val listItemsNewOrNoDefects = mutableListOf<BuyBarDataItem>()
                val listItemNewWithDefect = mutableListOf<BuyBarDataItem>()
                val listItemUsed = mutableListOf<BuyBarDataItem>()
                val listItemGoatClean = mutableListOf<BuyBarDataItem>()
                val listMaxOffers = mutableListOf<HighestOfferResponse>()

                // Sizes are matched by their float value. A size absent from the listing map
                // leaves every bucket empty, so the row is out of stock with empty price strings
                // and "0" for instant-ship and last sale.
                buyBarSizesMap[size.value]?.let { sizeData ->
                    sizeData.forEach { itemForSize ->
                        val isInSizeItemNew =
                            isNew(itemForSize)
                        // NEW and NEW_NO_DEFECTS share the standard-new price bucket, while
                        // NEW_WITH_DEFECTS gets its own.
                        val isNewOrNoDefects =
                            itemForSize.shoeCondition == ShoeCondition.NEW_NO_DEFECTS || itemForSize.shoeCondition == ShoeCondition.NEW

                        if (itemForSize.stockStatus != StockStatus.NOT_IN_STOCK) {
                            allList.add(itemForSize)
                        }
                        if (isInSizeItemNew) {
                            addNewListingsCondition.add(itemForSize)
                        }
                        if (isUsed(itemForSize) && isInStock(itemForSize)) {
                            usedBuyBarSizesDataItemList.add(itemForSize)
                        }
                        if (itemForSize.boxCondition != BoxCondition.GOOD && isInSizeItemNew) {
                            goatCleanList.add(itemForSize)
                        }
                        shoeConditionsList.add(itemForSize.shoeCondition)
                        if (itemForSize.boxCondition != BoxCondition.GOOD) {
                            notGoodBox.add(itemForSize)
                        }
                        // These two lists get one entry per listing, nulls included, and only the
                        // first entry is read further down.
                        priceCentsData.add(itemForSize.instantShipLowestPriceCents)
                        pricesSheDataLastSoldData.add(itemForSize.lastSoldPriceCents)
                        if (isNewOrNoDefects && itemForSize.lowestPriceCents != null) {
                            listItemsNewOrNoDefects.add(itemForSize)
                        }
                        if (itemForSize.shoeCondition == ShoeCondition.NEW_WITH_DEFECTS && itemForSize.lowestPriceCents != null) {
                            listItemNewWithDefect.add(itemForSize)
                        }
                        if (itemForSize.shoeCondition == ShoeCondition.USED && itemForSize.lowestPriceCents != null) {
                            listItemUsed.add(itemForSize)
                        }
                        if (itemForSize.shoeCondition == ShoeCondition.GOAT_CLEAN && itemForSize.lowestPriceCents != null) {
                            listItemGoatClean.add(itemForSize)
                        }
                    }
                }
                highestOfferSizesMap[size.value]?.let { itemForHighestSize ->
                    listMaxOffers.addAll(itemForHighestSize)
                }

                // A size is sold out only when none of its listings is in stock; NOT_IN_STOCK
                // listings still feed the price buckets above.
                val isSoldOut = allList.isEmpty()
                // This is the cheapest new-condition listing with a non-GOOD box. For example, two
                // such listings at 12000 and 9500 USD cents give "9500".
                val addNewMinPriceValue =
                    goatCleanList.sortedBy { it.lowestPriceCents?.amountUsdCents }.firstOrNull()
                        ?.lowestPriceCents?.amountUsdCents?.toString() ?: ""
                val addNew = addNewListingsCondition.isNotEmpty()
                val usedAllListItems = usedBuyBarSizesDataItemList.isNotEmpty()

                // Among all non-GOOD-box listings of any condition, this takes the highest
                // last-sold USD amount. A descending sort puts missing amounts last.
                val minUsedPriceStr =
                    notGoodBox.sortedByDescending { it.lastSoldPriceCents?.amountUsdCents }
                        .firstOrNull()
                        ?.lastSoldPriceCents?.amountUsdCents?.toString() ?: ""

                // Only the first listing in map order is read. A null amount or no listing gives
                // 0, which becomes "0" rather than an empty string.
                val shippingInstantPriceStr =
                    priceCentsData.firstOrNull()?.amountUsdCents ?: 0
                val shippingLastSalePriceStr = pricesSheDataLastSoldData.firstOrNull()?.amountUsdCents ?: 0

                // Each condition list already excludes listings without lowestPriceCents, and its
                // cheapest USD amount becomes the string. For example, 18000 and 15000 give
                // "15000".
                val newConditionPriceStr =
                    listItemsNewOrNoDefects.sortedBy { it.lowestPriceCents?.amountUsdCents }
                        .firstOrNull()
                        ?.lowestPriceCents?.amountUsdCents?.toString() ?: ""

                val newWithDefectPriceStr =
                    listItemNewWithDefect.sortedBy { it.lowestPriceCents?.amountUsdCents }
                        .firstOrNull()
                        ?.lowestPriceCents?.amountUsdCents?.toString() ?: ""

                val usedPriceStr =
                    listItemUsed.sortedBy { it.lowestPriceCents?.amountUsdCents }
                        .firstOrNull()
                        ?.lowestPriceCents?.amountUsdCents?.toString() ?: ""

                // This is the highest offer for the size, with offers that have no amount sorted
                // last. The same string feeds both the standard and the box-issue top-offer
                // fields.
                val maxOfferPriceStr =
                    listMaxOffers.sortedByDescending { it.offerAmountCents?.amountUsdCents }
                        .firstOrNull()?.offerAmountCents?.amountUsdCents?.toString() ?: ""

                val goatCondPriceStr =
                    listItemGoatClean.sortedBy { it.lowestPriceCents?.amountUsdCents }
                        .firstOrNull()
                        ?.lowestPriceCents?.amountUsdCents?.toString() ?: ""

                // specialType is read with !!, so the template must carry one whenever it has
                // sizes. originalSize keeps the raw float that getTabsAndPosition matches against,
                // and the presentation is upper-cased with the default locale.
                SizeItem(
                    productTemplateSlug = getProductTemplateSlug(),
                    currencyCode = selectedCurrency.isoCode,
                    isFashion = productTemplate.isFashionProduct,
                    shoeCondition = shoeConditionsList,
                    newBoxIssuePrice = addNewMinPriceValue,
                    newStock = addNew,
                    usedStock = usedAllListItems,
                    newWDefectsPrice = newWithDefectPriceStr,
                    newStandardPrice = newConditionPriceStr,
                    usedCleanPrice = goatCondPriceStr,
                    usedPrice = usedPriceStr,
                    standardTopOffer = maxOfferPriceStr,
                    boxIssueTopOffer = maxOfferPriceStr,
                    instantShipPrice = shippingInstantPriceStr.toString(),
                    standardLastSale = shippingLastSalePriceStr.toString(),
                    originalSize = size.value,
                    sizePresentation = size.presentation.uppercase(Locale.getDefault()),
                    lowestPricePresentation = lowestPriceFormatted,
                    boxIssuePriceLastSold = minUsedPriceStr,
                    retailPricePresentation = msprPriceFormatted,
                    lowestPrice = lowestPriceForSize,
                    retailPrice = msprPrice,
                    specialType = productTemplate.specialType!!,
                    isOneSize = singleSize,
                    outOfStock = isSoldOut,
                    isResellable = productTemplate.isResellable,
                    isOfferable = productTemplate.isOfferable,
                    forAuction = productTemplate.forAuction,
                )
            }
        }

    }

    /**
     * Picks the default size position for fashion products. The order is: a deeplink size, then
     * the cheapest in-stock used listing when the used tab is preferred, then the cheapest priced
     * listing, and finally the middle position.
     */
    private fun getDefaultSizeIndex(
        buyBarData: List<BuyBarDataItem>,
        productTemplate: ProductTemplateEntity,
        buyBarSizeFromDeeplink: String?,
        productTemplateSizeOptions: List<WantResponse.SizeOption>,
    ): Int {
        // Indexes taken from filteredData refer to this filtered list, not to the raw listings.
        val filteredData = filterBuyBarData(buyBarData, productTemplate)

        val hasNewListings = filteredData.any { isNew(it) && isInStock(it) }
        val hasUsedListings = filteredData.any { isUsed(it) && isInStock(it) }

        // Whenever new stock exists, used items are dropped from the candidates. distinctBy keeps
        // the first listing at each price amount and does not change which amount is lowest.
        val newListings = filteredData.asSequence()
            .filter { item ->
                item.lowestPriceCents?.amount != null
            }
            .filter { item ->
                hasNewListings && !isUsed(item) || !hasNewListings
            }
            .distinctBy {
                it.lowestPriceCents?.amount
            }
            .toList()

        // A deeplink is matched against the size presentation text, and an unknown one selects
        // index 0.
        return if (buyBarSizeFromDeeplink != null) {
            productTemplateSizeOptions.indexOfFirst { it.presentation == buyBarSizeFromDeeplink }.takeIf { it != -1 } ?: 0
        } else if (hasUsedListings && (doesUsedTabHavePriority || !hasNewListings)) {
            // Example: options [8, 9, 10] with in-stock used listings at size 9 for 150 and size
            // 10 for 120 give index 2. If that size is not among the options, the middle index 1
            // is used.
            productTemplateSizeOptions.indexOf(
                filteredData
                    .filter { isUsed(it) && isInStock(it) }
                    .minByOrNull { it.lowestPriceCents!!.amount!! }?.sizeOption
            ).takeIf { it != -1 } ?: (productTemplateSizeOptions.size / 2)
        } else {
            if (newListings.any()) {
                newListings.minByOrNull { it.lowestPriceCents!!.amount!! }
                    .let { itemLowestPrice ->
                        if (productTemplate.isResellable) {
                            // Resellable products list every template size, so the position comes
                            // from the size options, with -1 raised to 0.
                            productTemplateSizeOptions.indexOf(itemLowestPrice?.sizeOption).coerceAtLeast(0)
                        } else {
                            // Non-resellable products get the cheapest listing's position inside
                            // filteredData rather than in the size options.
                            filteredData.indexOf(itemLowestPrice)
                        }

                    }
            } else {
                // With no priced listing, the middle is chosen: 6 options give index 3, and an
                // empty list gives 0.
                if (productTemplate.isResellable) {
                    productTemplateSizeOptions.size / 2
                } else {
                    filteredData.size / 2
                }
            }
        }
    }

    /**
     * Keeps listings whose size option is one of the template's, compared with SizeOption
     * equality. Unless the product is resellable, the listing must also be in stock.
     */
    private fun filterBuyBarData(
        buyBarSizesData: List<BuyBarDataItem>,
        productTemplate: ProductTemplateEntity,
    ) = buyBarSizesData.filter { item ->
        productTemplate.sizeOptions.contains(item.sizeOption) && (productTemplate.isResellable || isInStock(item))
    }

    private fun isGoatClean(item: BuyBarDataItem) =
        item.shoeCondition == ShoeCondition.GOAT_CLEAN

    /**
     * Any status other than NOT_IN_STOCK counts as in stock.
     */
    private fun isInStock(item: BuyBarDataItem) = item.stockStatus != StockStatus.NOT_IN_STOCK

    /**
     * New and used are disjoint: the three NEW variants are new, USED and GOAT_CLEAN are used, and
     * any other condition is neither.
     */
    private fun isNew(item: BuyBarDataItem) =
        item.shoeCondition == ShoeCondition.NEW || item.shoeCondition == ShoeCondition.NEW_WITH_DEFECTS || item.shoeCondition == ShoeCondition.NEW_NO_DEFECTS

    private fun isUsed(item: BuyBarDataItem) =
        item.shoeCondition == ShoeCondition.USED || item.shoeCondition == ShoeCondition.GOAT_CLEAN

    /**
     * Returns the user's size converted to this product's brand, gender and unit. It returns null
     * when there is no user or no stored size, and only the first emission of getUsers is awaited.
     */
    private suspend fun getConvertedSize(productEntity: ProductTemplateEntity): Float? {
        return getUsers().first()?.let { user ->
            val convertedSize = (user.convertedSize ?: user.size)?.let { size ->
                getConvertedSizeInteractor.convert(
                    SizeConversionRequest(
                        size,
                        user.sizeGender,
                        user.convertedSizeUnit,
                        productEntity.sizeBrand,
                        productEntity.singleGender,
                        productEntity.sizeUnit,
                    )
                )
            }
            // A full conversion is preferred; the unit-only result is used only when the user's
            // size gender equals the product's single gender.
            convertedSize?.full?.size ?: convertedSize?.unitOnly?.size.takeIf {
                user.sizeGender == productEntity.singleGender
            }
        }
    }

    /**
     * Returns the localized lowest amount for a size from its in-stock listings, or null. After an
     * ascending sort by amount, the first match of each rule in turn wins: NEW with GOOD box,
     * NEW_NO_DEFECTS with GOOD box, the same two with other boxes, any used, then
     * NEW_WITH_DEFECTS. For example, a used pair at 90 and a NEW, GOOD-box pair at 120 give 120.
     */
    private fun getLowestPriceForSize(
        size: WantResponse.SizeOption,
        buyBarSizesData: List<BuyBarDataItem>,
    ) = buyBarSizesData.filter { item ->
        item.sizeOption.value == size.value && isInStock(item)
    }.sortedBy { it.lowestPriceCents?.amount }
        .let { list ->
            list.firstOrNull { it.shoeCondition == ShoeCondition.NEW && it.boxCondition == BoxCondition.GOOD }
                ?: list.firstOrNull { it.shoeCondition == ShoeCondition.NEW_NO_DEFECTS && it.boxCondition == BoxCondition.GOOD }
                ?: list.firstOrNull { it.shoeCondition == ShoeCondition.NEW && it.boxCondition != BoxCondition.GOOD }
                ?: list.firstOrNull { it.shoeCondition == ShoeCondition.NEW_NO_DEFECTS && it.boxCondition != BoxCondition.GOOD }
                ?: list.firstOrNull { it.shoeCondition == ShoeCondition.USED || it.shoeCondition == ShoeCondition.GOAT_CLEAN }
                ?: list.firstOrNull { it.shoeCondition == ShoeCondition.NEW_WITH_DEFECTS }
        }?.lowestPriceCents?.amount

    fun getProductTemplateSlug(): String {
        return productTemplateSlug
    }

    /**
     * Forwards to the injected store; getSheetStates further down returns this same flow.
     */
    override fun setSheetState(buyBarSheetState: BuyBarSheetState) {
        buyBarSheetStateWatcher.setSheetState(buyBarSheetState)
    }

    override fun getSheetStateFlow(): Flow<BuyBarSheetState> {
        return buyBarSheetStateWatcher.getSheetStateFlow()
    }

    /**
     * Exposes the provider's country flow, whose values may be null.
     */
    override fun getCountries(): Flow<Country?> {
        return getShoppingRegionInteractor.countryFlow()
    }

    /**
     * Clears only the buy-bar data repository; sheet state is left as it is.
     */
    override fun reset() {
        getBuyBarDataInteractor.clear()
    }

    /**
     * Requests this model's slug from the template interactor and suspends on the returned Rx
     * result, passing forceFetch through unchanged.
     */
    override suspend fun getProductTemplate(
        forceFetch: Boolean,
    ) = getProductTemplateInteractor.getProductTemplate(
        getProductTemplateSlug(),
        forceFetch
    ).await()

    override suspend fun getBuyBarData(productTemplateSlug: String) = getBuyBarDataInteractor.getBuyBarData(productTemplateSlug)

    /**
     * Maps each emission of the observed user result to its possibly null user.
     */
    override fun getUsers(): Flow<User?> {
        return getUserInteractor.observeUser().asFlow().map { it.user }
    }

    /**
     * Builds one row per entry in the drop's stock statuses. Every row shares the drop's price,
     * shown in dollars through formatDollars and as dropDisplayPrice in the price's own currency,
     * or USD when the price is absent.
     */
    override suspend fun getSizesForDrop(buyBarDropDataItem: BuyBarDropDataItem): MutableList<SizeItem> {
        val priceCents = buyBarDropDataItem.price
        val currentCurrency = getCurrencyInteractor.observeCurrency(priceCents?.currency ?: "USD").awaitFirst()

        // let runs even when amount is null, and then the raw priceCents is formatted instead.
        val msprPriceText = priceCents?.amount.let {
            currentCurrency?.formatWithFormatter(it ?: buyBarDropDataItem.priceCents)
        }

        val priceCentsText = buyBarDropDataItem.priceCents

        // isOneSize counts availableSizes, not the status list being mapped.
        return buyBarDropDataItem.sizeStockStatuses.map { sizeItem ->
            SizeItem(
                productTemplateSlug = buyBarDropDataItem.productTemplateSlug,
                isFashion = false,
                newStock = true,
                sizePresentation = sizeItem.presentationSize ?: sizeItem.size,
                outOfStock = !sizeItem.inStock,
                lowestPricePresentation = formatDollars(priceCentsText),
                lowestPrice = priceCentsText,
                isOneSize = buyBarDropDataItem.availableSizes.size == 1,
                dropDisplayPrice = msprPriceText
            )
        }.toMutableList()
    }

    /**
     * No drop id means no drop data; otherwise the active drop is fetched and mapped.
     */
    override suspend fun getDropData(): BuyBarDropDataItem? {
        return dropId?.let { activeDropFetcher.getUserDropUnsafe(it).toBuyBarDropDataItem() }
    }

    /**
     * Finds the default size position. A drop goes straight to its middle status, for example 5
     * statuses give 2. Otherwise listings and template are fetched fresh: fashion products go
     * through getDefaultSizeIndex, and the rest use the value search below, which returns -1 when
     * no option matches.
     */
    suspend fun getSelectedSizeIndex(
        buyBarSizeFromDeeplink: String?,
        buyBarDropDataItem: BuyBarDropDataItem?,
    ): Int {
        if (buyBarDropDataItem != null) {
            return buyBarDropDataItem.sizeStockStatuses.size / 2
        }

        // A failed data fetch is rethrown to the caller, and a successful null list becomes empty.
        val buyBarData = when (val result = getBuyBarDataInteractor.getBuyBarData(productTemplateSlug)) {
            is Result2.Success -> result.data.orEmpty()
            is Result2.Error -> throw result.error
        }
        val productTemplate = getProductTemplate()
        val productTemplateSizeOptions = productTemplate.sizeOptions

        return if (productTemplate.isFashionProduct) {
            getDefaultSizeIndex(
                buyBarData = buyBarData,
                productTemplate = productTemplate,
                buyBarSizeFromDeeplink = buyBarSizeFromDeeplink,
                productTemplateSizeOptions = productTemplateSizeOptions,
            )
        } else {
            // Here the deeplink string is matched against size values, not presentations, and
            // toFloat throws when it is not a number.
            if (buyBarSizeFromDeeplink != null) {
                productTemplateSizeOptions.indexOfFirst { it.value == buyBarSizeFromDeeplink.toFloat() }
            } else {
                val filteredData = buyBarData

                val hasNewListings = filteredData.any { isNew(it) && isInStock(it) }
                val hasUsedListings = filteredData.any { isUsed(it) && isInStock(it) }

                // This is the same candidate rule as getDefaultSizeIndex, but over unfiltered
                // data, so out-of-stock and off-template listings can also be the cheapest.
                val newListings = filteredData.asSequence()
                    .filter { item ->
                        item.lowestPriceCents?.amount != null
                    }
                    .filter { item ->
                        hasNewListings && !isUsed(item) || !hasNewListings
                    }

                val defLowPriceItem = newListings.minByOrNull { it.lowestPriceCents!!.amount!! }

                // With no priced listing the value is 0f, which the check below keeps only if the
                // template has a size with value 0.
                val defLowPrice = defLowPriceItem?.sizeOption?.value ?: 0f

                // This is the middle listing's size when listings exist, otherwise the middle
                // template size; with neither, indexing the empty list throws.
                val defaultMiddle =
                    if (buyBarData.isNotEmpty()) {
                        buyBarData[buyBarData.size / 2].sizeOption.value
                    } else {
                        productTemplateSizeOptions[productTemplateSizeOptions.size / 2].value
                    }

                // When this model was created for GOAT_CLEAN, the used search below considers only
                // GOAT_CLEAN listings.
                val defaultViewCondition =
                    shoeCondition == ShoeCondition.GOAT_CLEAN

                // Otherwise the GOAT_CLEAN filter passes every item, so the cheapest priced
                // listing of any condition is picked, and a null result makes indexOfFirst return
                // -1. Example: options [7, 8, 9], no used stock and the cheapest listing at size 8
                // give index 1.
                val sizeValue =
                    if (hasUsedListings && (doesUsedTabHavePriority || !hasNewListings)) {
                        val filteredUsed =
                            filteredData.asSequence()
                                .filter { item ->
                                    item.lowestPriceCents?.amount != null
                                }
                                .filter { item ->
                                    defaultViewCondition && isGoatClean(item) || !defaultViewCondition
                                }
                        filteredUsed.minByOrNull { it.lowestPriceCents!!.amount!! }?.sizeOption?.value
                    } else {
                        if (productTemplateSizeOptions.any { it.value == defLowPrice }) {
                            defLowPrice
                        } else {
                            defaultMiddle
                        }
                    }

                productTemplateSizeOptions.indexOfFirst { it.value == sizeValue }
            }
        }
    }

    /**
     * Chooses the purchase tabs and the initially selected position for a size. Listings are
     * fetched again, and only those whose size value equals the item's originalSize are counted.
     */
    override suspend fun getTabsAndPosition(
        selectedSizeItem: SizeItem,
        isDropFlow: Boolean,
    ): Pair<List<BuyBarTabItem>, Int>? {
        // A drop always gets a single NEW tab, selected.
        if (isDropFlow) return listOf(BuyBarTabItem.NEW) to 0

        val buyBarData = when (val result = getBuyBarData(getProductTemplateSlug())) {
            is Result2.Success -> result.data.orEmpty()
            is Result2.Error -> throw result.error
        }
        val tabs = mutableListOf<BuyBarTabItem>()
        val buyBarSizeDataMap = buyBarData.groupBy { it.sizeOption.value }
        val buyBarSize = buyBarSizeDataMap[selectedSizeItem.originalSize]
        val hasNewListings = buyBarSize?.any { isNew(it) && isInStock(it) } == true
        val hasUsedListings = buyBarSize?.any { isUsed(it) && isInStock(it) } == true

        val productTemplate = getProductTemplate()
        val isIdOrVintage = productTemplate.specialType?.string == "id" || productTemplate.specialType?.string == "vintage"
        // The position follows listing availability for this size, not the tab list built below.
        // It is 1 when the used tab has priority, 0 when new stock exists, 1 when only used stock
        // exists, and 2 when neither exists.
        val selectedDefault = if (!doesUsedTabHavePriority && (hasNewListings || !hasUsedListings)) {
            if (hasNewListings) 0 else if (hasUsedListings) 1 else 2
        } else {
            1
        }

        val forAuction = productTemplate.forAuction

        // Auction products get no NEW tab, and the USED tab needs in-stock used listings for this
        // size.
        if (!forAuction) {
            tabs.add(BuyBarTabItem.NEW)
        }

        if (hasUsedListings) {
            tabs.add(BuyBarTabItem.USED)
        }

        // OFFERS needs an offerable template. For the "id" and "vintage" special types it also
        // needs a fashion or auction product.
        if ((!isIdOrVintage || (productTemplate.isFashionProduct || forAuction)) && productTemplate.isOfferable) {
            tabs.add(BuyBarTabItem.OFFERS)
        }

        return tabs to selectedDefault
    }

    override fun getSheetStates(): Flow<BuyBarSheetState> {
        return buyBarSheetStateWatcher.getSheetStateFlow()
    }

    override fun getSizeList(): Flow<List<SizeItem>> {
        // Rebuilds the size list whenever the selected currency or the shopping region changes
        return combine(
            getCurrencyInteractor.currencyStream(),
            getShoppingRegionInteractor.countryFlow(),
        ) { currency, _ ->
            currency
        }.map { currency ->
            val productTemplate = getProductTemplate()
            // A data error is thrown inside map, which ends the size-list flow for its collector.
            val buyBarData = when (val result = getBuyBarDataInteractor.getBuyBarData(getProductTemplateSlug())) {
                is Result2.Success -> result.data.orEmpty()
                is Result2.Error -> throw result.error
            }
            // Offers grouped by their size and listings grouped by size value are both float-keyed
            // maps, looked up per size in buildSizeItems.
            val highestOffers = getHighestOffersInteractor.getHighestOffers(getProductTemplateSlug())
            buildSizeItems(
                productTemplate,
                buyBarData,
                buyBarData.groupBy { it.sizeOption.value },
                highestOffers.groupBy { it.size },
                currency,
            )
        }
    }

    /**
     * Queries eligible promo codes only when a one-shot user fetch finds a user; otherwise it
     * returns null without calling the repository.
     */
    override suspend fun getPromoCode(productTemplateId: String): PromoCode? {
        val user = getUserInteractor.getUser().await()
        return if (user.user != null) {
            promocodeRepository.getEligiblePromoCodesForProductTemplate(productTemplateId)
        } else {
            null
        }
    }

    /**
     * Returns the user's converted size for this template as text, or null when getConvertedSize
     * finds none.
     */
    suspend fun getPriceText(): String? {
        return getConvertedSize(getProductTemplate())?.toString()
    }

    /**
     * Suspends until the provider yields a country, then returns its ISO code.
     */
    override suspend fun getRegionCode(): String? {
        return getShoppingRegionInteractor.awaitCountry().isoCode
    }

    /**
     * The built BuyBarRepository's name for the deeplink size lookup; both arguments are given, so
     * getSelectedSizeIndex takes its drop branch.
     */
    override suspend fun resolveDeeplinkSize(
        buyBarSizeFromDeeplink: String,
        buyBarDropDataItem: BuyBarDropDataItem,
    ): Int? = getSelectedSizeIndex(buyBarSizeFromDeeplink, buyBarDropDataItem)
}
