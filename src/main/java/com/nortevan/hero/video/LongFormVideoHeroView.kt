/*
 * A long-form video hero container caches its player and text views from the binding after
 * inflation and sends root taps to videoHeroClickListener. Assign props before onViewBinded, which
 * pushes them into the player and then runs the container's own bind.
 */
package com.nortevan.hero.video

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.nortevan.hero.HeroTextHost
import com.nortevan.hero.databinding.LongFormVideoHeroBinding
import com.nortevan.videomodels.LongFormVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.longform.LongFormVideoView

class LongFormVideoHeroView(
    context: Context,
    attrs: AttributeSet?
) : FullscreenPlayerContainer(context, attrs), HeroTextHost {

    private lateinit var binding: LongFormVideoHeroBinding
    override lateinit var heroTitleTextView: TextView
    override lateinit var heroSubtitleTextView: TextView
    override lateinit var playerView: LongFormVideoView
    override lateinit var videoStatesStorage: VideoStatesStorage
    override lateinit var playerViewListener: PlayerViewListener
    var videoHeroClickListener: VideoHeroClickListener? = null
    lateinit var props: LongFormVideoProps

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LongFormVideoHeroBinding.bind(this)
        // The listener is read on each tap, so it can be set or replaced after inflation.
        binding.rootView.setOnClickListener {
            videoHeroClickListener?.onVideoHeroClicked()
        }
        playerView = binding.video
        heroTitleTextView = binding.titleText
        heroSubtitleTextView = binding.subtitleText
        // The player's fullscreen button is handled by this container.
        playerView.fullscreenClickListener = this
    }

    override fun onViewBinded() {
        // Props go to the player before super runs, and reading the lateinit props throws if they
        // were never set.
        playerView.props = props
        super.onViewBinded()
    }
}
