package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

/**
 * The price update of a product, sent under "product".
 */
@JsonClass(generateAdapter = true)
data class UpdateProductRequest(val product: UpdateProductPriceRequest)
