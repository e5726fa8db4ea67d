/*
 * Assembles the data behind a product's buy bar by joining buy-bar API responses, offers, drop
 * pricing, size preferences and the user's currency and shopping country. observeBuyBar is the
 * reactive path: currency and country changes trigger a reload of the API data, preference changes
 * trigger only a recompute, and both meet in one combine. The suspend methods are one-shot lookups
 * for drop pricing, size rows, availability, top offer and copy text. Several helpers receive this
 * repository itself, so their work relies on its public fields and methods.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.currency.CurrenciesList
import com.nortevan.currency.CurrencyFormatter
import com.nortevan.currency.CurrencyManager
import com.nortevan.drops.DropFetcher
import com.nortevan.offers.OfferRepository
import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.GenderFormatter
import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.ProductCatalog
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.api.BuyBarApiService
import com.nortevan.producttemplate.buybar.model.BuyBarCopies
import com.nortevan.producttemplate.buybar.model.BuyBarData
import com.nortevan.producttemplate.buybar.model.BuyBarTab
import com.nortevan.producttemplate.buybar.model.CartableData
import com.nortevan.producttemplate.buybar.model.HighestOffer
import com.nortevan.producttemplate.buybar.model.SizeItem
import com.nortevan.producttemplate.buybar.model.UsedTabData
import com.nortevan.producttemplate.buybar.model.isAvailable
import com.nortevan.shopping.region.ShoppingRegionManager
import com.nortevan.size.conversion.SizeConversionResult
import com.nortevan.size.conversion.SizeConversionService
import com.nortevan.user.SizePreferencesManager
import goat.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class BuyBarDataRepositoryImpl(
    val buyBarApiService: BuyBarApiService,
    private val shoppingRegionManager: ShoppingRegionManager,
    private val selectedCurrencyManager: CurrencyManager,
    val productCatalog: ProductCatalog,
    private val sizePreferencesManager: SizePreferencesManager,
    private val sizeConversionService: SizeConversionService,
    private val highestOffersRepository: HighestOffersSource,
    private val usedTabDataRepository: UsedTabDataRepository,
    private val offersManager: OfferRepository,
    private val dropFetcher: DropFetcher,
    private val currenciesList: CurrenciesList,
    val dispatchers: CoroutineDispatchers,
) : BuyBarDataRepository {

    /**
     * Returns null without calling the service when the template opts out of size conversion.
     * Otherwise it uses the first listed gender, or MEN when the list is empty, and "default" when
     * the brand is null.
     */
    private suspend fun getSizeConversion(productTemplate: ProductTemplate): SizeConversionResult? {
        if (productTemplate.skipsSizeConversion) return null
        val gender = productTemplate.genders.firstOrNull() ?: Gender.MEN
        val targetSize = productTemplate.targetSize
        val brand = productTemplate.brand ?: "default"

        // A failed conversion is treated as no conversion.
        return runCatching { sizeConversionService.convert(GenderFormatter.format(gender), targetSize, brand) }.getOrNull()
    }

    override suspend fun getBuyBarItems(
        template: ProductTemplate,
        highestOffers: List<HighestOffer>,
        cartableData: CartableData,
    ): BuyBarTab {
        // Fetches the copy text on every call through getBuyBarCopies, so each call makes a
        // network request before mapping.
        val buyBarCopies = getBuyBarCopies(template.slug)
        return BuyBarItemMapper.map(highestOffers, template, buyBarCopies, cartableData)
    }

    override fun observeBuyBar(
        productTemplateSlug: String,
        selectedSize: String?,
        preferUsed: Boolean,
        itemCondition: ItemCondition,
    ): Flow<BuyBarTab> {
        // A null country from the flow is replaced by the manager's current country, so downstream
        // code always receives a non-null country.
        val currencyAndCountry = combine(
            selectedCurrencyManager.currencyFlow(),
            shoppingRegionManager.countryFlow(),
        ) { currency, country -> currency to (country ?: shoppingRegionManager.getCountry()) }

        // mapLatest cancels an in-progress load when currency or country changes again, so a stale
        // load is never emitted. The coroutineScope gives LoadApiData a scope whose children are
        // cancelled along with it.
        val dataFlow = currencyAndCountry.mapLatest { (currency, country) ->
            coroutineScope {
                LoadApiData(
                    repository = this@BuyBarDataRepositoryImpl,
                    selectedCurrency = currency,
                    productTemplateSlug = productTemplateSlug,
                    country = country,
                )
            }
        }

        // drop(1) skips the first preferences emission, so only later changes reach the combine.
        // Each later change pairs the new preferences with a null UI size, so a preference change
        // clears any size picked earlier in this flow. The starting size comes from the onStart
        // block instead.
        val sizeStateFlow = sizePreferencesManager.preferencesFlow()
            .drop(1)
            .map { preferences -> (null as String?) to preferences }
            .onStart { EmitSizeFromDeeplink(selectedSize) }

        // combine waits until both flows have produced a value. After that, a new value from
        // either flow recomputes the state from the latest pair, so a size change reuses the last
        // API data without a new request.
        return combine(dataFlow, sizeStateFlow) { dataState, sizeState ->
            val (apiData, currency) = dataState
            val (selectedSizeFromUI, sizePreferences) = sizeState
            // The state computation runs on the default dispatcher, not on the collector's.
            withContext(dispatchers.default) {
                ComputeBuyBarState(
                    productTemplateSlug = productTemplateSlug,
                    selectedCurrency = currency,
                    buyBarData = apiData.buyBarData,
                    highestOffers = apiData.highestOffers,
                    productTemplate = apiData.productTemplate,
                    sizeConversionResult = apiData.sizeConversionResult,
                    sizePreferences = sizePreferences,
                    selectedSize = selectedSizeFromUI,
                    preferUsed = preferUsed,
                    itemCondition = itemCondition,
                )
            }
        }
    }

    override suspend fun getDropPricing(productTemplateSlug: String): HighestOffer {
        val drop = dropFetcher.getDrop(productTemplateSlug = productTemplateSlug)

        // The price currency falls back to USD when the drop has no price currency code.
        val priceCurrencyCode = drop.price?.currencyCode ?: "USD"
        val priceCurrency = currenciesList.getCurrencies(priceCurrencyCode).firstOrNull()

        // A local price is shown only when the user price exists and is in a different currency
        // from the base price. For example, a USD drop with a EUR user price formats the EUR
        // amount, while a USD user price gives null.
        val localCurrency = if (drop.userPrice == null || drop.userPrice!!.currencyCode == priceCurrencyCode) {
            null
        } else {
            currenciesList.getCurrencies(drop.userPrice!!.currencyCode ?: "").firstOrNull()
        }
        val formattedPrice = localCurrency?.let {
            // The local amount is preferred over the plain amount, and 0 is used when both are
            // missing.
            val price = drop.userPrice?.localAmount ?: drop.userPrice?.amount ?: 0L
            CurrencyFormatter.formatPrice(it, price)
        }

        return BuyBarDataMapper.toHighestOffer(
            drop = drop,
            approxLocalPrice = formattedPrice,
            originalCurrency = priceCurrency,
        )
    }

    override suspend fun getSizeItems(productTemplateSlug: String): List<SizeItem> {
        val drop = dropFetcher.getDrop(productTemplateSlug = productTemplateSlug)

        val currencyCode = drop.userPrice?.currencyCode ?: "USD"

        // Without a user amount, the price is formatted from priceCents. If the user currency code
        // is not found in the currency list, the result is null and each row falls back to
        // priceCents below.
        val approxLocalPrice = if (drop.userPrice?.amount == null) {
            CurrencyFormatter.formatCents(drop.priceCents)
        } else {
            currenciesList.getCurrencies(currencyCode).firstOrNull()
                ?.let { CurrencyFormatter.formatAmount(it, drop.userPrice!!.amount!!) }
        }

        // Every row shares the drop's price and currency. Rows are marked sold when they are out
        // of stock, and the list is empty when the drop has no stock statuses.
        return drop.sizeStockStatuses?.map {
            SizeItem(
                id = drop.productTemplateSlug ?: "",
                currencyCode = currencyCode,
                isSelected = false,
                isDrop = true,
                size = it.size,
                displaySize = it.presentationSize ?: it.size,
                amountFormatted = approxLocalPrice ?: CurrencyFormatter.formatCents(drop.priceCents),
                amountInCents = drop.priceCents,
                isHighlighted = false,
                isSold = !it.isInStock,
            )
        } ?: emptyList()
    }

    override suspend fun getBuyBarDataItems(productTemplateSlug: String): List<BuyBarData> {
        // The country is read once for each call, so the data matches the shopping region at call
        // time.
        val country = shoppingRegionManager.getCountry()
        val isoCode = country.isoCode
        val response = buyBarApiService.getBuyBarData(productTemplateSlug, isoCode)
        return response.map { it.toBuyBarData() }
    }

    /**
     * This makes a full buy-bar request and returns false when the response is empty or no item is
     * available.
     */
    override suspend fun isAvailable(productTemplateSlug: String): Boolean = getBuyBarDataItems(productTemplateSlug).any { it.isAvailable() }

    override suspend fun loadTopOffer(
        template: ProductTemplate,
        highestOffers: List<HighestOffer>,
        buyPrice: Float,
    ): HighestOffer = coroutineScope {
        // coroutineScope lets TopOfferLoader start child work and does not return until all of
        // that work has finished.
        TopOfferLoader(
            repository = this@BuyBarDataRepositoryImpl,
            template = template,
            highestOffers = highestOffers,
            buyPrice = buyPrice,
        )
    }

    override suspend fun getBuyBarCopies(productTemplateSlug: String): BuyBarCopies {
        val response = buyBarApiService.getBuyBarCopies(productTemplateSlug)
        // Only the mapping runs on the default dispatcher. The API call runs in the caller's
        // context.
        return withContext(dispatchers.default) { BuyBarCopiesMapping(response) }
    }

    override fun getUsedTabData(
        cacheScope: CoroutineScope,
        productTemplateSlug: String,
        buyPrice: Float,
    ): UsedTabData {
        // The catalog lookup runs lazily and again on every collection of the flow. flatMapLatest
        // then switches to the flow built for that template, and this method returns without
        // suspending.
        val product = flow {
            emit(productCatalog.getProduct(productTemplateSlug = productTemplateSlug))
        }.flatMapLatest { template ->
            TemplateFlowMapper(
                repository = this,
                template = template,
                cacheScope = cacheScope,
                productTemplateSlug = productTemplateSlug,
                buyPrice = buyPrice,
            )
        }

        return UsedTabData(product = product)
    }

    private data class ApiData(
        val buyBarData: List<BuyBarData>,
        val highestOffers: List<HighestOffer>,
        val productTemplate: ProductTemplate,
        val sizeConversionResult: SizeConversionResult?,
    )
}
