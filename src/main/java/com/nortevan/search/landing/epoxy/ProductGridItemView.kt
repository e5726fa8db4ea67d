/*
 * Shows the image of one product tile and reports taps on it. The owner sets productGridItem and
 * listener, then calls initialize to load the image. The binding exists only after
 * onFinishInflate.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.search.ProductGridItem
import com.nortevan.search.landing.SearchLandingDrawableIds
import com.nortevan.search.landing.databinding.ProductGridItemViewBinding

class ProductGridItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
  : ConstraintLayout(context, attrs), View.OnClickListener {

  private lateinit var binding: ProductGridItemViewBinding

  private fun getGridItem(): ProductGridItemView = binding.itemView

  private fun getProductImage(): ImageView = binding.imageView

  lateinit var productGridItem: ProductGridItem
  var listener: ModuleClickListener? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ProductGridItemViewBinding.bind(this)
    getGridItem().setOnClickListener(this)
  }

  fun initialize() {
    // A placeholder shows until the image arrives. DATA caching keeps the original downloaded
    // bytes on disk rather than the resized result.
    Glide.with(context)
      .load(productGridItem.product.searchResultData.imageUrl)
      .placeholder(SearchLandingDrawableIds.sectionIconRes)
      .diskCacheStrategy(DiskCacheStrategy.DATA)
      .into(getProductImage())
  }

  override fun onClick(v: View?) {
    // A tile whose product has no slug ignores taps. Otherwise the slug, image URL and tracking
    // info go to the listener.
    productGridItem.product.searchResultData.slug?.let { slug ->
      listener?.onItemClick(slug, productGridItem.product.searchResultData.imageUrl, productGridItem.cmsModuleTrackingInfo)
    }
  }
}
