/*
 * Serializable request carrying an item id and a Text value, serialized under the key placement.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpaceItemTextRequest(
    val id: String,
    val placement: Text
)
