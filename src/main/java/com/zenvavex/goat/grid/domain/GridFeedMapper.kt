package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.feed.FeedItem

/**
 * Converts one GridData into a list of FeedItem entries.
 */
interface GridFeedMapper {
    fun map(gridData: GridData): List<FeedItem>
}
