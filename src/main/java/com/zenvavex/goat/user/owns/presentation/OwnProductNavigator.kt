/*
 * Declares the callbacks a caller uses to move from an owned product to its page, the sell flow,
 * its details, the post-delete step or an alias deeplink.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.enums.api.ShoeCondition

interface OwnProductNavigator {
    fun navigateToProduct(productSlug: String)
    /**
     * This is the only callback whose productSlug is nullable, so a sell flow may be started from
     * the template slug alone.
     */
    fun navigateToSell(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    )

    fun showProductDetails(
        productId: Int,
        productPrice: String,
        isResellable: Boolean,
        isFashionProduct: Boolean,
        productImageUrl: String,
        showDeleteButton: Boolean,
        isAliasEnabled: Boolean,
        isAliasApparelEnabled: Boolean,
    )

    fun onProductDeleted(productSlug: String)
    fun openAliasDeeplink(
        isSelling: Boolean,
        productSlug: String,
        aliasDeeplinkScheme: String
    )
}
