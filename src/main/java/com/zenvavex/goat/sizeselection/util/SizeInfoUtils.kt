/*
 * Maps brand and category keys to drawable and string resources, turning raw keys into icons and
 * display labels. Lookups use exact keys, so a key with different case or spelling gets no match.
 * The text functions fall back to StringUtils.toDisplayText for an unknown key, while the image
 * function returns 0, which its callers read as no image.
 */
package com.zenvavex.goat.sizeselection.util

import android.content.Context
import com.zenvavex.goat.sizeselection.R
import com.zenvavex.goat.utils.StringUtils

/**
 * Map of brands to the icons.
 */
private val BRAND_TO_ICON_MAP =
        mapOf(
                Pair("nike", R.drawable.ic_brand_logo_nike),
                Pair("air_jordan", R.drawable.ic_brand_logo_airjordan),
                Pair("adidas", R.drawable.ic_brand_logo_adidas),
                Pair("vans", R.drawable.ic_brand_logo_vans),
                Pair("gucci", R.drawable.ic_brand_logo_gucci),
                Pair("balenciaga", R.drawable.ic_brand_logo_balenciaga),
                Pair("reebok", R.drawable.ic_brand_logo_reebok),
                Pair("converse", R.drawable.ic_brand_logo_converse),
                Pair("asics", R.drawable.ic_brand_logo_asics),
                Pair("default", R.drawable.ic_brand_logo_other)
        )

/**
 * Map of brands to their string names.
 */
private val BRAND_NAME_MAP =
        mapOf(
                Pair("nike", R.string.nike),
                Pair("adidas", R.string.adidas),
                Pair("air_jordan", R.string.air_jordan),
                Pair("vans", R.string.vans),
                Pair("gucci", R.string.gucci),
                Pair("balenciaga", R.string.balenciaga),
                Pair("reebok", R.string.reebok),
                Pair("converse", R.string.converse),
                Pair("asics", R.string.asics),
                Pair("default", R.string.txt_other)
        )

/**
 * Map of categories to their string names.
 */
private val CATEGORIES_MAP =
        mapOf(
                Pair("men", R.string.men),
                Pair("women", R.string.women),
                Pair("youth", R.string.youth),
                Pair("infant", R.string.infant)
        )


fun getImageForBrand(brand: String): Int {
    // An unknown brand gets 0, not the "default" icon, which is returned only for the literal key
    // "default".
    return BRAND_TO_ICON_MAP[brand] ?: 0
}

fun getBrandText(context: Context, brand: String): String {
    // Resource ids are positive, so mapping a missing key to 0 lets one check cover the unknown
    // case.
    val nameRes = BRAND_NAME_MAP[brand] ?: 0
    return if (nameRes > 0) {
        context.getString(nameRes)
    } else {
        // A brand absent from the map is shown as text built from its raw key.
        StringUtils.toDisplayText(brand)
    }
}

fun getCategoryText(context: Context, category: String): String {
    // As with brands, 0 marks a category missing from the map.
    val nameRes = CATEGORIES_MAP[category] ?: 0
    return if (nameRes > 0) {
        context.getString(nameRes)
    } else {
        // A category outside the four known keys is shown as text built from its raw key.
        StringUtils.toDisplayText(category)
    }
}

/**
 * Whether the brand has a known string name.
 */
fun isBrandInMap(brand: String): Boolean {
    // Only the name map is checked. The icon map has the same ten keys, so the result matches an
    // icon lookup, and "default" counts as known.
    return BRAND_NAME_MAP[brand] != null
}
