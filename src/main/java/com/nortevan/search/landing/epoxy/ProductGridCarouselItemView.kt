/*
 * Shows a four-column grid of product tiles inside a RecyclerView and passes tile clicks on. A
 * click travels from a tile through ProductGridEpoxyController to onItemClick here, then on to
 * listener; if listener is null the click is dropped. The adapter is attached in onFinishInflate,
 * so the owner must set data and call refreshData only after inflation.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.landing.ProductGridCarouselItem
import com.nortevan.search.landing.databinding.ProductGridCarouselItemViewBinding

class ProductGridCarouselItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
  : RecyclerView(context, attrs), ModuleClickListener {

  /**
   * Created on first access, which is in onFinishInflate, and passes this view as the click target
   * for every tile.
   */
  private val productGridEpoxyController : ProductGridEpoxyController by lazy { ProductGridEpoxyController(this) }

  lateinit var data: ProductGridCarouselItem
  private lateinit var binding: ProductGridCarouselItemViewBinding
  var listener: TileClickListener? = null

  override fun onItemClick(slug: String, imageUrl: String?, cmsModuleTrackingInfo: CmsModuleTrackingInfo?) {
    listener?.onItemClick(slug, imageUrl, cmsModuleTrackingInfo)
  }

  fun refreshData() {
    productGridEpoxyController.setData(data.productGridItemsList)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ProductGridCarouselItemViewBinding.bind(this)
    val layoutManager = GridLayoutManager(context, 4)
    binding.itemView.apply {
      adapter = productGridEpoxyController.adapter
      setLayoutManager(layoutManager)
    }
  }
}
