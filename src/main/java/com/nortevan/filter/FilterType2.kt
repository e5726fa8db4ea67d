package com.nortevan.filter

/**
 * Filter types for filter panel
 */
enum class FilterType2 {
    SORT,
    GENDER,
    ICON,
    CONDITION,
    SIZE,
    CATEGORY,
    BRAND,
    COLOR,
    DESIGNER,
    PRODUCT_TYPE,
    INSTANT_SHIP,
    UNDER_RETAIL,
    ALL
}
