/*
 * Notified when a feed product is tapped, with its position and image.
 */
package com.zenvavex.goat.feed

import android.view.View

interface ProductFeedListener {
    fun onProductClicked(feedItem: ProductFeedItem, itemPosition: Int, promoCode: String?, productImage: View?)
}
