/*
 * Builds the promo code list from a ViewState. For each promo code it adds an expanded model if
 * the code appears in expandedPromoCodesList, and a collapsed model otherwise. Both kinds of model
 * get the same click listener. Nothing is added when promoCodes is null or empty.
 */
package com.zenvavex.goat.promocode.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.promocode.listener.PromocodeListener
import com.zenvavex.goat.promocode.ui.PromoCodeViewModel

class PromoCodeEpoxyController(private val clickListener: PromocodeListener) : TypedEpoxyController<PromoCodeViewModel.ViewState>() {

    override fun buildModels(data: PromoCodeViewModel.ViewState) {
        val promoCodes = data.promoCodes

        if (!promoCodes.isNullOrEmpty()) {
            promoCodes.forEach { promoCode ->
                if(data.expandedPromoCodesList.contains(promoCode.code)){
                    //this code is for detail model
                    PromoCodeExpandedItemModel_().apply {
                        // The id joins code and title, so code "A1" and title "Sale" give
                        // "A1Sale". Both branches use the same id for a given item. A null code
                        // becomes the text "null" in the id, and two items with equal code and
                        // title get equal ids.
                        id(promoCode.code + promoCode.title)
                        listener(clickListener)
                        promoCode(promoCode)
                    }.also { add(it) }
                } else {
                    //this code is for normal model
                    PromoCodeCollapsedItemModel_().apply {
                        id(promoCode.code + promoCode.title)
                        listener(clickListener)
                        promoCode(promoCode)
                    }.also { add(it) }
                }
            }
        }
    }
}
