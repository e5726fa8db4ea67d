package com.nortevan.currency

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats money in a [Currency]: its symbol before or after the number, its thousands separator
 * and decimal mark. Amounts are whole units ([formatAmount]) or cents ([formatCents]).
 */
object CurrencyFormatter {

    /** Whole units, e.g. 1500 in US dollars gives "$1,500". */
    fun formatAmount(currency: Currency, amount: Long): String =
        format(currency, BigDecimal.valueOf(amount), withDecimals = false)

    /**
     * Cents, e.g. 159900 gives "$1,599.00"; with [localized] false the decimals are dropped
     * ("$1,599"). A currency without cents never shows decimals.
     */
    fun formatCents(
        totalCents: Long,
        currency: Currency = CurrencyDefaults.defaultCurrency(),
        localized: Boolean = true,
    ): String = format(
        currency,
        BigDecimal.valueOf(totalCents).movePointLeft(2),
        withDecimals = localized && !currency.hasNoCents,
    )

    private fun format(currency: Currency, value: BigDecimal, withDecimals: Boolean): String {
        val scaled = value.abs().setScale(if (withDecimals) 2 else 0, RoundingMode.HALF_UP)
        val plain = scaled.toPlainString()
        val whole = plain.substringBefore('.')
        val fraction = plain.substringAfter('.', "")
        val grouped = whole.reversed().chunked(3).joinToString(currency.thousandsSeparator).reversed()
        val number = if (fraction.isEmpty()) grouped else grouped + currency.decimalMark + fraction
        val sign = if (value.signum() < 0) "-" else ""
        return if (currency.symbolFirst) "$sign${currency.symbol}$number" else "$sign$number ${currency.symbol}"
    }
}
