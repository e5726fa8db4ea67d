/*
 * Computes a product template's lowest price in cents from a search filter map and returns a copy
 * of the DTO with that price. The condition filter picks which size lists to scan. New entries
 * hold size and price as strings, and used entries hold them as doubles. Each scan keeps a running
 * minimum that starts at Int.MAX_VALUE, and that value becomes a null price when nothing matched.
 */
package com.zenvavex.goat.product.template.models.reponses

import kotlin.math.min

fun AlgoliaProductTemplateDTO.copyWithLowestPrice(filters: HashMap<String, ArrayList<String>>): AlgoliaProductTemplateDTO {
    val sizeFilter: ArrayList<String>? = filters["available_sizes_values"]
    val conditionFilter: ArrayList<String>? = filters["condition"]

    // No condition filter, or two conditions selected, counts both lists; e.g. new 12000 and used
    // 9500 gives 9500.
    val lowestPrice : Int? = if(conditionFilter.isNullOrEmpty() || conditionFilter.size == 2) {
        min(getLowestPriceNew(this, sizeFilter), getLowestPriceUsed(this, sizeFilter))
    } else {
        val pref = conditionFilter[0]
        when (pref) {
            "available_sizes_new_clean:" -> {
                getLowestPriceNew(this, sizeFilter)
            }
            "available_sizes_used_clean:" -> {
                getLowestPriceUsed(this, sizeFilter)
            }
            else -> {
                // An unrecognised condition keeps the price already on the DTO.
                this.lowestPriceCents
            }
        }
    }

    // Int.MAX_VALUE means no matching size had a price
    return if (lowestPrice != null && lowestPrice == Int.MAX_VALUE) {
        this.copy(lowestPriceCents = null)
    } else {
        this.copy(lowestPriceCents = lowestPrice)
    }
}

/**
 * A null size list maps to Int.MAX_VALUE, so the combined min picks the other list.
 */
private fun getLowestPriceNew(dto: AlgoliaProductTemplateDTO, sizeFilter: ArrayList<String>?) =
    findLowestPriceCents(dto.availableSizesNewV2, sizeFilter) ?: Int.MAX_VALUE

private fun getLowestPriceUsed(dto: AlgoliaProductTemplateDTO, sizeFilter: ArrayList<String>?) =
    findLowestPriceCentsUsed(dto.availableSizesUsed, sizeFilter) ?: Int.MAX_VALUE

private fun findLowestPriceCents(
    sizes: List<Array<String>>?,
    sizeFilter: ArrayList<String>?
): Int? {
    if(sizes == null) return null

    var lowestPriceCents = Int.MAX_VALUE

    sizes.forEach { size ->
        val sizeValue = size[0]
        if(sizeFilter != null && sizeFilter.isNotEmpty()) {
            // Sizes are compared as numbers, so filter "10" matches entry "10.0".
            sizeFilter.filter{ it.toDoubleOrNull() == sizeValue.toDoubleOrNull() }.forEach {
                lowestPriceCents = lowestPriceCents.lowerPriceCents(size)
            }
        } else {
            lowestPriceCents = lowestPriceCents.lowerPriceCents(size)
        }
    }

    return lowestPriceCents
}

private fun Int.lowerPriceCents(size: Array<String>): Int {
    // An unparseable price string leaves the running minimum unchanged.
    return size[1].toIntOrNull()?.let { priceCents ->
        min(priceCents,this)
    } ?: this
}

private fun findLowestPriceCentsUsed(
    sizes: List<Array<Double>>?,
    sizeFilter: ArrayList<String>?
): Int? {
    if(sizes == null) return null

    var lowestPriceCents = Int.MAX_VALUE

    sizes.forEach { size ->
        val sizeValue = size[0]
        if(sizeFilter != null && sizeFilter.isNotEmpty()) {
            sizeFilter.filter{ it.toDoubleOrNull() == sizeValue }.forEach {
                lowestPriceCents = lowestPriceCents.lowerPriceCentsUsed(size)
            }
        } else {
            lowestPriceCents = lowestPriceCents.lowerPriceCentsUsed(size)
        }
    }

    return lowestPriceCents
}

private fun Int.lowerPriceCentsUsed(size: Array<Double>): Int {
    // toInt drops the fractional part of the stored price.
    val priceCents = size[1].toInt()
    return min(priceCents,this)
}
