/*
 * Renders one masonry small card that shows a picture, an inline video or neither, plus a title,
 * and turns taps into search requests. After inflation the binding is created, root clicks are
 * routed to this view, and the player view is taken from the binding. The caller must assign data
 * before calling initialize, and props before onViewBinded so the player receives them. A tap
 * builds SearchParams from the item's title and search config and hands them to the listener, if
 * one is set.
 */
package com.nortevan.search.landing.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nortevan.search.MediaType2 as MediaType
import com.nortevan.search.SearchParams
import com.nortevan.search.landing.LayoutDimens
import com.nortevan.search.landing.MasonryListItem
import com.nortevan.search.landing.SearchLandingDrawableIds
import com.nortevan.search.landing.databinding.SmallCardItemBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class SmallCardItemView(context: Context, attrs: AttributeSet?) :
    FullscreenPlayerContainer(context, attrs), View.OnClickListener {

    /**
     * Must be assigned before initialize or any click, since both read it; lateinit access before
     * assignment throws.
     */
    lateinit var data: MasonryListItem
    var listener: SmallCardListener? = null

    private lateinit var binding: SmallCardItemBinding

    override lateinit var playerViewListener: PlayerViewListener
    override lateinit var playerView: FeedVideoView
    override lateinit var videoStatesStorage: VideoStatesStorage

    lateinit var props: FeedVideoProps

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SmallCardItemBinding.bind(this)
        binding.apply {
            root.setOnClickListener(this@SmallCardItemView)
        }
        // Taken from the binding here, so the player view exists as soon as inflation finishes.
        playerView = binding.video
    }

    override fun onViewBinded() {
        // Assigned before the super call so the player already holds the props when the parent's
        // binding step runs.
        playerView.props = props
        super.onViewBinded()

    }

    fun initialize() {
        // A missing asset or another type hides both views and clears the image.
        when (data.mediaAsset?.type) {
            MediaType.PICTURE -> {
                binding.image.isVisible = true
                // Glide shows the section icon as a placeholder until the picture loads.
                Glide.with(context)
                    .load(data.mediaAsset?.url)
                    .placeholder(SearchLandingDrawableIds.sectionIconRes)
                    .into(binding.image)
                binding.video.isGone = true
            }
            MediaType.VIDEO -> {
                binding.video.isVisible = true
                binding.image.isGone = true
            }
            else -> {
                // Clearing cancels any load still pending from an item this view showed before.
                Glide.with(context).clear(binding.image)
                binding.image.isGone = true
                binding.video.isGone = true
            }
        }
        binding.title.text = data.title

        // The cast requires the parent to supply margin-capable layout params; any other type
        // throws ClassCastException.
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val marginSide = resources.getDimensionPixelSize(LayoutDimens.smallCardHorizontalMargin)
        // Bottom items get an extra top margin
        if (data.isBottomSmallCardItem) {
            lp.setMargins(marginSide, resources.getDimensionPixelSize(LayoutDimens.smallCardTopMargin), marginSide, 0)
        } else {
            lp.setMargins(marginSide, 0, marginSide, 0)
        }
        // Setting the params again makes the view request a layout with the changed margins.
        binding.root.layoutParams = lp
    }

    override fun onClick(v: View?) {
        // Items without a search config ignore taps.
        val searchConfig = data.searchConfig ?: return
        val searchData = SearchParams(
            title = data.title,
            searchConfig = searchConfig,
        )
        listener?.onSearchContentClick(searchData, data.cmsModuleTrackingInfo)
    }
}
