/*
 * Click events that the dialog view sends to its owning controller.
 */
package com.zenvavex.goat.product.alias.dialog.view

interface AliasProductDialogViewListener {
    fun onDeleteClicked()
    fun onCloseClicked()
    fun onAliasClicked(productId: Int)
}
