/*
 * Streams Affirm SDK Checkout models to observers of the Affirm flow.
 */
package com.zenvavex.goat.checkout.domain

import com.affirm.android.model.Checkout
import io.reactivex.Observable

interface AffirmCheckoutSource {
    fun observeAffirmCheckout(): Observable<Checkout>
}
