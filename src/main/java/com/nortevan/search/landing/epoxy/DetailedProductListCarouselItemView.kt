/*
 * Shows the products of one detailed product list in a nested list and relays product taps upward.
 * onFinishInflate attaches the inner controller's adapter, and refresh then feeds it the list's
 * items. onItemClick passes each tap's slug, image URL and tracking info on to the attached
 * ImageCardClickListener.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.landing.DetailedProductList
import com.nortevan.search.landing.databinding.DetailedProductListCarouselItemViewBinding

internal class DetailedProductListCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), ShelfCardClickListener {
    private lateinit var binding: DetailedProductListCarouselItemViewBinding

    /**
     * Created lazily with this view as the ShelfCardClickListener, so product taps enter
     * onItemClick below.
     */
    private val detailedProductListEpoxyController by lazy { DetailedProductListEpoxyController(this) }

    lateinit var data: DetailedProductList

    var listener: ImageCardClickListener? = null

    fun refresh() {
        // Reads the lateinit data, so it must run after data is assigned.
        detailedProductListEpoxyController.setData(data.detailedProductItemsList)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailedProductListCarouselItemViewBinding.bind(this)
        binding.itemView.adapter = detailedProductListEpoxyController.adapter
    }

    override fun onItemClick(
        slug: String,
        imageUrl: String?,
        cmsModuleTrackingInfo: CmsModuleTrackingInfo?
    ) {
        // Dropped when no listener is attached.
        listener?.onItemClick(slug, imageUrl, cmsModuleTrackingInfo)
    }
}
