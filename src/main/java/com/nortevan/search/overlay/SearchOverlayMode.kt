/*
 * The two modes the search overlay can be in.
 */
package com.nortevan.search.overlay

enum class SearchOverlayMode {
    OVERLAY,
    SEARCH,
}
