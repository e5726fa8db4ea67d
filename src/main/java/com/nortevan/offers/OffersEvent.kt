/*
 * Lists every user action the offers view can emit to the presenter as a sealed hierarchy, so a
 * when over OffersEvent can be exhaustive. The singleton objects carry no data, and the data
 * classes carry the chosen hour, a price in cents, an offer amount or the sale text.
 */
package com.nortevan.offers

sealed class OffersEvent {

    data class GoBack(val forceClose: Boolean = false) : OffersEvent()

    object CloseClicked : OffersEvent()

    data class ExistingOfferClicked(val offerType: String, val offerAmount: Long) : OffersEvent()

    data class SetOfferClicked(val expirationHour: Int) : OffersEvent()

    data class SetExpirationDateClicked(val priceCents: Long) : OffersEvent()

    data class ExpirationDateSelected(val expirationHour: Int) : OffersEvent()

    data class LastSaleClicked(val lastSaleText: String) : OffersEvent()

    object ExpirationDateClicked : OffersEvent()

    object InfoClicked : OffersEvent()

    object ProductClicked : OffersEvent()
    object BuyNowClicked : OffersEvent()
    object ViewFlipperClicked : OffersEvent()
    object ExpirationViewShown : OffersEvent()
    object IntroAnimationFinished : OffersEvent()
}
