/*
 * Serializable response wrapping BucketItem values; a missing data field decodes as an empty list.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ListBucketItemsResponse(
    val data : List<BucketItem> = emptyList()
)
