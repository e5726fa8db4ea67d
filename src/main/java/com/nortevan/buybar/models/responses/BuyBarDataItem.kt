/*
 * Holds one buy bar option for a size, with its conditions, grade, special type, stock status and
 * localized prices.
 */
package com.nortevan.buybar.models.responses

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.enums.api.StockStatus
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.nortevan.producttemplate.LocalizedCurrency

/**
 * Of the three prices only lowestPriceCents is non-null; the instant-ship and last sold prices,
 * box condition and grade level may be absent.
 */
data class BuyBarDataItem(
    val boxCondition: BoxCondition?,
    val instantShipLowestPriceCents: LocalizedCurrency?,
    val lastSoldPriceCents: LocalizedCurrency?,
    val lowestPriceCents: LocalizedCurrency,
    val shoeCondition: ShoeCondition,
    val sizeOption: WantResponse.SizeOption,
    val stockStatus: StockStatus,
    val gradeLevel: GradeLevel?,
    val specialType: SpecialType,
)
