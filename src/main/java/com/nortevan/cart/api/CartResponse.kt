/*
 * Models the cart response: an optional cart order with its IDs and localized prices, the cart's
 * items, and a list of item changes. Each nested class gets its own generated Moshi adapter.
 */
package com.nortevan.cart.api

import com.nortevan.checkout.api.order.PurchaseOrderResponse
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartResponse(
  val cartOrder: CartOrder?,
  val cartItems: List<CartItem>?,
  val changeList: List<CartItemUpdate>?
) {

  @JsonClass(generateAdapter = true)
  data class CartOrder(
    val cartId: String?,
    val cartOrderId: String?,
    val cartOrderNumber: String?,
    val addressId: String?,
    val localizedPriceCents: LocalizedCurrency? = null,
    val localizedListPriceCents: LocalizedCurrency? = null,
    val localizedFinalPriceCents: LocalizedCurrency? = null
  )

  /**
   * Only newPriceCents is nullable here, so each change entry must carry an item ID, a removal
   * reason and a localized new price.
   */
  @JsonClass(generateAdapter = true)
  data class CartItemUpdate(
    val cartItemId: String,
    val removeReason: String,
    val newPriceCents: Int?,
    val localizedNewPriceCents: LocalizedCurrency
  )

  @JsonClass(generateAdapter = true)
  data class CartItem(
    val id: String,
    val shoppingPreference: String?,
    val size: Float?,
    val sizeUnit: String?,
    val removeReason: String?,
    val order: PurchaseOrderResponse?,
    val localizedLastAcceptedPriceCents: LocalizedCurrency?,
  )
}
