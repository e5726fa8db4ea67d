/*
 * Shows a section's product grid items in a five-column RecyclerView grid and passes taps on them
 * to a RecentItemListener. The view binds itself in onFinishInflate. After that, data must be
 * assigned before refresh pushes the item list into the Epoxy controller, which rebuilds the grid
 * models.
 */
package com.nortevan.search.overlay.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.overlay.SearchOverlayState
import com.nortevan.search.overlay.databinding.ProductGridSectionBinding

class ProductGridSection @JvmOverloads constructor(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs), ProductGridListener {
    private lateinit var binding: ProductGridSectionBinding

    lateinit var data: SearchOverlayState.Section.ProductGrid
    var listener: RecentItemListener? = null

    private val searchProductGridEpoxyController by lazy { 
        SearchProductGridEpoxyController(this)
    }

    /**
     * Forwards only the slug and image URL. RecentItemListener has no parameter for the tracking
     * info, so it goes no further than this method.
     */
    override fun onProductClicked(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?) {
        listener?.onProductClicked(slug, imageUrl)
    }

    fun refresh() {
        searchProductGridEpoxyController.setData(data.productGridItemsList)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProductGridSectionBinding.bind(this).apply {
            val gridLayoutManager = GridLayoutManager(context, 5)
            section.adapter = section.searchProductGridEpoxyController.adapter
            section.layoutManager = gridLayoutManager
        }
    }
}
