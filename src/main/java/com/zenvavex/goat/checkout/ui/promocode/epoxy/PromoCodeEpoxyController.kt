package com.zenvavex.goat.checkout.ui.promocode.epoxy

import com.airbnb.epoxy.Typed2EpoxyController
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState

class PromoCodeEpoxyController(
  private val listener: PromoCodeListener, private val currentOrderValue: Int
) : Typed2EpoxyController<PromoCodeViewState, Boolean>() {

  @Suppress("ComplexCondition")
  override fun buildModels(data: PromoCodeViewState?, isPromoUnavailable: Boolean) {
    // Every row is read-only here, and only rows without a title are shown checked.
    if (isPromoUnavailable) {
      data?.promoCodes?.forEach { promoCode ->
        add(PromoCodeReadOnlyModel_().apply {
          id(promoCode.id)
          promoCode(promoCode)
          if (promoCode.title != null) {
            isChecked(false)
          } else {
            isChecked(true)
          }
        })
      }
    } else {
      data?.promoCodes?.forEach { promoCode ->
        if (data.eligiblePromoCodes?.contains(promoCode) == true || promoCode.id == -100) {
          add(PromoCodeModel_().apply {
            id(promoCode.id)
            promoCode(promoCode)
            isChecked(promoCode.id == data.selectedPromoId)
            listener(this@PromoCodeEpoxyController.listener)
          })
        } else {
          add(PromoCodeReadOnlyModel_().apply {
            id(promoCode.id)
            promoCode(promoCode)
            isChecked(false)
          })
        }
      }
    }
  }
}
