/*
 * Maps a SpaceItem into one of three SpaceItemInfo variants. A mask wins over a product template,
 * and a product template wins over text. Each variant gets the same placement fields. Only the
 * detail payload differs.
 */
package goat.spaces.model

import goat.spaces.SpaceItem

/**
 * A mask is checked first, so an item that has a mask and a product template becomes a Mask.
 */
fun SpaceItem.toSpaceItemInfo(): SpaceItemInfo {
    val spaceItemInfo =
        if (this.mask != null) {
            SpaceItemInfo.Mask(
                itemId = this.id,
                spaceId = this.spaceId,
                x = this.placement.x,
                y = this.placement.y,
                z = this.placement.z,
                rotation = this.placement.rotation,
                scaleHeight = this.placement.scaleHeight,
                aspectRatio = this.placement.aspectRatio,
                slug = this.mask.slug,
                modelUrl = this.mask.modelUrl,
                imageUrl = this.mask.imageUrl,
            )
        } else if (this.productTemplate != null) {
            // Missing product strings get defaults instead of nulls: an empty brand name and image
            // URL, and "????" for the release year.
            val spaceProductDetails =
                SpaceProductDetails(
                    slug = this.productTemplate.slug,
                    brandName = this.productTemplate.brandName ?: "",
                    imageUrl = this.productTemplate.imageUrl ?: "",
                    releaseYear = this.productTemplate.releaseYear ?: "????",
                )
            SpaceItemInfo.Product(
                itemId = this.id,
                spaceId = this.spaceId,
                x = this.placement.x,
                y = this.placement.y,
                z = this.placement.z,
                rotation = this.placement.rotation,
                scaleHeight = this.placement.scaleHeight,
                aspectRatio = this.placement.aspectRatio,
                product = spaceProductDetails,
            )
        } else {
            // Reached when both mask and productTemplate are null, so an item with none of the
            // three fails here with IllegalStateException and the message "something went wrong".
            checkNotNull(this.text) { "something went wrong" }
            // The font enum is reduced to its ordinal, so the stored number depends on the enum's
            // declaration order.
            val spaceTextDetails =
                SpaceTextDetails(
                    text = this.text.text,
                    font = this.text.font.ordinal,
                    fontSize = this.text.fontSize,
                    color = this.text.color,
                )
            SpaceItemInfo.Text(
                itemId = this.id,
                spaceId = this.spaceId,
                x = this.placement.x,
                y = this.placement.y,
                z = this.placement.z,
                rotation = this.placement.rotation,
                scaleHeight = this.placement.scaleHeight,
                aspectRatio = this.placement.aspectRatio,
                text = spaceTextDetails,
            )
        }
    return spaceItemInfo
}
