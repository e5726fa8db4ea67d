/*
 * Builds the Epoxy models for the product grid from a ProductInventoryGridState: an optional
 * header, then one card per distinct product slug. Header link taps and card taps go to the same
 * Listener, which GridProductView turns into events.
 */
package com.nortevan.productinventory.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem
import com.nortevan.buybar.used.epoxy.NewUsedItemViewModel
import com.nortevan.product.core.models.Product
import com.nortevan.productinventory.presentation.ProductInventoryGridState

class ProductGridEpoxyController(
    private val listener: Listener? = null
) : TypedEpoxyController<ProductInventoryGridState>() {

    override fun buildModels(viewState: ProductInventoryGridState) {
        // The header is added only when productTemplateName is not null.
        viewState.productTemplateName?.let {
            UsedHeaderItemModel().run {
                id("usedHeaderItemView")
                title(it)
                setSpecialType(viewState.specialType)
                setLearnMoreClickListener(listener)
                add(this)
            }
        }

        // distinctBy keeps the first product for each slug, so slugs a, b, a yield two cards with
        // ids "0a" and "1b".
        viewState.products?.distinctBy { it.slug }?.forEachIndexed { index, product ->
            NewUsedItemViewModel().apply {
                id("$index${product.slug}")
                shoesItem(
                    BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem(
                        slug = product.slug,
                        templateSlug = "",
                        condition = product.boxCondition,
                        price = product.displayPrice,
                        image = product.outerPictureUrl.orEmpty(),
                        isGoatClean = product.isGoatClean,
                        priceInCents = product.priceCents,
                    )
                )
                itemClickListener {
                    // With no listener, card taps do nothing.
                    listener?.onProductClick(product.slug)
                }
                add(this)
            }
        }
    }

    interface Listener {
        fun onProductClick(productSlug: String)
        fun onLearnMoreClick()
    }
}
