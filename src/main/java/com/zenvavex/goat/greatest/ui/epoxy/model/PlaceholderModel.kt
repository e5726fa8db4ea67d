/*
 * Shows a fixed layout with no attributes and nothing bound; its holder adds no views, so Epoxy
 * only inflates the layout.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.greatest.R

@EpoxyModelClass
abstract class PlaceholderModel : EpoxyModelWithHolder<PlaceholderModel.PlaceholderHolder>() {

  override fun getDefaultLayout(): Int = R.layout.model_placeholder

  inner class PlaceholderHolder : ViewBindingHolder()
}
