/*
 * Shows one product row with a Glide-loaded image, the item name, an optional top divider and the
 * lowest price, and reports taps to a ShelfCardClickListener. The binding is created in
 * onFinishInflate, so initialize can run only after inflation and after data has been assigned. A
 * tap forwards the product's slug, image URL and tracking info.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.search.landing.DetailedProductItem
import com.nortevan.search.landing.SearchLandingDrawableIds
import com.nortevan.search.landing.databinding.DetailedProductListItemViewBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks

class DetailedProductListItemView : ConstraintLayout, View.OnClickListener {

    lateinit var data: DetailedProductItem
    var listener: ShelfCardClickListener? = null

    private lateinit var binding: DetailedProductListItemViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val productImage: ImageView get() = binding.imageView

    fun initialize() {
        // The section icon is shown as the placeholder while the product image loads.
        val imagePlaceholderRes = SearchLandingDrawableIds.sectionIconRes
        com.bumptech.glide.Glide.with(context)
            .load(data.searchResultData.imageUrl)
            .placeholder(imagePlaceholderRes)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
            .into(productImage)

        // Each call rebinds every field from data, so a recycled view shows no leftovers from the
        // previous product.
        binding.apply {
            titleView.text = data.itemName
            topDivider.visibility = if (data.showDivider) View.VISIBLE else View.GONE
            priceView.apply {
                val price = data.searchResultData.lowestPriceCents
                // A null price hides the view. Otherwise the number is shown as it is, so a value
                // of 4999 shows the text 4999 with no currency formatting applied here.
                visibility = if (price != null) View.VISIBLE else View.GONE
                text = price.toString()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DetailedProductListItemViewBinding.bind(this)
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
        // Taps on items without a slug are ignored, and nothing is sent while no listener is
        // attached.
        data.searchResultData.slug?.let {
            listener?.onItemClick(
                it,
                data.searchResultData.imageUrl,
                data.cmsModuleTrackingInfo
            )
        }
    }
}
