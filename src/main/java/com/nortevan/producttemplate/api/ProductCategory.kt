/*
 * Fixed set of product categories.
 */
package com.nortevan.producttemplate.api

enum class ProductCategory {
  shoes,
  clothing,
  bags,
  accessories
}
