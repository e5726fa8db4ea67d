/*
 * Joins a product and a user into one Pair; SubmitSelectionHandler passes it to i.k0.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.producttemplate.product.Product
import com.nortevan.user.User

internal object ProductUserPairer : (Product, User) -> Pair<Product, User> {
    override fun invoke(product: Product, user: User): Pair<Product, User> {
        return Pair(product, user)
    }
}
