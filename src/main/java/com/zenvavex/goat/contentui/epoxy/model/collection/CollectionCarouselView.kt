package com.zenvavex.goat.contentui.epoxy.model.collection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.CollectionCarouselSection

/**
 * Horizontal carousel of the collections of one section. CollectionCarouselViewModel sets the
 * section and the listener, then calls onViewBound to show them.
 */
class CollectionCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var collectionCarousel: CollectionCarouselSection? = null

    /**
     * Receives the clicks of every item; null while the view is unbound.
     */
    var listener: CollectionItemListener? = null

    // The controller keeps one listener for its lifetime, so it forwards to the current one.
    private val controller = CollectionCarouselEpoxyController(object : CollectionItemListener {
        override fun onCollectionSelected(collection: CollectionItem) {
            listener?.onCollectionSelected(collection)
        }

        override fun onCollectionDismissed() {
            listener?.onCollectionDismissed()
        }
    })

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = controller.adapter
    }

    fun onViewBound() {
        collectionCarousel?.let { controller.setData(it) }
    }
}
