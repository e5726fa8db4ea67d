package com.zenvavex.goat.priceselection.main.domain.mappers

import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.nortevan.product.core.models.CreateProductRequest
import java.util.Locale

fun PriceSelectionData.NewPriceSelectionData.toCreateProductRequest(
    productTemplateId: Int,
    productSizeUnit: String?,
    priceCents: Int,
    userId: Int
): CreateProductRequest {
    // productType is always "sale". priceCents comes from the parameter, not from the selection
    // data. saleStatus is lowercased with the root locale, so the text does not depend on the
    // device's locale.
    return CreateProductRequest(
        productTemplateId = productTemplateId,
        userId = userId,
        status = "sale",
        saleStatus = saleStatus.toString().lowercase(Locale.ROOT),
        size = size,
        sizeUnit = productSizeUnit,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        priceCents = priceCents,
        hasDiscoloration = hasDiscoloration,
        hasMissingInsoles = hasMissingInsoles,
        hasScuffs = hasScuffs,
        hasDefects = hasDefects,
        hasTears = hasTears,
        missingItems = missingItems
    )
}
