/*
 * Turns a WantsResponse.Want into the Want2 display model. toWantItem finds the product template
 * on the want or on its attached product, builds a display size, and hands price text and trend to
 * the private helpers below. Each price helper reads one source field, falls back to a second, and
 * treats a missing or non-positive amount as no price. Nothing is shared between calls; each
 * result depends only on the arguments.
 */
package com.zenvavex.goat.user.wants.presentation.mapper

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.size.conversion.extensions.formatGenderSize
import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplay
import com.zenvavex.goat.size.conversion.extensions.formatUnitGenderSize
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.zenvavex.goat.user.wants.presentation.Want2

fun WantsResponse.Want.toWantItem(
    user: User,
    selectedCurrency: CurrencyEntity.Currency,
    sizeMetaEntity: SizeMetaEntity?
): Want2 {
    // Precondition: the want or its product must carry a template, otherwise the !! throws a
    // NullPointerException.
    val productTemplate = this.productTemplate ?: this.product?.productTemplate!!
    val convertedSize = when {
        productTemplate.isFashionProduct -> {
            // The last matching size option wins
            productTemplate.sizeOptions.lastOrNull {
                // An option matches on either the want's size or the attached product's size, so
                // more than one option can match.
                it.value == this.size || it.value == this.product?.size
            }?.let { sizeOption ->
                sizeOption.presentation.formatUnitGenderSize(
                    sizeUnit = productTemplate.sizeUnit,
                    gender = productTemplate.singleGender
                )
            } ?: ""
        }
        else -> {
            // Size-conversion metadata is tried first; a null entity or a null result falls
            // through to plain gender formatting of the raw size.
            sizeMetaEntity?.formatSizeForDisplay(
                productGender = productTemplate.singleGender,
                productSize = this.size,
                userGender = user.sizeGender,
                sizeUnit = productTemplate.sizeUnit
            ) ?: if (this.size != 0f) {
                this.size.formatGenderSize(productTemplate.singleGender)
            } else {
                this.product?.size.formatGenderSize(productTemplate.singleGender)
            }
        }
    }
    // Computed once because both lowestPrice and the out-of-stock check below use it.
    val currentPrice = formatCurrentPrice(this, selectedCurrency)

    // isOutOfStock depends on the "-" that formatCurrentPrice returns when there is no positive
    // price. productTemplateId prefers the product's id over the want's template id. shoeDefects
    // drops only null flags: false values stay in, in this fixed order, and a want with no product
    // gets an empty list.
    return Want2(
        id = this.id,
        productTemplateSlug = productTemplate.slug,
        productTemplateId = this.product?.id ?: this.productTemplateId,
        productTemplateSku = productTemplate.sku,
        shoeCondition = this.shoeCondition,
        boxCondition = this.boxCondition,
        productImage = this.product?.outerPictureUrl ?: productTemplate.mainPictureUrl,
        shoeDefects = listOfNotNull(
            this.product?.hasDiscoloration,
            this.product?.hasMissingInsoles,
            this.product?.hasScuffs,
            this.product?.hasDefects,
            this.product?.hasTears,
            this.product?.hasOdor
        ),
        topOffer = formatHighestOffer(this, selectedCurrency),
        lowestPrice = currentPrice,
        lowestPriceUSDCents = this.lowestPriceCents,
        lastSoldPrice = formatLastSoldPrice(this, selectedCurrency),
        isResellable = productTemplate.isResellable,
        isOfferable = productTemplate.isOfferable,
        isFashionProduct = productTemplate.isFashionProduct,
        forAuction = productTemplate.forAuction == true,
        lastSoldPriceHasPositiveTrend = getPriceTrend(this),
        isOutOfStock = currentPrice == "-" || productTemplate.forAuction == true,
        size = this.product?.size ?: this.size,
        convertedSize = convertedSize,
        productTemplateName = productTemplate.name,
        gridPictureUrl = productTemplate.gridPictureUrl,
        productSlug = this.product?.slug
    )
}

/**
 * Unlike the other two price helpers, this returns null rather than "-" when there is no price.
 */
private fun formatLastSoldPrice(want: WantsResponse.Want, selectedCurrency: CurrencyEntity.Currency): String? {
    val priceCents = want.localizedLastSoldPriceCents?.amount
        ?: want.product?.localizedLastSoldPriceCents?.amount
        ?: 0L

    return if (priceCents > 0) selectedCurrency.formatWithFormatter(priceCents) else null
}

/**
 * The product's own price wins over the want's lowest price; with 15000 and 12000, 15000 is
 * formatted.
 */
private fun formatCurrentPrice(want: WantsResponse.Want, selectedCurrency: CurrencyEntity.Currency): String {
    val priceCents = want.product?.localizedPriceCents?.amount
        ?: want.localizedLowestPriceCents?.amount
        ?: 0L

    return if (priceCents > 0) selectedCurrency.formatWithFormatter(priceCents) else "-"
}

/**
 * The want's highest offer wins over the product's, and "-" stands for no positive offer.
 */
private fun formatHighestOffer(want: WantsResponse.Want, selectedCurrency: CurrencyEntity.Currency): String {
    val priceCents = want.localizedHighestOfferCents?.amount
        ?: want.product?.localizedHighestOfferCents?.amount
        ?: 0L

    return if (priceCents > 0) selectedCurrency.formatWithFormatter(priceCents) else "-"
}

/**
 * Uses the unlocalized cent fields. For example, last 12000 and previous 10000 gives Positive. A
 * last price of 0 or null gives None, while a null previous price counts as 0, so any positive
 * last price is Positive.
 */
private fun getPriceTrend(want: WantsResponse.Want): PriceTrend {
    val lastSold = want.lastSoldPriceCents ?: 0L
    val prevSold = want.previousSoldPriceCents ?: 0L
    return when {
        lastSold == 0L -> PriceTrend.None
        lastSold > prevSold -> PriceTrend.Positive
        lastSold < prevSold -> PriceTrend.Negative
        else -> PriceTrend.None
    }
}
