/*
 * Chooses and formats prices for a Currency. Lookups pick the cents field matching the currency's
 * ISO code from search results (ProductData) or product variants (ProductVariantsEntity), and
 * unlisted codes fall back to the default field; search prices may first come from a pricing
 * region. The format functions chain a lookup, an optional multiply by a conversion rate, rounding
 * up to a whole unit, and then formatWithSymbol, which places the currency's symbol before or
 * after the number. USD goes to formatDollars throughout, and a null price yields a null string
 * rather than text.
 */
package com.zenvavex.goat.currency.v2.extensions

import com.zenvavex.goat.currency.v2.models.CurrencyEntity.Currency
import com.zenvavex.goat.legacy.repo.ProductVariantsEntity
import com.zenvavex.goat.utils.centsToBigDecimal
import com.zenvavex.goat.utils.formatDollars
import com.zenvavex.goat.utils.StringUtils
import com.nortevan.search.ProductData
import java.text.DecimalFormat
import kotlin.math.ceil

/**
 * Widens the Int cents to Long, so the output matches formatPriceWithIso.
 */
fun Currency.formatCentsWithIso(cents: Int) = formatPriceWithIso(cents.toLong())

/**
 * Only the exact uppercase string "USD" takes the dollar branch; any other code, such as "EUR", is
 * put before the formatWithFormatter output with a space between them.
 */
fun Currency.formatPriceWithIso(cents: Long): String {
  return if (isoCode != "USD") {
    "$isoCode ${formatWithFormatter(cents)}"
  } else {
    formatDollars(cents)
  }
}

/**
 * Same as formatPriceWithIso but uses formatKeepingDecimals, so a price with a fractional part,
 * such as 1250 cents, keeps its decimals.
 */
fun Currency.formatPriceTrimmedWithIso(cents: Long): String {
  return if (isoCode != "USD") {
    "$isoCode ${formatKeepingDecimals(cents)}"
  } else {
    formatDollars(cents)
  }
}

//region SEARCH V2

// Returns the lowest price of the given pricing region, the default lowest price for any other
// region, or null when no region is given.
fun getRegionalPriceCents(
  productData: ProductData,
  globalPricingRegionID: String?,
): Long? {
  // When StringUtils.isPresent rejects the ID, null is returned, which lets formatConvertedPrice
  // fall back to the currency's own search price.
  return if (StringUtils.isPresent(globalPricingRegionID)) {
    // A listed ID whose field is null also returns null; it does not fall back to
    // lowestPriceCents.
    when (globalPricingRegionID) {
      "1" -> productData.gpLowestPriceCents1
      "2" -> productData.gpLowestPriceCents2
      "3" -> productData.gpLowestPriceCents3
      "4" -> productData.gpLowestPriceCents4
      "12" -> productData.gpLowestPriceCents12
      "23" -> productData.gpLowestPriceCents23
      "57" -> productData.gpLowestPriceCents57
      "69" -> productData.gpLowestPriceCents69
      "106" -> productData.gpLowestPriceCents106
      "223" -> productData.gpLowestPriceCents223
      else -> productData.lowestPriceCents
    }
  } else {
    null
  }
}

fun Currency.getSearchPriceCentsForCurrency(
  productData: ProductData,
): Long? {
  // Matching ignores case. A listed currency whose field is null yields null rather than the
  // default lowestPriceCents, and every code outside the ten listed uses the default.
  return when (isoCode.lowercase()) {
    "aud" -> productData.lowestPriceCentsAUD
    "cad" -> productData.lowestPriceCentsCAD
    "cny" -> productData.lowestPriceCentsCNY
    "eur" -> productData.lowestPriceCentsEUR
    "gbp" -> productData.lowestPriceCentsGBP
    "hkd" -> productData.lowestPriceCentsHKD
    "jpy" -> productData.lowestPriceCentsJPY
    "krw" -> productData.lowestPriceCentsKRW
    "sgd" -> productData.lowestPriceCentsSGD
    "twd" -> productData.lowestPriceCentsTWD
    else -> productData.lowestPriceCents
  }
}

fun formatConvertedPrice(
  currency: Currency,
  productData: ProductData,
  globalPricingRegionID: String?,
  conversionRate: Double?,
): String? {
  // A regional price takes priority; the currency-specific search price is used only when that is
  // null.
  var priceCents: Long? = getRegionalPriceCents(productData, globalPricingRegionID)
  if (priceCents == null) {
    priceCents = currency.getSearchPriceCentsForCurrency(productData)
  }

  val price =
    if (priceCents != null) {
      // The rate multiplies whichever price was picked, and toLong drops the fraction; with no
      // rate, the cents pass through unchanged. For example, 12345 cents at rate 1.5 gives
      // 18517.5, which is truncated to 18517 and then rounded up to 18600 before formatting.
      val finalPrice = conversionRate?.times(priceCents)?.toLong() ?: priceCents
      currency.formatKeepingDecimals(finalPrice.roundUpToWholeUnit())
  } else {
    null
  }

  return price
}
//endregion

