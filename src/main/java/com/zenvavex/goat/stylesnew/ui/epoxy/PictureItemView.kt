/*
 * One carousel cell that loads a picture, shows a progress bar until the load succeeds or fails,
 * and reports taps to carouselItemClickListener. setPicture starts the load, attaches a request
 * listener that hides the bar, and stores the picture that the click handler forwards.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.contentui.ContentUiDrawables
import com.zenvavex.goat.stylesnew.ui.VideoViewIds
import com.zenvavex.goat.stylesnew.ui.listeners.PictureClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class PictureItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val pictureImageView: ImageView by lazy {
        findViewById<ImageView>(VideoViewIds.pictureImageView)
    }
    private val pictureProgressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(VideoViewIds.pictureProgressBar)
    }

    private lateinit var currentPicture: Picture
    var carouselItemClickListener: PictureClickListener? = null

    /**
     * Called from both request callbacks, so the spinner goes away whether the load succeeds or
     * fails.
     */
    private fun hidePictureProgressBar() {
        pictureProgressBar.visibility = View.GONE
    }

    /**
     * A new listener is made for each load. It always returns false, so Glide still sets the
     * loaded drawable, or its failure handling, on the image view.
     */
    private fun getRequestListener(): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                hidePictureProgressBar()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                hidePictureProgressBar()
                return false
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The click handler reads currentPicture, so a tap before setPicture has run throws
        // UninitializedPropertyAccessException.
        setOnClickListener {
            carouselItemClickListener?.onPictureClick(currentPicture)
        }
    }

    fun setPicture(picture: Picture) {
        // The bar is shown again on every bind, because a recycled cell may have hidden it during
        // an earlier load.
        pictureProgressBar.visibility = View.VISIBLE
        // Caching is off in memory and on disk, so each bind downloads the image again, showing
        // the placeholder.
        Glide.with(this)
            .load(picture.mediumUrl)
            .apply(
                RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .placeholder(ContentUiDrawables.PLACEHOLDER_ID)
            )
            .listener(getRequestListener())
            .into(pictureImageView)
        // Tagging the view and naming its transition with the URL lets a shared-element transition
        // match this image by its URL.
        pictureImageView.tag = picture.mediumUrl
        pictureImageView.transitionName = picture.mediumUrl

        currentPicture = picture
    }
}
