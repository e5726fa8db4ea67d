/*
 * Every value a sort order can take. For each constant, the Gson annotation and the value property
 * hold the same string, so JSON and value always agree. A new constant needs both strings set
 * identically, or the two forms drift apart. The constants mix field-style orders, category names
 * and plain directions in one type.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class SortOrder(val value: String) {
  @SerializedName("relevance") RELEVANCE("relevance"),

  /**
   * Category names also serve as sort orders here.
   */
  @SerializedName("sneakers") SNEAKERS("sneakers"),
  @SerializedName("apparel") APPAREL("apparel"),

  @SerializedName("lowest_price_cents") LOWEST_PRICE_CENTS("lowest_price_cents"),

  /**
   * Each gp_ variant is a distinct wire value, and its numeric suffix must match the server string
   * exactly.
   */
  @SerializedName("gp_lowest_price_cents_1") GP_LOWEST_PRICE_CENTS_1("gp_lowest_price_cents_1"),
  @SerializedName("gp_lowest_price_cents_2") GP_LOWEST_PRICE_CENTS_2("gp_lowest_price_cents_2"),
  @SerializedName("gp_lowest_price_cents_3") GP_LOWEST_PRICE_CENTS_3("gp_lowest_price_cents_3"),
  @SerializedName("gp_lowest_price_cents_4") GP_LOWEST_PRICE_CENTS_4("gp_lowest_price_cents_4"),
  @SerializedName("gp_lowest_price_cents_12") GP_LOWEST_PRICE_CENTS_12("gp_lowest_price_cents_12"),
  @SerializedName("gp_lowest_price_cents_23") GP_LOWEST_PRICE_CENTS_23("gp_lowest_price_cents_23"),
  @SerializedName("gp_lowest_price_cents_57") GP_LOWEST_PRICE_CENTS_57("gp_lowest_price_cents_57"),
  @SerializedName("gp_lowest_price_cents_69") GP_LOWEST_PRICE_CENTS_69("gp_lowest_price_cents_69"),
  @SerializedName("gp_lowest_price_cents_106") GP_LOWEST_PRICE_CENTS_106("gp_lowest_price_cents_106"),
  @SerializedName("gp_lowest_price_cents_223") GP_LOWEST_PRICE_CENTS_223("gp_lowest_price_cents_223"),

  /**
   * Plain direction values, unlike the field-named orders above.
   */
  @SerializedName("descending") DESCENDING("descending"),
  @SerializedName("ascending") ASCENDING("ascending"),
  @SerializedName("") NONE("")
}
