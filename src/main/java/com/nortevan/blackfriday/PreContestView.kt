/*
 * Shows the pre-contest video and a countdown, and reports share taps and countdown completion as
 * events. onFinishInflate must run first because it creates the binding that events, playerView
 * and render all read. The owner must set playerViewListener before the first non-loading render.
 * render skips loading states, points the player at the asset URL and notifies the listener. It
 * starts at most one CountDownTimer per attachment; the timer's ticks write the timer text and its
 * finish emits CountdownIsOver through the internal flow that feeds events.
 */
package com.nortevan.blackfriday

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.nortevan.blackfriday.main.R
import com.nortevan.blackfriday.main.databinding.PreContestViewBinding
import com.nortevan.blackfriday.precontest.PreContestEvent
import com.nortevan.blackfriday.precontest.PreContestState
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import timber.log.Timber

class PreContestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BasePlayerContainer(context, attrs), ViewRenderer<PreContestState, PreContestEvent> {
    /**
     * Assigned in onFinishInflate; reading events, playerView or render before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PreContestViewBinding
    /**
     * Kept only so onDetachedFromWindow can cancel the running timer.
     */
    private var countDown: CountDownTimer? = null
    private var hasCountDownTimerStarted = false
    private var isFirstVideoRendered = false
    /**
     * extraBufferCapacity 1 lets the timer's tryEmit succeed without suspending while a collector
     * is busy; with no collector the event is simply dropped.
     */
    private val _events = MutableSharedFlow<PreContestEvent>(extraBufferCapacity = 1)

    override val events: SharedFlow<PreContestEvent>
        by lazy {
            // Built on first read, so it needs the binding; with the default replay of 0 a
            // collector sees only events emitted after it subscribes.
            merge(
                binding.shareButton
                    .clicks()
                    .map { PreContestEvent.ShareClicked },
                _events.asSharedFlow(),
            )
                .shareIn(MainScope(), SharingStarted.WhileSubscribed()) // TODO: what do i set as replay here
        }

    override val playerView: BaseVideoView
        get() = binding.preContestVideoView

    /**
     * Must be set by the owner before the first non-loading render, which calls it.
     */
    override lateinit var playerViewListener: PlayerViewListener
    /**
     * Becomes true at the first non-loading render and is never reset, not even on detach.
     */
    override fun isReadyForPlayback(): Boolean =
        isFirstVideoRendered

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PreContestViewBinding.bind(this)
        playerView.playerViewContainer = this
    }


    override fun render(state: PreContestState) {
        Timber.d("BF PreContestView state=$state")

        // A loading state leaves the video, listener calls and timer untouched.
        if (state.isLoading) {
            return
        }
        isFirstVideoRendered = true
        // videoId is always 0 and only the URL comes from state; the props are reassigned on every
        // non-loading render.
        binding.preContestVideoView.props = (
            FeedVideoProps(
                videoId = 0,
                url = state.preContestAssetUrl
            )
        )
        playerViewListener.onPlayerViewCleared(playerView)
        // Always true here since isFirstVideoRendered was just set, so each non-loading render
        // calls onPlayerViewCleared and then onPlayerViewReleased.
        if (isReadyForPlayback()) {
            playerViewListener.onPlayerViewReleased(playerView)
        }

        // The timer starts only once while the view stays attached. Later states with a different millisToStartContest
        // do not restart it.
        if (hasCountDownTimerStarted.not() && state.millisToStartContest != null) {
            // Counts down from millisToStartContest with one tick per 1000 ms.
            countDown = object : CountDownTimer(state.millisToStartContest!!, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    // Days cover the whole remaining span, while hours, minutes and seconds below
                    // each keep only the remainder within the next larger unit; 90,061,000 ms
                    // gives 1 day, 1 hour, 1 minute, 1 second.
                    val numberOfDays = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)

                    val numberOfHours =
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % TimeUnit.DAYS.toHours(
                            1
                        )

                    val numberOfMinutes =
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(
                            1
                        )

                    val numberOfSeconds =
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(
                            1
                        )

                    // With zero whole days left the hours-only format is used, so the day field
                    // drops out under 24 hours; all values go in as unpadded strings.
                    val formattedTime =
                        if (numberOfDays != 0L) {
                            resources.getString(
                                R.string.countdown_time,
                                numberOfDays.toString(),
                                numberOfHours.toString(),
                                numberOfMinutes.toString(),
                                numberOfSeconds.toString()
                            )
                        } else {
                            resources.getString(
                                R.string.countdownTimeHours,
                                numberOfHours.toString(),
                                numberOfMinutes.toString(),
                                numberOfSeconds.toString()
                            )
                        }

                    binding.blackFridayTimer.text = formattedTime
                }

                override fun onFinish() {
                    // Reaches collectors through the merged events flow alongside share clicks.
                    _events.tryEmit(PreContestEvent.CountdownIsOver)
                }
            }.start()

            // Set after start so later renders in this attachment skip the timer block.
            hasCountDownTimerStarted = true
        }
    }

    override fun onDetachedFromWindow() {
        // This stops ticks from touching the binding after detach. hasCountDownTimerStarted is
        // reset, so a later render starts a new timer.
        countDown?.cancel()
        hasCountDownTimerStarted = false
        super.onDetachedFromWindow()
    }
}
