/*
 * A full-width collection header for long-form video, built like the feed-video header. It also
 * registers itself as the player's fullscreen click handler. Props, the listener and the state
 * storage are lateinit and must be set before onViewBinded.
 */
package com.nortevan.collections.epoxy.header

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nortevan.collections.epoxy.header.databinding.LongFormVideoCollectionHeaderBinding
import com.nortevan.videomodels.LongFormVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.longform.LongFormVideoView

class LongFormVideoCollectionHeader(context: Context, attrs: AttributeSet?) : FullscreenPlayerContainer(context, attrs) {

    override lateinit var playerView: LongFormVideoView

    override lateinit var playerViewListener: PlayerViewListener

    override lateinit var videoStatesStorage: VideoStatesStorage

    lateinit var props: LongFormVideoProps

    private lateinit var binding: LongFormVideoCollectionHeaderBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = LongFormVideoCollectionHeaderBinding.bind(this)

        playerView = binding.videoView
        // The container itself receives fullscreen taps from the player view. This step is done
        // only for the long-form header.
        playerView.fullscreenClickListener = this

        (this.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.setFullSpan(true)
    }

    override fun onViewBinded() {
        // Props must reach the player before the superclass binding step uses the player.
        playerView.props = props
        super.onViewBinded()
    }
}
