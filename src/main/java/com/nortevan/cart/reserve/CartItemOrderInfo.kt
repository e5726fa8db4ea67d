/*
 * Carries one ordered cart item's details: identifiers, display strings, optional item and
 * packaging conditions, the user's selected shipping method together with the available options,
 * and boolean flags for shipping and item state. It is a plain data class with value equality and
 * no logic of its own.
 */
package com.nortevan.cart.reserve

import com.nortevan.checkout.order.shipping.SelectedShippingMethod
import com.nortevan.checkout.order.shipping.ShippingMethod
import com.nortevan.producttemplate.ItemDetailCondition
import com.nortevan.producttemplate.PackagingCondition

data class CartItemOrderInfo(
    val id: String,
    val name: String,
    val size: String,
    val productTemplateSlug: String?,
    val orderNumber: String,
    val itemCondition: ItemDetailCondition?,
    val packagingCondition: PackagingCondition?,
    val imageUrl: String,
    val price: String,
    val userSelectedShippingMethod: SelectedShippingMethod?,
    val shippingMethodOptions: List<ShippingMethod>,
    val isShipWithGoatStorage: Boolean,
    val isFashionProduct: Boolean,
    val hasDiscoloration: Boolean,
    val hasDefects: Boolean,
    val hasMissingInsoles: Boolean,
    val hasScuffs: Boolean,
    val hasTears: Boolean,
    val hasOdor: Boolean
)
