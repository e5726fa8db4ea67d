package com.zenvavex.goat.forsale.domain.mapper

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.size.conversion.models.request.SizeOption
import com.nortevan.dropflow.DropEntity

/**
 * Maps a drop to a product display. Every field the entity lacks gets a fixed default. Category is
 * always shoes, type sneakers, and pickup only is true. Each size status fills both the locale
 * size and the EUR size from the same value.
 */
fun DropEntity.toProductModel(): ProductDisplay {
    // Both image URLs come from the same asset URL, and a missing URL becomes an empty string.
    // Null assets leave the photo list null, not empty.
    val productImageModels = productAssets?.map { productAssetEntity ->
        ProductDisplay.Image2(
            standardUrl = productAssetEntity.imageUrl ?: "",
            downsampledUrl = productAssetEntity.imageUrl ?: "",
            useProPreview = null,
            proPreviewVideo = null
        )
    }

    // A missing template id becomes -1, a missing price 0, and missing text an empty string.
    return ProductDisplay(
        id = productTemplateId?.toInt() ?: -1,
        slug = productTemplateSlug ?: "",
        title = name ?: "",
        subtitle = "",
        info = description ?: "",
        retailPriceCents = null,
        globalLastSaleChainCents = null,
        globalLastSaleChainCentsFromData = null,
        brand = "",
        sku = "",
        story = description ?: "",
        root3dModelUrl = null,
        highDetail3dModelUrl = null,
        wideImageUrl = null,
        originalPicture = null,
        grailSalePriceCents = null,
        minimumDeliveryTimeInDays = 0,
        maximumDeliveryTimeInDays = 0,
        rankInProductLine = 0,
        isHot = false,
        buyNowPriceCents = priceCents ?: 0,
        primaryPhotoId = 0,
        availableSizeOptions = sizeStockStatuses?.map { sizeStatus ->
            SizeOption(
                localeCentricSize = sizeStatus.size,
                eurSize = sizeStatus.size.toFloat()
            )
        } ?: emptyList(),
        grailImageUrl = 0,
        buyNowPriceCentsFormattedContextualCurrency = null,
        retailPriceCentsFormatted = null,
        resellPricingInfo = null,
        productPhotos = productImageModels,
        localizedShoeConditionActivities = emptyList(),
        isRelatedToBuySellOffer = false,
        buyNowChip = null,
        productCategory = ProductCategory.SHOES,
        productType = ProductType.SNEAKERS,
        brandHasSystemSizes = false,
        usePubNub = false,
        algoliaIndex = "",
        algoliaIndexV2 = "",
        algoliaObjectID = "",
        algoliaQueryID = "",
        buyBarSuffixText = null,
        useUSConventionForPricing = false,
        useGBConventionForPricing = false,
        isPickupOnly = true,
        localId = id // Set id as the local ID
    )
}
