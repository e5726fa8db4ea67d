/*
 * Wraps a required list of SellerScoreResponse entries under the key sellerScores.
 */
package com.nortevan.user.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerScoresResponse(
    val sellerScores: List<SellerScoreResponse>,
)
