/*
 * Navigation events that the controller handles in onNavigationEvent: a chosen shipping selection
 * to hand to the container, or an error to show.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list

import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.mvi.NavigationEvent

sealed class MultipleShippingMethodsEvent : NavigationEvent {
    data class MutlipleShippingMethodsSelected(val shippingSelection: ShippingSelection) : MultipleShippingMethodsEvent()

    data class ErrorEventMutliple(var throwable: Throwable) : MultipleShippingMethodsEvent()
}
