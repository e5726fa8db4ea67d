/*
 * Builds the ShippingMethodInfo for a checkout order in the selected currency. Each shipping
 * method gets a display price and a handling fee is formatted, while the chosen method, storage
 * flag and disclaimer pass through unchanged.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.model.ShippingMethodInfo
import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.utils.centsToDollarString
import com.zenvavex.goat.utils.centsToUsdString

internal class CurrencyOrderMapper(private val checkoutOrder: CheckoutOrder) :
  (CurrencyEntity.Currency) -> ShippingMethodInfo {
  override fun invoke(selectedCurrency: CurrencyEntity.Currency): ShippingMethodInfo {
    // A null shippingMethods list stays null. A non-US currency with a want id shows USD from
    // amountUsdCents, a non-US currency without one formats amount in the selected currency, and a
    // US currency uses amountUsdCents. The field each case reads must be non-null.
    val shippingMethods = checkoutOrder.shippingMethods?.map {
      val displayPrice =
        when {
          !selectedCurrency.isUSCurrency() -> {
            if (checkoutOrder.hasWantId) {
              centsToUsdString(it.localizedPriceCents.amountUsdCents!!)
            } else {
              selectedCurrency.formatKeepingDecimals(it.localizedPriceCents.amount!!)
            }
          }

          else -> centsToDollarString(it.localizedPriceCents.amountUsdCents!!)
        }

      it.copy(displayPrice = displayPrice)
    }
    // The fee follows the same three currency cases but is always formatted from zero.
    val handlingFee: String =
      when {
        !selectedCurrency.isUSCurrency() -> {
          if (checkoutOrder.hasWantId) {
            centsToUsdString(0)
          } else {
            selectedCurrency.formatKeepingDecimals(0L)
          }
        }

        else -> centsToDollarString(0)
      }

    return ShippingMethodInfo(
      shippingMethods,
      checkoutOrder.shippingMethod,
      checkoutOrder.isShipWithGoatStorage,
      handlingFee,
      checkoutOrder.shippingServiceDisclaimer
    )
  }
}
