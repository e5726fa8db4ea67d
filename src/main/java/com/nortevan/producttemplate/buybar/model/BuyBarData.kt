/*
 * Bundles the pricing, condition, size and stock inputs for one buy bar into a single immutable
 * data class value.
 */
package com.nortevan.producttemplate.buybar.model

import com.nortevan.producttemplate.ItemCondition
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.PackagingCondition
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.product.GradeLevel

data class BuyBarData(
    val packagingCondition: PackagingCondition?,
    val instantShipLowestPriceCents: LocalizedCurrency?,
    val lastSoldPriceCents: LocalizedCurrency?,
    val lowestPriceCents: LocalizedCurrency,
    val itemCondition: ItemCondition,
    val sizeOption: ProductTemplate.Size,
    val stockStatus: StockStatus,
    val gradeLevel: GradeLevel?
)
