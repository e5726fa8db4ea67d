/*
 * Row of a product template's size, keyed by slug, whose adapter converts size between Float and
 * Double.
 */
package com.nortevan.producttemplate.db

import app.cash.sqldelight.ColumnAdapter

data class ProductTemplateSize(
    val productTemplateSlug: String,
    val presentation: String,
    val size: Float,
) {
    class Adapter(
        val sizeAdapter: ColumnAdapter<Float, Double>,
    )
}
