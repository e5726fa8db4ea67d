package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.feed.ProductFeedItem

/**
 * Turns one loaded page of grid data into the product feed items a grid shows, one item per grid
 * entry. GridPresenter calls it for each page; ReleaseDayFeedMapper is the release-day grid's one.
 */
interface GridMapper {
    fun toFeedItems(gridData: GridData): List<ProductFeedItem>
}
