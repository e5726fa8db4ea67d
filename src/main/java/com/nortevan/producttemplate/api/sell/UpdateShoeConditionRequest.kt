package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

/**
 * The shoe condition update of a product, sent under "product".
 */
@JsonClass(generateAdapter = true)
data class UpdateShoeConditionRequest(val product: UpdateProductShoeConditionRequest)
