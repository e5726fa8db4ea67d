/*
 * Builds a display-ready product from the product stream produced by the loader. Each emitted
 * product entity starts its own chain. The chain converts the product's US size into the user's
 * preferred sizing, looks up the user's offer for that size, and then formats the price in the
 * selected currency. A plain model without size meta or offer id is used when the template has no
 * gender or when any lookup fails.
 */
package com.zenvavex.goat.productinventory.domain

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.productinventory.domain.mapper.toProductModel
import com.zenvavex.goat.productinventory.domain.mapper.toProductModelPlain
import com.zenvavex.goat.productinventory.domain.model.Product as Product2
import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplayWithDefaults
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.buybar.offer.OfferRepository
import com.nortevan.featureflag.FeatureFlagManager
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

class GetProductUseCase(
    private val getProductEntityInteractor: ProductLoader,
    private val currenciesRepository: CurrencyRepository,
    private val sizesRepository: SizeConversionRepository,
    private val userCache: UserCache,
    private val featureFlagManager: FeatureFlagManager,
    private val findUserOfferInteractor: OfferRepository,
) {
    fun getProduct(
        refresh: Boolean,
    ): Observable<Product2> {
        // Only the first currency emitted for each product is used, so a later currency change
        // does not re-emit the product. A missing localized price is formatted as 0.
        fun Observable<Product2>.withDisplayCurrency(): Observable<Product2> {
            return this.flatMap { product ->
                currenciesRepository.observeSelectedCurrency()
                    .firstOrError()
                    .toObservable()
                    .map { selectedCurrency ->
                        product.copy(
                            displayPrice = selectedCurrency.formatWithFormatter(value = product.localizedPriceCents?.amount ?: 0),
                        )
                    }
            }
        }

        return getProductEntityInteractor.observeProduct(refresh).flatMap { productEntity ->
            val sizeKey = productEntity.size
            // A cached user is required. A null read throws inside the flatMap and ends the
            // returned stream with an error.
            val user = userCache.read()!!
            val productTemplate = productEntity.productTemplate
            // Without a template gender or brand, convert from men's US sizing
            val singleGender = productTemplate?.singleGender ?: "men"
            // A template with no size brand sends an empty brand to the converter.
            val brand = productTemplate?.sizeBrand ?: ""
            val request = SizeConversionRequest(
                usSize = sizeKey,
                singleGender = singleGender,
                sizeFrom = "us",
                sizeBrand = brand,
                localgender = user.sizeGender,
                localType = user.convertedSizeUnit,
            )
            // The offer lookup runs only after the size meta arrives. It is a suspend call bridged
            // into a Single, and it needs a non-null slug.
            val requestSizeSingle = sizesRepository.observeSizeMeta(request)
                .flatMap { sizeConversionEntity ->
                    rxSingle { findUserOfferInteractor.findOfferBySize(productEntity.slug!!, sizeKey) }
                        .map { offer ->
                            if (productTemplate?.singleGender != null) {
                                // The template's gender is known to be non-null here. The size is
                                // formatted with the template's size unit rather than the user's
                                // converted unit.
                                toProductModel(
                                    productEntity = productEntity,
                                    offerId = offer.id,
                                    sizeMeta = sizeConversionEntity.formatSizeForDisplayWithDefaults(
                                        singleGender = productTemplate.singleGender!!,
                                        sizeKey = sizeKey,
                                        localgender = user.sizeGender,
                                        localType = productTemplate.sizeUnit,
                                    ),
                                )
                            } else productEntity.toProductModelPlain(
                                offerId = offer.id,
                            )
                        }
                }.toObservable()

            // Any failure upstream falls back to a plain model with no offer id. This covers size
            // conversion, the offer lookup or a null slug. The fallback comes before the currency
            // step, so currency errors are not caught.
            requestSizeSingle
                .onErrorReturn { productEntity.toProductModelPlain() }
                .withDisplayCurrency()
        }
    }
}
