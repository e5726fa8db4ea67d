/*
 * Usable gift card, given by id and codeLast4, with available, to-use and used localized amounts.
 */
package com.zenvavex.goat.legacy.response.orders

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse

data class UsableGiftCardResponse(
    val id: String,
    val codeLast4: String,
    val localizedAvailableCents: LocalizedCurrencyResponse,
    val localizedAmountToUseCents: LocalizedCurrencyResponse,
    val localizedAmountUsedCents: LocalizedCurrencyResponse
)
