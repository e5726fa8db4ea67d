/*
 * Callback for product taps that also reports whether the product image is visible.
 */
package com.nortevan.common.ui

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate

interface ProductClickListener {
    fun onProductClick(product: ExtendedProductTemplate, hasImage: Boolean)
}
