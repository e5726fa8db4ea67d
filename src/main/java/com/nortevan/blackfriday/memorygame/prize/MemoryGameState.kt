/*
 * Prize screen state that starts loading, with sound off, zero matches and no prize card; a
 * PrizeCard's productId may be null.
 */
package com.nortevan.blackfriday.memorygame.prize

data class MemoryGameState(
  val isLoading: Boolean = true,
  val isSoundOn: Boolean = false,
  val correctMatches: Int = 0,
  val totalMatches: Int = 0,
  val audioAssetUrl: String = "",
  val prizeCard: PrizeCard? = null,
  val prepareShareAsset: Boolean = false
) {
  data class PrizeCard(
    val prizeName: String,
    val imageAssetUrl: String,
    val backgroundImageAssetUrl: String,
    val userName: String,
    val userFlag: String,
    val productId: String?
  )
}
