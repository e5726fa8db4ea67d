/*
 * Callbacks from promo-code list items: a click on a code, and an expand-or-collapse event keyed
 * by a code string with an integer value.
 */
package com.zenvavex.goat.promocode.listener

import com.zenvavex.goat.promo.code.models.PromoCode

interface PromocodeListener {
	fun onPromoCodeClicked(promoCode: PromoCode)
	fun onExpandOrCollapse(promoCode: String, expandOrCollapse: Int)
}
