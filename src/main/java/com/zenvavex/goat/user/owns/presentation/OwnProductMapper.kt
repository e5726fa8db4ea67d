/*
 * Turns an owned product entity into a display-ready OwnProduct. Private helpers format localized
 * cent amounts in the selected currency, compare the last two sale prices and pick a listing
 * status. toOwnProduct first works out the size text from size metadata looked up by the
 * template's size brand and gender, then calls each helper once while building the result. Every
 * function here reads only its receiver and arguments, so the order of the helper calls does not
 * matter.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.formatGenderSize
import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplay
import com.zenvavex.goat.size.conversion.extensions.formatUnitGenderSize
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.nortevan.featureflag.FeatureFlagManager

/**
 * A null or non-positive localized price shows as "-", and any other amount is formatted with the
 * selected currency.
 */
private fun OwnsEntity.Product.priceText(selectedCurrency: CurrencyEntity.Currency): String {
    return if ((localizedPriceCents.amount ?: 0L) > 0) {
        selectedCurrency.formatWithFormatter(
            localizedPriceCents.amount ?: 0L,
        )
    } else {
        "-"
    }
}

private fun OwnsEntity.Product.highestOfferText(selectedCurrency: CurrencyEntity.Currency): String {
    // The product-level offer wins, and the general highest offer is used only when that amount is
    // null. A product-level amount of 0 does not fall back, so it shows "-".
    val localizedCents =
            localizedProductHighestOfferCents.amount ?: localizedHighestOfferCents.amount

    return if ((localizedCents ?: 0L) > 0) {
        selectedCurrency.formatWithFormatter(
            localizedCents ?: 0L
        )
    } else {
        "-"
    }
}

private fun OwnsEntity.Product.lowestPriceText(selectedCurrency: CurrencyEntity.Currency): String {
    return if ((localizedLowestPriceCents.amount ?: 0L) > 0) {
        selectedCurrency.formatWithFormatter(
            localizedLowestPriceCents.amount ?: 0L
        )
    } else {
        "-"
    }
}

/**
 * Unlike the other price helpers, this returns null rather than "-" when there is no positive sale
 * price.
 */
private fun OwnsEntity.Product.lastSoldPriceText(selectedCurrency: CurrencyEntity.Currency): String? {
    return if ((localizedLastSoldPriceCents.amount ?: 0L) > 0) {
        selectedCurrency.formatWithFormatter(
            localizedLastSoldPriceCents.amount ?: 0L
        )
    } else null
}

/**
 * Compares raw cents, not localized amounts. For example, last 12000 against previous 10000 gives
 * Positive and 9000 gives Negative. A last price of 0 gives None whatever the previous price is.
 */
private fun OwnsEntity.Product.priceTrend(): PriceTrend {
    return if (lastSoldPriceCents != 0L) {
        if (lastSoldPriceCents > previousSoldPriceCents) {
            PriceTrend.Positive
        } else if (lastSoldPriceCents < previousSoldPriceCents) {
            PriceTrend.Negative
        } else {
            PriceTrend.None
        }
    } else {
        // no sales to compare
        PriceTrend.None
    }
}

/**
 * Checks run in order, so PAUSED wins first. An ACTIVE listing priced at or below the highest
 * offer also reports IN_REVIEW. With price 15000, offer 15000 and lowest 14000 the result is
 * IN_REVIEW. With price 13000, offer 12000 and lowest 14000 it is LOWEST_PRICE. A price of 0 gives
 * null.
 */
private fun OwnsEntity.Product.ownStatus(): OwnProduct.Status? {
    return if (saleStatus == SaleStatus.PAUSED) {
        OwnProduct.Status.PAUSED
    } else if (
        saleStatus == SaleStatus.IN_REVIEW ||
        (priceCents > 0 && priceCents <= highestOfferCents)
    ) {
        OwnProduct.Status.IN_REVIEW
    } else if (priceCents > 0 && priceCents <= lowestPriceCents) {
        OwnProduct.Status.LOWEST_PRICE
    } else {
        null
    }
}

/**
 * A null missingItems list counts as no issue. Only a non-empty list or one of the set flags makes
 * this true.
 */
fun OwnsEntity.Product.hasIssues(): Boolean {
    return (hasDiscoloration ||
            hasMissingInsoles ||
            hasScuffs ||
            hasDefects ||
            hasTears ||
            hasOdor ||
            ((missingItems?.isNotEmpty()) ?: false))
}

/**
 * Needs a positive price and one of the three listed statuses. Any other status makes the product
 * not listable, even with a price.
 */
private fun OwnsEntity.Product.isListable(): Boolean {
    return priceCents > 0 &&
            (
                    saleStatus == SaleStatus.ACTIVE ||
                            saleStatus == SaleStatus.IN_REVIEW ||
                            saleStatus == SaleStatus.PAUSED
                    )
}

fun OwnsEntity.Product.toOwnProduct(
    user: User,
    selectedCurrency: CurrencyEntity.Currency,
    sizeMap: Map<String, Map<String, Map<Float, SizeMetaEntity>>>,
    featureFlagManager: FeatureFlagManager,
): OwnProduct {
    // Shadows the parameter with the inner map for this brand and gender, keyed by size. It may be
    // null, and then sizeMeta is null too.
    val sizeMap = sizeMap.findSizeMetaMap(productTemplate.sizeBrand, productTemplate.singleGender)
    val sizeMeta = sizeMap?.get(size)
    val displaySize =
        if (productTemplate.isFashionProduct) {
            var pres = ""
            // If several options match, the last one wins. If none match, the display size stays
            // empty.
            productTemplate.sizeOptions.forEach {
                if (it.value == size) {
                    pres = it.presentation.formatUnitGenderSize(productTemplate.sizeUnit, productTemplate.singleGender)
                }
            }
            pres
        } else if (sizeMeta != null) {
            // When formatSizeForDisplay returns null, the size is formatted with the template's
            // gender instead.
            sizeMeta.formatSizeForDisplay(
                false,
                productTemplate.singleGender,
                size,
                null,
                user.sizeGender,
                productTemplate.sizeUnit
            ) ?: size.formatGenderSize(productTemplate.singleGender)
        } else {
            size.formatGenderSize(productTemplate.singleGender)
        }

    // Issue flags are reported only for products not marked NOT_FOR_SALE, and are false otherwise.
    return OwnProduct(
        id = id,
        gridPictureUrl = productTemplate.mainPictureUrl,
        topOffer = this.highestOfferText(selectedCurrency),
        lowestPrice = this.lowestPriceText(selectedCurrency),
        lowestPriceCents = this.lowestPriceCents,
        yourPrice = this.priceText(selectedCurrency),
        lastSoldPrice = this.lastSoldPriceText(selectedCurrency),
        lastSoldPriceHasPositiveTrend = this.priceTrend(),
        saleStatus = this.saleStatus,
        isSelling = this.isListable(),
        status = this.ownStatus(),
        isResellable = this.productTemplate.isResellable,
        productTemplateSlug = this.productTemplate.slug,
        productTemplateName = this.productTemplate.name,
        productSlug = this.slug,
        sku = this.productTemplate.sku,
        size = this.size,
        convertedSize = displaySize,
        shoeCondition = this.shoeCondition,
        boxCondition = this.boxCondition,
        hasOtherIssues = if (saleStatus != SaleStatus.NOT_FOR_SALE) this.hasIssues() else false,
        productImage = this.productTemplate.gridPictureUrl,
        isFungible = this.isFungible,
        isFashionProduct = this.productTemplate.isFashionProduct,
        quantity = this.quantity,
        isOfferable = this.productTemplate.isOfferable,
    )
}
