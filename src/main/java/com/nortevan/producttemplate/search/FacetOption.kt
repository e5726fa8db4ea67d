/*
 * Models a single selectable choice inside a facet: its value, display text, status and item
 * count, plus optional details that suit some kinds of facet, such as color, brand, gender or
 * sizing. It also has a lenient parser from strings to Status.
 */
package com.nortevan.producttemplate.search

import com.nortevan.producttemplate.Gender
import com.nortevan.producttemplate.ProductType
import java.util.Locale

data class FacetOption(
    val value: String,
    val displayName: String,
    val rangeStatus: RangeStatus?,
    val range: List<String>?,
    val status: Status,
    val colorHex: String? = null,
    val multiColorImageUrl: String? = null,
    val conditionDescription: String? = null,
    val brandLocation: String? = null,
    val brandShowOnMobile: Boolean = false,
    val categoryParent: String? = null,
    val gender: Gender? = null,
    val mobileDisplayName: String? = null,
    val sizingInfo: SizingInfo? = null,
    val productType: ProductType? = null,
    val count: Int
)

// Unknown or missing values map to Status.NONE.
fun String?.toStatus(): Status {
    return try {
        this?.uppercase(Locale.ROOT)?.let { Status.valueOf(it) }
    } catch (e: java.lang.IllegalArgumentException) {
        // valueOf throws IllegalArgumentException when no constant matches; catching it gives
        // null, so the elvis operator then supplies NONE.
        null
    } ?: Status.NONE
}
