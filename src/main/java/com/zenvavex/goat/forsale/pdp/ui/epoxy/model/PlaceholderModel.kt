/*
 * Epoxy row that only inflates the placeholder layout; it has no attributes, no bind logic, and a
 * holder that binds no views.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.R

@EpoxyModelClass
internal abstract class PlaceholderModel : EpoxyModelWithHolder<PlaceholderModel.PlaceholderHolder>() {
  inner class PlaceholderHolder : ViewBindingHolder()

  override fun getDefaultLayout(): Int {
    return R.layout.item_pdp_placeholder
  }
}
