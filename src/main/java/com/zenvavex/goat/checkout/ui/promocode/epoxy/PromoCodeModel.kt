/*
 * Binds one selectable promo code row: the checkbox comes from isChecked, the title and
 * description from the promo, and a click on the whole row reports the code to the listener. A
 * missing title shows the none string and a missing description shows empty text. A missing id and
 * code fall back to -100 and an empty string.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy

import android.widget.CheckBox
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.promo.code.models.PromoCode

abstract class PromoCodeModel : EpoxyModelWithHolder<PromoCodeModel.PromoCodeHolder>() {

  /**
   * Must be set before bind runs, as must listener, or reading it throws.
   */
  @EpoxyAttribute
  lateinit var promoCode: PromoCode

  @EpoxyAttribute
  var isChecked: Boolean = false

  @EpoxyAttribute
  lateinit var listener: PromoCodeListener

  override fun getDefaultLayout(): Int = R.layout.promo_code

  override fun bind(holder: PromoCodeHolder) {
    super.bind(holder)
    holder.promoCodeCheckBox.isChecked = isChecked
    val resources = holder.promoCodeTitle.context.resources
    holder.promoCodeTitle.text = promoCode.title ?: resources.getString(R.string.promo_code_none)
    holder.promoCodeDescription.text = promoCode.description ?: ""
    holder.bindClickListener(listener, promoCode.id ?: -100, promoCode.code ?: "")
  }

  class PromoCodeHolder : ViewBindingHolder() {
    val promoCodeCheckBox by bindView<CheckBox>(R.id.promo_code_check_box)
    val promoCodeTitle by bindView<TextView>(R.id.promo_code_title)
    val promoCodeDescription by bindView<TextView>(R.id.promo_code_description)

    /**
     * Each bind sets a fresh click listener, so a recycled view reports the code it now shows
     * rather than an earlier one.
     */
    fun bindClickListener(listener: PromoCodeListener, promoCodeId: Int, code: String) {
      itemView.setOnClickListener {
        listener.onPromoCodeSelected(promoCodeId, code)
      }
    }
  }
}
