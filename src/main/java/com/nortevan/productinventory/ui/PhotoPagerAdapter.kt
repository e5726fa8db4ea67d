/*
 * Supplies ViewPager pages that each show one Image loaded with Glide, using the thumbnail URL as
 * a quick preview. Each page view is inflated and bound by an ImageViewHolder, then returned as
 * the page's key object, which isViewFromObject and destroyItem depend on. transitionName and
 * centerCrop are read only while a page binds, so pages that already exist keep the values they
 * were built with. Load success or failure both restart a postponed Activity enter transition.
 */
package com.nortevan.productinventory.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoPagerAdapter(
    private val listener: OnImageClickListener? = null,
) : PagerAdapter() {
    /**
     * Replacing the list notifies the pager, so getCount reports the new size on its next layout.
     */
    var images = emptyList<Image>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Given to the first page and used as the tag prefix; with null the tag starts with the text
     * "null".
     */
    var transitionName: String? = null

    /**
     * Only switches pages to CENTER_CROP; false leaves the scale type from the layout.
     */
    var centerCrop = false

    override fun getCount(): Int = images.size

    /**
     * obj is the page view that instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as View).run { container.removeView(this) }
    }

    /**
     * Matches by equality because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so the view can be added explicitly below.
        val itemView = LayoutInflater.from(container.context)
            .inflate(R.layout.photo_pager_slide, container, false)
        val holder = ImageViewHolder(itemView)
        holder.bind(position)
        container.addView(itemView)

        return holder.view
    }

    data class Image(val imageUrl: String, val thumbnailUrl: String?)

    inner class ImageViewHolder(val view: View) {
        private val imageView: ImageView = view.findViewById(R.id.imageView)

        fun bind(position: Int) {
            // ViewPager asks only for positions below getCount, so this index stays in range.
            val image = images[position]
            if (centerCrop) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The first page shares the transition name used by the opening screen
            if (position == 0) {
                imageView.transitionName = transitionName
            } else {
                imageView.transitionName = image.imageUrl
            }
            // For example, transitionName "shoe" at position 2 gives the tag "shoe2".
            imageView.tag = "$transitionName$position"
            // The grey placeholder shows until the thumbnail or full image arrives; dontAnimate
            // keeps the swap from cross-fading.
            Glide.with(view.context)
                .load(image.imageUrl)
                .placeholder(R.drawable.grey_square)
                .dontAnimate()
                .thumbnail(
                    Glide.with(view.context).load(image.thumbnailUrl)
                ).listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still put the image into the view after the
                    // transition is restarted.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        (view.context as? Activity)?.startPostponedEnterTransition()
                        return false
                    }

                    // The transition is also released on failure, so the screen does not stay
                    // postponed; then the image view is resized to a square whose sides both equal
                    // the historyItemCardView dimension.
                    override fun onLoadFailed(
                        glideException: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        (view.context as? Activity)?.startPostponedEnterTransition()

                        val width =
                            view.context.resources.getDimensionPixelSize(com.nortevan.productinventory.ui.R.dimen.historyItemCardView)
                        (imageView.layoutParams as ViewPager.LayoutParams).apply {
                            this.width = width
                            this.height = width
                        }.let {
                            // Reassigning the params makes the view lay out again with the new
                            // size.
                            imageView.layoutParams = it
                        }
                        // False leaves Glide's own failure handling on the target in place.
                        return false
                    }

                }).into(imageView)

            // Each page captures its own position, which the listener receives on tap.
            view.setOnClickListener { onItemClick(position) }
        }

        private fun onItemClick(position: Int) {
            // With no listener, taps are ignored.
            listener?.onImageClick(position)
        }
    }

    interface OnImageClickListener {
        fun onImageClick(position: Int)
    }
}
