/*
 * Describes a space with device size, user and group, background, publish flag and items.
 */
package goat.spaces.model

import goat.spaces.util.generateUuid

/**
 * If localId is not passed, it comes from generateUuid when each instance is built; copy() keeps
 * the existing value.
 */
data class SpaceInfo(
    val id: String,
    val deviceWidth: Long,
    val deviceHeight: Long,
    val userId: String,
    val groupId: String,
    val background: SpaceBackgroundInfo,
    val published: Boolean,
    val items: List<SpaceItemInfo>,
    val localId: String = generateUuid(),
)
