/*
 * Converts protocol UserSpace and SpaceItem messages into SpaceInfo models, and a mask item model
 * into a Mask. toSpaceInfo runs each item through toSpaceItemInfo. That function picks the item
 * kind by checking mask, then product_template, then text, in that order. Missing optional
 * placement numbers become 0f, a missing published flag becomes false and a missing item list
 * becomes an empty list.
 */
package com.nortevan.spaces.common.ui.space

import com.nortevan.protos.buying.spaces.api.v1.SpaceItem
import com.nortevan.protos.buying.spaces.api.v1.UserSpace

import goat.spaces.Mask
import goat.spaces.model.SpaceBackgroundInfo
import goat.spaces.model.SpaceInfo
import goat.spaces.model.SpaceItemInfo
import goat.spaces.model.SpaceProductDetails
import goat.spaces.model.SpaceTextDetails

fun SpaceItemInfo.Mask.toMask(): Mask {
    return Mask(
        slug = slug,
        modelUrl = modelUrl,
        imageUrl = imageUrl,
    )
}

/**
 * Device sizes are widened to Long. Because every item goes through toSpaceItemInfo, one item with
 * none of mask, product_template or text makes the whole conversion throw.
 */
fun UserSpace.toSpaceInfo(): SpaceInfo {
    return SpaceInfo(
        id = id,
        deviceWidth = device_width.toLong(),
        deviceHeight = device_height.toLong(),
        userId = user_id,
        groupId = group_id,
        background = SpaceBackgroundInfo(videoUrl = background.asset.video_url, imageUrl = background.asset.image_url),
        published = published ?: false,
        items = (items ?: emptyList()).map { it.toSpaceItemInfo() },
    )
}

/**
 * The first non-null branch wins, so an item carrying both a mask and a product_template becomes a
 * Mask. scaleHeight is passed as it is, while the other placement values fall back to 0f.
 */
fun SpaceItem.toSpaceItemInfo(): SpaceItemInfo {
    if (mask != null) {
        return SpaceItemInfo.Mask(
            itemId = id,
            spaceId = space_id,
            x = placement.x ?: 0f,
            y = placement.y ?: 0f,
            z = placement.z ?: 0f,
            rotation = placement.rotation ?: 0f,
            scaleHeight = placement.scale_height,
            aspectRatio = placement.aspect_ratio ?: 0f,
            slug = mask.slug,
            modelUrl = mask.model_url,
            imageUrl = mask.image_url,
        )
    } else if (product_template != null) {
        // A missing brand name or image URL becomes an empty string, and a missing release year
        // becomes a fixed placeholder string.
        return SpaceItemInfo.Product(
            itemId = id,
            spaceId = space_id,
            x = placement.x ?: 0f,
            y = placement.y ?: 0f,
            z = placement.z ?: 0f,
            rotation = placement.rotation ?: 0f,
            scaleHeight = placement.scale_height,
            aspectRatio = placement.aspect_ratio ?: 0f,
            product = SpaceProductDetails(
                slug = product_template.slug,
                brandName = product_template.brand_name ?: "",
                imageUrl = product_template.image_url ?: "",
                releaseYear = product_template.release_year ?: "????",
            ),
        )
    } else if (text != null) {
        // font stores the enum's ordinal, so reordering that enum changes which font a stored
        // number means; font_size is converted to Float.
        return SpaceItemInfo.Text(
            itemId = id,
            spaceId = space_id,
            x = placement.x ?: 0f,
            y = placement.y ?: 0f,
            z = placement.z ?: 0f,
            rotation = placement.rotation ?: 0f,
            scaleHeight = placement.scale_height,
            aspectRatio = placement.aspect_ratio ?: 0f,
            text = SpaceTextDetails(
                text = text.text,
                font = text.font.ordinal,
                fontSize = text.font_size.toFloat(),
                color = text.color,
            ),
        )
    }

    // Reached only when mask, product_template and text are all null; error throws
    // IllegalStateException with this message.
    error("something went wrong")
}
