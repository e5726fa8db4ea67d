/*
 * JSON shape of the Android config reply; any missing field defaults to null.
 */
package com.nortevan.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAndroidMobileConfigResponse(
  val minimumAppVersion: String? = null,
  val minimumAppVersionChina: String? = null,
)
