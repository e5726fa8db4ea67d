/*
 * Carries the screen arguments that select which products the grid presenter loads.
 */
package com.zenvavex.goat.productinventory.ui.grid

import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType

class ProductGridParams(
  val productTemplateSlug: String,
  val usSize: Float,
  val condition: Condition,
  val specialType: SpecialType?
)
