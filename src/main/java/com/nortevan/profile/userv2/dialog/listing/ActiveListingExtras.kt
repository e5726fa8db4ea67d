/*
 * Bundles one product's identity, display name, optional image URL and price, size with its unit
 * and gender, and a dialog flag into a Serializable value.
 */
package com.nortevan.profile.userv2.dialog.listing

import java.io.Serializable

data class ActiveListingExtras(
    val productId: String,
    val productSlug: String,
    val productName: String,
    val productImageUrl: String?,
    val productPrice: String?,
    val size: Float,
    val sizeUnit: String,
    val singleGender: String,
    val isAliasDialogEnabled: Boolean,
) : Serializable
