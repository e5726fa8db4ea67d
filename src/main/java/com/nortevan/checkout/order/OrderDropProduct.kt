/*
 * Pairs a drop id with an item size that may be null.
 */
package com.nortevan.checkout.order

data class OrderDropProduct(
  val dropId: String,
  val itemSize: String?
)
