/*
 * Describes an item placed in a space as one of three variants, each with the same position,
 * rotation, height scale and aspect ratio plus its own content. Because the base is sealed, a when
 * over the variants can be exhaustive.
 */
package goat.spaces.model

import goat.spaces.util.generateUuid

/**
 * generateUuid fills localId on each construction and no variant passes it, so equals, hashCode
 * and copy ignore it, and every copy gets a new value.
 */
sealed class SpaceItemInfo(
    open val itemId: String,
    open val spaceId: String,
    open val x: Float,
    open val y: Float,
    open val z: Float,
    open val rotation: Float,
    open val scaleHeight: Float,
    open val aspectRatio: Float,
    val localId: String = generateUuid()
) {
    /**
     * Placement plus the wrapped product's slug, brand, image and release year.
     */
    data class Product(
        override val itemId: String,
        override val spaceId: String,
        override val x: Float,
        override val y: Float,
        override val z: Float,
        override val rotation: Float,
        override val scaleHeight: Float,
        override val aspectRatio: Float,
        val product: SpaceProductDetails
    ) : SpaceItemInfo(itemId, spaceId, x, y, z, rotation, scaleHeight, aspectRatio)

    data class Mask(
        override val itemId: String,
        override val spaceId: String,
        override val x: Float,
        override val y: Float,
        override val z: Float,
        override val rotation: Float,
        override val scaleHeight: Float,
        override val aspectRatio: Float,
        val slug: String,
        val modelUrl: String,
        val imageUrl: String
    ) : SpaceItemInfo(itemId, spaceId, x, y, z, rotation, scaleHeight, aspectRatio)

    data class Text(
        override val itemId: String,
        override val spaceId: String,
        override val x: Float,
        override val y: Float,
        override val z: Float,
        override val rotation: Float,
        override val scaleHeight: Float,
        override val aspectRatio: Float,
        val text: SpaceTextDetails
    ) : SpaceItemInfo(itemId, spaceId, x, y, z, rotation, scaleHeight, aspectRatio)
}
