/*
 * Serializable wrapper holding a single product template slug and nothing else.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ProductTemplateSpaceItemRequest(
    val productTemplateSlug: String,
)
