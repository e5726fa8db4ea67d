package com.nortevan.cart

import com.nortevan.checkout.order.PurchaseOrderLite
import com.nortevan.producttemplate.LocalizedCurrency

/**
 * Entity representation of the cart, containing information about
 * the current cart with [cartOrder], [cartItems], & [changeList]
 */
data class CartEntity(
    /**
     * Cart order information, price is pulled from here
     */
    val cartOrder: CartOrder?,
    /**
     * All items currently in cart
     */
    val cartItems: List<CartItem>?,
    /**
     * All changes that have occurred for items currently in cart (e.g. price changes, removal)
     */
    val changeList: List<CartItemUpdate>?,
) {

    /**
     * Only id is required, so callers must handle a null size, order, preference and price.
     */
    data class CartItem(
        val id: String,
        val shoppingPreference: ShoppingPreference?,
        /**
         * If null, we know the variant is one size fits all
         */
        val size: Float?,
        val sizeUnit: String?,
        /**
         * If not null, this means that ths cart item is slated for removal
         */
        val removeReason: RemoveReason?,
        val order: PurchaseOrderLite?,
        val localizedLastAcceptedPriceCents: LocalizedCurrency?,
    )

    /**
     * Unlike CartChangeItem, the reason and the localized price are required here, so a removal
     * with a null newPriceCents still carries a localized price.
     */
    data class CartItemUpdate(
        val cartItemId: String,
        /**
         * If null, this means the item is being removed from the cart
         */
        val newPriceCents: Int?,
        /**
         * Properly formatted price that can be used to display on UI directly
         */
        val localizedNewPriceCents: LocalizedCurrency,
        /**
         * Reason for this item's change
         */
        val removeReason: RemoveReason,
    )

    /**
     * Every field is nullable, including the IDs, so no ID or price can be assumed present.
     */
    data class CartOrder(
        /**
         * Unique cart ID
         */
        val cartId: String?,
        /**
         * Unique cart order ID
         */
        val cartOrderId: String?,
        /**
         * Unique cart order number
         */
        val cartOrderNumber: String?,
        /**
         * Address Id associated with this cart
         */
        val addressId: String?,
        /**
         * Should be subset of [localizedFinalPriceCents], the actual cost to pay
         */
        val localizedPriceCents: LocalizedCurrency?,
        /**
         * Should be the full cost of all items without fees, shipping, etc. which is
         * captured by [localizedFinalPriceCents]
         */
        val localizedListPriceCents: LocalizedCurrency?,
        /**
         * Should be the full cost of all items with fees, shipping, etc. Essentially,
         * this should be the price the user has to pay
         */
        val localizedFinalPriceCents: LocalizedCurrency?,
    )
}
