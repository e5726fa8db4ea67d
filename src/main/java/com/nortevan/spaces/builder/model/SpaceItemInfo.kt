/*
 * Models an item placed in a space as a sealed hierarchy. Every item has an id, an owning space
 * id, an x/y/z position, a rotation, a scale height and an aspect ratio, and each subclass adds
 * its own payload. Because the class is sealed, a `when` over it can cover Product, Text and Mask
 * exhaustively without an else branch.
 */
package com.nortevan.spaces.builder.model

/**
 * Each subclass overrides these open properties and also passes them to this constructor, so
 * reading them through the base type or the subclass gives the same values.
 */
sealed class SpaceItemInfo(
    open val itemId: String,
    open val spaceId: String,
    open val x: Float,
    open val y: Float,
    open val z: Float,
    open val rotation: Float,
    open val scaleHeight: Float,
    open val aspectRatio: Float
) {

    /**
     * Equality and copy() cover the shared placement fields as well as the product details.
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
    ) : SpaceItemInfo(
        itemId = itemId,
        spaceId = spaceId,
        x = x,
        y = y,
        z = z,
        rotation = rotation,
        scaleHeight = scaleHeight,
        aspectRatio = aspectRatio
    )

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
    ) : SpaceItemInfo(
        itemId = itemId,
        spaceId = spaceId,
        x = x,
        y = y,
        z = z,
        rotation = rotation,
        scaleHeight = scaleHeight,
        aspectRatio = aspectRatio
    )

    /**
     * Unlike the other two, a mask keeps its slug and URLs inline rather than in a separate
     * details class.
     */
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
    ) : SpaceItemInfo(
        itemId = itemId,
        spaceId = spaceId,
        x = x,
        y = y,
        z = z,
        rotation = rotation,
        scaleHeight = scaleHeight,
        aspectRatio = aspectRatio
    )
}
