/*
 * Shows one collection as a tappable image with a title and details text. The layout is bound in
 * onFinishInflate, so inflation must finish before onViewBound runs or a click arrives.
 * onViewBound reads collection to load the image and fill the text, so collection must already be
 * set. While the image loads, the image view is hidden and a progress indicator is shown; the
 * Glide request listener swaps them back once the load ends, whether it succeeded or failed. Taps
 * on the image pass the bound collection to listener, if one is set.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.contentui.R
import com.zenvavex.goat.contentui.databinding.CollectionItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class CollectionItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {
    
    private lateinit var binding: CollectionItemBinding
    
    /**
     * Must be assigned before onViewBound or any image tap, or the lateinit read throws.
     */
    lateinit var collection: CollectionItem
    
    var listener: CollectionItemListener? = null
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CollectionItemBinding.bind(this)
        
        binding.image.setOnClickListener(this)
    }
    
    fun onViewBound() {
        loadImage(collection.smallUrl)
        setName(collection.title)
        setDetails(collection.details)
    }
    
    override fun onClick(v: View) {
        if (v == binding.image) {
            listener?.onCollectionSelected(collection)
        }
    }
    
    private fun setName(name: String) {
        binding.subtitle.text = name
    }
    
    private fun setDetails(details: String) {
        binding.title.text = details
    }
    
    private fun loadImage(url: String?) {
        showPlaceholder()
        Glide.with(context).load(url)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_placeholder)
            )
            .listener(requestListener)
            .into(binding.image)
    }
    
    private fun showPlaceholder() {
        binding.image.visibility = View.INVISIBLE
        binding.progress.visibility = View.VISIBLE
    }
    
    private fun showImage() {
        binding.image.visibility = View.VISIBLE
        binding.progress.visibility = View.INVISIBLE
    }
    
    // Reveals the image once loading has finished, whether it succeeded or failed.
    private val requestListener: RequestListener<Drawable>
        get() = object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                showImage()
                // Returning false lets Glide still put the loaded drawable into the target view.
                return false
            }
            
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                showImage()
                // Returning false leaves Glide's own failure handling for the target in place.
                return false
            }
        }
}
