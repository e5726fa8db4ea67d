package com.nortevan.contest.socialgame

import java.io.Serializable

/**
 * The prize won by joining a social game (see [SocialGameRepository2.joinGame]). Serializable because
 * the recording state writes it to its parcel with writeSerializable.
 */
data class Prize(
    val prizeName: String,
    val type: PrizeType2,
    val imageAssetUrl: String?,
) : Serializable
