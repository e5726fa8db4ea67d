/*
 * Turns the domain Product back into the legacy GoatProduct, with its template as a legacy
 * ProductTemplate made by toProductTemplate. The conversion is partial. Product images, the
 * template's microposts and external images, userOfferId and several template fields are not
 * carried over. A round trip through toProductModel therefore loses data.
 */
package com.zenvavex.goat.productinventory.domain.mapper

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.productinventory.domain.model.Product as Product2
import com.zenvavex.goat.productinventory.domain.model.Product.ProductTemplate as ProductTemplate2

/**
 * Fields not named here keep the defaults of a fresh GoatProduct. Status and condition values go
 * in as their string form, and null stays null.
 */
fun Product2.toGoatProduct(): GoatProduct {
    // id is passed by position, so it binds to the first parameter of copy. Reordering
    // GoatProduct's parameters would shift it.
    return GoatProduct().copy(
        id,
        slug = slug,
        priceCents = priceCents,
        lowestPriceCents = lowestPriceCents,
        lastSoldPriceCents = lastSoldPriceCents,
        previousLowestPriceCents = previousLowestPriceCents,
        previousSoldPriceCents = previousSoldPriceCents,
        condition = condition,
        saleStatus = saleStatus?.string,
        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = outerPictureUrl,
        shareUrl = shareUrl,
        shortUrl = shortUrl,
        missingItems = missingItems,
        size = size,
        sizeUnit = sizeUnit,
        message = message,
        messageRead = messageRead,
        gradeLevel = gradeLevel,
        shoeCondition = shoeCondition?.string,
        boxCondition = boxCondition?.string,
        hasOdor = hasOdor,
        hasDiscoloration = hasDiscoloration,
        hasDefects = hasDefects,
        hasMissingInsoles = hasMissingInsoles,
        hasScuffs = hasScuffs,
        hasTears = hasTears,
        quantity = quantity,
        instantShippable = instantShippable,
        isFungible = isFungible,
        highestOfferCents = highestOfferCents,
        productHighestOfferCents = productHighestOfferCents,
        productTemplate = productTemplate?.toProductTemplate()
    )
}

/**
 * Starts from a default ProductTemplate and sets only thirteen properties, so fields such as name
 * details, release data and counts keep the legacy defaults. A null source value overwrites the
 * default with null.
 */
fun ProductTemplate2.toProductTemplate(): ProductTemplate {
    return ProductTemplate().apply {
        // The this@toProductTemplate label is needed because inside apply an unqualified name
        // resolves to the new ProductTemplate. Plain "id = id" would assign the new object's own
        // id to itself and drop the source value.
        id = this@toProductTemplate.id
        slug = this@toProductTemplate.slug
        name = this@toProductTemplate.name
        sku = this@toProductTemplate.sku
        minimumOfferCents = this@toProductTemplate.minimumOfferCents
        maximumOfferCents = this@toProductTemplate.maximumOfferCents
        lowestPriceCents = this@toProductTemplate.lowestPriceCents
        newLowestPriceCents = this@toProductTemplate.newLowestPriceCents
        usedLowestPriceCents = this@toProductTemplate.usedLowestPriceCents
        sizeBrand = this@toProductTemplate.sizeBrand
        singleGender = this@toProductTemplate.singleGender
        mainPictureUrl = this@toProductTemplate.mainPictureUrl
        gridPictureUrl = this@toProductTemplate.gridPictureUrl
    }
}
