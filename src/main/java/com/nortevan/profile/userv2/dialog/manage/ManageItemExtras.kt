/*
 * Carries one item's product identity, optional image URL, size details, and fashion, resale,
 * in-transit and dialog flags as one Serializable value.
 */
package com.nortevan.profile.userv2.dialog.manage

import java.io.Serializable

data class ManageItemExtras(
    val productSlug: String,
    val productId: String,
    val productName: String,
    val productImageUrl: String?,
    val isFashionProduct: Boolean,
    val isResellable: Boolean,
    val size: Float,
    val sizeUnit: String,
    val singleGender: String,
    val inTransit: Boolean,
    val isAliasDialogEnabled: Boolean,
) : Serializable
