/*
 * Holds one success flag read by Gson, which stays false when the key is absent.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordDTO(
    @SerializedName("success")
    val success: Boolean = false
)
