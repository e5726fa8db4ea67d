package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

// --------------------------------------------------------------------------- //
// DTOs
// --------------------------------------------------------------------------- //

@JsonClass(generateAdapter = true)
data class ExpiringOffersCountResponse(
  val expiringSoon: Int?,
)
