/*
 * Shows a video tile: a poster sized to half the screen width after a 30dp deduction, a title, and
 * a progress bar while the poster loads. onFinishInflate binds the views and installs a click
 * handler that reports the current VideoItem. setVideoItem shows the loader, sizes the poster from
 * its aspect ratio, starts the Glide load and records the item. Both Glide callbacks hide the
 * loader again, so it disappears whether the load succeeds or fails.
 */
package com.nortevan.collections.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevan.collections.R
import com.nortevan.collections.databinding.CollectionVideoItemViewBinding

class CollectionVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CollectionVideoItemViewBinding
    private lateinit var videoPoster: ImageView
    private lateinit var title: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var videoItem: VideoItem
    /**
     * A null position is reported to the listener as 0.
     */
    var itemPosition: Int? = null
    var videoItemClickListener: ItemClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CollectionVideoItemViewBinding.bind(this)
        videoPoster = binding.videoPoster
        title = binding.videoTitle
        progressBar = binding.videoPosterProgressBar
        // videoItem is lateinit, so setVideoItem must run before the first click or the click
        // throws.
        setOnClickListener {
            videoItemClickListener?.onVideoClicked(videoItem, itemPosition ?: 0)
        }
    }

    fun setVideoItem(item: VideoItem) {
        // While loading, the poster and title are INVISIBLE and the progress bar is visible, until
        // a Glide callback reverses this.
        setLoaderVisibility(true)
        val poster = item.poster
        // Height is width divided by aspect, and a missing poster counts as square. For example, a
        // 1080px screen with 30.dpToPx at 90 gives width 495; aspect 1.5 then gives height 330.
        val aspect = poster?.aspect ?: 1f
        val itemWidth = (DisplayUtils.getScreenWidth(context) - 30.dpToPx) / 2
        binding.videoPoster.layoutParams.width = itemWidth
        binding.videoPoster.layoutParams.height =
            (binding.videoPoster.layoutParams.width / aspect).toInt()

        Glide.with(this)
            .load(item.poster?.mediumUrl)
            .placeholder(R.drawable.product_no_image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    setLoaderVisibility(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable into videoPoster itself.
                    setLoaderVisibility(false)
                    return false
                }
            }).into(videoPoster)
        title.text = item.title
        // The item is stored after the request starts; the click handler reads this field.
        this.videoItem = item
    }

    private fun setLoaderVisibility(isLoaderVisible: Boolean) {
        videoPoster.visibility = if (isLoaderVisible) View.INVISIBLE else View.VISIBLE
        title.visibility = if (isLoaderVisible) View.INVISIBLE else View.VISIBLE
        progressBar.visibility = if (isLoaderVisible) View.VISIBLE else View.GONE
    }
}
