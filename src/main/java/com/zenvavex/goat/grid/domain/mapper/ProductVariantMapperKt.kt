package com.zenvavex.goat.grid.domain.mapper

import com.zenvavex.goat.grid.domain.GridProduct
import com.zenvavex.goat.legacy.repo.ProductVariantsEntity

/**
 * name is asserted non-null and throws if absent; a missing objectID maps to "-1" instead.
 */
fun ProductVariantsEntity.toGridItem(type: Int, lowestInCurrency: Long) =
  GridProduct(
    slug = this.slug,
    name = this.name!!,
    category = type,
    abstractPriceAmount = lowestInCurrency,
    imageUrl = this.gridPictureUrl,
    releaseDate = this.releaseDate,
    id = this.id,
    objectId = this.objectID ?: "-1",
    shoeCondition = this.shoeCondition,
    hasPicture = this.hasPicture
  )
