/*
 * Epoxy row that puts one optional title string into a single TextView from the title layout.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.R

@EpoxyModelClass
abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleHolder>() {

  @EpoxyAttribute var title: String? = null

  override fun getDefaultLayout(): Int {
    return R.layout.item_pdp_title
  }

  override fun bind(holder: TitleHolder) {
    super.bind(holder)
    // A null title clears any text left in a recycled holder.
    holder.titleTextView.text = title
  }

  class TitleHolder : ViewBindingHolder() {
    val titleTextView: TextView by bindView(R.id.titleTextView)
  }
}
