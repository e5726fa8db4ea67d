/*
 * Callbacks for a more action, a title button with its link, and a product tap with its image.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate

import android.view.View
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

interface ProductTemplateListener {
    fun onMoreClicked()
    fun onTitleButtonClicked(title: String, buttonLink: String)
    fun onProductClicked(productTemplate: ProductTemplate2, productImage: View)
}
