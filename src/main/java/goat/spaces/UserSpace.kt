/*
 * Serializable record of a space, with its device size, items, owner, group, background, publish
 * flag and like state.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UserSpace(
    val id: String,
    val deviceWidth: Long,
    val deviceHeight: Long,
    val items: List<SpaceItem> = listOf(),
    val userId: String,
    val groupId: String,
    val background: Background,
    val published: Boolean = false,
    val username: String,
    val likes: Long = 0,
    val hasLikedSpace: Boolean = false
)
