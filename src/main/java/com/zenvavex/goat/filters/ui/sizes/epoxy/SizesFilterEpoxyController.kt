/*
 * Builds the size-filter list from a SizeFilterStore: for each product type, in the store's order,
 * it adds a title row, then a grid of that type's sizes, then a divider. When the product type is
 * an empty string, the title and divider are skipped and that group shows only its grid. Every
 * grid receives the single selection listener given to the constructor.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.ui.sizes.SizeFilterAdapter.SizeSelectionListener
import com.zenvavex.goat.filters.ui.sizes.epoxy.model.SizeDividerEpoxyModel
import com.zenvavex.goat.filters.ui.sizes.epoxy.model.SizeFiltersGridEpoxyModel
import com.zenvavex.goat.filters.ui.sizes.epoxy.model.SizeTitleEpoxyModel
import com.zenvavex.goat.filters.ui.sizes.model.SizeFilterStore

class SizesFilterEpoxyController(
    private val sizeFilterClickListener: SizeSelectionListener,
) : TypedEpoxyController<SizeFilterStore>() {

    override fun buildModels(data: SizeFilterStore) {
        data.productTypes().forEach { productType ->

            if (productType.isNotEmpty()) {
                val titleModel = SizeTitleEpoxyModel().apply {
                    id(productType)
                    title(productType)
                }
                add(titleModel)
            }
            val gridModel = SizeFiltersGridEpoxyModel().apply {
                // The suffixes give the grid and divider ids distinct from the title's id, which
                // uses the product type alone, so each group's three models don't collide.
                id(productType, "grid")
                sizeFilters(data.sizeFiltersFor(productType))
                // Qualified so the model's own lateinit property is not picked up inside apply
                sizeFilterClickListener(this@SizesFilterEpoxyController.sizeFilterClickListener)
            }
            add(gridModel)

            if (productType.isNotEmpty()) {
                SizeDividerEpoxyModel().apply {
                    id(productType, "size divider")
                }.also { add(it) }
            }
        }
    }
}
