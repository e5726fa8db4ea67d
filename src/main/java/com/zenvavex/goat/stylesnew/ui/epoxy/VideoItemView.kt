/*
 * Shows one video's poster and title as a clickable card, with a progress bar in their place until
 * the poster request finishes. setVideoItem starts a Glide load into the poster that switches back
 * to the loaded state on success or failure. It also stores the item so that a click can report it
 * to videoItemClickListener. onFinishInflate must run first, because it binds the views every
 * other method uses.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.stylesnew.ui.UiDrawableIds
import com.zenvavex.goat.stylesnew.ui.UiStringIds
import com.zenvavex.goat.stylesnew.ui.databinding.VideoItemBinding
import com.zenvavex.goat.stylesnew.ui.listeners.VideoClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class VideoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var videoPoster: ImageView

    private lateinit var title: TextView

    private lateinit var binding: VideoItemBinding

    private lateinit var progressBar: ProgressBar

    var videoItemClickListener: VideoClickListener? = null

    private lateinit var videoItem: VideoItem

    /**
     * While loading, the poster and title are INVISIBLE so they keep their layout space. The
     * progress bar is VISIBLE while loading and GONE otherwise.
     */
    private fun setLoaderVisibility(isLoaderVisible: Boolean) {
        videoPoster.visibility = if (isLoaderVisible) View.INVISIBLE else View.VISIBLE
        title.visibility = if (isLoaderVisible) View.INVISIBLE else View.VISIBLE
        progressBar.visibility = if (isLoaderVisible) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoItemBinding.bind(this)
        videoPoster = binding.thumbnailView
        title = binding.titleView
        progressBar = binding.progressBar

        // Reads the lateinit videoItem, so a click before setVideoItem throws.
        setOnClickListener {
            videoItemClickListener?.onVideoClick(videoItem)
        }
    }

    fun setVideoItem(item: VideoItem) {
        // Each bind starts in the loading state until the Glide listener below reports a result.
        setLoaderVisibility(true)

        // DiskCacheStrategy.NONE keeps posters out of Glide's disk cache, so a poster that is no
        // longer in memory is fetched again.
        Glide.with(this)
            .load(item.poster?.mediumUrl)
            .placeholder(UiDrawableIds.videoPosterDrawable)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    setLoaderVisibility(false)
                    // Returning false lets Glide still place the drawable into the poster view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {

                    // A failed load also ends the loading state, so the card never keeps spinning.
                    setLoaderVisibility(false)
                    // Returning false leaves Glide's own failure handling for the target in place.
                    return false
                }
            })
            .into(videoPoster)

        title.text = item.title

        this.videoItem = item

        // Each view gets a per-item transition name. The poster uses the id alone, and the title
        // uses a string resource followed by the id, so the two names differ.
        videoPoster.transitionName = item.id.toString()
        binding.titleView.transitionName = context.getString(UiStringIds.secondStringResId) + item.id
    }
}
