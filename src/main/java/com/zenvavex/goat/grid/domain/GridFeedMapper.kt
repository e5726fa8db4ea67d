package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.feed.ProductFeedItem

/**
 * Converts one GridData into a list of ProductFeedItem entries.
 */
interface GridFeedMapper {
    fun map(gridData: GridData): List<ProductFeedItem>
}
