/*
 * User actions on the order confirmation screen, as a closed set of events.
 */
package com.nortevan.checkout.confirmation

internal sealed class ConfirmationEvent {
    data object GoBack : ConfirmationEvent()
    data class ViewOrderOrOffer(val pictureIndex: Int?) : ConfirmationEvent()
    data object DiscoverMore : ConfirmationEvent()
}
