/*
 * Audio asset record decoded from JSON, where the JSON key imageFileName fills fileName; all three
 * properties are required.
 */
package com.nortevan.cms.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioAssetResponse(
    override val id: Int,
    @Json(name = "imageFileName") override val fileName: String,
    override val url: String
) : AbstractMediaAssetResponse(id, fileName, url)
