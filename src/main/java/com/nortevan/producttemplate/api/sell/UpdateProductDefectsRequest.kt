package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

/**
 * The defects update of a product, sent under "product".
 */
@JsonClass(generateAdapter = true)
data class UpdateProductDefectsRequest(val product: ProductDefectsRequest)
