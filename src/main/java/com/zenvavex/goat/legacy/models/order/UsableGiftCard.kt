/*
 * Describes a gift card usable on an order, with three LocalizedCurrency amounts; being
 * Serializable, it needs LocalizedCurrency to be Serializable as well.
 */
package com.zenvavex.goat.legacy.models.order

import com.zenvavex.goat.legacy.models.currency.LocalizedCurrency
import java.io.Serializable

data class UsableGiftCard(
    val id: String,
    val codeLast4: String,
    val localizedAvailableCents: LocalizedCurrency,
    val localizedAmountToUseCents: LocalizedCurrency,
    val localizedAmountUsedCents: LocalizedCurrency
) : Serializable {
}
