/*
 * Immutable value whose every property has a default, so a partial JSON object still builds;
 * StepDataResponseJsonAdapter maps it using the property names as keys.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepDataResponse(
    val orderNumber: Int? = null,
    val refreshOrder: Boolean? = null,
    val highlightFaqs: Boolean = false,
    val botLines: List<String> = emptyList(),
    val userResponseType: String? = null,
    val nextStep: String? = null,
    val userOptions: List<UserOption> = emptyList(),
    val ratingTitle: String? = null,
) {
    /**
     * Both strings default to empty, so an option missing either key still builds.
     */
    @JsonClass(generateAdapter = true)
    data class UserOption(val key: String = "", val description: String = "")
}
