/*
 * Reads one want from JSON: its id plus productTemplateId and productId, either of which may be
 * null.
 */
package com.zenvavex.goat.user.wants.models.response

import com.google.gson.annotations.SerializedName

data class SimpleWant(
    @SerializedName("id")
    val id: Int,
    @SerializedName("productTemplateId")
    val productTemplateId: Int?,
    @SerializedName("productId")
    val productId: Int?,
)
