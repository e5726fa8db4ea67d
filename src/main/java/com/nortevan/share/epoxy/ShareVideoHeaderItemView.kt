/*
 * Header row that plays a video through a FeedVideoView hosted in a BasePlayerContainer, with an
 * optional Glide-loaded icon and a title that triggers close. Inflation binds the layout and links
 * the player view back to this container. Each later bind sets the video props, wires the title
 * and loads the icon. It then passes the player view to playerViewListener's error, cleared and
 * released hooks, in that order.
 */
package com.nortevan.share.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.bumptech.glide.Glide
import com.nortevan.share.ShareCloseListener
import com.nortevan.share.databinding.ShareVideoHeaderItemBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class ShareVideoHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BasePlayerContainer(context, attrs) {
    private lateinit var binding: ShareVideoHeaderItemBinding

    @ModelProp
    lateinit var videoUrl: String

    /**
     * DoNotHash keeps this prop out of the model's hash, so a change to it alone does not trigger
     * a rebind.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    var imageUrl: String? = null

    @CallbackProp
    var clickListener: ShareCloseListener? = null

    @ModelProp(ModelProp.Option.DoNotHash)
    lateinit var videoStatesStorage: VideoStatesStorage

    /**
     * Assigned from the binding in onFinishInflate; reading it before inflation throws.
     */
    override lateinit var playerView: FeedVideoView

    @ModelProp(ModelProp.Option.DoNotHash)
    override lateinit var playerViewListener: PlayerViewListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ShareVideoHeaderItemBinding.bind(this)
        playerView = binding.videoView
        // Registers this view as the player view's container.
        this.playerView.playerViewContainer = this
    }

    @AfterPropsSet
    fun onViewBound() {
        // Each bind replaces the props, so the player always receives the current videoUrl.
        binding.videoView.props = FeedVideoProps(0, url = videoUrl)
        binding.title.setOnClickListener { clickListener?.onClose() }
        // Glide is skipped for a null or empty URL.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(imageUrl)
                .into(binding.icon)
        }
        // These calls run on every bind and hand over the same playerView instance each time.
        playerViewListener.onPlayerViewError(playerView)
        playerViewListener.onPlayerViewCleared(playerView)
        playerViewListener.onPlayerViewReleased(playerView)
    }
}
