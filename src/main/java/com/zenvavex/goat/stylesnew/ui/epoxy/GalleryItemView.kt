/*
 * A single gallery cell that loads a picture's medium image, sizes itself from the picture's
 * aspect ratio and reports taps to galleryItemClickListener. setPicture stores the picture that
 * the click handler later forwards, so it must run before the cell can be tapped.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.stylesnew.ui.UiDrawableIds
import com.zenvavex.goat.stylesnew.ui.VideoViewIds
import com.zenvavex.goat.stylesnew.ui.listeners.PictureActionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class GalleryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val galleryImageView: ImageView by lazy {
        findViewById<ImageView>(VideoViewIds.galleryImageView)
    }

    /**
     * Assigned at the end of setPicture; a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPicture: Picture
    var galleryItemClickListener: PictureActionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener {
            galleryItemClickListener?.onPictureAction(currentPicture)
        }
    }

    fun setPicture(picture: Picture) {
        // Both the memory cache and the disk cache are turned off, so every bind fetches the image
        // again, showing the placeholder meanwhile.
        Glide.with(this)
            .load(picture.mediumUrl)
            .apply(
                RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .placeholder(UiDrawableIds.drawableResId)
            )
            .into(galleryImageView)
        // The URL is used as both the tag and the shared-element transition name, so another
        // screen can match this image by its URL.
        galleryImageView.tag = picture.mediumUrl
        galleryImageView.transitionName = picture.mediumUrl

        // Four items per screen width; the height follows the picture's aspect ratio
        val width = DisplayUtils.getScreenWidth(context) / 4
        layoutParams.width = width
        // Dividing by aspect treats it as width over height: on a 1080-pixel screen the width is
        // 270, and an aspect of 0.75 gives a height of 360.
        layoutParams.height = (layoutParams.width / picture.aspect).toInt()
        currentPicture = picture
    }
}
