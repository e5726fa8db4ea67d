/*
 * Closed set of cart reserve page events, so a handler's when can cover every case. Cases without
 * data are data objects; the rest are data classes carrying what handling needs, such as a URL,
 * cart item or address.
 */
package com.nortevan.cart.reserve

import com.nortevan.address.Address
import com.nortevan.checkout.order.shipping.ShippingMethod

sealed class CartReservePageEvent {

    data object ResetCountDown : CartReservePageEvent()

    data object DismissError : CartReservePageEvent()

    data class ClickContinueCheckout(val cartTopBarHeight: Float) : CartReservePageEvent()
    data class ClickTopBanner(val url: String) : CartReservePageEvent()
    data class RemoveItem(val item: CartItemOrderInfo) : CartReservePageEvent()
    data class ViewProductDetails(val productTemplateSlug: String) : CartReservePageEvent()
    /**
     * The id is nullable, so this event can be sent with no address id.
     */
    data class ChooseAddress(val selectedAddressId: Int?) : CartReservePageEvent()
    data object GoBack : CartReservePageEvent()
    data object ShowCloseButton : CartReservePageEvent()
    data object LeaveCart : CartReservePageEvent()
    data class UpdateShippingAddress(val address: Address) : CartReservePageEvent()
    /**
     * The order number ties the shipping method to a single order.
     */
    data class UpdateShippingMethod(val orderNumber: String, val shippingMethod: ShippingMethod) :
        CartReservePageEvent()
}
