package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Paged carousel of a numbered product template set. The templates are split into pages of
 * PAGE_SIZE, each keyed by its zero-based rank in the whole set, and the index of the page on
 * screen is fed to the pages through itemVisibilityFlow.
 */
class NumberedProductTemplateCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var numberedProductTemplateCarousel: FeedSection.NumberedProductTemplateCarousel? = null

    /**
     * Receives the clicks of every page; null while the view is unbound.
     */
    var listener: ProductTemplateListener? = null

    private val visiblePage = MutableStateFlow(0)

    // The controller keeps one listener for its lifetime, so it forwards to the current one.
    private val controller = NumberedCarouselEpoxyController(object : ProductTemplateListener {
        override fun onMoreClicked() {
            listener?.onMoreClicked()
        }

        override fun onTitleButtonClicked(title: String, buttonLink: String) {
            listener?.onTitleButtonClicked(title, buttonLink)
        }

        override fun onProductClicked(productTemplate: ProductTemplate2, productImage: View) {
            listener?.onProductClicked(productTemplate, productImage)
        }
    }).apply { itemVisibilityFlow = visiblePage }

    init {
        val linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        layoutManager = linearLayoutManager
        adapter = controller.adapter
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != NO_POSITION) {
                        visiblePage.value = position
                    }
                }
            }
        })
    }

    fun onViewBound() {
        val carousel = numberedProductTemplateCarousel ?: return
        val pages = carousel.productTemplates
            .withIndex()
            .chunked(PAGE_SIZE)
            .map { page -> page.associate { it.index to it.value } }
        controller.setData(pages)
    }

    private companion object {
        const val PAGE_SIZE = 3
    }
}
