/*
 * Carries a product's identity, display name, image, category and resale flags, along with its
 * size unit and gender as plain strings.
 */
package com.nortevan.profile.userv2.shared

data class ProductInfo(
    val productTemplateId: String,
    val productSlug: String,
    val productName: String,
    val imageUrl: String?,
    val category: ProfileProductCategory,
    val isResellable: Boolean,
    val isAliasResellable: Boolean,
    val sizeUnit: String,
    val singleGender: String,
)
