/*
 * Holds the fixed attribute names that filter clauses are built from. Each private constant wraps
 * a raw field string, and a matching public property returns that constant. Filter objects
 * therefore refer to attributes by property rather than by string literal. Renaming a raw string
 * here changes every clause built from that property.
 */
package com.nortevan.filter.algolia

object Attributes {
  private val BRAND_NAME = AttributeName("brand_name")

  private val CATEGORY = AttributeName("category")

  private val COLOR = AttributeName("color")

  private val SHOE_CONDITION = AttributeName("shoe_condition")

  private val DESIGNER = AttributeName("designer")

  private val SINGLE_GENDER = AttributeName("single_gender")

  private val HAS_PICTURE = AttributeName("has_picture")

  private val INSTANT_SHIP_LOWEST_PRICE_CENTS = AttributeName("instant_ship_lowest_price_cents")

  private val KEYWORDS = AttributeName("keywords")

  private val PRODUCT_CATEGORY = AttributeName("product_category")

  private val PRODUCT_TYPE = AttributeName("product_type")

  private val RELEASE_DATE_UNIX = AttributeName("release_date_unix")

  private val PRESENTATION_SIZE = AttributeName("presentation_size")

  private val STATUS = AttributeName("status")

  private val IS_UNDER_RETAIL = AttributeName("is_under_retail")

  private val SLUG = AttributeName("slug")

  private val HAS_STOCK = AttributeName("has_stock")

  private val RELEASE_DATE_NAME = AttributeName("release_date_name")

  /**
   * Each getter returns the same stored instance on every call, so there is no per-call allocation
   * or lookup.
   */
  val brandName: AttributeName
    get() = BRAND_NAME

  val category: AttributeName
    get() = CATEGORY

  val color: AttributeName
    get() = COLOR

  val shoeCondition: AttributeName
    get() = SHOE_CONDITION

  val designer: AttributeName
    get() = DESIGNER

  val singleGender: AttributeName
    get() = SINGLE_GENDER

  val hasPicture: AttributeName
    get() = HAS_PICTURE

  val hasStock: AttributeName
    get() = HAS_STOCK

  val releaseDateName: AttributeName
    get() = RELEASE_DATE_NAME

  /**
   * InstantShipPriceFilter compares this attribute with a number (> 0), so it must hold numeric
   * values for that clause to work.
   */
  val instantShipLowestPriceCents: AttributeName
    get() = INSTANT_SHIP_LOWEST_PRICE_CENTS

  /**
   * Both ShoesCategoryFilter and ExcludedShoesFilter use this attribute, one positively and one
   * negated, so renaming it affects both.
   */
  val productCategory: AttributeName
    get() = PRODUCT_CATEGORY

  val productType: AttributeName
    get() = PRODUCT_TYPE

  val releaseDateUnix: AttributeName
    get() = RELEASE_DATE_UNIX

  val presentationSize: AttributeName
    get() = PRESENTATION_SIZE

  /**
   * ActiveStatusFilter builds its status:'active' clause from this property.
   */
  val status: AttributeName
    get() = STATUS

  val isUnderRetail: AttributeName
    get() = IS_UNDER_RETAIL
}
