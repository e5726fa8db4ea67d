/*
 * observeShippingOptions emits CurrencyConversionStrings values, not shipping option objects.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CurrencyConversionStrings
import io.reactivex.Observable

interface CheckoutSummarySource {
    fun observeShippingOptions(): Observable<CurrencyConversionStrings>
}
