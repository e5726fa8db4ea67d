/*
 * Turns a SizeFilterState into one ProductSizeFilterViewModel per entry of sizeFilterDataList.
 * Each model gets the same selection set, country label and click listener.
 */
package com.nortevan.search.filters.size.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.filters.size.SizeFilterState

internal class ProductSizeEpoxyController(
    private val clickListener: SizeFilterListener,
) : TypedEpoxyController<SizeFilterState>() {
    override fun buildModels(data: SizeFilterState) {
        val isGenderSelected = data.isSizeConversionSelected
        data.sizeFilterDataList.forEachIndexed { index, sizeFilterData ->
            ProductSizeFilterViewModel()
                .id(index)
                .setSizeConversionData(sizeFilterData)
                .setEnabled(isGenderSelected)
                .setSizeSelectionSet(data.sizeSelectionSet)
                .setLabel(data.userCountryPreference)
                .setSizeClickListener(clickListener)
                .addTo(this)
        }
    }
}
