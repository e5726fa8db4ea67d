/*
 * Carries the optional fields of a public drop-won message, all nullable with null defaults, with
 * a JSON adapter generated through @JsonClass.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PublicDropWon(
    val environment: String? = null,
    val dropId: String? = null,
    val imageAssetUrl: String? = null,
    val username: String? = null,
    val location: String? = null,
    val maskAssetUrl: String? = null,
    val shareText: String? = null,
    val shareLink: String? = null,
    val applePayOnly: Boolean? = null,
)
