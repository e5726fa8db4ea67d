/*
 * Gathers everything the buy bar needs for one product template and country. Buy bar and
 * highest-offer requests start as async children of the given scope. Meanwhile the template and
 * its size conversion load on the repository's default dispatcher. Both async results are then
 * awaited into ApiData.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.countries.Country
import com.nortevan.currency.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Fetches buybar, highest offers and product template data in parallel.
 */
internal class LoadApiData(
    private val repository: BuyBarDataRepositoryImpl,
    private val currency: Currency,
    private val productTemplateSlug: String,
    private val country: Country,
) : suspend (CoroutineScope) -> Pair<BuyBarDataRepositoryImpl.ApiData, Currency> {

    override suspend fun invoke(scope: CoroutineScope): Pair<BuyBarDataRepositoryImpl.ApiData, Currency> {
        // Started first so the request overlaps the template load; each raw item is mapped inside
        // this coroutine.
        val buyBarData =
            scope.async {
                repository
                    .buyBarApiService
                    .getBuyBarData(

                        productTemplateSlug = productTemplateSlug,
                        isoCode = country.isoCode,
                    ).map { BuyBarDataMapper.mapItem(it) }
            }
        val highestOffers =
            scope.async { repository.highestOffersSource.fetchHighestOffers(productTemplateSlug) }
        // Conversion needs the template, so these two steps run one after the other.
        val (productTemplate, sizeConversionResult) =
            withContext(repository.dispatchers.default) {
                val template =
                    repository.productCatalog.getProductTemplate(productTemplateSlug)
                val result =
                    repository.loadSizeConversion(template)
                template to result
            }
        // If either request failed, its await rethrows the failure here.
        val data =
            BuyBarDataRepositoryImpl.ApiData(
                buyBarData = buyBarData.await(),
                highestOffers = highestOffers.await(),
                productTemplate = productTemplate,
                sizeConversionResult = sizeConversionResult,
            )
        // The currency is returned unchanged beside the data.
        return data to currency
    }
}
