/*
 * Hosts the start state of an AR hero section: a feed video player with title and subtitle text,
 * inside a FullscreenPlayerContainer. onFinishInflate binds the layout and hands its player view
 * to the container. onViewBinded passes props to that player before the superclass runs, so props
 * must be set first.
 */
package com.zenvavex.goat.contentui.epoxy.model.ar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenvavex.goat.contentui.databinding.ArHeroStartStateBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class ArHeroStartStateView : FullscreenPlayerContainer {
    /**
     * This class never sets it; the owner must assign it and playerViewListener before the
     * container uses them.
     */
    override lateinit var videoStatesStorage: VideoStatesStorage
    override lateinit var playerView: FeedVideoView
    override lateinit var playerViewListener: PlayerViewListener
    lateinit var props: FeedVideoProps

    var clickListener: ArHeroStartSectionHeroClicked? = null

    private lateinit var binding: ArHeroStartStateBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ArHeroStartStateBinding.bind(this)
        // A tap anywhere on the root calls onActionClick, and nothing happens while clickListener
        // is null.
        binding.root.setOnClickListener { handleClick(it) }
        playerView = binding.arPlayerView
    }

    override fun onViewBinded() {
        playerView.props = props
        super.onViewBinded()
    }

    fun setSubtitle(text: CharSequence?) {
        binding.subtitleText.text = text
    }

    fun setTitle(text: CharSequence?) {
        binding.titleText.text = text
    }

    private fun handleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        clickListener?.onActionClick()
    }

    interface ArHeroStartSectionHeroClicked {
        fun onActionClick()
    }
}
