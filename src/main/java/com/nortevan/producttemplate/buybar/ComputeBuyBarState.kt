/*
 * Builds the list of size items for the buy bar and picks which one starts selected. Invoke
 * gathers items from BuyBarCalculator, falls back to a single placeholder item when there are
 * none, then asks the calculator for a preferred index among the displayed items. That index uses
 * the size conversion, user size preferences, the deeplink size and the used/condition flags.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.currency.Currency
import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.buybar.model.BuyBarData
import com.nortevan.producttemplate.buybar.model.HighestOffer
import com.nortevan.producttemplate.buybar.model.SizeItem
import com.nortevan.size.conversion.SizeConversionResult
import com.nortevan.user.UserSizePreferences
import kotlinx.coroutines.CoroutineScope

internal class ComputeBuyBarState(
    private val productTemplateSlug: String,
    private val currency: Currency,
    private val buyBarData: List<BuyBarData>,
    private val highestOffers: List<HighestOffer>,
    private val productTemplate: ProductTemplate,
    private val sizeConversionResult: SizeConversionResult,
    private val sizePreferences: UserSizePreferences,
    private val sizeFromDeeplink: String?,
    private val preferUsed: Boolean,
    private val itemCondition: ItemCondition,
) : suspend (CoroutineScope) -> Pair<List<SizeItem>, Int> {

    override suspend fun invoke(scope: CoroutineScope): Pair<List<SizeItem>, Int> {
        val sizeItems =
            BuyBarCalculator.collectSizeItems(
                productTemplateSlug = productTemplateSlug,
                currency = currency,
                buyBarData = buyBarData,
                highestOffers = highestOffers,
                productTemplate = productTemplate,
            )
        // Without any size items a single placeholder item is shown.
        val display =
            sizeItems.ifEmpty {
                // The placeholder uses the slug, the currency's ISO code and the template's
                // default size, so the bar always has one item to show.
                listOf(
                    SizeItem(
                        productTemplateSlug = productTemplateSlug,
                        currencyCode = currency.isoCode,
                        sizeValue = productTemplate.defaultSize(),
                    ),
                )
            }
        // The display list always has at least one item, so lastIndex is at least 0 and coerceIn
        // cannot throw. With three items, a returned 5 becomes 2 and -1 becomes 0.
        val index =
            BuyBarCalculator
                .preferredIndex(
                    items = display,
                    buyBarData = buyBarData,
                    productTemplate = productTemplate,
                    conversion = sizeConversionResult,
                    sizePreferences = sizePreferences,
                    sizeFromDeeplink = sizeFromDeeplink,
                    preferUsed = preferUsed,
                    itemCondition = itemCondition,
                ).coerceIn(0, display.lastIndex)
        // The second value is always a valid position in the first.
        return display to index
    }
}
