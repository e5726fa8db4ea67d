/*
 * Holds one order action as plain strings: button title, action code and button type, confirm and
 * interstitial wording, a carrier, an optional address and nullable modal yes/no labels.
 */
package com.nortevan.orders

import com.nortevan.address.Address

data class OrderAction(
    val buttonTitle: String,
    val buttonAction: String,
    val buttonType: String,
    val confirmTitle: String,
    val confirmMessage: String,
    val carrier: String,
    val address: Address?,
    val interstitialTitle: String,
    val interstitialMessage: String,
    val modalYesButton: String?,
    val modalNoButton: String?
) {
    /**
     * String codes kept as compile-time constants. Nothing in this class checks that buttonAction,
     * buttonType or carrier holds one of them.
     */
    companion object {
        const val ACTION_BUYER_CANCEL = "buyer_cancel"
        const val ACTION_BUYER_REJECT = "buyer_reject"
        const val ACTION_BUYER_RETURN_REQUEST = "buyer_return_request"
        const val ACTION_CS = "customer_service"
        const val ACTION_ORDER_DETAILS = "order_details"

        const val BUTTON_DIRECTIONS = "directions"
        const val BUTTON_TYPE_LINK = "link"
        const val COURIER_UPS = "ups"
        const val COURIER_DROP_OFF = "drop_off"

        /**
         * This is a count rather than a code, and nothing in this class enforces it.
         */
        const val MAX_ACTIONS_PER_LINE = 3

        const val SELLER_CONFIRM = "seller_confirm"
        const val SELLER_ID = "seller_id"
        const val SELLER_PACKAGING = "seller_packaging"
        const val ACTION_UPGRADE_SHIPPING = "upgrade_shipping"
    }
}
