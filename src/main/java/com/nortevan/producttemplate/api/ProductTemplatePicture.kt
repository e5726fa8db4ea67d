/*
 * Moshi-parsed record of one product template picture; order is required, and every other field
 * may be absent or null.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTemplatePicture(
	val mainPictureUrl: String?,
	val gridPictureUrl: String?,
	val sourceUrl: String?,
	val attributionUrl: String?,
	val aspect: Float?,
	val dominantColor: String?,
	val order: Int,
)
