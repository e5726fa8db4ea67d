/*
 * Carries what is needed to create a product: template, user, statuses, size, conditions, price
 * and defect flags.
 */
package com.nortevan.product.core.models

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition

/**
 * priceCents counts whole cents, so 125.00 is 12500. sizeUnit and missingItems are the only
 * nullable fields.
 */
data class CreateProductRequest(
    val productTemplateId: Int,
    val userId: Int,
    val status: String,
    val saleStatus: String,
    val size: Float,
    val sizeUnit: String?,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,
    val priceCents: Int,
    val hasDiscoloration: Boolean,
    val hasMissingInsoles: Boolean,
    val hasScuffs: Boolean,
    val hasDefects: Boolean,
    val hasTears: Boolean,
    val missingItems: String?
)
