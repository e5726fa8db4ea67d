/*
 * Callbacks through which product template views report an item tap along with its image view, a
 * carousel tap, or a retry.
 */
package com.zenvavex.goat.contentui.epoxy.model.producttemplate

import android.view.View
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

interface ProductTemplateListener {
    fun onProductTemplateClicked(productTemplate: ProductTemplate2, productImage: View)
    fun onProductTemplateCarouselClicked(productTemplateCarousel: FeedSection.ProductTemplateCarouselSection)
    fun onRetry()
}
