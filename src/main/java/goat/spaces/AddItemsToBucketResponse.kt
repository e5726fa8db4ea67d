/*
 * Serializable response carrying the returned bucket items in its data list.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class AddItemsToBucketResponse(val data: List<BucketItem>)
