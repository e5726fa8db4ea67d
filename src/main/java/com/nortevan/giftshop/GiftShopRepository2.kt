/*
 * Loads a gift shop by slug and attaches the lowest price to each product inside its reveal group
 * sections. Inside the PerimeterX handler's executeRequest it calls getGiftShop, converts the
 * response with toGiftShopData, collects product ids, asks the consumer search service for lowest
 * prices, then rebuilds the data with copy. HTTP errors are passed to the handler with the error
 * converter.
 */
package com.nortevan.giftshop

import buying.consumer_search.api.v1.GetLowestPriceForProductsRequest
import buying.consumer_search.api.v1.SalesChannel
import buying.consumer_search.api.v1.Variant
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.nortevan.gitfshop.CmsApiService
import com.nortevan.gitfshop.ConsumerSearchApiService
import com.nortevan.producttemplate.LocalizedCurrency
import okhttp3.ResponseBody
import retrofit2.Converter

class GiftShopRepository2(
    private val cmsApiService: CmsApiService,
    private val consumerSearchApiService: ConsumerSearchApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) : GiftShopRepository {
    /**
     * The value from executeRequest is returned as is, so how a failed request surfaces depends on
     * PerimeterXHandler.
     */
    override suspend fun load(slug: String): GiftShopData {
        val result = perimeterXErrorHandler.executeRequest(
            networkRequest = {
                cmsApiService.getGiftShop(slug).let { giftShopResponse ->
                    val giftShopData = giftShopResponse.toGiftShopData()

                    // Ids keep section order and duplicates; with no product subsections the price
                    // request is still sent, with an empty list.
                    val productIds = collectProductIds(giftShopData)
                    val lowestPricesResponse = consumerSearchApiService.getLowestPriceForProducts(
                        GetLowestPriceForProductsRequest(
                            SalesChannel.SALES_CHANNEL_GOAT,
                            productIds,
                        ),
                    )

                    // Without variants the gift shop is returned without prices
                    val productIdAndPriceMap = lowestPricesResponse.variants?.associateBy { it.product_id }
                    // associateBy keeps the last variant when two share a product_id; an empty
                    // variants list is not null, so it still goes through pricing but matches
                    // nothing.
                    if (productIdAndPriceMap == null) {
                        giftShopData
                    } else {
                        applyPricesToSections(giftShopData, productIdAndPriceMap)
                    }
                }
            },
            httpErrorConverter = errorConverter,
        )
        return result
    }

    /**
     * Only RevealGroupSection nodes are rewritten; every other node is kept in the same position.
     */
    private fun applyPricesToSections(
        giftShopData: GiftShopData,
        productIdAndPriceMap: Map<String, Variant>,
    ): GiftShopData {
        return giftShopData.copy(
            sections = giftShopData.sections.map { node ->
                when (node) {
                    is RevealGroupSection -> applyPricesToSection(node, productIdAndPriceMap)
                    else -> node
                }
            },
        )
    }

    private fun applyPricesToSection(
        revealGroupSection: RevealGroupSection,
        productIdAndPriceMap: Map<String, Variant>,
    ): RevealGroupSection {
        return revealGroupSection.copy(
            subsections = revealGroupSection.subsections.map { subsection ->
                when (subsection) {
                    is GiftShopSubsection.Product -> {
                        // lowest_price_cents is narrowed with toInt and later widened to Long, so
                        // a value of 12500 becomes amountUsdCents 12500.
                        val lowestPrice =
                            productIdAndPriceMap[subsection.productTemplate.id.toString()]?.lowest_price_cents?.value?.toInt()
                        // A product is priced only when its variant has
                        // localized_lowest_price_cents; otherwise the subsection is kept unchanged
                        // even if lowest_price_cents exists, and amountUsdCents is null when only
                        // the localized price exists.
                        productIdAndPriceMap[subsection.productTemplate.id.toString()]?.localized_lowest_price_cents?.let { localisedPriceCents ->
                            subsection.copy(
                                lowestPrice = LocalizedCurrency(
                                    currency = localisedPriceCents.currency,
                                    amount = localisedPriceCents.amount_cents,
                                    amountUsdCents = lowestPrice?.toLong(),
                                ),
                            )
                        } ?: subsection
                    }

                    else -> subsection
                }
            },
        )
    }

    /**
     * Keys come from id.toString(), the same form used for lookup, so they must match the
     * product_id values returned.
     */
    private fun collectProductIds(giftShopData: GiftShopData): List<String> {
        val productSubsections = giftShopData.sections
            .filterIsInstance<RevealGroupSection>()
            .flatMap { revealGroup ->
                revealGroup.subsections.filterIsInstance<GiftShopSubsection.Product>()
            }

        return productSubsections.map { subsection ->
            subsection.productTemplate.id.toString()
        }
    }
}
