package goat.spaces

import kotlinx.serialization.Serializable

/**
 * One item of a group: the group it belongs to and its product template.
 */
@Serializable
data class GroupItem(
    val groupId: String,
    val productTemplate: ProductTemplate,
)
