/*
 * Describes one contest prize as an immutable value holding display, pricing, sharing and per-user
 * entry data; Java serialization of an instance fails unless its PrizeType, DisplayWidth and
 * MediaAsset values are serializable too.
 */
package com.nortevan.blackfriday

import java.io.Serializable
import java.time.Instant

/**
 * Price is held as whole cents, and userEntriesCount is 0 when omitted.
 */
data class ContestPrize(
    val prizeId: String,
    val roundId: String,
    val prizeType: PrizeType,
    val prizeName: String,
    val description: String,
    val sortOrder: Long,
    val displayWidth: DisplayWidth,
    val prizePriceCents: Long,
    val availableSizes: List<String>,
    val mediaAssets: List<MediaAsset>,
    val imageShareAssetUrl: String,
    val videoShareAssetUrl: String,
    val shareText: String,
    val shareLink: String,
    val releaseDate: String,
    val isWinner: Boolean,
    val userEntriesCount: Int = 0,
    val sizeSelected: String?,
    val productId: String?,
    val sizeDescription: String,
    val usOnly: Boolean,
    val visibleAt: Instant
) : Serializable
