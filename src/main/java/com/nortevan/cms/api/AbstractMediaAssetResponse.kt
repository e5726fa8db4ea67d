/*
 * Sealed base for media asset responses: id, file name and URL.
 */
package com.nortevan.cms.api

import com.squareup.moshi.Json

sealed class AbstractMediaAssetResponse(
    open val id: Int,
    @Json(name = "imageFileName") open val fileName: String,
    open val url: String
)
