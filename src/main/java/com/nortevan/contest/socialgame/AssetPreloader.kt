package com.nortevan.contest.socialgame

/**
 * Loads a game's image assets ahead of play (implemented by AssetPreloader2 over Coil); the result
 * carries the first failure, if any.
 */
interface AssetPreloader {
    suspend fun preloadAssets(assets: List<String>): Result<Unit>
}
