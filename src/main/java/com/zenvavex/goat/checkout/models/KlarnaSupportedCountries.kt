/*
 * Maps country keys to a currency and a pair of finance bounds for Klarna, and infoMap builds a
 * fresh instance from one fixed table on each call. Callers read entries through info by key, and
 * a key absent from the table returns null from the map.
 */
package com.zenvavex.goat.checkout.models

class KlarnaSupportedCountries(val info: Map<String, Info>) {

  /**
   * The bounds are plain Ints with no unit stated here. Every entry shares the lower bound 3500,
   * while the upper bounds differ by country.
   */
  data class Info(
      val isoCode: String,
      val currency: String,
      val financeLowerBound: Int,
      val financeUpperBound: Int
  )

  companion object {
    private const val CURRENCY_US_ISO = "USD"
    private const val CURRENCY_GB_ISO = "GBP"
    private const val CURRENCY_EU_ISO = "EUR"
    private const val CURRENCY_CAD_ISO = "CAD"

    /**
     * Both the "GB" and "UK" keys resolve to an Info whose isoCode is "GB", so a map key and its
     * isoCode can differ. Code that needs the ISO code should read isoCode rather than the key.
     */
    fun infoMap(): KlarnaSupportedCountries {
      return KlarnaSupportedCountries(
          info = mapOf(
              "US" to Info(
                  isoCode = "US",
                  currency = CURRENCY_US_ISO,
                  financeLowerBound = 3500,
                  financeUpperBound = 1000000
              ),
              "GB" to Info(
                  isoCode = "GB",
                  currency = CURRENCY_GB_ISO,
                  financeLowerBound = 3500,
                  financeUpperBound = 1000000
              ),
              "UK" to Info(
                  isoCode = "GB",
                  currency = CURRENCY_GB_ISO,
                  financeLowerBound = 3500,
                  financeUpperBound = 1000000
              ),
              "AT" to Info("AT", CURRENCY_EU_ISO, 3500, 250000),
              "DE" to Info("DE", CURRENCY_EU_ISO, 3500, 250000),
              "NL" to Info("NL", CURRENCY_EU_ISO, 3500, 150000),
              "BE" to Info("BE", CURRENCY_EU_ISO, 3500, 150000),
              "ES" to Info("ES", CURRENCY_EU_ISO, 3500, 10000000),
              "FI" to Info("FI", CURRENCY_EU_ISO, 3500, 300000),
              "FR" to Info("FR", CURRENCY_EU_ISO, 3500, 150000),
              "IT" to Info("IT", CURRENCY_EU_ISO, 3500, 1000000),
              "CA" to Info("CA", CURRENCY_CAD_ISO, 3500, 150000)
          )
      )
    }
  }
}
