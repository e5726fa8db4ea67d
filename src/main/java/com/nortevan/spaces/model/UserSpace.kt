/*
 * Describes a user's space: its device size, placed items, background, owner and group ids,
 * published and like status, optional watermark, campaign and composed-space fields, and creation
 * time.
 */
package com.nortevan.spaces.model

import java.time.Instant

data class UserSpace(
    val id: String,
    val deviceWidth: Long,
    val deviceHeight: Long,
    val items: List<SpaceItem>,
    val userId: String,
    val groupId: String,
    val background: Background,
    val published: Boolean,
    val username: String?,
    val likes: Long,
    val hasLikedSpace: Boolean,
    val watermarkUrl: String?,
    val campaignName: String?,
    val composedSpaceUrl: String?,
    val createdAt: Instant,
)
