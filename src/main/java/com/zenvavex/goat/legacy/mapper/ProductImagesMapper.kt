/*
 * Copies a ProductImageDTO onto a new ProductImage.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.models.PhotoType
import com.zenvavex.goat.legacy.models.ProductImage
import com.zenvavex.goat.legacy.models.dto.productTemplate.ProductImageDTO

fun ProductImageDTO.toProductImage() = ProductImage().also {
  it.createdAt = this.createdAt
  // pictureType is the only field that gets converted; the other two are copied unchanged.
  it.pictureType = PhotoType.fromString(this.pictureType)
  it.url = this.url
}
