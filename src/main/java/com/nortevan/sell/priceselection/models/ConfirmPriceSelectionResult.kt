/*
 * A sealed set of outcomes after a price is confirmed, so a when over it can cover every case.
 * Empty carries nothing, the four UpdateProduct variants carry the product and user,
 * BuyUsedProduct carries only the product, and the multi-product and selling-product cases carry
 * prices in cents.
 */
package com.nortevan.sell.priceselection.models

import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.models.MultiProduct
import com.nortevan.user.User

sealed class ConfirmPriceSelectionResult {

    object Empty : ConfirmPriceSelectionResult()

    data class UpdateProductFinish(
        val productEntity: Product,
        val user: User
    ) : ConfirmPriceSelectionResult()

    data class UpdateProductShowCamera(
        val productEntity: Product,
        val user: User
    ) : ConfirmPriceSelectionResult()

    data class UpdateProductPowerSeller(
        val productEntity: Product,
        val user: User
    ) : ConfirmPriceSelectionResult()

    data class UpdateProductTrustedSeller(
        val productEntity: Product,
        val user: User
    ) : ConfirmPriceSelectionResult()

    data class BuyUsedProduct(
        val productEntity: Product
    ) : ConfirmPriceSelectionResult()

    data class ConfirmMultiProductPrice(
        val multiProduct: MultiProduct, val priceCents: Int
    ) : ConfirmPriceSelectionResult()

    data class UpdateSellingProduct(val currentPriceCents: Int) : ConfirmPriceSelectionResult()
}
