/*
 * Turns a size filter's data into Epoxy row models, and each setData call runs buildModels with
 * the filter data, the conversion flag and the selected sizes. It picks the selected gender's size
 * list, sorts it, then adds one row per size. Sneaker sizes sort by numeric value, and other
 * product types sort by their position in a string array resource. Conversion rows are used only
 * when conversion is on and the size is not a one-size entry.
 */
package com.nortevan.search.filters.size.epoxy

import android.content.res.Resources
import com.airbnb.epoxy.Typed3EpoxyController
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.SizeConversionFilterData
import com.nortevan.search.SizeData
import com.nortevan.search.filters.size.R

class SizeFilterEpoxyController(
    private val clickListener: SizeFilterListener?,
    private val res: Resources,
) : Typed3EpoxyController<SizeConversionFilterData, Boolean, Set<String>>() {

    override fun buildModels(
        filterData: SizeConversionFilterData,
        isSizeConversionSelected: Boolean,
        sizeSelectionSet: Set<String>,
    ) {
        val productType = filterData.productType

        // Any gender outside these four cases yields an empty list, so no rows are built.
        val sizeDataUnsorted: List<SizeData> = when (filterData.selectedGender) {
            Gender.MEN -> filterData.genderBasedSizeData.mensSizeDataList
            Gender.WOMEN -> filterData.genderBasedSizeData.womensSizeDataList
            Gender.YOUTH -> filterData.genderBasedSizeData.youthSizeDataList
            Gender.INFANT -> filterData.genderBasedSizeData.infantSizeDataList
            else -> emptyList()
        }

        // Sneaker sizes sort numerically; other product types follow the order of the size array resource.
        val sizeData = if (productType == ProductType.SNEAKERS) {
            // Every sneaker size string must parse as a float, and a non-numeric value makes the
            // comparator throw NumberFormatException.
            sizeDataUnsorted.sortedWith(SizeFloatComparator())
        } else {
            val sizeOrder = res.getStringArray(R.array.size_filter_sizes).toList()
            sizeDataUnsorted.sortedWith(
                SizeOrderComparator(
                    sizeOrder,
                )
            )
        }

        // Each id joins the row index with the product type's string form, so ids stay unique
        // within one build and all change when the product type changes.
        sizeData.forEachIndexed { i, data ->
            val id = "$i$productType"
            // The comparison ignores case, so "One Size" also gets the plain row even when
            // conversion is selected.
            if (isSizeConversionSelected && data.sizeRepresentation.lowercase() != "one size") {
                SizeConversionFilterItemViewModel()
                    .id(id)
                    .setProductType(productType)
                    .setSizeData(data)
                    .setSelectedGender(filterData.selectedGender)
                    .setSizeSelectionSet(sizeSelectionSet)
                    .setSizeClickListener(clickListener)
                    .addTo(this)
            } else {
                NoSizeConversionFilterItemViewModel()
                    .id(id)
                    .productType(productType)
                    .sizeData(data)
                    .selectedGender(filterData.selectedGender)
                    .sizeSelectionSet(sizeSelectionSet)
                    .sizeClickListener(clickListener)
                    .addTo(this)
            }
        }
    }

    private class SizeOrderComparator(private val sizeOrder: List<String>) :
        Comparator<SizeData> {
        override fun compare(first: SizeData, second: SizeData): Int {
            // Sizes are upper-cased before lookup, so array entries must be upper-case to match. A
            // size missing from the array gets index -1 and sorts before every listed size.
            val index1 = sizeOrder.indexOf(first.sizeRepresentation.uppercase())
            val index2 = sizeOrder.indexOf(second.sizeRepresentation.uppercase())
            return index1.compareTo(index2)
        }
    }

    private class SizeFloatComparator : Comparator<SizeData> {
        override fun compare(first: SizeData, second: SizeData): Int {
            return first.sizeRepresentation.toFloat().compareTo(second.sizeRepresentation.toFloat())
        }
    }
}
