/*
 * Defines the closed set of actions the edit-product screen can send, so a `when` over them can
 * cover every case without an else branch.
 */
package com.nortevan.profile.usercollections.edit.product

import com.nortevan.producttemplate.product.Product

sealed interface EditUserProductEvent {
    data object GoBack : EditUserProductEvent
    data class UpdatePrice(val product: Product) : EditUserProductEvent
    data class ListForSale(val product: Product) : EditUserProductEvent
    data object Delete : EditUserProductEvent
    data object DismissDeleteDialog : EditUserProductEvent
    /**
     * Carries the product and whether it is being sold, while Delete and DismissDeleteDialog carry
     * no data.
     */
    data class ConfirmDelete(val product: Product, val isSellingProduct: Boolean) : EditUserProductEvent

    data class SellNow(val product: Product): EditUserProductEvent
}
