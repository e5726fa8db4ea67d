/*
 * Lists the quick filter chips for search, each tied to the string resource id used as its title.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.SearchStrings

enum class QuickFilter(val titleResId: Int) {
    NEW(titleResId = SearchStrings.quickFilterNew),
    USED(titleResId = SearchStrings.quickFilterUsed),
    INSTANT_SHIP(titleResId = SearchStrings.quickFilterInstantShip),
    SALE(titleResId = SearchStrings.quickFilterSale),
    UNDER_RETAIL(titleResId = SearchStrings.quickFilterUnderRetail),
    MEN(titleResId = SearchStrings.quickFilterMen),
    WOMEN(titleResId = SearchStrings.quickFilterWomen),
    YOUTH(titleResId = SearchStrings.quickFilterYouth),
    /**
     * The constants from TOPS through BAGS reach the fallback branch of applyQuickFilter, which
     * stores the constant's name in selectedTypes, so renaming them changes the stored filter
     * value.
     */
    TOPS(titleResId = SearchStrings.quickFilterTops),
    BOTTOMS(titleResId = SearchStrings.quickFilterBottoms),
    OUTERWEAR(titleResId = SearchStrings.quickFilterOuterwear),
    ACCESSORIES(titleResId = SearchStrings.quickFilterAccessories),
    BAGS(titleResId = SearchStrings.quickFilterBags);
}
