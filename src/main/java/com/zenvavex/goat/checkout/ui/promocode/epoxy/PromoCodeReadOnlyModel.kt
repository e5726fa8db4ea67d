/*
 * Binds a promo code row that takes no clicks, setting its checkbox from isChecked and its title
 * and description from the promo. Unlike the selectable row, a present title is passed through the
 * promo_code_title_format string, while a missing title shows the none string.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy

import android.widget.CheckBox
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.promo.code.models.PromoCode

abstract class PromoCodeReadOnlyModel : EpoxyModelWithHolder<PromoCodeReadOnlyModel.ReadOnlyHolder>() {

  /**
   * Must be set before bind runs, or reading it throws.
   */
  @EpoxyAttribute
  lateinit var promoCode: PromoCode

  @EpoxyAttribute
  var isChecked: Boolean = false

  override fun getDefaultLayout(): Int = R.layout.promo_code_read_only

  override fun bind(holder: ReadOnlyHolder) {
    super.bind(holder)
    holder.promoCodeCheckBox.isChecked = isChecked
    val resources = holder.promoCodeTitle.context.resources
    holder.promoCodeTitle.text = if (promoCode.title != null) {
      resources.getString(R.string.promo_code_title_format, promoCode.title)
    } else {
      resources.getString(R.string.promo_code_none)
    }
    // An empty string on null also clears any text left from the view's previous binding.
    holder.promoCodeDescription.text = promoCode.description ?: ""
  }

  class ReadOnlyHolder : ViewBindingHolder() {
    val promoCodeCheckBox by bindView<CheckBox>(R.id.promo_code_check_box)
    val promoCodeTitle by bindView<TextView>(R.id.promo_code_title)
    val promoCodeDescription by bindView<TextView>(R.id.promo_code_description)
  }
}
