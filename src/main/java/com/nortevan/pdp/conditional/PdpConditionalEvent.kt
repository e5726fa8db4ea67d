/*
 * Defines the closed set of actions the conditional product page can emit. Actions without data
 * are data objects and actions with data are data classes, so a handler can match every case
 * exhaustively.
 */
package com.nortevan.pdp.conditional

import com.nortevan.producttemplate.product.ProductCondition

sealed class PdpConditionalEvent {


    data object Want : PdpConditionalEvent()

    data object AddToCart : PdpConditionalEvent()

    data object GoBack : PdpConditionalEvent()

    data object Cart : PdpConditionalEvent()

    data class ViewProductImages(val position: Int) : PdpConditionalEvent()

    data object Share : PdpConditionalEvent()

    data object ResetCartToast : PdpConditionalEvent()

    /**
     * Size is a Float while price is a nullable String, so a buy can be raised without a known
     * price or condition.
     */
    data class Buy(
        val productSlug: String,
        val productSize: Float,
        val price: String?,
        val condition: ProductCondition?,
    ) : PdpConditionalEvent()

    data object GetOffer : PdpConditionalEvent()

    /**
     * lastSalePrice and wantId are nullable Longs, so an offer can be built with no prior sale or
     * want.
     */
    data class Offer(
        val productSlug: String,
        val productSize: Float,
        val lastSalePrice: Long?,
        val wantId: Long?,
    ) : PdpConditionalEvent()

    data object LearnMore : PdpConditionalEvent()

    data object UpdateShoppingRegion : PdpConditionalEvent()

    data object BuyerProtectionGuaranteed : PdpConditionalEvent()

}
