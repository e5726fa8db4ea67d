/*
 * A message with six nullable fields, each defaulting to null; the annotation has Moshi build its
 * JSON adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionClosingSoonReminder(
			val environment: String? = null,
			val auctionId: String? = null,
			val auctionName: String? = null,
			val imageAssetUrl: String? = null,
			val lotNumber: Long? = null,
			val auctionType: String? = null
		)
