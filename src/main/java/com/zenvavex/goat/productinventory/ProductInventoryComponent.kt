/*
 * Declares the entry points for the product inventory feature: two inject methods take the
 * controller or activity, and two factories return a grid component or a product screen built from
 * the given params or args.
 */
package com.zenvavex.goat.productinventory

import com.zenvavex.goat.productinventory.ui.ProductActivity
import com.zenvavex.goat.productinventory.ui.ProductController
import com.zenvavex.goat.productinventory.ui.grid.ProductGridComponent
import com.zenvavex.goat.productinventory.ui.grid.ProductGridParams
import com.zenvavex.goat.productinventory.ui.single.ProductScreen
import com.zenvavex.goat.productinventory.ui.single.ProductScreenArgs

interface ProductInventoryComponent {
    fun injectController(productController: ProductController)

    fun injectActivity(productActivity: ProductActivity)

    fun gridPresenter(productGridModule: ProductGridParams): ProductGridComponent

    fun singleProductPresenter(productModule: ProductScreenArgs): ProductScreen
}
