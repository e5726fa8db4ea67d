/*
 * Box condition text, sent nested as product inside UpdateBoxConditionRequest.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProductBoxConditionRequest(val boxCondition: String)
