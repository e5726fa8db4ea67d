/*
 * Requests to add an item to a space; each variant here names the space id and placement.
 */
package com.nortevan.spaces.model

import com.nortevan.spaces.api.model.Placement

sealed class CreateSpaceItemRequest {
  data class ProductItem(
      val spaceId: String,
      val placement: Placement,
      val productTemplateSlug: String
  ) : CreateSpaceItemRequest()

  data class TextItem(val spaceId: String, val placement: Placement, val text: Text) :
      CreateSpaceItemRequest()

  /**
   * Mask items carry no content beyond the space and placement.
   */
  data class MaskItem(val spaceId: String, val placement: Placement) : CreateSpaceItemRequest()
}
