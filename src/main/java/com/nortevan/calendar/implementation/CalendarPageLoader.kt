/*
 * Builds one calendar page by awaiting three things in order: the selected currency, the page's
 * product variants and, for a signed-in user, the wanted product IDs. It then maps each variant
 * into an ExtendedProductTemplate. Prices are formatted in the selected currency. The wanted flag
 * comes from membership in the ID list. Any error from these Rx calls propagates out of loadPage.
 */
package com.nortevan.calendar.implementation

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.currency.v2.extensions.formatLowestPrice
import com.zenvavex.goat.currency.v2.extensions.formatRetailPrice
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.user.wants.interactor.WantedProductIds
import com.nortevan.calendar.core.CalendarPageSource
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.DateTime

class CalendarPageLoader(
    private val productVariantRepository: ProductVariantRepository,
    private val currenciesRepository: CurrencyRepository,
    private val wantedProductsInteractor: WantedProductIds,
    private val userCache: UserCache,
) : CalendarPageSource {

    override suspend fun loadPage(page: Int): List<ExtendedProductTemplate> {
        // awaitFirst takes only the first emission, so later currency changes do not affect this
        // page. It throws if the stream completes without emitting.
        val currency = currenciesRepository.observeSelectedCurrency().awaitFirst()
        // Suspends until the Single for this page succeeds, and rethrows its error.
        val productTemplate = productVariantRepository
            .getCalendarProductTemplateFromVariants(page)
            .await()
        // Wanted products are only available for a signed-in user
        val wantedProducts = if (userCache.read() == null) {
            // With no cached user, every product's isWantedByUser ends up false.
            emptyList()
        } else {
            wantedProductsInteractor.getWantedProducts().awaitFirst()
        }

        // Keeps the order and count of productVariants. Missing names and main pictures become
        // empty strings, and sellingCount is always 0.
        return productTemplate.productVariants.map { from ->
            ExtendedProductTemplate(
                id = from.id,
                slug = from.slug,
                name = from.name.orEmpty(),
                thumbUrl = from.gridPictureUrl,
                smallUrl = from.mainPictureUrl.orEmpty(),
                brandName = from.brandName,
                isApparelProduct = from.isFashionProduct,
                mainPictureUrl = from.mainPictureUrl.orEmpty(),
                gridPictureUrl = from.gridPictureUrl,
                sellingCount = 0,
                lowestPriceDisplayString = formatLowestPrice(currency, from),
                retailPriceDisplayString = formatRetailPrice(currency, from),
                isUnderRetail = from.isUnderRetail,
                isRaffleProduct = from.isRaffleProduct,
                isWantedByUser = wantedProducts.contains(from.id),
                isWantable = from.isWantable,
                isFashionProduct = from.isFashionProduct,
                releaseDate = DateTime(from.releaseDate),
                seasonYear = from.seasonYear,
            )
        }
    }
}
