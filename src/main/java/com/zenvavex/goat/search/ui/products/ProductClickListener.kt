/*
 * The callback a product card invokes on tap, passing its item, list index and image.
 */
package com.zenvavex.goat.search.ui.products

import android.view.View
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2

interface ProductClickListener {
    fun onProductClick(product: SearchProduct2, position: Int, productImage: View)
}
