/*
 * Holds one product and pairs it with whatever user is passed in, putting the product first and
 * the user second.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.producttemplate.product.Product
import com.nortevan.user.User

internal class ProductUserPairMapper(private val product: Product) : (User) -> Pair<Product, User> {
    private fun pairWithProduct(user: User): Pair<Product, User> = Pair<Product, User>(product, user)

    override fun invoke(p1: User): Pair<Product, User> = pairWithProduct(p1)
}
