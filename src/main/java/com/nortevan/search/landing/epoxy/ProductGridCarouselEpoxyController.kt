/*
 * Wraps each product grid tile in its own one-item carousel, so every tile becomes a separate
 * horizontal row that forwards taps to the given TileClickListener.
 */
package com.nortevan.search.landing.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.nortevan.search.landing.ProductGridCarouselItem

class ProductGridCarouselEpoxyController(private val listener: TileClickListener) :
    TypedEpoxyController<List<ProductGridCarouselItem>>() {

    override fun buildModels(productGridCarouselItems: List<ProductGridCarouselItem>) {
        // Each tile is wrapped in a carousel model of its own
        productGridCarouselItems.map { product ->
            ProductGridCarouselItemViewModel()
                .apply {
                    id(product.id)
                    data(product)
                    listener(listener)
                }.let { viewModel ->
                    CarouselModel_()
                        .apply {
                            // Prefixing the product id keeps the carousel id apart from the tile
                            // id. Product 7 yields tile id 7 and carousel id "grid carousel 7".
                            id("grid carousel ${product.id}")
                            models(listOf(viewModel))
                            paddingDp(0)
                        }.addTo(this)
                }
        }
    }
}
