package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

/**
 * The box condition update of a product, sent under "product".
 */
@JsonClass(generateAdapter = true)
data class UpdateBoxConditionRequest(val product: UpdateProductBoxConditionRequest)
