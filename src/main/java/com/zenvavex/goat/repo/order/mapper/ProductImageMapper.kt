/*
 * Copies a product image response's url, creation time and picture type into a product image
 * entity unchanged.
 */
package com.zenvavex.goat.repo.order.mapper

import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.response.orders.ProductResponse

fun ProductResponse.Image.toEntity(): ProductImageEntity = ProductImageEntity(
    url = url,
    createdAt = createdAt,
    pictureType = pictureType
)
