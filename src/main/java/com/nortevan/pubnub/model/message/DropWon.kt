/*
 * Holds eight nullable message fields that all default to null; @JsonClass directs Moshi to
 * DropWonJsonAdapter for it.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropWon(

  val environment: String? = null,

  val userId: String? = null,

  val dropId: String? = null,

  val name: String? = null,

  val imageAssetUrl: String? = null,

  val shareText: String? = null,

  val shareLink: String? = null,

  val applePayOnly: Boolean? = null
)
