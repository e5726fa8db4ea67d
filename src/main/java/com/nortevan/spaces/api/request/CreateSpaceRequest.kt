/*
 * Moshi-serialized data with four required fields: two Long device dimensions, a groupId and a
 * background.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Background
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSpaceRequest(
    val deviceWidth: Long,
    val deviceHeight: Long,
    val groupId: String,
    val background: Background
)
