/*
 * Models the items placed in a space: a product or a text, each with its own id, its owning
 * spaceId and a Placement.
 */
package com.nortevan.spaces.model

import com.nortevan.spaces.api.model.Placement

sealed interface SpaceItem {
    data class ProductItem(
        val id: String,
        val spaceId: String,
        val placement: Placement,
        val productTemplate: ProductTemplate,
    ) : SpaceItem

    data class TextItem(
        val id: String,
        val spaceId: String,
        val placement: Placement,
        val text : Text,
    ) : SpaceItem
}
