/*
 * Serializable request pairing a group id with the bucket item requests to add.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class AddItemsToBucketRequest(val groupId: String, val addBucketItemRequests: List<AddBucketItemRequest>)
