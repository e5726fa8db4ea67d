/*
 * Carries one tab entry that Gson maps from snake_case JSON keys.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys leave itemId at 0 and the rest null.
 */
data class TabDTO(
    @SerializedName("item_id")
    val itemId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("item_type")
    val itemType: String? = null
)
