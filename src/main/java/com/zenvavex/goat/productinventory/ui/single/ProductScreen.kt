/*
 * Screen contract exposing a ProductPresenter binding and accepting a ProductDetailController.
 */
package com.zenvavex.goat.productinventory.ui.single

interface ProductScreen {
    val binding: ProductPresenter
    fun setController(productController: com.zenvavex.goat.productinventory.ui.single.ProductDetailController)
}
