/*
 * One requested picture: its type text and whether it is required.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestedPictureResponse(val type: String, val required: Boolean)
