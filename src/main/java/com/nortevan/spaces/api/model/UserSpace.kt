/*
 * Holds one space's device size, items, owner, group, background, publishing state and like state,
 * with a Moshi JSON adapter requested.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Properties with defaults (items, published, likes, hasLikedSpace) take those values when their
 * key is missing; an absent likes gives 0L.
 */
@JsonClass(generateAdapter = true)
data class UserSpace(
    val id: String,
    val deviceWidth: Long,
    val deviceHeight: Long,
    val items: List<SpaceItem> = listOf(),
    val userId: String,
    val groupId: String,
    val background: Background,
    val published: Boolean = false,
    val username: String?,
    val likes: Long = 0L,
    val hasLikedSpace: Boolean = false,
    val watermarkUrl: String?,
    val campaignName: String?,
    val composedSpaceUrl: String?,
    val createdAt: Instant,
)
