/*
 * Names the screens a filter panel serves, which decide the default sort and the product type
 * attribute.
 */
package com.nortevan.filter

enum class FilterScreenType {
    SNEAKERS,
    FASHION,
    COLLECTION
}
