/*
 * Callbacks for product taps, want taps and opening a product by slug.
 */
package com.nortevan.calendar.presentation

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate

interface CalendarListener {

    fun onProductClicked(product: ExtendedProductTemplate)

    fun onWantClicked(productSlug: String, productId: Int)

    fun openProduct(productSlug: String)
}
