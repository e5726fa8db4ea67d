/*
 * Request body carrying one required boolean, serialized as pause.
 */
package com.nortevan.user.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VacationModeRequest(
    val pause: Boolean,
)
