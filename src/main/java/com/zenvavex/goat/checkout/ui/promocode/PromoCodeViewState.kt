/*
 * Holds the state of the promo code picker and the partial states that advance it. Each intent's
 * merge returns a copy of the previous state with only its own fields changed, so all other fields
 * carry over. SelectPromoCode and ShowLoading turn loading on. A list arriving, ClearPromoCodes or
 * ClearError turns it off.
 */
package com.zenvavex.goat.checkout.ui.promocode

import com.zenvavex.goat.mvi.ViewState
import com.zenvavex.goat.promo.code.models.PromoCode

/**
 * Every field has a default, so a bare instance is the starting state; null lists mean no list has
 * been merged yet.
 */
data class PromoCodeViewState(
  val promoCodes: List<PromoCode>? = null,
  val eligiblePromoCodes: List<PromoCode>? = null,
  val selectedPromoId: Int? = null,
  val currentOrderValue: Int? = null,
  val updateOrder: Boolean = false,
  val isLoading: Boolean = false,
  val error: Throwable? = null
) : ViewState {

  sealed class PromoCodeIntent : ViewState.PartialState<PromoCodeViewState> {

    /**
     * Also turns loading off and sets updateOrder; two promos in give three entries, with the
     * no-promo entry last.
     */
    data class PromoCodes(val promos: List<PromoCode>, val selectedPromoCodeId: Int?) : PromoCodeIntent() {
      // The extra entry with id -100 stands for choosing no promo code
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy(
          promoCodes = promos + PromoCode(id = -100),
          selectedPromoId = selectedPromoCodeId,
          updateOrder = true,
          isLoading = false
      )
    }

    data class EligiblePromoCodes(val eligiblePromos: List<PromoCode>) : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy(
          eligiblePromoCodes = eligiblePromos,
          isLoading = false
      )
    }

    /**
     * Loading stays on until a later intent, such as a list arriving, turns it off.
     */
    data class SelectPromoCode(val id: Int) : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy(
          selectedPromoId = id,
          updateOrder = true,
          isLoading = true
      )
    }

    /**
     * The lists and the selection are kept; only loading and error are reset.
     */
    object ClearPromoCodes : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy(
          isLoading = false,
          error = null
      )
    }

    object ResetState : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy()
    }

    object ShowLoading : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy(isLoading = true)
    }

    /**
     * Only loading is turned off; every other field, error included, carries over.
     */
    object ClearError : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous.copy(isLoading = false)
    }

    /**
     * Stands for a failed source; the presenter drops it before it reaches the state.
     */
    object NoOp : PromoCodeIntent() {
      override fun merge(previous: PromoCodeViewState): PromoCodeViewState = previous
    }
  }
}
