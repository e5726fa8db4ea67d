/*
 * Copies an ExternalImageDTO's aspect and its picture, source and attribution URLs onto a new
 * ExternalImage.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.model.ExternalImageDTO
import com.zenvavex.goat.legacy.models.productTemplate.ExternalImage

fun ExternalImageDTO.toExternalImage() = ExternalImage().also {
  it.aspect = this.aspect
  it.mainPictureUrl = this.mainPictureUrl
  it.gridPictureUrl = this.gridPictureUrl
  it.sourceUrl = this.sourceUrl
  it.attributionUrl = this.attributionUrl
}
