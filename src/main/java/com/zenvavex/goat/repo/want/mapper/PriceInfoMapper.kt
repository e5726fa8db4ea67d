/*
 * Converts the price statistics in an API response into the entity form used inside product
 * templates of want records.
 */
package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

internal fun WantResponse.PriceInfo.toPriceInfo() : WantEntity.PriceInfo {
    // Only the new-with-box and worn groups come from the response; the without-box and
    // with-defects averages, extremes and counts are always set to null, so readers of the entity
    // never see data for them.
    return WantEntity.PriceInfo(
        averagePriceNewWithBox = this.averagePriceNewWithBox,
        maxPriceNewWithBox = this.maxPriceNewWithBox,
        minPriceNewWithBox = this.minPriceNewWithBox,
        countNewWithBox = this.countNewWithBox,

        averagePriceNewWithoutBox = null,
        maxPriceNewWithoutBox = null,
        minPriceNewWithoutBox = null,
        countNewWithoutBox = null,

        averagePriceNewWithDefects = null,
        maxPriceNewWithDefects = null,
        minPriceNewWithDefects = null,
        countNewWithDefects = null,

        averagePriceWorn = this.averagePriceWorn,
        maxPriceWorn = this.maxPriceWorn,
        minPriceWorn = this.minPriceWorn,
        countWorn = this.countWorn
    )
}
