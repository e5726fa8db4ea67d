/*
 * Copies a PriceInfoDTO onto a new PriceInfo, field for field. The statistics are grouped by
 * condition, and each of the four conditions (new with box, new without box, new with defects and
 * worn) has an average, a maximum, a minimum and a count.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.model.PriceInfoDTO
import com.zenvavex.goat.legacy.models.productTemplate.PriceInfo

fun PriceInfoDTO.toPriceInfo() = PriceInfo().also {
  it.averagePriceNewWithBox = this.averagePriceNewWithBox
  it.maxPriceNewWithBox = this.maxPriceNewWithBox
  it.minPriceNewWithBox = this.minPriceNewWithBox
  it.countNewWithBox = this.countNewWithBox
  it.averagePriceNewWithoutBox = this.averagePriceNewWithoutBox
  it.maxPriceNewWithoutBox = this.maxPriceNewWithoutBox
  it.minPriceNewWithoutBox = this.minPriceNewWithoutBox
  it.countNewWithoutBox = this.countNewWithoutBox
  it.averagePriceNewWithDefects = this.averagePriceNewWithDefects
  it.maxPriceNewWithDefects = this.maxPriceNewWithDefects
  it.minPriceNewWithDefects = this.minPriceNewWithDefects
  it.countNewWithDefects = this.countNewWithDefects
  it.averagePriceWorn = this.averagePriceWorn
  it.maxPriceWorn = this.maxPriceWorn
  it.minPriceWorn = this.minPriceWorn
  it.countWorn = this.countWorn
}
