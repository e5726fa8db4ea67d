/*
 * Shows a schedule media asset either as a poster image loaded with Glide or as a full-size video
 * player, animating the switch between the two. Assigning mediaAsset calls setup, which picks a
 * path by asset type, and a null asset takes the picture path with no URLs. The picture path
 * removes any player and sizes the poster from its width and aspect ratio, waiting for layout if
 * the width is not known yet. The video path hides the poster and adds a new player that uses
 * playerViewListener, so that listener must be set before a video asset is assigned.
 */
package com.nortevan.blackfriday.common.ui.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.nortevan.blackfriday.common.ui.R
import com.nortevan.blackfriday.common.ui.databinding.BfMediaAssetLayoutBinding
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.videomodels.VideoData
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.view.BasicPlayerView
import kotlin.properties.Delegates

class BFMediaAssetView : FrameLayout {

    /**
     * Reading this before it is set throws, which happens in setupVideoAsset if a video asset is
     * assigned first.
     */
    lateinit var playerViewListener: PlayerViewListener

    private val imageView: ImageView
        get() = binding.mediaAssetPoster

    /**
     * Passing this as parent places the inflated views inside this frame as soon as the view is
     * constructed.
     */
    private val binding = BfMediaAssetLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val visibilityTransition: AutoTransition by lazy(LazyThreadSafetyMode.NONE) {
        // Ordering 0 makes the fade and bounds changes run together rather than one after another.
        AutoTransition().also { it.setOrdering(0) }
    }

    /**
     * Each new value replaces the previous player as a child view, and null only removes the
     * current one.
     */
    private var videoView: BasicPlayerView? by Delegates.observable<BasicPlayerView?>(null) { _, old, new ->
        if (old != null) removeView(old)
        if (new != null) addView(new)
    }

    /**
     * setup runs only when the new asset is not equal to the old one, so assigning an equal asset
     * again changes nothing.
     */
    var mediaAsset: BFMediaAsset? by Delegates.observable<BFMediaAsset?>(null) { _, old, new ->
        if (old != new) {
            setup()
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs)

    private fun setup() {
        // Copying the mutable property into a local lets the branches smart-cast it.
        when (val mediaAsset = mediaAsset) {
            is BFMediaAsset.PictureAsset -> setupPictureAsset(mediaAsset)
            is BFMediaAsset.VideoAsset -> setupVideoAsset(mediaAsset)
            // With no asset, the player is removed and the poster shows only the placeholder
            // drawable, because the URLs are null.
            null -> setupPictureAsset(null)
        }
    }

    private fun setupPictureAsset(pictureAsset: BFMediaAsset.PictureAsset?) {
        // The transition starts before the child and visibility changes below so that they
        // animate.
        TransitionManager.beginDelayedTransition(this, visibilityTransition)
        videoView = null
        showImage(
            url = pictureAsset?.largeUrl,
            thumbnailUrl = pictureAsset?.thumbUrl,
            aspectRatio = pictureAsset?.aspectRatio
        )
    }

    private fun setupVideoAsset(videoAsset: BFMediaAsset.VideoAsset) {
        TransitionManager.beginDelayedTransition(this, visibilityTransition)
        imageView.visibility = View.GONE

        videoView = BasicPlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            attachPlayerListener(this@BFMediaAssetView.playerViewListener)
            setData(
                VideoData(
                    videoAsset.url,
                    videoAsset.aspectRatio
                )
            )
        }
    }

    private fun showImage(
        url: String?,
        thumbnailUrl: String? = null,
        aspectRatio: Float?
    ) {
        // The width is only trusted after a completed layout with no pending request; otherwise it
        // may still be 0.
        if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
            imageView.isVisible = true
            val width = imageView.width
            // A width of 1080 with ratio 1.5 gives a height of 720, and a null ratio gives a
            // square of 1080 by 1080.
            val height = if (aspectRatio != null) (width / aspectRatio).toInt() else width
            val lp = imageView.layoutParams
            lp.height = height
            lp.width = width
            imageView.layoutParams = lp
            imageView.invalidate()
            // The thumbnail request shows the small image while the large one loads.
            val thumbnail = Glide.with(imageView).load(thumbnailUrl)
            Glide.with(imageView)
                .load(url)
                .thumbnail(thumbnail)
                .placeholder(R.drawable.product_image_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
            return
        }
        // Not laid out yet: size and load the image once the first layout pass is done
        // A hidden view gets no layout pass, so it is shown first.
        imageView.isVisible = true
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first so that sizing and loading happen only after
                // the first layout.
                v.removeOnLayoutChangeListener(this)
                imageView.isVisible = true
                val width = imageView.width
                val height = if (aspectRatio != null) (width / aspectRatio).toInt() else width
                val lp = imageView.layoutParams
                lp.height = height
                lp.width = width
                imageView.layoutParams = lp
                imageView.invalidate()
                val thumbnail = Glide.with(imageView).load(thumbnailUrl)
                Glide.with(imageView)
                    .load(url)
                    .thumbnail(thumbnail)
                    .placeholder(R.drawable.product_image_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        })
    }
}
