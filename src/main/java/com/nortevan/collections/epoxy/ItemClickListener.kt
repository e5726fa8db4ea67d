/*
 * Callbacks for taps on collection items, filters and want actions. Every method has a body that
 * throws NotImplementedError, so an implementer overrides only the events it expects. Any callback
 * left unimplemented crashes at runtime when it is invoked.
 */
package com.nortevan.collections.epoxy

import android.view.View
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.MCQQuickFilter

interface ItemClickListener {

    fun onVideoClicked(video: VideoItem, index: Int): Unit = throw NotImplementedError()
    fun onPictureClicked(picture: Picture, index: Int): Unit = throw NotImplementedError()
    fun onProductClicked(product: CollectionProductTemplateEntity, productImage: View, index: Int): Unit = throw NotImplementedError()
    fun onQuickFilterClick(quickFilter: MCQQuickFilter): Unit = throw NotImplementedError()
    fun onWantClick(productId: Int, productSlug: String): Unit = throw NotImplementedError()
}
