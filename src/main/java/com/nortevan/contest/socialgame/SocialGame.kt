/*
 * Game id and image URLs, Serializable so SocialGameState can parcel it.
 */
package com.nortevan.contest.socialgame

import java.io.Serializable

data class SocialGame(
    val gameId: String,
    val imageAssetUrls: List<String>
) : Serializable
