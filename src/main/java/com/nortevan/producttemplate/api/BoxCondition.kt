/*
 * Lists box conditions; each constant's @Json name equals its value string, so JSON and code use
 * the same text.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.Json

enum class BoxCondition(val value: String) {
    @Json(name = "good_condition")
    GOOD("good_condition"),

    @Json(name = "missing_lid")
    MISSING_LID("missing_lid"),

    @Json(name = "badly_damaged")
    BADLY_DAMAGED("badly_damaged"),

    @Json(name = "no_original_box")
    NOT_ORIGINAL("no_original_box"),
}
