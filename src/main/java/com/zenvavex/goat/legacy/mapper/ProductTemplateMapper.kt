/*
 * Copies a ProductTemplateDTO onto a new ProductTemplate, mostly field for field, and converts the
 * nested price info and external pictures through their own mappers.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.model.ProductTemplateDTO
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate

fun ProductTemplateDTO.toProductTemplate() = ProductTemplate().also {
  it.id = this.id
  it.slug = this.slug
  it.name = this.name
  it.sku = this.sku
  it.details = this.details
  it.mainPictureUrl = this.mainPictureUrl
  it.gridPictureUrl = this.gridPictureUrl
  it.bio = this.bio
  it.singleGender = this.singleGender
  it.specialType = this.specialType
  it.status = this.status
  it.lowestAvailablePriceCents = this.lowestAvailablePriceCents
  it.lowestPriceCents = this.lowestPriceCents
  it.newLowestPriceCents = this.newLowestPriceCents
  it.usedLowestPriceCents = this.usedLowestPriceCents
  it.priceCents = this.priceCents
  it.minimumOfferCents = this.minimumOfferCents
  it.maximumOfferCents = this.maximumOfferCents
  it.sizeRange = this.sizeRange
  it.withDefectForSaleCount = this.withDefectForSaleCount
  it.wantCount = this.wantCount
  it.ownCount = this.ownCount
  it.usedForSaleCount = this.usedForSaleCount
  // The DTO's userOwn and userWant go into the isUserOwn and isUserWant properties.
  it.isUserOwn = this.userOwn
  it.isUserWant = this.userWant
  it.releaseDate = this.releaseDate
  // A null priceInfo stays null and does not become an empty PriceInfo.
  it.priceInfo = this.priceInfo?.toPriceInfo()
  // Inside map, it is the DTO image and shadows the outer ProductTemplate. A null list stays null,
  // and each element becomes an ExternalImage.
  it.productTemplateExternalPictures = this.productTemplateExternalPictures?.map { it.toExternalImage() }
}
