/*
 * Converts a stored product template into the ProductDisplay used by the detail screen. It copies
 * the scalar fields, maps the external images and size options into their own types, and builds an
 * ordered list of labelled attributes from the optional text fields. The caller supplies Resources
 * for the date pattern and passes the new and used availability flags straight through.
 */
package com.zenvavex.goat.forsale.pdp.domain.mapper

import android.content.res.Resources
import com.zenvavex.goat.forsale.Strings
import com.zenvavex.goat.forsale.pdp.domain.model.AttributeType
import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.size.conversion.models.request.SizeOption
import com.zenvavex.goat.utils.DateUtils2
import com.zenvavex.goat.utils.nullIfBlank

fun ProductTemplateEntity.toProductDisplay(
    resources: Resources,
    hasNewProducts: Boolean?,
    hasUsedProducts: Boolean?
): ProductDisplay {
    // A null image list stays null rather than becoming empty, so the display can tell a missing
    // list apart from an empty one.
    val outExternalImages = externalImages?.map { image ->
        ProductDisplay.Image(
            highResUrl = image.mainPictureUrl,
            lowResUrl = image.gridPictureUrl,
            attributionUrl = image.attributionUrl,
            sourceUrl = image.sourceUrl
        )
    }

    // Each attribute carries a fixed position from 0 to 13. A missing attribute leaves a gap
    // rather than shifting the rest, so if only brand and SKU are present, their positions are 0
    // and 4.
    val filterAttributes = mutableListOf<FilterAttribute>()
    // Only a null brand is skipped here. Unlike the nullIfBlank fields below, a blank brand name
    // is still added.
    brandName?.let { filterAttributes.add(FilterAttribute(AttributeType.BRAND, it, 0)) }
    releaseDate?.let {
        // The pattern comes from a string resource, so the date text follows the device's resource
        // configuration.
        val dateStr = DateUtils2.formatDate(
            date = it,
            format = resources.getString(Strings.dateFormatDashSeparated)
        )
        filterAttributes.add(FilterAttribute(AttributeType.RELEASE_DATE, dateStr, 1))
    }
    // A value is added only if it survives nullIfBlank.
    season.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.SEASON, it, 2)) }
    releaseDateName.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.ICON, it, 3)) }
    sku.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.SKU, it, 4)) }

    composition.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.MATERIAL, it, 5)) }
    fit.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.STYLE, it, 6)) }
    nickname.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.NICKNAME, it, 7)) }
    details.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.COLORWAY, it, 8)) }

    color.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.MAIN_COLOR, it, 9)) }

    upperMaterial.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.UPPER_MATERIAL, it, 10)) }
    midsole.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.TECHNOLOGY, it, 11)) }
    silhouette.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.SILHOUETTE, it, 12)) }
    designer.nullIfBlank()?.let { filterAttributes.add(FilterAttribute(AttributeType.DESIGNER, it, 13)) }

    // Several local names below differ from the fields they hold; for example, lastSoldPriceCents
    // holds minimumOfferCents. Each one goes back into the constructor under its source field's
    // name, so trace values by the right-hand sides.
    val productTemplateId = id
    val slug = slug
    val name = name
    // A null SKU becomes an empty string on the display, while the attribute list above leaves it
    // out.
    val sku = sku.orEmpty()
    val colorway = details
    val brand = brandName
    val sizeBrand = sizeBrand
    val nickname = nickname
    val story = storyHtml
    val pictureUrl = mainPictureUrl
    val gridPictureUrl = gridPictureUrl
    val gender = singleGender
    // this. is required because the local gender on the previous line shadows the entity's gender
    // property.
    val category = this.gender
    val specialType = specialType
    val status = status
    val lowestNewPriceString = lowestPriceCents
    val lowestPriceCents = newLowestPriceCents
    val lowestUsedPriceCentsString = usedLowestPriceCents
    val lastSoldPriceCents = minimumOfferCents
    val lastSoldPriceCentsString = maximumOfferCents
    val num_sizes = sizeRange
    // Copies each option into the size-conversion SizeOption type, keeping its presentation and
    // value and dropping any other fields.
    val sizeOptions = sizeOptions.map {
        SizeOption(
            presentation = it.presentation,
            value = it.value
        )
    }
    val num_products_for_sale = withDefectForSaleCount
    val releaseDate = releaseDate
    val hex_color = color
    val num_sale = usedForSaleCount
    // A null ownership or wishlist flag becomes false, so the display always has a definite value
    // for both.
    val ownByUser = isUserOwn ?: false
    val isAddedToWishlistByUser = isWanted ?: false
    val localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents

    val composition = composition
    val fit = fit
    val careInstructions = careInstructions
    val modelSizing = modelSizing
    val sizeUnit = sizeUnit
    // The attribute list is passed as nutritionalFacts. The two availability flags are passed
    // through unchanged, so null stays null.
    return ProductDisplay(
        id = productTemplateId,
        slug = slug,
        name = name,
        sku = sku,
        details = colorway,
        brandName = brand,
        sizeBrand = sizeBrand,
        nickname = nickname,
        mainPictureUrl = pictureUrl,
        gridPictureUrl = gridPictureUrl,
        storyHtml = story,
        singleGender = gender,
        gender = category,
        specialType = specialType,
        status = status,
        lowestPriceCents = lowestNewPriceString,
        newLowestPriceCents = lowestPriceCents,
        usedLowestPriceCents = lowestUsedPriceCentsString,
        minimumOfferCents = lastSoldPriceCents,
        maximumOfferCents = lastSoldPriceCentsString,
        sizeRange = num_sizes,
        sizeOptions = sizeOptions,
        withDefectForSaleCount = num_products_for_sale,
        releaseDate = releaseDate,
        color = hex_color,
        usedForSaleCount = num_sale,
        isUserOwn = ownByUser,
        isWanted = isAddedToWishlistByUser,
        externalPictures = outExternalImages,
        nutritionalFacts = filterAttributes,
        specialDisplayPriceCents = localizedSpecialDisplayPriceCents,
        productCategory = productCategory,
        productType = productType,
        isOwnable = isOwnable,
        isWantable = isWantable,
        isOfferable = isOfferable,
        isResellable = isResellable,
        composition = composition,
        fit = fit,
        careInstructions = careInstructions,
        modelSizing = modelSizing,
        sizeUnit = sizeUnit,
        isRaffle = isRaffleProduct,
        isFashion = isFashionProduct,
        hasNewProducts = hasNewProducts,
        hasUsedProducts = hasUsedProducts
    )
}
