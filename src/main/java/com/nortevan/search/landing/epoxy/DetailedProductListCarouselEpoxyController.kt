package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.h
import com.nortevan.search.landing.DetailedProductList

internal class DetailedProductListCarouselEpoxyController(
    private val listener: ImageCardClickListener
) : TypedEpoxyController<List<DetailedProductList>>() {
    override fun buildModels(detailedProductListItems: List<DetailedProductList>) {
        detailedProductListItems.forEach { data ->
            DetailedProductListCarouselItemViewModel().apply {
                id(data.id)
                setData(data)
                setListener(listener)
            }.also { itemModel ->
                h().apply {
                    id("product list carousel ${data}.id")
                    j0(listOf(itemModel))
                    s3(0)
                    add(this)
                }
            }
        }
    }
}
