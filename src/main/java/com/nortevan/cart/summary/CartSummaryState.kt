/*
 * Holds the immutable data for a cart summary: the listed items, a total price held as text, and
 * order details that stay null until set. Each SummaryItem carries one item's display text,
 * condition flags and price lines. Every field is a val, so changes are made through copy().
 */
package com.nortevan.cart.summary

import com.nortevan.checkout.order.PurchaseOrderLite
import com.nortevan.checkout.payment.mode.PaymentMethod
import com.nortevan.producttemplate.ItemDetailCondition
import com.nortevan.producttemplate.PackagingCondition
import java.time.Instant

/**
 * With no arguments this is an empty summary: no items, an empty total, and a null order number,
 * payment method and purchase time.
 */
data class CartSummaryState(
    val cartItems: List<SummaryItem> = emptyList(),
    val totalPrice: String = "",
    val cartOrderNumber:String? = null,
    val paymentMethod: PaymentMethod? = null,
    val purchasedAt: Instant? = null,
) {
    /**
     * Only id, productName and formattedSize have no default. The promotion, credit, tax question,
     * tax answer and note fields are nullable text, and all six has flags default to false.
     */
    data class SummaryItem(
        val id: String,
        val imageUrl: String = "",
        val productName: String,
        val formattedSize: String,
        val itemCondition: ItemDetailCondition? = null,
        val packagingCondition: PackagingCondition? = null,
        val isFinalSale: Boolean = false,
        val isFashionProduct: Boolean = false,
        val pricingBreakDown: PurchaseOrderLite.PricingBreakDown? = null,
        val productPrice: String = "",
        val taxPrice: String = "",
        val shippingPrice: String = "",
        val promotionValue: String? = null,
        val goatCreditValue: String? = null,
        val subTotalPrice: String = "",
        val taxInfoQuestion: String? = null,
        val taxInfoAnswer: String? = null,
        val internationalCheckoutNote: String? = null,
        val hasDiscoloration: Boolean = false,
        val hasDefects: Boolean = false,
        val hasMissingInsoles: Boolean = false,
        val hasScuffs: Boolean = false,
        val hasTears: Boolean = false,
        val hasOdor: Boolean = false,
    )
}
