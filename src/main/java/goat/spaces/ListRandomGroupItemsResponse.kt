/*
 * Serializable response carrying a required data list of GroupItem entries.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListRandomGroupItemsResponse(
    val data: List<GroupItem>
)
