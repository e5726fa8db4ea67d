/*
 * Holds six nullable fields that default to null; @JsonClass makes Moshi use
 * DropSoldOutJsonAdapter for it.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropSoldOut(

  val environment: String? = null,

  val dropId: String? = null,

  val name: String? = null,

  val productTemplateId: String? = null,

  val imageAssetUrl: String? = null,

  val applePayOnly: Boolean? = null
)
