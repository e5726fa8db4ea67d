/*
 * Builds one numbered product model per page of product templates, with the page position as both
 * its id and its carousel index. Every model shares the same visibility flow and click listener.
 * itemVisibilityFlow must be assigned before the first build, or the lateinit read throws.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import kotlinx.coroutines.flow.Flow

class NumberedCarouselEpoxyController(
    private val itemClickListener: ProductTemplateListener
) : TypedEpoxyController<List<Map<Int, ProductTemplate2>>>() {
    
    lateinit var itemVisibilityFlow: Flow<Int>
    
    override fun buildModels(state: List<Map<Int, ProductTemplate2>>) {
        state.forEachIndexed { index, productTemplates ->
            val productModel = NumberedProductTemplateLinearViewModel()
                .id(index)
                .carouselIndex(index)
                .productTemplateMap(productTemplates)
                .itemVisibilityFlow(itemVisibilityFlow)
                .listener(itemClickListener)
            
            add(productModel)
        }
    }
}
