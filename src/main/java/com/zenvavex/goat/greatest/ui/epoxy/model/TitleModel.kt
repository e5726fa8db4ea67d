/*
 * Shows a title from HTML as trimmed plain text in one view.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.greatest.R

@EpoxyModelClass
abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleHolder>() {

  override fun getDefaultLayout(): Int = R.layout.model_title

  @EpoxyAttribute
  var text: String? = null

  override fun bind(holder: TitleHolder) {
    super.bind(holder)
    // toString drops any spans, so HTML styling and links are not kept; a null text shows as
    // empty.
    holder.title.text = DisplayUtils.fromHtml(text.orEmpty()).trim().toString()
    // TextView only runs marquee scrolling while selected, when its layout enables it.
    holder.title.isSelected = true
  }

  class TitleHolder : ViewBindingHolder() {
    val title: TextView by bindView(R.id.title_text_view)
  }
}
