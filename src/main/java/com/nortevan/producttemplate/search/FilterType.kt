/*
 * Lists the filter keys a facet can be named by and parses raw strings into them
 * case-insensitively. When nothing matches, the parser returns null instead of a default constant.
 */
package com.nortevan.producttemplate.search

import java.util.Locale

enum class FilterType {
    ACTIVITY,
    BOX_CONDITION,
    BRAND,
    CATEGORY,
    COLOR,
    DESIGNER,
    DISCOUNT_TAG,
    DISCOUNT_TAG_SALE,
    DISCOUNT_TAG_UNDER_RETAIL,
    GENDER,
    HAS_IMAGE,
    INSTANT_SHIP_LOWEST_PRICE_CENTS,
    IS_IN_STOCK,
    LOWEST_PRICE_CENTS,
    LOWEST_PRICE_CENTS_BUCKET,
    LOWEST_PRICE_CENTS_AUD,
    LOWEST_PRICE_CENTS_CAD,
    LOWEST_PRICE_CENTS_CNY,
    LOWEST_PRICE_CENTS_EUR,
    LOWEST_PRICE_CENTS_GBP,
    LOWEST_PRICE_CENTS_HKD,
    LOWEST_PRICE_CENTS_JPY,
    LOWEST_PRICE_CENTS_KRW,
    LOWEST_PRICE_CENTS_SGD,
    LOWEST_PRICE_CENTS_TWD,
    LOWEST_PRICE_CENTS_USD,
    MIDSOLE,
    MOBILE_GROUPS,
    PRODUCT_TYPE,
    RANGE,
    RECENTLY_RELEASED,
    RELEASE_DATE,
    RELEASE_DATE_MONTH,
    RELEASE_DATE_NAME,
    RELEASE_DATE_QUERYABLE,
    RELEASE_DATE_YEAR_BUCKET,
    SILHOUETTE,
    SIZE,
    SIZE_CONVERTED,
    SPECIAL_TYPE,
    TECHNOLOGY,
    UPPER_MATERIAL,
    WEB_GROUPS
}

// Unknown or missing values map to null.
fun String?.toFilterType(): FilterType? {
    return try {
        // The string must equal a constant name once uppercased, so "lowest_price_cents_usd"
        // parses, but "lowest-price-cents-usd" does not, because hyphens are kept.
        this?.uppercase(Locale.ROOT)?.let { FilterType.valueOf(it) }
    } catch (e: java.lang.IllegalArgumentException) {
        // FilterType has no NONE constant, unlike toFacetType and toStatus, so callers get null,
        // which fits the nullable Facet.name.
        null
    }
}
