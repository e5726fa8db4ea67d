/*
 * Builds a display-ready Product for a slug by loading the product entity, formatting its
 * localized price in the current currency and, when there is a user, attaching that user's offer
 * id and a size string converted to the user's size preferences. Control runs from getProduct
 * through getProductEntity into getProductObservable, so every path fetches through the
 * repository. Rx Singles and the currency Flow are bridged with await and first, so each call
 * suspends until those sources deliver.
 */
package com.nortevan.product.implementation

import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.size.conversion.models.EMPTY
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplay
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.nortevan.buybar.offer.OfferRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.product.core.ProductFetcher
import com.nortevan.product.core.ProductRepository
import com.nortevan.product.core.cache.ProductCache
import com.nortevan.product.core.models.Product
import com.nortevan.product.core.models.toProduct
import com.nortevan.size.conversion.interactor.SizeConversionInteractor
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

class RealProductFetcher(
    private val productRepository: ProductRepository,
    private val productCache: ProductCache,
    private val getConvertedSizeInteractor: SizeConversionInteractor,
    private val getUserInteractor: UserResultInteractor,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val findUserOfferInteractor: OfferRepository,
    ): ProductFetcher {

    /**
     * With shouldRefresh the cached entry for the slug is cleared before the fetch. forceFetch is
     * true on every call regardless of shouldRefresh.
     */
    private fun getProductObservable(productSlug: String, shouldRefresh: Boolean): Single<ProductEntity> {
        if(shouldRefresh) productCache.clearProduct(productSlug)
        return productRepository.getProduct(productSlug, shouldShowLandedCost = true, forceFetch = true)
    }

    override suspend fun getProduct(productSlug: String, shouldRefresh: Boolean): Product {
        val product = getProductEntity(productSlug, shouldRefresh)
        // first() takes only the first currency the stream emits and suspends until one is
        // emitted.
        val currency = getCurrencyInteractor.currencyStream().first()

        // A missing localized price is formatted as an amount of 0, not left blank.
        var displayableProduct =
            product.toProduct(displayPrice = currency.formatKeepingDecimals(product.localizedPriceCents?.amount ?: 0))

        // A null user skips the offer and size steps, so the product keeps its price-only fields.
        var user = getUserInteractor.getUser().await().user

        if(product.slug != null && user != null) {
            val offerResponse = findUserOfferInteractor.findUserOffer(product.id)
            // The offer response's id becomes userOfferId on the returned product.
            val buyBarText = offerResponse.id
            var formattedSize: String? = null
            val template = product.productTemplate
            // Size conversion needs a single gender on the template. Without one, formattedSize
            // stays null and the product gets a null sizeConvertedString.
            if( template != null && template.singleGender != null){
                val sourceSize = product.size
                // The request pairs the product's size system (template gender and unit, with "us"
                // when the unit is missing) with the user's gender and unit. A null conversion
                // result falls back to EMPTY.
                val conversion = getConvertedSizeInteractor.convert(
                    SizeConversionRequest(
                        sourceSize,
                        template.singleGender ?: "men",
                        template.sizeUnit ?: "us",
                        template.sizeBrand,
                        user.sizeGender,
                        user.convertedSizeUnit,

                    )
                ) ?: EMPTY

                // The presentation comes from the template size option whose value equals the
                // product size, or null when none matches.
                val presentation = template.sizeOptions.firstOrNull {
                    it.value == product.size
                }?.presentation

                formattedSize = conversion.formatSizeForDisplay(
                    isFashionOrApparel = template.isFashionProduct,
                    productGender = template.singleGender!!,
                    productSize = sourceSize,
                    sizePresentation = presentation,
                    userGender = user.sizeGender,
                    sizeUnit = template.sizeUnit,
                )
            }
            // copy keeps every other field from the price-formatted product.
            displayableProduct = displayableProduct.copy(userOfferId = buyBarText, sizeConvertedString = formattedSize)
        }
        return displayableProduct
    }

    override suspend fun getProductEntity(productSlug: String, shouldRefresh: Boolean): ProductEntity {
        return getProductObservable(productSlug, shouldRefresh).await()
    }
}
