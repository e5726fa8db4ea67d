/*
 * Shows one ranked entry of a masonry list, with its rank text and a product image, and reports
 * taps anywhere on the view. The owner sets data and listener, then calls initialize after
 * inflation.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.search.landing.MasonryListDetailItemData
import com.nortevan.search.landing.SearchLandingDrawableIds
import com.nortevan.search.landing.databinding.RankListItemViewBinding

class RankListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
  : ConstraintLayout(context, attrs), View.OnClickListener {

  private lateinit var binding: RankListItemViewBinding

  lateinit var data: MasonryListDetailItemData
  var listener: BannerClickListener? = null

  private fun getProductImage(): ImageView = binding.imageView

  fun initialize() {
    binding.rankView.text = data.rank
    // RESOURCE caching stores the decoded, transformed image on disk, unlike the DATA strategy
    // used by the product grid tile.
    Glide.with(context)
      .load(data.imageUrl)
      .placeholder(SearchLandingDrawableIds.sectionIconRes)
      .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
      .into(getProductImage())
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = RankListItemViewBinding.bind(this)
    binding.root.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    // A tap is dropped when data has no slug or when no listener is set.
    data.slug?.also { slug ->
      listener?.onItemClick(slug, data.imageUrl, data.cmsModuleTrackingInfo)
    }
  }
}
