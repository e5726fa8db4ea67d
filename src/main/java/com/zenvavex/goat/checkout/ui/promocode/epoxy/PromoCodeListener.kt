/*
 * Callback that a selectable promo row invokes with the tapped code's id and code.
 */
package com.zenvavex.goat.checkout.ui.promocode.epoxy

interface PromoCodeListener {
  fun onPromoCodeSelected(id: Int, code: String)
}
