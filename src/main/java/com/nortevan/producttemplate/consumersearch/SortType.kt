/*
 * Lists the result orderings a SearchRequest may ask for; Moshi matches these by constant name.
 */
package com.nortevan.producttemplate.consumersearch

enum class SortType {
    PRODUCT_SORT_TYPE_INVALID,
    POPULARITY_DESC,
    RELEASE_DATE_DESC,
    PRICE_ASC,
    PRICE_DESC,
    TRENDING_PURCHASE_DESC,
    RANDOM,
    DISCOUNT_PERCENTAGE_DESC,
    RELEASE_DATE_ASC,
    DATE_ADDED_DESC
}
