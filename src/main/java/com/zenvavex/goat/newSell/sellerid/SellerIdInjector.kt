package com.zenvavex.goat.newSell.sellerid

/**
 * Lists what the seller ID controller receives from its injector: field injection into the
 * controller and a view model instance.
 */
interface SellerIdInjector {
    fun inject(sellerIdController: SellerIdController)
    fun viewModel(): SellerIdViewModel
}
