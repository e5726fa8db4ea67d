/*
 * Renders one share option row in an Epoxy list. bind copies the enabled flag, icon and label into
 * the holder and stores the option data there. The holder's click listener, set once when its view
 * is bound, then calls that option's share action.
 */
package com.nortevan.legacysharing.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.nortevan.legacysharing.ShareMenuIds
import com.nortevan.legacysharing.ShareViewIds
import kotlin.jvm.JvmField

abstract class ShareOptionModel : EpoxyModelWithHolder<ShareOptionModel.ShareOptionHolder>() {

  /**
   * Must be set before bind runs, because bind reads it without a check and lateinit throws when
   * it is unset.
   */
  @EpoxyAttribute lateinit var optionData: OptionData
  @EpoxyAttribute @JvmField var enabled: Boolean = true

  override fun getDefaultLayout(): Int {
    return ShareMenuIds.shareMenuListId
  }

  override fun bind(holder: ShareOptionHolder) {
    with(holder) {
      shareOptionContainer.isEnabled = enabled
      shareOptionContainer.isClickable = enabled
      icon.setImageResource(optionData.icon)
      shareOptionName.setText(optionData.text)
      // Kept on the holder because holders are recycled between rows, so the one listener from
      // bindView always calls the share action of the row bound now.
      boundOptionData = optionData
    }
  }

  data class OptionData(@DrawableRes val icon: Int, val text: String, val share: () -> Unit)

  inner class ShareOptionHolder : ViewBindingHolder(), View.OnClickListener {

    val icon by bindView<AppCompatImageView>(ShareViewIds.icon)

    val shareOptionName by bindView<AppCompatTextView>(ShareViewIds.shareOptionName)

    val shareOptionContainer by bindView<ConstraintLayout>(ShareViewIds.shareOptionContainer)

    var boundOptionData: OptionData? = null

    /**
     * Runs once per holder view, before any bind, so the listener is attached a single time
     * instead of on every rebind.
     */
    override fun bindView(itemView: View) {
      super.bindView(itemView)
      shareOptionContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
      // Does nothing if a click arrives before the first bind.
      boundOptionData?.share()
    }
  }
}
