/*
 * Converts the products in a GridData into ProductFeedItem rows for the release-day feed. Each
 * product becomes one item of type 2 with its formatted lowest price as the top-right text. All
 * items share the query id of the grid data.
 */
package com.zenvavex.goat.releaseday.domain

import android.content.res.Resources
import com.zenvavex.goat.feed.ProductFeedItem
import com.zenvavex.goat.grid.domain.GridData
import com.zenvavex.goat.grid.domain.GridMapper
import com.zenvavex.goat.grid.domain.formatLowestPrice

class ReleaseDayFeedMapper(private val resources: Resources) : GridMapper {

    override fun toFeedItems(gridData: GridData): List<ProductFeedItem> {

        val feedItems = arrayListOf<ProductFeedItem>()

        gridData.gridList.map { p ->

            val lowestString = p.formatLowestPrice(gridData.currency) ?: ""

            val feedItem = ProductFeedItem(
                id = p.id,
                slug = p.slug,
                type = 2,
                topRightText = lowestString,
                name = p.name,
                sku = null,
                imageUrl = p.imageUrl,
                releaseDate = p.releaseDate,
                queryID = gridData.queryId,
                objectID = p.objectID,
                shoeCondition = p.shoeCondition,
                hasPicture = p.hasPicture
            )
            feedItems.add(feedItem)
        }
        return feedItems
    }
}
