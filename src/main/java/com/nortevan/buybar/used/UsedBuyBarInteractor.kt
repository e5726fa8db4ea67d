/*
 * Produces a stream of listing states for used items of one product template, chosen by size and
 * page. Each new pair of currency and size values emits Idle, then fetches the template again and
 * runs a used-condition product search for that size and page. The results are mapped to apparel
 * or shoe items, sorted by price and emitted as Loaded. Any error ends the stream without emitting
 * a state. The other interface members are handed to the injected collaborators.
 */
package com.nortevan.buybar.used

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.ApparelCondition
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.product.core.ProductsSearcher
import com.nortevan.product.core.models.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.rx2.await

/**
 * BuyBarDataRepository, CurrencyInteractor and CountryProvider are implemented by delegating to
 * the constructor objects. SizeSelectionWatcher is implemented by hand below, forwarding to
 * usedTabSelectedSizeWatcher.
 */
class UsedBuyBarInteractor(
        private val productTemplateSlug: String,
        private val getBuyBarDataInteractor: BuyBarDataRepository,
        private val getCurrencyInteractor: CurrencyInteractor,
        private val getProductTemplateInteractor: ProductTemplateForceFetchInteractor,
        private val usedTabSelectedSizeWatcher: SizeSelectionWatcher,
        private val productsSearcher: ProductsSearcher,
        private val getShoppingRegionInteractor: CountryProvider,
) : UsedTabDataSource, BuyBarDataRepository by getBuyBarDataInteractor, CurrencyInteractor by getCurrencyInteractor, SizeSelectionWatcher, CountryProvider by getShoppingRegionInteractor {
    
    /**
     * Both size properties expose the same watcher flow, so a selectSize call reaches
     * usedItemsFlow and starts a new search.
     */
    override val sizeFlow: Flow<Float> get() = usedTabSelectedSizeWatcher.sizeFlow

    override val selectedSize: Flow<Float> get() = sizeFlow
    
    override fun selectSize(selectedSize: Float) = usedTabSelectedSizeWatcher.selectSize(selectedSize)
    
    override val slug: String
        get() = productTemplateSlug
    
    private suspend fun searchUsedItems(
            productTemplate: ProductTemplateEntity,
            size: Float,
            page: Int,
    ): List<BuyBarUsedDataItem.NewUsedDataItem> {
        // await() suspends the collecting coroutine until the search finishes. The server is
        // asked to order by "priceCents", but the list is sorted again below.
        val response = productsSearcher.searchForProducts(
                slug,
                size,
                null,
                ShoeCondition.USED,
                null,
                page,
                "priceCents"
        ).await()
        // Mapping can drop products, so the sort runs on the mapped list. For example, prices 300,
        // 120 and 250 come out as 120, 250, 300.
        return mapToUsedItems(
                products = response,
                productTemplate = productTemplate,
                size = size
        ).sortedBy { it.priceCents }
    }
    
    /**
     * Called inside every transform step, so each currency or size change fetches the template
     * again rather than reusing an earlier one.
     */
    private suspend fun fetchProductTemplate(): ProductTemplateEntity {
        return getProductTemplateInteractor.getProductTemplate(slug).await()
    }
    
    private fun mapToUsedItems(
            productTemplate: ProductTemplateEntity,
            products: List<Product>,
            size: Float,
    ): List<BuyBarUsedDataItem.NewUsedDataItem> {
        // A fashion template produces apparel items and anything else produces shoe items, so the
        // template decides the item type for the whole page.
        return if (productTemplate.isFashionProduct) {
            // The condition is chosen once from the template's special type and shared by every
            // apparel item on the page.
            val condition = if (productTemplate.specialType == SpecialType.VINTAGE) {
                ApparelCondition.VINTAGE
            } else {
                ApparelCondition.USED
            }
            products.map { product ->
                BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem(
                        price = product.displayPrice,
                        image = product.productImages?.firstOrNull { it.pictureType == ProductImageType.TEMPLATE }?.url.orEmpty(),
                        condition = condition,
                        templateSlug = slug,
                        slug = product.slug,
                        isGoatClean = product.isGoatClean,
                        priceInCents = product.priceCents,
                ).also {
                    // Every item receives the size that was searched, not a size read from the
                    // product.
                    it.size = size
                }
            }
        } else {
            // Products with no box condition are left out, so a page can hold fewer items than the
            // search returned. This filter is what keeps the `!!` below from being reached with a
            // null.
            products.filter { it.boxCondition != null }.map { product ->
                BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem(
                        price = product.displayPrice,
                        image = product.productImages?.firstOrNull { it.pictureType == ProductImageType.TEMPLATE }?.url.orEmpty(),
                        condition = product.boxCondition!!,
                        templateSlug = slug,
                        slug = product.slug,
                        isGoatClean = product.isGoatClean,
                        priceInCents = product.priceCents,
                ).also {
                    it.size = size
                }
            }
        }
    }
    
    private fun usedItemsFlow(page: Int): Flow<UsedItemsState> {
        // Reloads on every currency or size change; errors are dropped and the flow just completes.
        return combine(getCurrencyInteractor.currencyStream(), usedTabSelectedSizeWatcher.sizeFlow) { currency, size ->
            currency to size
        }.transform<Pair<CurrencyEntity.Currency, Float>, UsedItemsState> { (_, size) ->
            emit(UsedItemsState.Idle)
            // The currency value is ignored here; a currency change only triggers a fresh search
            // at the current size.
            val usedItems = UsedItemsState.Loaded(searchUsedItems(fetchProductTemplate(), size, page))
            emit(usedItems)
        }.catch { }
    }
    
    override fun getUsedProducts(): Flow<UsedItemsState> {
        // The first page is always requested, with no buffering.
        return usedItemsFlow(1)
    }
    
    override fun loadPage(page: Int): Flow<UsedItemsState> {
        // A buffer of two lets Idle and Loaded queue while the collector is busy, so the search
        // does not wait for Idle to be consumed.
        return usedItemsFlow(page).buffer(2)
    }
}
