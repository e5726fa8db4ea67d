/*
 * Serializable request naming one product template slug to add to a bucket.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class AddBucketItemRequest(val productTemplateSlug: String)
