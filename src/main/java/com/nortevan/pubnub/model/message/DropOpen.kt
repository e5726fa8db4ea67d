/*
 * Carries a DropOpen message as four nullable strings and a nullable Boolean, all defaulting to
 * null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropOpen(
    val environment: String? = null,
    val dropId: String? = null,
    val name: String? = null,
    val imageAssetUrl: String? = null,
    val applePayOnly: Boolean? = null,
)
