/*
 * Wraps the list of pictures requested for a product.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestedPicturesResponse(
    val requestedPictures: List<RequestedPictureResponse>
)
