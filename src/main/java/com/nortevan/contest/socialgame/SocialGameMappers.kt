/*
 * Maps a game response to a SocialGame, giving null when its id or asset URLs are absent.
 */
package com.nortevan.contest.socialgame

fun GetLatestEligibleGameResponse.toGame(): SocialGame? {
    if (gameId == null || imageAssetUrls == null) return null
    return SocialGame(
        gameId = gameId!!,
        imageAssetUrls = imageAssetUrls!!,
    )
}

fun JoinGameResponse.toJoinResult(): Prize =
    throw NullPointerException()
