/*
 * Screen state for the gift shop: Empty until the first load succeeds, then Content with the shop
 * data, currency and the user's credit.
 */
package com.nortevan.giftshop

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

sealed interface GiftShopState {

    object Empty : GiftShopState

    data class Content(
        val giftShopData: GiftShopData,
        val currency: CurrencyEntity.Currency,
        val goatCredit: Int?,
        val isLoading: Boolean,
    ) : GiftShopState
}
