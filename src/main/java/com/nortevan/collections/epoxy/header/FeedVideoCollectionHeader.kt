/*
 * A full-width collection header that plays a feed video inside a fullscreen-capable player
 * container. The player view comes from the inflated binding. The listener, the state storage and
 * props are lateinit, so they must be assigned before onViewBinded runs; otherwise accessing them
 * throws.
 */
package com.nortevan.collections.epoxy.header

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nortevan.collections.epoxy.header.databinding.FeedVideoCollectionHeaderBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class FeedVideoCollectionHeader(context: Context, attrs: AttributeSet?) : FullscreenPlayerContainer(context, attrs) {

    override lateinit var playerView: FeedVideoView

    override lateinit var playerViewListener: PlayerViewListener

    override lateinit var videoStatesStorage: VideoStatesStorage

    lateinit var props: FeedVideoProps

    private lateinit var binding: FeedVideoCollectionHeaderBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = FeedVideoCollectionHeaderBinding.bind(this)
        // The container's playerView is taken from the layout, so it exists only after inflation.
        playerView = binding.videoView

        (this.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.setFullSpan(true)
    }

    override fun onViewBinded() {
        // Props are pushed to the player before super.onViewBinded, so the base container works
        // with the current video rather than an earlier one.
        playerView.props = props
        super.onViewBinded()
    }
}
