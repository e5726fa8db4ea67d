/*
 * Callbacks that the controller which opens the dialog implements for the delete and Alias
 * actions.
 */
package com.zenvavex.goat.product.alias.dialog.presentation

interface AliasProductDialogTarget {
    fun onDeleteProductConfirmed(productId: Int)
    fun onAliasActionClicked(productId: Int)
}
