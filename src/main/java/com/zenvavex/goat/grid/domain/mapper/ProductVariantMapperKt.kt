/*
 * Converts a product variant entity into a grid item, with the caller supplying the type and the
 * lowest price. A null name throws; a null objectID becomes "-1".
 */
package com.zenvavex.goat.grid.domain.mapper

import com.zenvavex.goat.grid.domain.GridProductDMO
import com.zenvavex.goat.legacy.repo.ProductVariantsEntity

fun ProductVariantsEntity.toGridItem(type: Int, lowestInCurrency: Long) =
  GridProductDMO(
    slug = this.slug,
    name = this.name!!,
    type = type,
    lowestPriceCents = lowestInCurrency,
    imageUrl = this.gridPictureUrl,
    releaseDate = this.releaseDate,
    id = this.id,
    objectID = this.objectID ?: "-1",
    shoeCondition = this.shoeCondition,
    hasPicture = this.hasPicture
  )
