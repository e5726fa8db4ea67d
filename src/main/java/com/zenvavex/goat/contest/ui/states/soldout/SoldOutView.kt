/*
 * A video player container that serves as the root of the sold-out layout. After inflation it
 * binds its children and makes itself the video asset's listener and container. It then gives the
 * asset fixed props and a raw video resource. Clicks on the close button become Close events, and
 * the controller reads playerView and sets playerViewListener.
 */
package com.zenvavex.goat.contest.ui.states.soldout

import android.content.Context
import android.util.AttributeSet
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.databinding.SoldOutViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class SoldOutView(
        context: Context,
        attrs: AttributeSet?
) : BasePlayerContainer(context, attrs), ViewRenderer<Unit, SoldOutEvent> {

        /**
         * Assigned in onFinishInflate, so reading events or playerView before that throws.
         */
        private lateinit var binding: SoldOutViewBinding

        /**
         * Each read builds a new shared flow in a new MainScope, which is active only while it has
         * subscribers.
         */
        override val events: SharedFlow<SoldOutEvent>
                get() = binding.closeButton
                        .clicks()
                        .map { SoldOutEvent.Close }
                        .shareIn(MainScope(), SharingStarted.WhileSubscribed())

        override val playerView: BaseVideoView
                get() = binding.asset

        /**
         * Set by the controller in onCreateView.
         */
        override lateinit var playerViewListener: PlayerViewListener

        override fun onFinishInflate() {
                super.onFinishInflate()
                binding = SoldOutViewBinding.bind(this)

                binding.asset.apply {
                        playerListener = this@SoldOutView // player listeners registrations
                        playerViewContainer = this@SoldOutView
                        props = FeedVideoProps(
                                // TODO devise a safer way to remove dependency on video Id
                                videoId = -1,
                                url = "sold_out_state_url", // mock it
                                aspectRatio = 1f
                        )

                        videoResId = R.raw.sold_out_video
                }
        }

        /**
         * Nothing to draw, since the state is always Unit.
         */
        override fun render(state: Unit) = Unit

        companion object
}
