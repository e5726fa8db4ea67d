/*
 * Turns clicks and host callbacks into BlackFridayEvent values sent through one event flow. Each
 * public callback and the landing-click listener calls tryEmit on _events, and events republishes
 * that flow on the main thread while collectors exist.
 */
package com.nortevan.blackfriday

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.nortevan.blackfriday.community.CommunityBubbleData
import com.nortevan.blackfriday.main.databinding.BlackFridayViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class BlackFridayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer<BlackFridayState, BlackFridayEvent>,
    BlackFridayEpoxyController.BFLandingClickListener {

    private fun handleCommunityBubbleClick(communityBubble: CommunityBubbleData) {
        _events.tryEmit(BlackFridayEvent.CommunityBubbleClicked(communityBubble))
    }

    /**
     * There is no replay and one extra buffer slot, so tryEmit never suspends. An event sent with
     * no collector is discarded, and tryEmit returns false when the slot is still full.
     */
    private val _events: MutableSharedFlow<BlackFridayEvent> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun render(state: BlackFridayState) {

    }

    override fun onBFLandingClicked() {
        _events.tryEmit(BlackFridayEvent.BFLandingClicked)
    }

    /**
     * shareIn collects _events only while events has a subscriber and replays nothing, so
     * callbacks fired while unobserved are lost. conflate lets a lagging collector skip to the
     * newest event.
     */
    override val events: SharedFlow<BlackFridayEvent>
        = _events.asSharedFlow().conflate().shareIn(
            MainScope(),
            SharingStarted.WhileSubscribed()
        )

    fun onRafflesClosed() {
        _events.tryEmit(BlackFridayEvent.OnRafflesClosed)
    }

    fun onBlackFridayClosed() {
        _events.tryEmit(BlackFridayEvent.BFClosed)
    }

    fun onProfileClosed() {
        _events.tryEmit((BlackFridayEvent.OnProfileClosed))
    }

    fun onUserAwarded() {
        _events.tryEmit(BlackFridayEvent.OnUserAwarded)
    }

    fun shouldPauseCommunityView(shouldPause: Boolean) {
        _events.tryEmit(
            BlackFridayEvent.OnPauseCommunityView(shouldPause)
        )
    }

    private lateinit var binding: BlackFridayViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is set here because child views exist only after inflation. Reading binding
        // before this throws.
        binding = BlackFridayViewBinding.bind(this)
    }
}
