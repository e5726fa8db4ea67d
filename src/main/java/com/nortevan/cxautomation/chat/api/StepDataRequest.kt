/*
 * Request body naming an order, a step and the selections made for each step; selectionKeys is an
 * empty list when not given.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepDataRequest(
    val orderNumber: String? = null,
    val stepName: String? = null,
    val selectionKeys: List<SelectionKey> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class SelectionKey(
        @Json(name = "step_name") val stepName: String,
        val selections: List<String> = emptyList(),
    )
}
