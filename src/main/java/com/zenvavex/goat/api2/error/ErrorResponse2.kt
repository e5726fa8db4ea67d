/*
 * Gson model for an error body, mapping the "messages" list and "error_code" fields, both nullable
 * when absent.
 */
package com.zenvavex.goat.api2.error

import com.google.gson.annotations.SerializedName

open class ErrorResponse2(
    @SerializedName("messages")  val messages: List<String>? = null,
    @SerializedName("error_code") val errorCode: String? = null
)
