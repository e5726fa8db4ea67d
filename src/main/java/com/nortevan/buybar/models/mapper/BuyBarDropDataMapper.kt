/*
 * Maps drop-flow entities to the buy bar's drop items, turning each missing optional field into an
 * empty string, empty list, 0L or false, while price and userPrice stay nullable.
 */
package com.nortevan.buybar.models.mapper

import com.nortevan.buybar.models.responses.BuyBarDropDataItem
import com.nortevan.buybar.models.responses.BuyBarSizeStockStatus
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.SizeStockStatus

fun SizeStockStatus.toBFBuyBarSizeStockStatus(): BuyBarSizeStockStatus {
    return BuyBarSizeStockStatus(
        size = this.size,
        presentationSize = this.presentationSize,
        inStock = this.inStock
    )
}

/**
 * availableSizes is not set here, so it keeps its empty default; each size status is converted
 * with toBFBuyBarSizeStockStatus.
 */
fun DropEntity.toBuyBarDropDataItem(): BuyBarDropDataItem {
    return BuyBarDropDataItem(
        surpriseDropId = this.id,
        productTemplateSlug = this.productTemplateSlug ?: "",
        sizeDescription = this.sizeDescription ?: "",
        sizeStockStatuses = this.sizeStockStatuses?.map { it.toBFBuyBarSizeStockStatus() } ?: listOf(),
        priceCents = this.priceCents?.toLong() ?: 0L,
        soldOut = this.isSoldOut ?: false,
        limitOnePerUser = this.limitOnePer ?: false,
        price = this.price,
        userPrice = this.userPrice
    )
}
