/*
 * Holds a reservation's order totals twice: as flat cent fields and as a breakdown list of typed
 * Money line items. formatBreakdownAmount finds the first line item of a requested type and
 * formats it through Money.formatPrice, which hands the cents to CurrencyFormatter.
 */
package com.nortevan.orderreservation

import com.nortevan.currency.Currency
import com.nortevan.currency.CurrencyFormatter
import java.time.Instant

data class Reservation(
    val id: String,
    val status: String,
    val productTemplateSlug: String?,
    val size: String,
    val priceCents: Long,
    val shippingCents: Long,
    val taxCents: Long,
    val finalPriceCents: Long,
    val orderNumber: String,
    val createdAt: Instant,
    val addressId: String,
    val billingInfoId: String,
    val internationalNote: String,
    val breakdown: List<OrderBreakdownLineItem>,
    val shipping: Money,
    val finalPrice: Money,
) {
    data class OrderBreakdownLineItem(
        val type: BreakdownLineItemType,
        val amount: Money,
    )

    data class Money(
        val cents: Long,
        val currencyCode: String,
    ) {
        /**
         * The localized flag is true when cents has a fractional part or keepZero is set; 1250
         * gives 50 (true), 1200 with keepZero false gives 0 (false), and -150 gives -50 (true).
         */
        fun formatPrice(
            selectedCurrency: Currency,
            keepZero: Boolean
        ) = CurrencyFormatter.formatCents(
            currency = selectedCurrency,
            totalCents = cents,
            localized = cents % 100 != 0L || keepZero
        )
    }

    /**
     * Each constant carries its lowercase wire string, which fromString matches against.
     */
    enum class BreakdownLineItemType(val value: String) {
        BREAKDOWN_LINE_ITEM_TYPE_INVALID("invalid"),
        SUBTOTAL("subtotal"),
        APPLICABLE_COSTS("applicable_cost"),
        TAXES_DUTIES_APP_COSTS("taxes_duties_app_costs"),
        SHIPPING("shipping"),
        TAX("tax"),
        FINAL_PRICE("total");

        companion object {
            /**
             * Matches the wire value, ignoring case; null or unknown input yields
             * BREAKDOWN_LINE_ITEM_TYPE_INVALID rather than throwing.
             */
            fun fromString(type: String?): BreakdownLineItemType =
                entries.firstOrNull { it.value.equals(type, ignoreCase = true) }
                    ?: BREAKDOWN_LINE_ITEM_TYPE_INVALID
        }
    }

    fun formatBreakdownAmount(
        type: BreakdownLineItemType,
        currency: Currency,
        keepZero: Boolean = false
    ): String? {
        // find returns the first matching item, so later duplicates of a type are ignored; a
        // missing type yields null instead of a formatted string.
        val moneyItem = breakdown.find { it.type == type }
        return moneyItem?.amount?.formatPrice(currency, keepZero)
    }
}
