/*
 * Holds the eligible-orders reply. Each top-level field has a default for absent JSON keys, while
 * an Option must always carry a title.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleOrdersResponse(
    val options: List<Option> = emptyList(),
    val botLines: List<String> = emptyList(),
    val nextStep: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Option(
        val title: String,
        val imgUrl: String? = null,
        val number: Int? = null,
        val orderStatus: String? = null
    )
}
