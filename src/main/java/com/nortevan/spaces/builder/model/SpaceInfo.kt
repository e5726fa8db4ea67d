/*
 * Space snapshot with device size, owner, background and items.
 */
package com.nortevan.spaces.builder.model

import com.nortevan.spaces.model.Background
import java.util.UUID

/**
 * Default localId is a new random UUID, so separately built instances with equal data differ;
 * copy() keeps it.
 */
data class SpaceInfo(
    val id: String,
    val deviceWidth: Long,
    val deviceHeight: Long,
    val userId: String,
    val groupId: String,
    val background: Background,
    val published: Boolean,
    val items: List<SpaceItemInfo>,
    val localId: String = UUID.randomUUID().toString()
)
