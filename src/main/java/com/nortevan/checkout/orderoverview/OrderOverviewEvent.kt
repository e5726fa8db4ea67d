/*
 * Declares a closed set of event types, each either a payload-free data object or a data class
 * carrying what that event needs, such as payment methods, order numbers, address ids and shipping
 * options. Because the class is sealed, a `when` used as an expression over it must cover every
 * subtype, so adding an event makes each such `when` fail to compile until it handles the new
 * case.
 */
package com.nortevan.checkout.orderoverview

import com.nortevan.address.Address
import com.nortevan.checkout.order.shipping.ShippingOption
import com.nortevan.checkout.order.shipping.ShippingMethod
import com.nortevan.checkout.payment.mode.PaymentMethod

sealed class OrderOverviewEvent {
    data class ChangeUserCurrency(val currencyISO: String) : OrderOverviewEvent()

    /**
     * A data object is a single instance whose equality and toString come from its type, so
     * payload-free events compare equal without carrying state.
     */
    data object CheckoutComplete : OrderOverviewEvent()
    data object Close : OrderOverviewEvent()
    data object CloseEditGoatCreditsView : OrderOverviewEvent()

    /**
     * The token is nullable, so an order can be completed without one.
     */
    data class CompleteOrder(val paymentMethod: PaymentMethod, val token: String?)
        : OrderOverviewEvent()

    /**
     * Typed as PaymentMethod.CreditCard rather than PaymentMethod, so the compiler rejects any
     * other payment kind for this event.
     */
    data class ClickVerifyCVV(val paymentMethod: PaymentMethod.CreditCard,
                             val orderNumber: String
    )
            : OrderOverviewEvent()
    data class ConfirmCheckout(val paymentMethod: PaymentMethod) : OrderOverviewEvent()
    data object CvvVerificationCompleted : OrderOverviewEvent()
    data object DismissAffirmUsingCreditsConfirmationDialog : OrderOverviewEvent()
    data class DismissDropLimitDialog(val isBlackFridayDrop: Boolean) : OrderOverviewEvent()
    data object DismissGoatStorageUnavailableDialog : OrderOverviewEvent()
    data object DismissInstantShipInfoDialog : OrderOverviewEvent()
    data object DismissPickupUnavailableDialog : OrderOverviewEvent()
    data object DismissPriceUpdateDialog : OrderOverviewEvent()
    data object DismissPricingDetailsDialog : OrderOverviewEvent()
    /**
     * The id is nullable, so the address list can be opened with no address given.
     */
    data class OpenAddressListPage(val selectedAddressId: Int?) : OrderOverviewEvent()
    data object OpenGoatCreditsView : OrderOverviewEvent()
    data object OpenPaymentListPage : OrderOverviewEvent()

    /**
     * The shipping address is a nullable String here, not an Address object.
     */
    data class OpenPickupPointSelector(
            val orderNumber: String,
            val productTemplateSlug: String,
            val shippingAddress: String?,
    )
            : OrderOverviewEvent()

    data class OpenPromoCodesList(
        val preSelectedPromoCode: Int?,
        val currentOrderNumber: String,
    )
            : OrderOverviewEvent()

    /**
     * The url is nullable, so this event can be built without a link.
     */
    data class OpenTopBannerLink(val url: String?) : OrderOverviewEvent()
    data object ResetBuyButtonWhenCheckoutUnsuccessful : OrderOverviewEvent()
    data object ResetError : OrderOverviewEvent()
    data class ShippingAddressDeleted(val addressId: Int) : OrderOverviewEvent()
    data object ShowAfterpayPurchaseAgreement : OrderOverviewEvent()
    data object ShowAuctionTerms : OrderOverviewEvent()
    data object ShowBuyerProtectionPolicy : OrderOverviewEvent()
    data object ShowCartDetailItems : OrderOverviewEvent()
    data object ShowInstantShipInfoDialog : OrderOverviewEvent()
    data object ShowPurchaseReturnPolicy : OrderOverviewEvent()
    data object ShowUpAffirmUsingCreditsConfirmationDialog : OrderOverviewEvent()

    data class SubmitEmail(val email: String) : OrderOverviewEvent()

    /**
     * Repeats the order number, template slug and address fields of OpenPickupPointSelector,
     * adding the delivery type and the full option list.
     */
    data class SwitchDeliveryType(
        val deliveryType: DeliveryType,
        val shippingOptions: List<ShippingOption>,
        val orderNumber: String,
        val productTemplateSlug: String,
        val shippingAddress: String?,
    ) : OrderOverviewEvent()

    data class UpdateGoatCredits(val credits: String) : OrderOverviewEvent()
    data class UpdatePaymentMethod(val paymentMethod: PaymentMethod, val useAsShippingAddress: Boolean)
        : OrderOverviewEvent()

    data class UpdatePickupAddress(
        val addressId: Int,
        val pickupPointId: String,
        val pointType: String
    ) : OrderOverviewEvent()

    data class UpdatePromoCode(val promoCodeId: Int) : OrderOverviewEvent()
    data class UpdateShippingAddress(val address: Address) : OrderOverviewEvent()
    data class UpdateShippingMethod(val shippingMethod: ShippingMethod) : OrderOverviewEvent()
    /**
     * Data class equality compares the list element by element, so two events are equal only if
     * the chosen option and every listed option match.
     */
    data class UpdateShippingOption(
        val shippingOption: ShippingOption,
        val shippingOptions: List<ShippingOption>
    ) : OrderOverviewEvent()
}
