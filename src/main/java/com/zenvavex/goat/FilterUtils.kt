/*
 * Builds a JSON facet filter array from the selected search parameters, and sets a product
 * template's lowest available price from the selected conditions. buildFacetsArray turns each
 * non-empty parameter list into one inner array, renaming size entries to match the chosen
 * condition. It then always appends a shoe category string and an active-status array.
 * applyLowestAvailablePrice uses the same condition strings to choose between the new and used
 * lowest prices.
 */
package com.zenvavex.goat

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import org.json.JSONArray

/**
 * Every key read here must be present in theParams: gender, condition, available_sizes, category,
 * brand_id and color. The !! lookups throw NullPointerException on a missing key, while an empty
 * list only skips its group. Example: gender ["a"], every other list empty and facetsType 0 gives
 * [["a"],"product_category:shoes",["status:active","status:active_edit"]].
 */
fun buildFacetsArray(
    theParams: Map<String, ArrayList<String>>,
    facetsType: Int,
): JSONArray {
    val outerArray = JSONArray()

    // ------ gender filter
    if (theParams["gender"]!!.size > 0) {
        val m = JSONArray()
        theParams["gender"]?.forEach {
            m.put(it)
        }
        outerArray.put(m)
    }

    // condition is never added to the output itself; it only decides how size names are rewritten
    // below.
    val condition = theParams["condition"]!!

    // ------ available sizes
    if (facetsType != 1) {
        if (theParams["available_sizes"]!!.size > 0) {
            val m = JSONArray()
            theParams["available_sizes"]?.forEach {
                // Example: condition ["available_sizes_new_clean:"] turns "available_sizes:10"
                // into "available_sizes_new_clean:10". Any other condition list leaves the entry
                // as it is.
                var name = it
                if (condition.size == 1) {
                    if (condition[0] == "available_sizes_new_clean:") {
                        name = it.replace("available_sizes:", "available_sizes_new_clean:")
                    } else if (condition[0] == "available_sizes_used_clean:") {
                        name = it.replace("available_sizes:", "available_sizes_used_clean:")
                    }
                }
                m.put(name)
            }
            outerArray.put(m)
        }
    }

    // ---- product category
    if (theParams["category"]!!.size > 0) {
        val m = JSONArray()
        theParams["category"]?.forEach {
            m.put(it)
        }
        outerArray.put(m)
    }

    // ---- brand ID
    if (theParams["brand_id"]!!.size > 0) {
        val m = JSONArray()
        theParams["brand_id"]?.forEach {
            m.put(it)
        }
        outerArray.put(m)
    }

    // ---- color
    if (theParams["color"]!!.size > 0) {
        val m = JSONArray()
        theParams["color"]?.forEach {
            m.put(it)
        }
        outerArray.put(m)
    }

    // ---- product category: shoes
    outerArray.put("product_category:shoes")

    // ---- status active
    val p = JSONArray()
    p.put("status:active")
    p.put("status:active_edit")
    outerArray.put(p)

    return outerArray
}

/**
 * The template is changed in place and then returned. Example: with new 12000 and used 9000, null
 * conditions give 9000, and ["available_sizes_new_clean:"] gives 12000.
 */
fun applyLowestAvailablePrice(
    pt: ProductTemplate,
    filteredSizes: ArrayList<String>?,
    filteredConditions: ArrayList<String>?,
): ProductTemplate {
    var newPrice: Int

    if (filteredConditions != null && filteredConditions.isNotEmpty()) {
        // Any two entries take the lower of both prices, without checking what the entries are.
        if (filteredConditions.size == 2) {
            newPrice = pt.lowestPriceCents
            if (pt.usedLowestPriceCents < newPrice) {
                newPrice = pt.usedLowestPriceCents
            }
        } else if (filteredConditions[0] == "available_sizes_new_clean:") {
            newPrice = pt.lowestPriceCents
        } else if (filteredConditions[0] == "available_sizes_used_clean:") {
            newPrice = pt.usedLowestPriceCents
        } else {
            // Int.MAX_VALUE marks an unrecognised first condition, and is stored as 0 below.
            newPrice = Int.MAX_VALUE
        }
    } else {
        newPrice = pt.lowestPriceCents
        if (pt.usedLowestPriceCents < newPrice) {
            newPrice = pt.usedLowestPriceCents
        }
    }

    if (newPrice == Int.MAX_VALUE) {
        pt.lowestAvailablePriceCents = 0
    } else {
        pt.lowestAvailablePriceCents = newPrice
    }

    return pt
}
