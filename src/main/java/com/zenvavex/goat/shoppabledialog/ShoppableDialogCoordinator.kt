/*
 * Callback the product list uses to report a tapped product, its section title and its index.
 */
package com.zenvavex.goat.shoppabledialog

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

interface ShoppableDialogCoordinator {
    fun onProductSelected(productTemplate: ProductTemplate2, drawerCategory: String, itemPosition: Int)
}
