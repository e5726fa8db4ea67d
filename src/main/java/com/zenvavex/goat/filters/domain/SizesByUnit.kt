package com.zenvavex.goat.filters.domain

import com.nortevan.utils.core.formatOneDecimal

/**
 * Picks the default sizes for the selected gender and size unit and returns them formatted under an empty key.
 */
internal class SizesByUnit(
    private val selectedGender: String,
    private val sizeUnit: String
) : (Map<String, Map<String, Map<String, List<Float>>>>) -> Map<String, List<String>> {

    override fun invoke(sizes: Map<String, Map<String, Map<String, List<Float>>>>): Map<String, List<String>> {
        return sizes.getValue(selectedGender).getValue("default").getValue(sizeUnit).let {
            mapOf("" to it.map(Float::formatOneDecimal))
        }
    }
}
