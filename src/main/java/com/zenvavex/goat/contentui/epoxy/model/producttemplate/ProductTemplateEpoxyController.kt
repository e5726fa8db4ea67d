package com.zenvavex.goat.contentui.epoxy.model.producttemplate

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

/**
 * Builds one cell per product template, in list order, with the same click listener on every cell.
 */
class ProductTemplateEpoxyController(
    private val itemClickListener: ProductTemplateListener
) : TypedEpoxyController<List<ProductTemplate2>>() {

    override fun buildModels(state: List<ProductTemplate2>) {

        state.forEachIndexed { index, model ->
            ProductTemplateViewModel().apply {
                // The id joins position and template id with a separator, e.g. index 0 and id "abc" give "0:abc".
                id("$index:${model.id}")
                productTemplate(model)
                listener(itemClickListener)
            }.addTo(this)
        }
    }
}
