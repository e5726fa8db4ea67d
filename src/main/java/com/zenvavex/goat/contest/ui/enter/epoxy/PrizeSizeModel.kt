/*
 * Shows one prize size as a selectable text button in an Epoxy list and reports taps through a
 * listener. Binding copies the selected flag, label and size into the button. The holder's click
 * handler then reads the size back from the button's tag, so the listener must be set before any
 * click.
 */
package com.zenvavex.goat.contest.ui.enter.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder

@EpoxyModelClass
abstract class PrizeSizeModel : EpoxyModelWithHolder<PrizeSizeModel.PrizeSizeHolder>() {

  override fun getDefaultLayout(): Int {
    return ContestLayouts.prizeSizeItem
  }

  @EpoxyAttribute
  open var isSelected: Boolean = false
  @EpoxyAttribute
  var size: String? = null
  @EpoxyAttribute
  lateinit var listener: PrizeSizeSelectionListener

  override fun bind(holder: PrizeSizeHolder) {
    holder.shoeSizeButton.isSelected = isSelected
    holder.shoeSizeButton.text = size.toString()
    // The tag carries the size to onClick, which casts it back to a String.
    holder.shoeSizeButton.tag = size
  }

  inner class PrizeSizeHolder : ViewBindingHolder(), View.OnClickListener {
    val shoeSizeButton: TextView by bindView(ViewIds.shoeSizeButton)

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      shoeSizeButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
      if (v == shoeSizeButton) {
        listener.onPrizeSizeSelected((v as TextView).tag as String)
      }
    }
  }
}
