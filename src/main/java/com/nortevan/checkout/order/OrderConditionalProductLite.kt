/*
 * Product summary with slug, id, price in cents, instant-ship flag and size; implements
 * java.io.Serializable.
 */
package com.nortevan.checkout.order

import java.io.Serializable

data class OrderConditionalProductLite(
  val slug: String,
  val productId: Int,
  val priceCents: Int,
  val isInstantShip: Boolean,
  val size: Float
) : Serializable
