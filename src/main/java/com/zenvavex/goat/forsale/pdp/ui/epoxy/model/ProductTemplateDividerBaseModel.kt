/*
 * Epoxy model for a plain divider row. It only supplies the productTemplateDivider layout, and its
 * holder binds no views, so bind sets nothing.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts

abstract class ProductTemplateDividerBaseModel : EpoxyModelWithHolder<ProductTemplateDividerBaseModel.ProductTemplateDividerHolder>() {

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.productTemplateDivider
    }

    inner class ProductTemplateDividerHolder : ViewBindingHolder()
}
