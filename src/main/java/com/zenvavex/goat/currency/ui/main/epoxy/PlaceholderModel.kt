/*
 * Epoxy model for a placeholder row: it only supplies the placeholder layout, and its holder binds
 * no views and adds no behavior.
 */
package com.zenvavex.goat.currency.ui.main.epoxy

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.currency.LayoutIds
import com.zenvavex.goat.epoxy.ViewBindingHolder

@EpoxyModelClass
abstract class PlaceholderModel : EpoxyModelWithHolder<PlaceholderModel.Holder>() {
  @LayoutRes override fun getDefaultLayout(): Int = LayoutIds.placeholder

  inner class Holder : ViewBindingHolder()

  companion object
}
