/*
 * Fills a trivia hero card on top of a fullscreen video player container, setting its title,
 * subtitle, timer text and action button from a trivia state. Assigning triviaState rewrites those
 * texts for the current phase. Attaching the view in a live phase starts a one-second countdown
 * that rewrites the timer text, and detaching cancels it. onFinishInflate creates the binding that
 * every text update uses, so it must run before triviaState is assigned. onViewBinded hands props
 * to the player view before the base container does its own binding.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.TriviaVideoHeroBinding
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.contest.ui.main.listener.TriviaListener
import com.zenvavex.goat.utils.DateUtils2
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder

class TriviaVideoHeroView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FullscreenPlayerContainer(context, attrs), View.OnClickListener {
    /**
     * Required by the fullscreen container base class and must be assigned before the container
     * uses it.
     */
    override lateinit var playerViewListener: PlayerViewListener
    var triviaClickListener: TriviaListener? = null

    override val playerView: FeedVideoView
        get() = binding.videoView
    /**
     * Assigned in onFinishInflate, and every view access, including playerView and the countdown
     * ticks, goes through it.
     */
    private lateinit var binding: TriviaVideoHeroBinding
    override lateinit var videoStatesStorage: VideoStatesStorage
    /**
     * Must be set before onViewBinded runs, which copies it into the player view.
     */
    lateinit var props: FeedVideoProps

    /**
     * printZeroAlways keeps zero fields, so 30 seconds left prints "0H 0M 30S". The countdown's
     * period has no days, so 26 hours left prints "26H 0M 0S".
     */
    private val periodFormatter = PeriodFormatterBuilder()
        .printZeroAlways()
        .appendHours().appendSuffix("H ")
        .appendMinutes().appendSuffix("M ")
        .appendSeconds().appendSuffix("S")
        .toFormatter()
    /**
     * A null value only clears the stored state and leaves the views as they are. Any phase
     * without a branch below is stored without changing the texts. The countdown is started only
     * in onAttachedToWindow, so assigning LIVE to an attached view leaves the timer text unchanged
     * until the view is attached again.
     */
    var triviaState: TriviaState? = null
        set(value) {
            if (value == null) {
                field = null
                return
            }

            when (value.currentState) {
                TriviaState.TriviaPhase.LIVE -> {
                    setTitle(resources.getString(StringIds.trivia_play, value.themeText))
                    binding.timerTextView.visibility = VISIBLE
                    setSubtitle(
                        resources.getString(
                            StringIds.trivia_play_credit_subtitle,
                            formatCents(value.bonusCreditAmount ?: 0)
                        )
                    )
                    setButtonText(resources.getString(StringIds.trivia_bubble_play_now))
                }

                TriviaState.TriviaPhase.BONUS_QUESTION_UNLOCKED -> {
                    setTitle(resources.getString(StringIds.trivia_bonus_question_unlocked))
                    // Stops any running countdown so its ticks don't overwrite the start-time text
                    // set just below.
                    countDownTimer?.cancel()
                    binding.timerTextView.visibility = VISIBLE
                    setSubtitle(
                        resources.getString(
                            StringIds.trivia_bonus_question_credit,
                            formatCents(value.bonusCreditAmount ?: 0)
                        )
                    )
                    binding.timerTextView.text =
                        resources.getString(
                            StringIds.trivia_bonus_question_starts_at,
                            resources.getString(
                                StringIds.trivia_start_time,
                                DateUtils2.formatDateTimePacific(
                                    value.bonusStartTime!!,
                                    context.getString(StringIds.patternTime12HourMinutes)
                                )
                            )
                        )
                    setButtonText(resources.getString(StringIds.share))
                }

                TriviaState.TriviaPhase.BONUS_QUESTION_LIVE -> {
                    setTitle(resources.getString(StringIds.trivia_bonus_question_play))
                    binding.timerTextView.visibility = VISIBLE
                    setSubtitle(
                        resources.getString(
                            StringIds.trivia_bonus_question_credit,
                            formatCents(value.bonusCreditAmount ?: 0)
                        )
                    )
                    setButtonText(resources.getString(StringIds.trivia_bubble_play_now))
                }

                TriviaState.TriviaPhase.TRIVIA_COMPLETED -> {
                    setTitle(
                        resources.getString(
                            StringIds.trivia_completed_tickets,
                            value.totalTicketsEarned.toString()
                        )
                    )
                    // Passes a resource id, so the int overload of setSubtitle is used.
                    setSubtitle(StringIds.trivia_completed_subtitle)
                    binding.timerTextView.visibility = GONE
                    setButtonText(resources.getString(StringIds.share))
                }

                TriviaState.TriviaPhase.TRIVIA_NOT_PLAYED -> {
                    setTitle(resources.getString(StringIds.trivia_play_to_earn))
                    setSubtitle(StringIds.trivia_completed_subtitle)
                    binding.timerTextView.visibility = GONE
                    setButtonText(resources.getString(StringIds.share))
                }

                else -> {}
            }

            field = value
        }

    private var countDownTimer: CountDownTimer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the two live phases get a countdown. Other phases keep whatever timer text the
        // setter left.
        if (triviaState?.currentState == TriviaState.TriviaPhase.LIVE ||
            triviaState?.currentState == TriviaState.TriviaPhase.BONUS_QUESTION_LIVE
        ) {
            // LIVE counts down to the end of the main questions, and BONUS_QUESTION_LIVE counts
            // down to the bonus end.
            val endTime =
                if (triviaState?.currentState == TriviaState.TriviaPhase.LIVE) {
                    triviaState!!.mainQuestionsEndTime
                } else {
                    triviaState!!.bonusEndTime
                }

            // With no end time, no timer is created.
            endTime?.also {
                // Worked example: an end time of 10:05:00 UTC at a current time of 10:00:00 UTC
                // gives 300000 ms. If the end time has already passed, the value is zero or
                // negative, and Android's CountDownTimer goes straight to onFinish, which does
                // nothing here.
                val countdownInMilliseconds =
                    it.millis - DateTime.now(DateTimeZone.UTC).millis
                countDownTimer = Countdown(countdownInMilliseconds, this, it).start()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.actionButton) {
            // A null state or any phase other than the two live ones falls through to share.
            when (triviaState?.currentState) {
                TriviaState.TriviaPhase.LIVE,
                TriviaState.TriviaPhase.BONUS_QUESTION_LIVE,
                    -> {
                    triviaClickListener?.onPlayTriviaClicked()
                }

                else -> {
                    triviaClickListener?.onShareTriviaClicked()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops ticks that would keep writing to this view after it leaves the window,
        // because the timer holds a reference to it.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun setTitle(text: String) {
        binding.titleText.text = text
    }

    private fun setButtonText(text: String) {
        binding.actionButton.text = text
    }

    private fun setSubtitle(text: String) {
        binding.subtitleText.text = text
    }

    /**
     * TextView.setText(int) loads the resource text with its styling. Together with the
     * LinkMovementMethod set in onFinishInflate, this lets links in the subtitle respond to taps.
     */
    private fun setSubtitle(res: Int) {
        binding.subtitleText.setText(res)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TriviaVideoHeroBinding.bind(this)
        binding.actionButton.setOnClickListener(this)
        // Marks the action button as selected.
        binding.actionButton.isSelected = true
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewBinded() {
        // Runs before super so the base class sees the new props.
        playerView.props = props
        super.onViewBinded()
    }

    // Refreshes the timer text every second with the time left until the given end time.
    private class Countdown(
        countDownInterval: Long,
        private val view: TriviaVideoHeroView,
        private val time: DateTime,
    ) : CountDownTimer(
        countDownInterval,
        1000
    ) {

        /**
         * Recomputes the remaining time from the current clock and the stored end time on each
         * tick instead of using millisUntilFinished. PeriodType.time() has no day field, so all of
         * the time left shows as hours.
         */
        override fun onTick(millisUntilFinished: Long) {
            view.binding.timerTextView.text =
                view.context.getString(
                    StringIds.trivia_countdown,
                    view.periodFormatter.print(
                        Period(
                            DateTime.now(DateTimeZone.UTC),
                            time,
                            PeriodType.time()
                        )
                    )
                )
        }

        /**
         * Left empty, so the last tick's text stays on screen when the timer ends.
         */
        override fun onFinish() {}
    }

}
