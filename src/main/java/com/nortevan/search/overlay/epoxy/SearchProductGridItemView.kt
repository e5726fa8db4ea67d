/*
 * Shows one product tile, with its image loaded by Glide and the item name as its title, and
 * reports a tap on the tile to a ProductGridListener. The click listener is attached once in
 * onFinishInflate. productGridItem must be set before initialize runs or a click arrives, because
 * both read it.
 */
package com.nortevan.search.overlay.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.search.ProductGridItem
import com.nortevan.search.components.SearchDrawableIds
import com.nortevan.search.overlay.databinding.SearchProductGridItemBinding

class SearchProductGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: SearchProductGridItemBinding

    lateinit var productGridItem: ProductGridItem
    var listener: ProductGridListener? = null

    private val productImage: ImageView
        get() = binding.image

    private val gridItem: SearchProductGridItemView
        get() = binding.itemView

    private val gridItemDescription: TextView
        get() = binding.title

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchProductGridItemBinding.bind(this).apply {
            itemView.setOnClickListener(this@SearchProductGridItemView)
        }
    }

    fun initialize() {
        // Shows the placeholder drawable while the image loads. DATA writes the retrieved source
        // data to the disk cache before it is decoded.
        Glide.with(context)
            .load(productGridItem.product.searchResultData.imageUrl)
            .placeholder(SearchDrawableIds.searchBackgroundDrawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(productImage)

        gridItemDescription.text = productGridItem.product.itemName
    }

    override fun onClick(view: View?) {
        // If the product has no slug, the tap does nothing, because the callback has nothing to
        // take as its first argument.
        productGridItem.product.searchResultData.slug?.let {
            listener?.onProductClicked(
                it,
                productGridItem.product.searchResultData.imageUrl,

                cmsModuleTrackingInfo = productGridItem.cmsModuleTrackingInfo
            )
        }
    }
}
