/*
 * Serializable payload for one item in a space at a placement; product template, text and mask
 * default to null when omitted.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class CreateSpaceItemRequest(
    val spaceId: String,
    val placement: Placement,
    val productTemplateSpaceItemRequest: ProductTemplateSpaceItemRequest? = null,
    val text: Text? = null,
    val mask: Mask? = null,
)
