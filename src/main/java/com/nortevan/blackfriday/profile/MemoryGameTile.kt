/*
 * Models the tiles of a memory-game list as a sealed hierarchy, so a `when` over MemoryGameTile
 * can handle each tile kind without an else branch.
 */
package com.nortevan.blackfriday.profile

import java.time.Instant

sealed class MemoryGameTile(open val id: String) {
    data class Available(
        override val id: String,
        val shareCode: String?,
        val expiresAt: Instant,
    ) : MemoryGameTile(id)

    data class Completed(
        override val id: String,
        val correctMatches: Int,
        val totalMatches: Int,
        val username: String,
        val userFlagAssetUrl: String?,
        val prizeName: String,
        val prizeImageAssetUrl: String?,
    ) : MemoryGameTile(id)

    /**
     * These two pass constant ids, so every ExpiredOrShared tile has the same id whatever its
     * count.
     */
    data class ExpiredOrShared(val count: Int) : MemoryGameTile("expired_or_shared")

    data object AddGame : MemoryGameTile("add_game")
}
