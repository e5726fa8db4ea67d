/*
 * Shows one row of a price list: an image, the price and a struck-through retail price. It reports
 * taps with the row's slug to a BannerClickListener. The binding is created in onFinishInflate,
 * and initialize needs data assigned first.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.utils.formatDollars
import com.nortevan.search.landing.MasonryListDetailItemData
import com.nortevan.search.landing.SearchLandingDrawableIds
import com.nortevan.search.landing.databinding.PriceListItemViewBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks

class PriceListItemView : ConstraintLayout, View.OnClickListener {

    lateinit var data: MasonryListDetailItemData
    var listener: BannerClickListener? = null

    private lateinit var binding: PriceListItemViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val productImage: ImageView get() = binding.iconView

    fun initialize() {
        val imagePlaceholderRes = SearchLandingDrawableIds.sectionIconRes
        com.bumptech.glide.Glide.with(context)
            .load(data.imageUrl)
            .placeholder(imagePlaceholderRes)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
            .into(productImage)

        binding.apply {
            val price = data.price

            // A null price leaves the price text empty. Otherwise the value goes through
            // formatDollars.
            priceView.text =
                price?.let {
                    formatDollars(
                        it
                    )
                }
            retailPriceView.apply {
                val retailPrice = data.retailPrice
                // The retail price appears only next to a real price. A price of 120 with a retail
                // price of 150 shows both, while a missing price or a missing retail price hides
                // it.
                visibility = if (retailPrice == null || price == null) View.GONE else View.VISIBLE
                text = retailPrice?.let { formatDollars(it) }
                // OR-ing keeps the existing paint flags and adds strike-through, so binding the
                // row again leaves the flag set just once.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding =
            PriceListItemViewBinding.bind(this)

        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
        // Rows without a slug do nothing when tapped, as do rows with no listener attached.
        data.slug?.let { listener?.onItemClick(it, data.imageUrl, data.cmsModuleTrackingInfo) }
    }
}
