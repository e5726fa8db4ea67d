/*
 * Pairs a product with the current user: it asks the view model's userProvider for the current
 * user and, through ProductUserPairMapper, wraps the user it yields with the given product.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.producttemplate.product.Product
import com.nortevan.user.User
import io.reactivex.r

internal class ProductPriceFetcher(private val viewModel: PriceSelectionViewModel) :
    (Product) -> r<Pair<Product, User>> {
    private fun fetchUserForProduct(product: Product): r<Pair<Product, User>> =
        viewModel.userProvider.currentUser().j(fun(user: User): Pair<Product, User> = ProductUserPairMapper(product).invoke(user))

    override fun invoke(p1: Product): r<Pair<Product, User>> = fetchUserForProduct(p1)
}
