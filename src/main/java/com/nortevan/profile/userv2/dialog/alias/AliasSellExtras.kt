/*
 * Product and size details bundled as one Serializable value, so it can pass through Java
 * serialization.
 */
package com.nortevan.profile.userv2.dialog.alias

import java.io.Serializable

data class AliasSellExtras(
    val productTemplateSlug: String,
    val productId: String,
    val productName: String,
    val productImageUrl: String,
    val size: Float,
    val sizeUnit: String,
    val singleGender: String,
    val isShipBack: Boolean = false,
) : Serializable
