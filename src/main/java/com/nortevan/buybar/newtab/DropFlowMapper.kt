package com.nortevan.buybar.newtab

import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.SizeStockStatus

/**
 * Maps a [DropEntity] to the local [PriceItem.DropPriceItem].
 *
 * @param pricePresentation Pre-formatted display price. When null, a dollar amount is
 * built from `priceCents`.
 *
 * @param approxPricePresentation Optional pre-formatted approximate price.
 */
internal fun DropEntity.toBuyBarModel(
    pricePresentation: String?,
    approxPricePresentation: String?,
): PriceItem.DropPriceItem = PriceItem.DropPriceItem(
    dropId = id,
    productTemplateSlug = productTemplateSlug.orEmpty(),
    currencyCode = price?.currency ?: "USD",
    pricePresentation = pricePresentation ?: (priceCents ?: 0).let {
        if (it % 100 == 0) "$${it / 100}" else "$${it / 100}.${(it % 100).toString().padStart(2, '0')}"
    },
    approximatePricePresentation = approxPricePresentation,
    limitOnePerUser = limitOnePer ?: false,
    // Placeholder selected size.
    selectedSize = "0.0",
    sizeStockStatuses = sizeStockStatuses?.map { it.toSizeModel() } ?: emptyList(),
    segmentId = segmentId,
    lowestPrice = price?.amountUsdCents ?: priceCents?.toLong() ?: 0L,
)

/**
 * Keeps the size, presentation size and in-stock flag unchanged.
 */
internal fun SizeStockStatus.toSizeModel(): PriceItem.DropPriceItem.DropSizeStockStatus =
    PriceItem.DropPriceItem.DropSizeStockStatus(size, presentationSize, inStock)
