/*
 * Models one order action button, read from JSON with Gson, where the two interstitial fields
 * accept both snake_case and camelCase keys. The companion constants are the string values that
 * buttonAction, buttonType and carrier are compared against, and because the class is
 * Serializable, Address and InterstitialData must be Serializable too.
 */
package com.zenvavex.goat.legacy.models.order

import com.nortevan.address.Address
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderAction(
    var buttonTitle: String? = null,
    var buttonAction: String? = null,
    var buttonType: String? = null,
    var confirmTitle: String? = null,
    var confirmMessage: String? = null,
    var carrier: String? = null,
    @SerializedName(value = "interstitial_title", alternate= ["interstitialTitle"])
    var interstitialTitle: String? = null,
    @SerializedName(value = "interstitial_message",alternate = ["interstitialMessage"])
    var interstitialMessage: String? = null,
    var address: Address? = null,
    var interstitialData: InterstitialData? = null
) : Serializable {

    /**
     * Plain string constants, so a value sent in any other spelling or case matches none of them.
     */
    companion object {
        const val ACTION_ORDER_DETAILS = "order_details"
        const val ACTION_BUYER_RETURN_REQUEST = "buyer_return_request"
        const val ACTION_BUYER_CANCEL = "buyer_cancel"
        const val ACTION_BUYER_REJECT = "buyer_reject"
        const val ACTION_CS = "customer_service"
        const val BUTTON_TYPE_LINK = "link"
        const val BUTTON_TYPE_DIRECTION = "directions"
        const val BUTTON_TYPE_SELLER_ID = "seller_id"
        const val BUTTON_TYPE_BIG_BUTTON = "big_button"
        const val BUTTON_RECEIVED_AS_DESCRIBED = "buyer_confirm"
        const val SELLER_CONFIRM = "seller_confirm"
        const val SELLER_PACKAGING = "seller_packaging"


        /**
         * Carrier values; getOrderAnalyticEvent fires a label event only for COURIER_UPS.
         */
        const val COURIER_DROP_OFF = "drop_off"
        const val COURIER_UPS = "ups"
        const val COURIER_USPS = "usps"
    }

    /**
     * Yields null when address is null, otherwise the result of Address.toLocationString.
     */
    fun getLocationForAnalyticEvent(): String? {
        return address?.toLocationString()
    }
}