//region VARIANTS
/** Lowest price in cents for this currency, falling back to the default lowest price. */
fun Currency.getLowestPriceCentsForCurrency(productVariantsEntity: ProductVariantsEntity): Long? {
  // Lowercased match over 28 codes. A listed code with a null field yields null, and only unlisted
  // codes use lowestPriceCents.
  return when (isoCode.lowercase()) {
    "aed" -> productVariantsEntity.lowestPriceCentsAed
    "aud" -> productVariantsEntity.lowestPriceCentsAud
    "cad" -> productVariantsEntity.lowestPriceCentsCad
    "chf" -> productVariantsEntity.lowestPriceCentsChf
    "cny" -> productVariantsEntity.lowestPriceCentsCny
    "dkk" -> productVariantsEntity.lowestPriceCentsDkk
    "eur" -> productVariantsEntity.lowestPriceCentsEur
    "gbp" -> productVariantsEntity.lowestPriceCentsGbp
    "hkd" -> productVariantsEntity.lowestPriceCentsHkd
    "idr" -> productVariantsEntity.lowestPriceCentsIdr
    "ils" -> productVariantsEntity.lowestPriceCentsIls
    "isk" -> productVariantsEntity.lowestPriceCentsIsk
    "jpy" -> productVariantsEntity.lowestPriceCentsJpy
    "khr" -> productVariantsEntity.lowestPriceCentsKhr
    "krw" -> productVariantsEntity.lowestPriceCentsKrw
    "myr" -> productVariantsEntity.lowestPriceCentsMyr
    "nzd" -> productVariantsEntity.lowestPriceCentsNzd
    "php" -> productVariantsEntity.lowestPriceCentsPhp
    "pln" -> productVariantsEntity.lowestPriceCentsPln
    "ron" -> productVariantsEntity.lowestPriceCentsRon
    "rub" -> productVariantsEntity.lowestPriceCentsRub
    "sar" -> productVariantsEntity.lowestPriceCentsSar
    "sek" -> productVariantsEntity.lowestPriceCentsSek
    "sgd" -> productVariantsEntity.lowestPriceCentsSgd
    "thb" -> productVariantsEntity.lowestPriceCentsThb
    "twd" -> productVariantsEntity.lowestPriceCentsTwd
    "usd" -> productVariantsEntity.lowestPriceCentsUsd
    "zar" -> productVariantsEntity.lowestPriceCentsZar
    else -> productVariantsEntity.lowestPriceCents
  }
}

/** Retail price in cents for this currency, falling back to the default retail price. */
fun Currency.getRetailPriceCentsForCurrency(productVariantsEntity: ProductVariantsEntity): Long? {
  // Same 28-code mapping as the lowest-price lookup, applied to the retail fields.
  return when (isoCode.lowercase()) {
    "aed" -> productVariantsEntity.retailPriceCentsAed
    "aud" -> productVariantsEntity.retailPriceCentsAud
    "cad" -> productVariantsEntity.retailPriceCentsCad
    "chf" -> productVariantsEntity.retailPriceCentsChf
    "cny" -> productVariantsEntity.retailPriceCentsCny
    "dkk" -> productVariantsEntity.retailPriceCentsDkk
    "eur" -> productVariantsEntity.retailPriceCentsEur
    "gbp" -> productVariantsEntity.retailPriceCentsGbp
    "hkd" -> productVariantsEntity.retailPriceCentsHkd
    "idr" -> productVariantsEntity.retailPriceCentsIdr
    "ils" -> productVariantsEntity.retailPriceCentsIls
    "isk" -> productVariantsEntity.retailPriceCentsIsk
    "jpy" -> productVariantsEntity.retailPriceCentsJpy
    "khr" -> productVariantsEntity.retailPriceCentsKhr
    "krw" -> productVariantsEntity.retailPriceCentsKrw
    "myr" -> productVariantsEntity.retailPriceCentsMyr
    "nzd" -> productVariantsEntity.retailPriceCentsNzd
    "php" -> productVariantsEntity.retailPriceCentsPhp
    "pln" -> productVariantsEntity.retailPriceCentsPln
    "ron" -> productVariantsEntity.retailPriceCentsRon
    "rub" -> productVariantsEntity.retailPriceCentsRub
    "sar" -> productVariantsEntity.retailPriceCentsSar
    "sek" -> productVariantsEntity.retailPriceCentsSek
    "sgd" -> productVariantsEntity.retailPriceCentsSgd
    "thb" -> productVariantsEntity.retailPriceCentsThb
    "twd" -> productVariantsEntity.retailPriceCentsTwd
    "usd" -> productVariantsEntity.retailPriceCentsUsd
    "zar" -> productVariantsEntity.retailPriceCentsZar
    else -> productVariantsEntity.retailPriceCents
  }
}

/**
 * Formats the lowest variant price with no conversion or rounding, or returns null when the lookup
 * gives null.
 */
