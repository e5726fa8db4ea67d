/*
 * Builds one horizontal carousel per detailed product list, each holding a single item model that
 * shows that whole list.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.nortevan.search.landing.DetailedProductList

internal class DetailedProductListCarouselEpoxyController(
    private val listener: ImageCardClickListener
) : TypedEpoxyController<List<DetailedProductList>>() {
    /**
     * The item model id is the list id and the carousel id embeds it, so two lists with the same
     * id give duplicate model ids.
     */
    override fun buildModels(detailedProductListItems: List<DetailedProductList>) {
        detailedProductListItems.forEach { data ->
            DetailedProductListCarouselItemViewModel().apply {
                id(data.id)
                setData(data)
                setListener(listener)
            }.also { itemModel ->
                CarouselModel_().apply {
                    id("product list carousel ${data.id}")
                    models(listOf(itemModel))
                    paddingDp(0)
                    // The qualified add targets this controller, not the CarouselModel_ receiver
                    // of apply.
                    this@DetailedProductListCarouselEpoxyController.add(this)
                }
            }
        }
    }
}
