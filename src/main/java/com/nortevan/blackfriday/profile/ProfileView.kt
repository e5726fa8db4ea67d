/*
 * Renders a profile screen (username, ticket count and a list of spaces) and turns user actions
 * into a single stream of profile events, while also acting as a video player container for an
 * onboarding video. Clicks on bound views and callbacks from the spaces controller, which go
 * through `_events`, are merged into `events` and shared on a main-thread scope while collected.
 * The binding is only created in onFinishInflate, so `events`, `playerView`, render and the other
 * methods must not be used before inflation finishes. playOnboardingVideo shows the video and
 * marks the view ready for playback, and goBack hides it again and reports whether it handled the
 * back action.
 */
package com.nortevan.blackfriday.profile

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.nortevan.blackfriday.profile.databinding.ProfileViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BasePlayerContainer(context, attrs), ViewRenderer<ProfileState, ProfileEvent> {

    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileViewBinding
    /**
     * Must be set by the owner before playOnboardingVideo, or before goBack while the video is
     * visible, because both call it.
     */
    override lateinit var playerViewListener: PlayerViewListener
    /**
     * Value returned by isReadyForPlayback; set to true by playOnboardingVideo and back to false
     * when goBack hides the video.
     */
    private var readyForPlayback = false

    /**
     * Lazy, so it is first built in onFinishInflate when its adapter is attached. Each callback
     * pushes one event into `_events`; share-user reuses UsernameClicked and ways-to-earn reuses
     * TicketCountClicked.
     */
    private val controller: ProfileSpacesEpoxyController by lazy {
        ProfileSpacesEpoxyController(
            resources,
            object : ProfileSpacesEpoxyController.SpaceClickListener {
                override fun onOpenCommunitySpacesClicked() {
                    _events.tryEmit(ProfileEvent.CommunitySpacesClicked)
                }

                override fun onOpenOnboardingVideoClicked() {
                    _events.tryEmit(ProfileEvent.OnboardingVideoClicked)
                }

                override fun onShareUserClicked() {
                    _events.tryEmit(ProfileEvent.UsernameClicked)
                }

                override fun onSpaceClicked(space: UserSpace) {
                    _events.tryEmit(ProfileEvent.SpaceClicked(space))
                }

                override fun onSpaceShareClicked(space: UserSpace) {
                    _events.tryEmit(ProfileEvent.ShareClicked(space))
                }

                override fun onWaysToEarnClicked() {
                    _events.tryEmit(ProfileEvent.TicketCountClicked)
                }
            }
        )
    }

    /**
     * With no replay, events emitted while nothing collects are dropped. The one-slot buffer lets
     * tryEmit succeed for a collector that has not yet taken the previous value, but a second
     * pending value makes tryEmit return false, and that event is lost.
     */
    private val _events = MutableSharedFlow<ProfileEvent>(extraBufferCapacity = 1)

    // View clicks merged with the events emitted from code
    override val events: SharedFlow<ProfileEvent> by lazy {
        // Lazy, so the bound views exist on first access. Because of WhileSubscribed, the click
        // listeners are attached only while at least one collector is active.
        merge(
            binding.closeProfile.clicks().map { ProfileEvent.CloseProfile },
            binding.ticketsCount.clicks().map { ProfileEvent.TicketCountClicked },
            binding.ticketsInfo.clicks().map { ProfileEvent.FaqClicked },
            binding.username.clicks().map { ProfileEvent.UsernameClicked },
            _events.asSharedFlow(),
        )
            .shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

    override val playerView: BaseVideoView
        get() {
        return binding.videoView
    }

    override fun isReadyForPlayback(): Boolean {
        return readyForPlayback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run first, because every following line reads `binding`.
        binding = ProfileViewBinding.bind(this)
        // `playerView` resolves to binding.videoView, so this works only after the bind above.
        playerView.playerViewContainer = this
        // The OR adds underline while keeping the existing paint flags.
        binding.username.paintFlags = binding.username.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.spacesRecycler.adapter = controller.adapter
        changeTicketCountButtonState(false)
        binding.closeVideoIV.setOnClickListener {
            goBack()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
    }

    fun onResume() {
        _events.tryEmit(ProfileEvent.OnResume)
    }

    fun onUserRewarded() {
        _events.tryEmit(ProfileEvent.OnUserRewarded)
    }

    override fun render(state: ProfileState) {
        // While loading, only the spinner changes, and the other widgets keep their previous
        // content.
        binding.progress.isVisible = state.isLoading

        if (!state.isLoading) {
            binding.username.text = state.username

            binding.ticketsCount.apply {
                isVisible = true
                // ticketCount both selects the plural form and fills its placeholder, so 1 uses
                // the singular form showing "1".
                text = resources.getQuantityString(
                    R.plurals.tickets_entered,
                    state.ticketCount,
                    state.ticketCount
                )
            }

            controller.setData(state.spaces, state.activeGroup)
        }
    }

    fun changeTicketCountButtonState(isSelected: Boolean) {
        binding.ticketsCount.isSelected = isSelected
    }

    fun playOnboardingVideo(url: String) {
        readyForPlayback = true

        val videoProps = FeedVideoProps(0, url)
        binding.videoView.props = videoProps
        // The listener is notified of clear and then release before the video view is made
        // visible.
        playerViewListener.onPlayerViewCleared(playerView)
        playerViewListener.onPlayerViewReleased(playerView)

        binding.videoView.isVisible = true
        binding.closeVideoIV.isVisible = true
    }

    /**
     * A return value of true means the open video was closed and the back action is consumed. A
     * return value of false means nothing was visible, so the caller should handle back itself.
     */
    fun goBack(): Boolean {
        if (binding.videoView.isVisible) {
            binding.videoView.isVisible = false
            binding.closeVideoIV.isVisible = false
            readyForPlayback = false
            playerViewListener.onPlayerViewReady(playerView)
            return true
        }
        return false
    }

}
