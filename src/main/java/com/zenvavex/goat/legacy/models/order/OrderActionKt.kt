/*
 * Maps a possibly null OrderAction to an analytic event, exposed to Java as OrderActionKt.
 */
@file:JvmName("OrderActionKt")

package com.zenvavex.goat.legacy.models.order

/**
 * A null receiver yields NONE; seller_confirm wins regardless of carrier.
 */
fun OrderAction?.getOrderAnalyticEvent() = when {
    this?.buttonAction == OrderAction.SELLER_CONFIRM -> OrderAnalyticEvent.SELLER_CONFIRMED
    (this?.buttonAction == OrderAction.SELLER_PACKAGING) && (this.carrier == OrderAction.COURIER_UPS) -> OrderAnalyticEvent.GENERATE_PREPAID_LABEL_TAPPED
    else -> OrderAnalyticEvent.NONE
}
