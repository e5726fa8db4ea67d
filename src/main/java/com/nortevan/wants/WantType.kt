/*
 * Enumerates three want kinds: product, product template, or UNDEFINED.
 */
package com.nortevan.wants

enum class WantType {
  PRODUCT, PRODUCT_TEMPLATE, UNDEFINED
}
