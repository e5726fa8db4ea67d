/*
 * Serializable response that carries the updated UserSpace under one data field.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSpaceBackgroundResponse(
    val data: UserSpace
)
