/*
 * Copies an API product image's url, creation time and picture type into the entity image, field
 * for field.
 */
package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

internal fun WantResponse.ProductImage.toProductImage() : WantEntity.ProductImage {
    return WantEntity.ProductImage(
        url = this.url,
        createdAt = this.createdAt,
        pictureType = this.pictureType
    )
}
