/*
 * Shows one of several bubble messages (trivia theme, round winner, bonus winner or bonus
 * question) and, for the trivia states, counts down to an end time. Callers pick the message with
 * one of the show methods, which fill the text views and set their visibility. The trivia state
 * stored by those calls is read when the view is attached to pick the end time and start a
 * countdown timer. The timer then rewrites the ending label through this view's binding each tick,
 * and detaching cancels it.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.TriviaBubbleBinding
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.repo.contest.model.ContestEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.DurationFieldType
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder

class TriviaBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by showTrivia and showBonusQuestion, so the winner methods leave the previous value
     * in place for the next attach.
     */
    private var triviaState: TriviaState? = null
    /**
     * Assigned in onFinishInflate, so calling a show method or setListener before inflation
     * finishes throws.
     */
    private lateinit var binding: TriviaBubbleBinding

    /**
     * printZeroAlways keeps zero fields, e.g. 0 hours, 5 minutes and 3 seconds prints "0H 5M 3S".
     */
    private val hoursFormatter = PeriodFormatterBuilder()
        .printZeroAlways()
        .appendHours()
        .appendSuffix("H ")
        .appendMinutes()
        .appendSuffix("M ")
        .appendSeconds()
        .appendSuffix("S")
        .toFormatter()

    /**
     * Used with a period that has no hours field, so 75 minutes prints "75M 0S".
     */
    private val minutesFormatter = PeriodFormatterBuilder()
        .printZeroAlways()
        .appendMinutes()
        .appendSuffix("M ")
        .appendSeconds()
        .appendSuffix("S")
        .toFormatter()

    private var countDownTimer: CountDownTimer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only on attach, so a state given after attachment starts no countdown until the
        // view is attached again.
        triviaState?.let { triviaState ->
            val endTime = if (triviaState.currentState == TriviaState.TriviaPhase.BONUS_QUESTION_LIVE) {
                triviaState.bonusEndTime
            } else {
                triviaState.mainQuestionsEndTime
            }
            endTime?.let {
                // Milliseconds from now until the end, e.g. an end 90,000 ms away gives a 90
                // second countdown.
                val millisInFuture = it.millis - DateTime.now(DateTimeZone.UTC).millis
                // Kept so onDetachedFromWindow can cancel it. The timer holds this view to write
                // the label.
                countDownTimer = BubbleCountdown(millisInFuture, triviaState, this, endTime).start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled first so later ticks stop writing into a detached view.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to the children already inflated from the layout.
        binding = TriviaBubbleBinding.bind(this)
    }

    fun showTrivia(trivia: TriviaState?) {
        // A null state is ignored and the bubble keeps its previous content.
        trivia ?: return

        triviaState = trivia
        binding.bubbleText.text = binding.bubbleText.context.getString(
            StringIds.triviaText,
            trivia.themeText
        )
        binding.bubbleText.visibility = View.VISIBLE
        binding.bubbleEndingInfo.visibility = View.VISIBLE
        // The description is hidden and the ending label is shown, where the countdown writes.
        binding.bubbleDescription.visibility = View.GONE
        binding.actionButton.setText(StringIds.triviaAction)
    }

    /**
     * Leaves triviaState untouched and hides the ending label.
     */
    fun showRoundWinner(rounds: Int?) {
        rounds ?: return

        binding.bubbleText.text = binding.bubbleText.context.getString(
            StringIds.roundWinnerText,
            rounds
        )
        binding.bubbleText.visibility = View.VISIBLE
        binding.actionButton.setText(StringIds.winnerAction)
        binding.bubbleDescription.visibility = View.GONE
        binding.bubbleEndingInfo.visibility = View.GONE
    }

    fun showBonusWinner(bonusWin: ContestEntity.PrizeWon?) {
        bonusWin ?: return

        binding.bubbleText.text = binding.bubbleText.context.getString(StringIds.bonusWinnerText)
        binding.bubbleText.visibility = View.VISIBLE
        binding.bubbleDescription.text = binding.bubbleDescription.context.getString(
            StringIds.bonusWinnerDescription,
            formatCents(bonusWin.creditsWon.toInt())
        )
        binding.bubbleDescription.visibility = View.VISIBLE
        binding.bubbleEndingInfo.visibility = View.GONE
        binding.actionButton.text = context.getString(StringIds.winnerAction)
    }

    fun showBonusQuestion(trivia: TriviaState?) {
        trivia ?: return

        triviaState = trivia
        // A missing amount fills the placeholder with an empty string.
        val bonusCreditAmount = trivia.bonusCreditAmount?.let { formatCents(it) } ?: ""

        binding.bubbleText.text = binding.bubbleText.context.getString(
            StringIds.bonusQuestionText,
            trivia.numberOfBonusWinners,
            bonusCreditAmount
        )
        binding.bubbleText.visibility = View.VISIBLE
        binding.bubbleDescription.visibility = View.GONE
        binding.bubbleEndingInfo.visibility = View.VISIBLE
        binding.actionButton.setText(StringIds.triviaAction)
    }

    fun setListener(listener: ((text: String) -> Unit)?) {
        // A handler is installed even for a null listener, and clicks then do nothing.
        binding.actionButton.setOnClickListener {
            listener?.let {
                // Passes the bubble text as shown at click time.
                it(binding.bubbleText.text.toString())
            }
        }
    }

    // Updates the remaining-time label once per second until the end time is reached.
    private class BubbleCountdown(
        millisInFuture: Long,
        private var triviaState: TriviaState,
        private var view: TriviaBubbleView,
        private var time: DateTime
    ) : CountDownTimer(millisInFuture, 1000) {

        /**
         * Recomputes the remaining time from the current clock rather than millisUntilFinished.
         * The phase comes from the state captured when the timer was created.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (triviaState.currentState == TriviaState.TriviaPhase.BONUS_QUESTION_LIVE) {
                view.binding.bubbleEndingInfo.text =
                    view.context.getString(
                        StringIds.bonusEndsIn,
                        view.minutesFormatter.print(
                            Period(
                                DateTime.now(DateTimeZone.UTC),
                                time,
                                PeriodType.forFields(
                                    arrayOf(
                                        DurationFieldType.minutes(),
                                        DurationFieldType.seconds(),
                                        DurationFieldType.millis()
                                    )
                                )
                            )
                        )
                    )
            } else {
                // PeriodType.time has no days field, so 26 hours left prints "26H 0M 0S".
                view.binding.bubbleEndingInfo.text =
                    view.context.getString(
                        StringIds.triviaEndsIn,
                        view.hoursFormatter.print(
                            Period(
                                DateTime.now(DateTimeZone.UTC),
                                time,
                                PeriodType.time()
                            )
                        )
                    )
            }
        }

        /**
         * Nothing is cleared, so the label keeps the last tick's text.
         */
        override fun onFinish() {
        }
    }
}
