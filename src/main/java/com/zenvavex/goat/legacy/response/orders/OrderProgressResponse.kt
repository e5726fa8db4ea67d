/*
 * Gson-mapped order progress step with position, key, display label and checked flag; every field
 * is nullable.
 */
package com.zenvavex.goat.legacy.response.orders

import com.google.gson.annotations.SerializedName

data class OrderProgressResponse(
    @SerializedName(value = "order")
    val order: Int?,
    @SerializedName(value = "key")
    val key: String?,
    @SerializedName(value = "displayName")
    val displayName: String?,
    @SerializedName(value = "checked")
    val checked: Boolean?
)
