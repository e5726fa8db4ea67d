/*
 * Epoxy row with no attributes or bind logic that only inflates the spacer layout to add space
 * between rows.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.R

@EpoxyModelClass
abstract class SpacerModel : EpoxyModelWithHolder<SpacerModel.SpacerHolder>() {

  class SpacerHolder : ViewBindingHolder()

  override fun getDefaultLayout(): Int {
    return R.layout.item_pdp_spacer
  }
}
