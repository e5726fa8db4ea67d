/*
 * Holds price selection for one multi-product. It builds the item once from product, offer,
 * listing price, size conversion and currency sources, and keeps it in PriceSelectionStore. Later
 * reads and slider updates are served from that store. getPriceSelectionItem has to store an item
 * before handleScrollChange, observeProduct or observeConfirmResult have one to work with. Every
 * price change goes through formatPrice, resolveMessageState and resolveSubmitButtonState, which
 * OfferToItemMapper also uses for the first item.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.common.Quadruple
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.priceselection.main.domain.interactors.ListingPriceDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.OfferDataInteractor
import com.zenvavex.goat.priceselection.main.domain.interactors.SizeConversionInteractor
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel
import com.zenvavex.goat.priceselection.models.ConfirmPriceSelectionResult
import com.zenvavex.goat.priceselection.models.MessageState
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import com.zenvavex.goat.priceselection.models.SubmitButtonState
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.utils.centsToBigDecimal
import com.nortevan.product.core.ProductRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal

class PriceSelectionContext(
    private val priceSelectionData: PriceSelectionData.MultiProductPriceSelectionData,
    private val priceSelectionItemDomainCache: PriceSelectionStore,
    private val userCache: UserCache,
    private val productRepository: ProductRepository,
    private val currenciesRepository: CurrencyRepository,
    private val getOfferDataInteractor: OfferDataInteractor,
    private val getListingPriceDataInteractor: ListingPriceDataInteractor,
    private val getSizeConversionInteractor: SizeConversionInteractor
) : AbstractPriceSelectionContext() {

    override fun getPriceSelectionItem(): Single<PriceSelectionItem> {
        // A stored item skips all repository work, so repeated calls keep the price set by scroll
        // changes instead of rebuilding the item.
        if (priceSelectionItemDomainCache.getResult().priceSelectionItem != null) {
            return Single.just(priceSelectionItemDomainCache.getResult().priceSelectionItem)
        }

        val multiProduct = priceSelectionData.multiProduct

        // Requires the multi-product's product slug to be non-null; the user is read from the
        // cache only once the product arrives.
        return productRepository.getProduct(multiProduct.goatProduct.slug!!)
            .flatMap { product ->
                val user = userCache.read()

                // Fungible products look up offers by template slug and multi-product size; all
                // others use the product's own slug.
                val offerSingle = if (product.isFungible == true) {
                    getOfferDataInteractor.fetchProductTemplateOffer(product.productTemplate?.slug ?: "", multiProduct.size)
                } else {
                    getOfferDataInteractor.fetchProductOffer(product.slug!!)
                }

                // zip emits one Quadruple once all four sources have a value, and the first error
                // fails the whole build. The size request converts from US units into the user's
                // gender and unit, so a user without a size gender fails here. The mapped item is
                // then stored before being emitted.
                val data = Single.zip(
                    offerSingle,
                    getListingPriceDataInteractor.fetchListingPriceData(product.productTemplate?.id.toString()),
                    getSizeConversionInteractor.convertSize(
                        SizeConversionRequest(
                            userSelectedSize = product.size,
                            fromGender = product.productTemplate?.singleGender ?: "",
                            fromUnit = "us",
                            selectedShoeBrand = product.productTemplate?.sizeBrand ?: "",
                            toGender = user?.sizeGender!!,
                            toUnit = user.convertedSizeUnit
                        )
                    ),
                    currenciesRepository.observeSelectedCurrency().firstOrError()
                ) { offerData, listingPriceData, sizeData, selectedCurrency ->
                    Quadruple(offerData, listingPriceData, sizeData, selectedCurrency)
                }
                    .map(
                        OfferToItemMapper(
                            product,
                            multiProduct,
                            user,
                            this
                        )
                    )
                    .flatMap(
                        ItemCacheEmitter(priceSelectionItemDomainCache)
                    )

                data
            }
    }

    override fun observePriceSelectionItem(): Observable<PriceSelectionItem> {
        // Only store results that carry an item are passed on.
        return priceSelectionItemDomainCache.observeResults()
            .filter(ItemPresentFilter.instance)
            .map(ItemExtractor.instance)
    }

    override fun observeProduct(): Observable<ProductEntity> {
        // Observable.just reads the store when this method is called, not on subscription. If no
        // item is stored by then, the stream emits nothing; otherwise it emits the product for the
        // stored slug.
        return Observable.just(priceSelectionItemDomainCache.getResult())
            .filter(ResultItemFilter.instance)
            .flatMapSingle { priceSelectionResult ->
                productRepository.getProduct(priceSelectionResult.priceSelectionItem?.productSlug!!)
            }
    }

    override fun observeConfirmResult(): Observable<ConfirmPriceSelectionResult> {
        // This is also a call-time snapshot: the confirmed price is whatever the last scroll
        // change stored.
        return Observable.just(priceSelectionItemDomainCache.getResult())
            .filter(ConfirmItemFilter.instance)
            .map { priceSelectionResult ->
                ConfirmPriceSelectionResult.ConfirmMultiProductPrice(
                    multiProduct = priceSelectionData.multiProduct,
                    priceCents = priceSelectionResult.priceSelectionItem?.currentPriceCents ?: 0
                )
            }
    }

    /**
     * Reads the selected currency once, recomputes the price-dependent fields from the stored
     * item, and writes the copy back; the Completable finishes when the write does.
     */
    override fun handleScrollChange(scrollChangeIntent: PriceSelectionViewModel.Intent.ScrollChangeIntent): Completable {
        return currenciesRepository.observeSelectedCurrency().firstOrError()
            .flatMapCompletable { selectedCurrency: CurrencyEntity.Currency ->
                val existingItem = priceSelectionItemDomainCache.getResult().priceSelectionItem!!

                // The scroll value counts steps from the slider's lower bound: a 100-cent step, a
                // 20000-cent minimum and scroll value 5 give 20500. Missing slider data counts as
                // 0.
                val newPrice = ((existingItem.hashMarkViewData?.stepSizeCents ?: 0) * scrollChangeIntent.scrollValue) + (existingItem.hashMarkViewData?.minimumBidPriceCents ?: 0)
                // Uses the same earnings formula as OfferToItemMapper: 20500 at a 0.1 rate with a
                // 500-cent fee truncates to 17950.
                val yourSalePrice = ((newPrice * (1 - (existingItem.commissionRate ?: 0f))) - (existingItem.sellerFeeCents ?: 0)).toInt()

                val formattedCurrentPriceLoc = formatPrice(newPrice, selectedCurrency)
                val messageState = resolveMessageState(newPrice, existingItem.lowestPriceCents, existingItem.highestOfferCents)
                val submitButtonState = resolveSubmitButtonState(newPrice, existingItem.highestOfferCents)

                priceSelectionItemDomainCache.setPriceSelectionItem(
                    existingItem.copy(
                        currentPriceCents = newPrice,
                        convertedCurrency = formattedCurrentPriceLoc,
                        messageState = messageState,
                        submitButtonState = submitButtonState,
                        sellerEarningsCents = yourSalePrice
                    )
                )
            }
    }

    // Localized price text, only for non-US currencies
    internal fun formatPrice(currentPriceCents: Int, selectedCurrency: CurrencyEntity.Currency): String? {
        // Multiplies the cents by the currency rate and truncates to an Int before formatting, so
        // 10000 cents at rate 0.9 passes 9000. The disambiguated symbol is used when present, and
        // the ISO code follows the amount.
        return if (!selectedCurrency.isUSCurrency()) {
            "${(selectedCurrency.disambiguatedSymbol ?: selectedCurrency.symbol)}${
                centsToBigDecimal(BigDecimal.valueOf(currentPriceCents.toLong()).multiply(selectedCurrency.rate).toInt())
            } ${selectedCurrency.isoCode}"
        } else null
    }

    /**
     * Order matters: matching a positive highest offer wins over the lowest-price checks. Price
     * 15000 with highest offer 15000 and lowest 14000 gives SELL_NOW. A lowest price of 0 skips
     * the comparison and gives SELL_SLIDE_TO_ADJUST.
     */
    internal fun resolveMessageState(currentPriceCents: Int, lowestPriceCents: Int, highestOfferCents: Int): MessageState {
        return if (highestOfferCents > 0 && currentPriceCents == highestOfferCents) {
            MessageState.SELL_NOW
        } else if (lowestPriceCents > 0) {
            if (currentPriceCents <= lowestPriceCents) {
                MessageState.YOU_HAVE_LOWEST_PRICE
            } else MessageState.ABOVE_LOWEST_PRICE
        } else MessageState.SELL_SLIDE_TO_ADJUST
    }

    internal fun resolveSubmitButtonState(currentPriceCents: Int, highestOfferCents: Int): SubmitButtonState {
        // No positive-offer check is made here, so a price of 0 with no offer also gives SELL_NOW.
        return if (currentPriceCents == highestOfferCents) SubmitButtonState.SELL_NOW else SubmitButtonState.NEXT
    }
}
