/*
 * Declares the navigation actions the storage presentation layer can request: the sell flow,
 * product detail and product pages, the sell screen, a product options sheet and checkout.
 * Implementations decide how each is carried out; the interface holds no state and requires no
 * order of calls.
 */
package com.zenvavex.goat.user.storage.presentation

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.enums.api.ShoeCondition

interface ProductNavigator {

  fun navigateToSellFlow(isSelling: Boolean, isShipping: Boolean, productSlug: String, aliasDeeplinkScheme: String)

  /**
   * productSlug may be null; the template slug, condition and fromLocation are required.
   */
  fun navigateToProductDetail(
    productTemplateSlug: String,
    productCondition: ShoeCondition,
    productSlug: String?,
    fromLocation: String
  )

  /**
   * navigateToProductSlug and navigateToProduct take the same single slug argument.
   */
  fun navigateToProductSlug(productSlug: String)
  fun navigateToProduct(productSlug: String)
  /**
   * Products are identified here by a numeric id, while the methods above use string slugs.
   */
  fun navigateToSell(productId: Int, productPrice: String, productImageUrl: String)
  /**
   * All flags arrive already computed by the caller; nothing here reads feature flags.
   */
  fun showProductOptions(
    productId: Int,
    productPrice: String,
    isResellable: Boolean,
    isFashonProduct: Boolean,
    isAliasEnabled: Boolean,
    isAliasApparelEnabled: Boolean,
    productImageUrl: String,
  )

  fun navigateToCheckout(productOrder: ProductOrder, checkoutConfiguration: CheckoutConfiguration)
}
