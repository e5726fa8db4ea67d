/*
 * Shows the active contest round in a header, cycles its subtitle between the round title and the
 * round's end time, and turns the title into a tappable learn-more link. setContestInfo fills the
 * two strings that the repeating animation swaps between. The animation starts in onFinishInflate,
 * and both strings are empty until setContestInfo is called.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.databinding.RoundInfoViewBinding
import com.zenvavex.goat.contest.helper.roundNumberOf
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.utils.DateUtils2

class RoundInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: RoundInfoViewBinding

    private var roundTitle: String = ""
    private var roundEndTime: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = RoundInfoViewBinding.bind(this)

        setUpTitleAnimation()
    }

    // Fades the subtitle out and back in, alternating between the round title and its end time
    private fun setUpTitleAnimation() {
        // Each cycle waits 3500 ms, fades out over 500 ms, then after another 500 ms swaps the
        // text and fades back in, and then schedules the next cycle.
        postDelayed({
            val duration = 500L
            binding.subtitleText.run {
                animate()
                    .setDuration(duration)
                    .alpha(0f)

                this@RoundInfoView.postDelayed({
                    // Any text other than the title, including the empty initial text, is replaced
                    // by the title, so the display alternates between title and end time.
                    text = if (text == roundTitle) roundEndTime else roundTitle
                    animate()
                        .setDuration(duration)
                        .alpha(1f)
                }, duration)
            }
            setUpTitleAnimation()
        }, 7 * 500L)
    }

    fun setContestInfo(contest: ContestEntity) {
        val activeRoundId = contest.activeRoundId
        // With no active round id, or no round matching it, neither string changes and the
        // subtitle keeps its old text.
        if (activeRoundId != null) {
            contest.rounds?.find { it.roundId == activeRoundId }?.run {
                roundTitle = resources.getString(R.string.round_title, contest.roundNumberOf(roundId), contest.rounds?.size)
                binding.subtitleText.text = roundTitle

                val endTime = endTime
                // The same end time is formatted twice in Pacific time, as month-day and as
                // 12-hour time, to fill the two placeholders.
                roundEndTime = context.getString(R.string.round_end_time,
                    DateUtils2.formatDateTimePacific(endTime, context.getString(R.string.timePatternMonthDay)),
                    DateUtils2.formatDateTimePacific(endTime, context.getString(R.string.timePatternTime12HourMinutes)))
            }
        }
    }

    fun setListener(listener: (() -> Unit)?) {
        val text = context.getString(R.string.learn_more)
        // This movement method lets the TextView pass touches to the clickable span.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        val ss = SpannableString(text)
        val clickable = LinkSpan(listener, ContextCompat.getColor(context, R.color.link_text))
        // The span covers the whole learn-more string, so a tap anywhere on the text reaches the
        // LinkSpan.
        ss.setSpan(clickable, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.titleText.text = ss
    }

    companion object
}
