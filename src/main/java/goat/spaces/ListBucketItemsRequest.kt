/*
 * Serializable request payload carrying one required group identifier string.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListBucketItemsRequest(
    val groupId: String
)
