/*
 * Builds the promo list rows from the view state and an unavailable flag. With the flag set, every
 * code gets an unavailable row. Otherwise codes in the eligible list, plus the -100 no-promo
 * entry, get a selectable row wired to the listener, and the rest get unavailable rows. Each row's
 * Epoxy id is its promo id.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState

class PromoCodeEpoxyController(
  private val listener: PromoCodeListener, private val currentOrderValue: Int
) : Typed2EpoxyController<PromoCodeViewState, Boolean>() {

  @Suppress("ComplexCondition")
  override fun buildModels(data: PromoCodeViewState?, isPromoUnavailable: Boolean) {
    if (isPromoUnavailable) {
      data?.promoCodes?.forEach { promoCode ->
        add(PromoCodeUnavailableEpoxyModel_().apply {
          id(promoCode.id)
          promoCode(promoCode)
          // In this mode only rows with a null title are marked selected.
          if (promoCode.title != null) {
            selected(false)
          } else {
            selected(true)
          }
        })
      }
    } else {
      data?.promoCodes?.forEach { promoCode ->
        if (data.eligiblePromoCodes?.contains(promoCode) == true || promoCode.id == -100) {
          add(PromoCodeEpoxyModel_().apply {
            id(promoCode.id)
            promoCode(promoCode)
            selected(promoCode.id == data.selectedPromoId)
            listener(this@PromoCodeEpoxyController.listener)
          })
        } else {
          add(PromoCodeUnavailableEpoxyModel_().apply {
            id(promoCode.id)
            promoCode(promoCode)
            selected(false)
          })
        }
      }
    }
  }
}
