/*
 * The two layout kinds a masonry list item can take.
 */
package com.nortevan.search.landing

enum class MasonryListItemType {
    SMALL_CARD, SCROLLABLE_LIST
}
