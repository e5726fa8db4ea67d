package com.nortevan.spaces.model

/**
 * Every variant carries spaceId and placement; ProductItem and TextItem add content.
 */
sealed class CreateSpaceItemRequest {
  data class ProductItem(
      val spaceId: String,
      val placement: Placement2,
      val productTemplateSlug: String
  ) : CreateSpaceItemRequest()

  data class TextItem(val spaceId: String, val placement: Placement2, val text: Text) :
      CreateSpaceItemRequest()

  data class MaskItem(val spaceId: String, val placement: Placement2) : CreateSpaceItemRequest()
}
