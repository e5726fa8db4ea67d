/*
 * Serializable size option pairing a display string with its numeric float value.
 */
package com.zenvavex.goat.legacy.models.productTemplate

import java.io.Serializable

data class ProductTemplateSizeOption (
    val presentation: String,
    val value: Float
) :Serializable
