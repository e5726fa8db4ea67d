/*
 * Models the memory-game results payload as nested data classes: match counts, an audio URL and an
 * optional prize that names its awarded user. Every property is nullable, so fields absent from
 * the JSON become null.
 */
package com.nortevan.events.memorygame.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMemoryGameResultsResponse(
    val correctMatches: Int?,
    val totalMatches: Int?,
    val audioAssetUrl: String?,
    val prize: Prize?
) {

    @JsonClass(generateAdapter = true)
    data class Prize(
        val name: String?,
        val imageAssetUrl: String?,
        val awardedUser: User?,
        val productId: String?,
        val backgroundImageAssetUrl: String?
    )

    @JsonClass(generateAdapter = true)
    data class User(
        val username: String?,
        val flagAssetUrl: String?,
        val alpha3CountryCode: String?
    )
}
