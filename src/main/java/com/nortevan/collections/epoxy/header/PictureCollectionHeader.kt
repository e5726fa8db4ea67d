/*
 * An image header for a collection that loads its picture from a URL with Glide. Assigning a URL
 * starts a load with a placeholder drawable. Assigning null cancels the request and blanks the
 * image. The binding exists only after onFinishInflate, so imageUrl must not be set before that.
 */
package com.nortevan.collections.epoxy.header

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.nortevan.collections.epoxy.header.databinding.PictureCollectionHeaderBinding

class PictureCollectionHeader(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private lateinit var binding: PictureCollectionHeaderBinding

    var imageUrl: String? = null
        set(imageUrl) {
            // Null resets the stored URL and clears the displayed image.
            if (imageUrl == null) {
                // Clearing through Glide first stops a pending load from filling the view after it
                // has been blanked.
                Glide.with(context).clear(binding.collectionImageView)
                binding.collectionImageView.setImageDrawable(null)
                field = null
                return
            }
            (this.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.setFullSpan(true)

            // Full span is set only on this non-null path. Until a URL is given, the header may
            // occupy a single column.
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.product_no_image)
                .into(binding.collectionImageView)

            // The URL is stored only after the load has been requested.
            field = imageUrl
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = PictureCollectionHeaderBinding.bind(this)
    }
}
