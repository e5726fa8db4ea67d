/*
 * Epoxy model for a gray divider row. It supplies only the productTemplateGrayDivider layout, and
 * its empty holder binds no views, so nothing changes per bind.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts

abstract class ProductTemplateGrayDividerBaseModel : EpoxyModelWithHolder<ProductTemplateGrayDividerBaseModel.ProductTemplateGrayDividerHolder>() {

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.productTemplateGrayDivider
    }

    inner class ProductTemplateGrayDividerHolder : ViewBindingHolder()
}
