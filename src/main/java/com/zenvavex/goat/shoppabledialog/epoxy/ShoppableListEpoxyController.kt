/*
 * Turns a ShoppableDialogModel into Epoxy rows: a header and one row per contained product, then a
 * second header and its rows when related products exist. Each row's click listener reports the
 * product, the localized section title and the row's index within its section to the coordinator.
 * TypedEpoxyController builds only after setData, which the fragment calls once in setupDialog.
 */
package com.zenvavex.goat.shoppabledialog.epoxy

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.shoppabledialog.ShoppableDialogCoordinator
import com.zenvavex.goat.shoppabledialog.ShoppableDialogStringIds

class ShoppableListEpoxyController(
        private val context: Context,
        private val shoppableDialogCoordinator: ShoppableDialogCoordinator
) : TypedEpoxyController<ShoppableDialogModel>() {

    /**
     * Row ids are these strings, with the product id appended for product rows, so Epoxy can match
     * rows between builds.
     */
    companion object {
        const val SHOPPABLE_LIST_HEADER = "shoppable list header"
        const val CONTAINS_PRODUCT_ID = "contains_product_id"
        const val SIMILAR_ITEMS = "similar items"
        const val RELATED_PRODUCT_ID = "related_product_id"
    }

    override fun buildModels(
            shoppableDialogModel: ShoppableDialogModel
    ) {
        ShoppableListHeaderItemViewModel()
                .id(SHOPPABLE_LIST_HEADER)
                .titleRes(ShoppableDialogStringIds.titleStringId)
                .addTo(this)

        // Ids carry a per-section prefix: a product with id 42 becomes "contains_product_id42"
        // here and "related_product_id42" below, so one product can appear in both lists without
        // an id clash.
        for ((i, productTemplate) in shoppableDialogModel.containsProducts.withIndex()) {
            ShoppableListProductItemViewModel()
                    .id(CONTAINS_PRODUCT_ID + productTemplate.id)
                    .productTemplate(productTemplate)
                    .listener(object : ShoppableListProductItemView.OnProductClickListener {
                        override fun onProductClick(productTemplate: ProductTemplate2) {
                            // Each listener captures its own i, so the third contained product
                            // reports 2; header rows are not counted.
                            shoppableDialogCoordinator.onProductSelected(
                                productTemplate,
                                context.getString(ShoppableDialogStringIds.titleStringId),
                                i
                            )
                        }
                    })
                    .addTo(this)
        }

        // The related header is added only when there are related products, while the header above
        // is always built, even when the contained list is empty.
        if (!shoppableDialogModel.relatedProducts.isEmpty()) {
            ShoppableListHeaderItemViewModel()
                    .id(SIMILAR_ITEMS)
                    .titleRes(ShoppableDialogStringIds.subtitleStringId)
                    .addTo(this)

            for ((i, product) in shoppableDialogModel.relatedProducts.withIndex()) {
                ShoppableListProductItemViewModel()
                        .id(RELATED_PRODUCT_ID + product.id)
                        .productTemplate(product)
                        .listener(object : ShoppableListProductItemView.OnProductClickListener {
                            override fun onProductClick(productTemplate: ProductTemplate2) {
                                shoppableDialogCoordinator.onProductSelected(
                                    productTemplate,
                                    context.getString(ShoppableDialogStringIds.subtitleStringId),
                                    i
                                )
                            }
                        })
                        .addTo(this)
            }
        }
    }
}
