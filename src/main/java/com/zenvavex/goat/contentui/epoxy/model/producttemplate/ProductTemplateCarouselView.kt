package com.zenvavex.goat.contentui.epoxy.model.producttemplate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2

/**
 * Horizontal carousel of the product templates of one section. ProductTemplateCarouselViewModel
 * sets the section and the listener, then calls onViewBound to show them.
 */
class ProductTemplateCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var productTemplateCarousel: FeedSection.ProductTemplateCarouselSection? = null

    /**
     * Receives the clicks of every cell; null while the view is unbound.
     */
    var listener: ProductTemplateListener? = null

    // The controller keeps one listener for its lifetime, so it forwards to the current one.
    private val controller = ProductTemplateEpoxyController(object : ProductTemplateListener {
        override fun onProductTemplateClicked(productTemplate: ProductTemplate2, productImage: View) {
            listener?.onProductTemplateClicked(productTemplate, productImage)
        }

        override fun onProductTemplateCarouselClicked(productTemplateCarousel: FeedSection.ProductTemplateCarouselSection) {
            listener?.onProductTemplateCarouselClicked(productTemplateCarousel)
        }

        override fun onRetry() {
            listener?.onRetry()
        }
    })

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = controller.adapter
    }

    fun onViewBound() {
        productTemplateCarousel?.let { controller.setData(it.productTemplates) }
    }
}
