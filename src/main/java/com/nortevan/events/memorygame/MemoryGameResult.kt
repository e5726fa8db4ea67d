/*
 * Carries a game outcome (score, audio URL, and prize with its awarded user) where every field at
 * each level is nullable, so readers must handle absent values.
 */
package com.nortevan.events.memorygame

data class MemoryGameResult(
    val correctMatches: Int?,
    val totalMatches: Int?,
    val audioAssetUrl: String?,
    val prize: Prize?,
) {
    data class Prize(
        val name: String?,
        val imageAssetUrl: String?,
        val awardedUser: User?,
        val productId: String?,
        val backgroundImageAssetUrl: String?,
    )

    data class User(
        val username: String?,
        val flagAssetUrl: String?,
        val alpha3CountryCode: String?,
    )
}