fun formatLowestPrice(currency: Currency, productVariantsEntity: ProductVariantsEntity): String? {
  val price =
    if (currency.getLowestPriceCentsForCurrency(productVariantsEntity) != null) {
      val finalPrice = currency.getLowestPriceCentsForCurrency(productVariantsEntity)
      currency.formatWithFormatter(finalPrice!!)
    } else {
      null
    }
  return price
}

/**
 * Retail counterpart of formatLowestPrice, with the same null handling and no rounding.
 */
fun formatRetailPrice(currency: Currency, productVariantsEntity: ProductVariantsEntity): String? {
  return if (currency.getRetailPriceCentsForCurrency(productVariantsEntity) != null) {
    val finalPrice = currency.getRetailPriceCentsForCurrency(productVariantsEntity)
    currency.formatWithFormatter(finalPrice!!)
  } else {
    null
  }
}
//endregion VARIANTS

// region RETAIL PRICE
/** Search retail price in cents for this currency, falling back to the default retail price. */
fun Currency.getRetailSearchPriceCentsForCurrency(
  productData: ProductData,
): Long? {
  // The same ten lowercased codes as the search lowest-price lookup; other codes use
  // retailPriceCents.
  return when (isoCode.lowercase()) {
    "aud" -> productData.retailPriceCentsAUD
    "cad" -> productData.retailPriceCentsCAD
    "cny" -> productData.retailPriceCentsCNY
    "eur" -> productData.retailPriceCentsEUR
    "gbp" -> productData.retailPriceCentsGBP
    "hkd" -> productData.retailPriceCentsHKD
    "jpy" -> productData.retailPriceCentsJPY
    "krw" -> productData.retailPriceCentsKRW
    "sgd" -> productData.retailPriceCentsSGD
    "twd" -> productData.retailPriceCentsTWD
    else -> productData.retailPriceCents
  }
}

fun formatConvertedRetailPrice(
  currency: Currency,
  productData: ProductData,
  conversionRate: Double?,
): String? {
  // Only the default retail price is converted, never a currency-specific field. For example,
  // 10050 cents at rate 1.5 gives 15075, which rounds up to 15100.
  val retailPriceCents = productData.retailPriceCents
  // convert the default retail price when a rate is given,
  // else fall back to the currency's own retail price
  val priceCents: Long? =
    if (conversionRate != null && retailPriceCents != null) {
      (conversionRate * retailPriceCents).toLong()
    } else {
      // Used when the rate or the default retail price is null, and no rate is applied to it.
      currency.getRetailSearchPriceCentsForCurrency(productData)
    }
  return if (priceCents != null) {
    // Rounded to a whole unit, then formatted with the currency's formatter.
    currency.formatWithFormatter(priceCents.roundUpToWholeUnit())
  } else {
    null
  }
}
// endregion RETAIL PRICE

fun Currency.formatCents(cents: Int) = formatWithFormatter(cents.toLong())

// Rounds cents up to the next whole currency unit.
fun Long.roundUpToWholeUnit(): Long {
  // The code uses 100 cents per unit for every currency.
  val oneUnit = 100L
  return if (this % oneUnit != 0L) {
    // ceil rounds toward positive infinity, so 1999 becomes 2000 and -150 becomes -100; a value
    // such as 2000 takes the branch below unchanged.
    ceil(this.toDouble() / oneUnit).toLong() * oneUnit
  } else {
    this
  }
}

/**
 * Formats with the Currency's formatter property through formatWithSymbol, so USD still goes to
 * formatDollars.
 */
fun Currency.formatWithFormatter(cents: Long): String {
  return formatWithSymbol(cents, formatter)
}

// formatKeepingDecimals is like formatWithFormatter except that it uses the keep-decimal format
// when the price has a fractional part.
fun Currency.formatKeepingDecimals(cents: Long) =
  if (cents % 100 == 0L) {
    // Whole units, such as 1200 cents, use the regular formatter.
    formatWithFormatter(cents)
  } else {
    // A fractional part, such as 1250 cents, uses keepDecimalFormat.
    formatWithSymbol(cents, keepDecimalFormat)
  }

// formatWithSymbol formats the currency price using the provided DecimalFormat and puts the
// currency's disambiguated symbol, or its symbol if there is none, before or after it.
// USD prices use the dollar formatter.
fun Currency.formatWithSymbol(cents: Long, decimalFormat: DecimalFormat): String {
  if (isoCode != "USD") {
    val displaySymbol = if (disambiguatedSymbol != null) disambiguatedSymbol else symbol
    // symbolFirst decides whether the symbol is put before or after the number; no space is
    // inserted either way.
    return if (symbolFirst) {
      displaySymbol + decimalFormat.format(centsToBigDecimal(cents))
    } else {
      decimalFormat.format(centsToBigDecimal(cents)) + displaySymbol
    }
  } else {
    // USD ignores the given DecimalFormat and the symbol settings.
    return formatDollars(cents)
  }
}
