/*
 * Lists product conditions, each paired with a distinct integer rawValue running from 0 to 4.
 */
package com.nortevan.offers

enum class OfferDataProductCondition(val rawValue: Int) {
  PRODUCT_CONDITION_INVALID(0),
  PRODUCT_CONDITION_NEW_NO_DEFECTS(1),
  PRODUCT_CONDITION_NEW_WITH_DEFECTS(2),
  PRODUCT_CONDITION_USED(3),
  PRODUCT_CONDITION_GOAT_CLEAN(4);
}
