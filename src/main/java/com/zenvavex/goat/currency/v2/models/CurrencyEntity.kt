/*
 * Holds a list of currencies together with the date their exchange rates expire. Each currency
 * carries its code, display traits, rate and two number formatters built when the instance is
 * created.
 */
package com.zenvavex.goat.currency.v2.models

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

data class CurrencyEntity(
    val rateExpirationDate: Date,
    val currencies: List<Currency>
) {
    data class Currency(
        val isoCode: String, // USD
        val name: String, // US Dollar
        val symbol: String, // $
        val disambiguatedSymbol: String?, // US$
        /** If symbol is first position, eg $7.49 vs 7,49€ */
        val symbolFirst: Boolean,
        val thousandsSeparator: String,
        val decimalMark: String,
        val hasNoCents: Boolean,
        val rate: BigDecimal
    ) {


        // Always formats with ',' grouping and '.' decimal, whatever the currency's own marks
        val formatter = DecimalFormat("0.##").apply {
            // Separators are set explicitly because the no-argument constructor takes the default
            // locale's symbols.
            val symbols = DecimalFormatSymbols().apply {
                groupingSeparator = ",".single()
                decimalSeparator = ".".single()
            }
            decimalFormatSymbols = symbols
            // Output keeps at most two fraction digits and drops trailing zeros, so 7.499 gives
            // "7.5" and 7.0 gives "7".
            maximumFractionDigits = 2
        }

        /**
         * Always prints exactly two fraction digits, so 7 gives "7.00".
         */
        val keepDecimalFormat = DecimalFormat("0.00")


        /**
         * These checks compare isoCode exactly, so a lowercase "usd" does not match.
         */
        fun isUSCurrency() = isoCode == CURRENCY_US_ISO
        fun isCAD() = isoCode == CURRENCY_CAD_ISO
        fun isPound() = isoCode == CURRENCY_GB_ISO
        fun isEuro() = isoCode == CURRENCY_EU_ISO
    }
}
