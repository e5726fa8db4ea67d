/*
 * Converts a drop entity into the product display model used by the product page. Every field the
 * entity lacks is filled with an empty string, zero, null, false or a fixed shoe category.
 */
package com.zenvavex.goat.forsale.domain.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.size.conversion.models.request.SizeOption
import com.nortevan.dropflow.DropEntity

fun DropEntity.toProductModel(): ProductDisplay {
    // This is null when the entity has no assets, which leaves externalPictures null, and a
    // missing asset URL becomes an empty string for both resolutions.
    val productImageModels = productAssets?.map { productAssetEntity ->
        ProductDisplay.Image(
            highResUrl = productAssetEntity.imageUrl ?: "",
            lowResUrl = productAssetEntity.imageUrl ?: "",
            attributionUrl = null,
            sourceUrl = null
        )
    }

    return ProductDisplay(
        id = productTemplateId?.toInt() ?: -1,
        slug = productTemplateSlug ?: "",
        name = name ?: "",
        details = description ?: "",
        brandName = "",
        sku = "",
        storyHtml = description ?: "",
        mainPictureUrl = firstProductImageUrl,
        gridPictureUrl = firstProductImageUrl,
        priceCents = priceCents ?: 0,
        sizeOptions = sizeStockStatuses?.map { sizeStatus ->
            SizeOption(
                presentation = sizeStatus.size,
                value = sizeStatus.size.toFloat()
            )
        } ?: emptyList(),
        externalPictures = productImageModels,
        productCategory = ProductCategory.SHOES,
        productType = ProductType.SNEAKERS,
        isOwnable = false,
        isWantable = false,
        isOfferable = false,
        isResellable = false,
        composition = null,
        fit = null,
        careInstructions = null,
        modelSizing = null,
        sizeUnit = null,
        isRaffle = false,
        isFashion = false,
        userSurpriseDropId = id // Set id as the local ID
    )
}
