/*
 * Turns Affirm's promo response for a price into display text: the promo text is put into a format
 * string, and any failure becomes a default resource string, so subscribers never see an error.
 */
package com.zenvavex.goat.checkout.domain.billing.affirm

import com.zenvavex.goat.api.AffirmApiService
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.resources.ResourceProvider

import io.reactivex.Observable

class GetAffirmPromoMessageInteractor(
    private val resources: ResourceProvider,
    private val affirmApiService: AffirmApiService,
    private val affirmMerchantKey: String
) {
    /**
     * finalPriceCents is passed to the API unchanged, so 12000 asks for the promo for that exact
     * amount. The exception below goes to onErrorReturn together with any network error, and the
     * default message is then emitted.
     */
    fun getAffirmPromoMessage(finalPriceCents: Int): Observable<String> {
        return affirmApiService.getPromoMessage(affirmMerchantKey, finalPriceCents)
            .map {
                // A missing or empty promo text is treated as an error and falls back to the default message
                it.promo?.ala?.takeIf { ala -> ala.isNotEmpty() }
                    ?.let { ala -> resources.getFormattedString(CheckoutResourceIds.affirmPromoMessageFormat, ala) }
                    ?: throw AffirmPromoMessageException()
            }
            .onErrorReturn { resources.getString(CheckoutResourceIds.affirmDefaultPromoMessage) }
    }

    /**
     * Thrown only to send a blank promo into the same fallback as API failures.
     */
    class AffirmPromoMessageException : Exception()
}
