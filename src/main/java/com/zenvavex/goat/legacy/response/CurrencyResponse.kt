/*
 * Gson model of a currency list, in which every Currency shares one rateExpirationDate and each
 * carries its own rate and its rules for writing amounts.
 */
package com.zenvavex.goat.legacy.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class CurrencyResponse(
    @SerializedName("rateExpirationDate") val rateExpirationDate: Date,
    @SerializedName("currencies") val currencies: List<Currency>
) {

    /**
     * symbolFirst, the thousands separator, the decimal mark and hasNoCents describe how amounts
     * are written; disambiguatedSymbol may be null; rate is a BigDecimal, so Gson reads it without
     * float rounding.
     */
    data class Currency(
        @SerializedName("isoCode") val isoCode: String,
        @SerializedName("name") val name: String,
        @SerializedName("symbol") val symbol: String,
        @SerializedName("disambiguatedSymbol") val disambiguatedSymbol: String?,
        @SerializedName("symbolFirst") val symbolFirst: Boolean,
        @SerializedName("thousandsSeparator") val thousandsSeparator: String,
        @SerializedName("decimalMark") val decimalMark: String,
        @SerializedName("hasNoCents") val hasNoCents: Boolean,
        @SerializedName("rate") val rate: BigDecimal
    )
}
