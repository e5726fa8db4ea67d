/*
 * Declares what the product grid injector supplies and injects.
 */
package com.zenvavex.goat.productinventory.ui.grid

interface ProductGridComponent {
  val presenter: ProductGridPresenter
  val viewModel: ProductsPagerViewModel
  fun inject(productController: ProductGridController)
}
