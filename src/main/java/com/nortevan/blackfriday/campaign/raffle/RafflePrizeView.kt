/*
 * Renders one raffle prize card. Callers set rafflePrize, bgColor and playerViewListener, plus any
 * media and ticket fields, and then call init(). init() paints colors, text and images, then picks
 * one of four display states from the raffle state and whether the user has an entry. Both open
 * states run a countdown to the end time and a crossfade loop between the CTA and the ticket
 * container. The pending state runs an opens-in countdown, and the closed state shows only the
 * media asset. Timer coroutines run in a view-owned scope on the main dispatcher; detaching
 * cancels them and marks the view so the next attach calls init() again.
 */
package com.nortevan.blackfriday.campaign.raffle

import android.content.Context
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.zenvavex.goat.android.performHaptic
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.blackfriday.UserRaffle
import com.nortevan.blackfriday.UserRaffle.RaffleState
import com.nortevan.blackfriday.campaign.ScheduleItemListener
import com.nortevan.blackfriday.campaign.ui.R
import com.nortevan.blackfriday.campaign.ui.databinding.RafflePrizeViewBinding
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils.fadeIn
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils.fadeOut
import com.nortevan.entertickets.GlowImageView
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.EventGroupType
import com.nortevan.videoplayer.PlayerViewListener
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RafflePrizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Times are formatted in the US/Pacific zone whatever the device zone is. The formatter is
     * used for the start-time label and for the pending timer's formatted-time callback.
     */
    private val dateFormatter =
        SimpleDateFormat(
            resources.getString(R.string.timePatternTime12HourMinutesTimezone),
            Locale.getDefault(),
        )
            .apply { timeZone = TimeZone.getTimeZone("US/Pacific") }

    lateinit var rafflePrize: UserRaffle
    /**
     * Passed as the first argument to the pending-state timer.
     */
    var opensInCountdownSeconds = 300

    /**
     * Flipped by taps on the reminder view, and read by applyCheckmark to choose between a
     * checkmark and no drawable.
     */
    var reminderSet: Boolean = false

    /**
     * Expected without the leading '#', because isWhiteBackground prepends it, so "FFFFFF" is
     * parsed as "#FFFFFF".
     */
    lateinit var bgColor: String
    var closedMediaAsset: BFMediaAsset? = null
    private lateinit var binding: RafflePrizeViewBinding
    /**
     * The color is only looked up the first time a timer reports that the urgent threshold was
     * reached.
     */
    private val redColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.goat_error_red)
    }
    var listener: ScheduleItemListener? = null

    // assigning a new job cancels the previous one
    private var timerJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    // assigning a new job cancels the previous one
    private var ctaJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    lateinit var playerViewListener: PlayerViewListener
    var openMediaAsset: BFMediaAsset? = null

    var ticketAssetUrl: String? = null
    /**
     * A SupervisorJob keeps the failure of one child, such as the CTA loop, from cancelling the
     * scope and the timer. Main.immediate runs UI updates without re-dispatching when the caller
     * is already on the main thread.
     */
    private val scopeJob: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(scopeJob + Dispatchers.Main.immediate)
    /**
     * On API 31 and above the default vibrator comes from VibratorManager; older versions use
     * VIBRATOR_SERVICE directly. It is resolved once, at construction.
     */
    private val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every view accessor at the bottom of the class reads binding, so calling init() before
        // inflation finishes would throw on the uninitialized lateinit.
        binding = RafflePrizeViewBinding.bind(this)
    }

    private var restartOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before init() runs, so one detach leads to at most one re-init.
        if (restartOnAttach) {
            restartOnAttach = false
            init()
        }
    }

    override fun onDetachedFromWindow() {
        // The restart is flagged only if a job was still running. The closed state starts no jobs,
        // so a closed card is not re-initialized on reattach.
        if (timerJob?.isActive == true || ctaJob?.isActive == true) {
            restartOnAttach = true
        }
        timerJob?.cancel()
        ctaJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun setupBackgroundAndTextColors() {
        val whiteColor = context.getColor(R.color.goat_white)
        val blackColor = context.getColor(R.color.goat_black)

        // The destructuring picks a contrasting pair: a white background gets black text, and any
        // other background gets black with white text.
        val (backgroundColor, textColor) =
            if (isWhiteBackground()) {
                whiteColor to blackColor
            } else {
                blackColor to whiteColor
            }

        raffleView.setBackgroundColor(backgroundColor)

        description.setTextColor(textColor)
        reminder.setTextColor(textColor)
        time.setTextColor(textColor)
        statusCTA.setTextColor(textColor)
        ticketEntered.setTextColor(textColor)

        // The status button's border drawable inverts the background, so its outline stays visible
        // on either color.
        statusBackground.setBackgroundResource(
            if (backgroundColor == whiteColor) {
                R.drawable.black_border_white_background_square
            } else {
                R.drawable.white_border_black_background_square
            }
        )
    }

    private fun isWhiteBackground() =
        try {
            // A malformed hex string, or a bgColor that was never set, throws here and is treated
            // as a non-white background.
            Color.parseColor("#$bgColor") == context.getColor(R.color.goat_white)
        } catch (e: Exception) {
            false
        }

    private fun runCTAButtonAnimation() {
        // With one-second ticks, a swap happens on every tick value divisible by 3. The direction
        // depends on statusCTA's alpha: when it is fully opaque, the CTA fades out and the ticket
        // container fades in; otherwise the reverse happens.
        ctaJob =
            TimerAnimationUtils.tickerFlow(1000L)
                .onEach {
                    if (it % 3 == 0L) {
                        if (statusCTA.alpha == 1f) {
                            statusCTA.fadeOut().withEndAction {
                                ticketContainer.fadeIn()
                            }
                        } else {
                            ticketContainer.fadeOut().withEndAction {
                                statusCTA.fadeIn()
                            }
                        }
                    }
                }
                .launchIn(scope)
    }

    fun init() {
        // The explicit cancels matter for the closed state, which assigns no timerJob. Without
        // them, a timer from a previous state would keep running and overwrite the time label.
        timerJob?.cancel()
        ctaJob?.cancel()

        // setup background and then the text color so they contrast
        setupBackgroundAndTextColors()

        // This label is the final text only in the closed state; the timers in the other states
        // overwrite it on each tick.
        time.text = dateFormatter.format(Date.from(rafflePrize.startTime))
        description.text =
            context.getString(
                R.string.raffleWithReleaseDate,
                rafflePrize.prize.releaseDate,
                rafflePrize.name,
            )
        // The entry count uses plural resources, so a quantity of 1 gets the singular form; the
        // result is then lowercased.
        if (rafflePrize.userEntry != null) {
            ticketEntered.visibility = View.VISIBLE
            rafflePrize.userEntry?.run {
                ticketEntered.text =
                    resources
                        .getQuantityString(R.plurals.tickets_entered, quantity, quantity)
                        .lowercase()
            }
        } else {
            ticketEntered.visibility = View.GONE
        }

        // getOrNull(0) avoids an index exception when the prize has an empty media asset list.
        Glide.with(this)
            .load(rafflePrize.prize.mediaAssets?.getOrNull(0)?.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.product_no_image)
            .into(binding.image)

        Coil
            .imageLoader(
                binding.price.context,
            )
            .enqueue(
                ImageRequest.Builder(binding.price.context)
                    .data(rafflePrize.priceAssetUrl)
                    .target(binding.price)
                    .build(),
            )

        Glide.with(this).load(ticketAssetUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(ticketImage)

        // The player listener is assigned before mediaAsset, so the asset view has it when the new
        // media is set.
        asset.playerViewListener = playerViewListener

        val state = rafflePrize.state
        // An open raffle shows openMediaAsset and a closed one shows closedMediaAsset. Every other
        // state gets null, and the pending state also hides the asset view.
        val urlToUse =
            when (state) {
                RaffleState.RAFFLE_STATE_OPEN -> openMediaAsset
                RaffleState.RAFFLE_STATE_CLOSED -> closedMediaAsset
                else -> null
            }
        asset.mediaAsset = urlToUse

        // The reminder starts hidden; only setPendingState makes it visible. The checkmark is
        // reapplied because reminderSet or the background color may have changed since the last
        // bind.
        reminder.visibility = View.GONE
        reminder.applyCheckmark()
        reminder.setOnClickListener {
            // The flag is flipped first, so both the redrawn checkmark and the listener receive
            // the new value.
            reminderSet = !reminderSet
            reminder.applyCheckmark()
            listener?.onReminderToggled(
                reminderSet,
                EventGroupType.RAFFLE,
                rafflePrize.id,
            )
        }

        // Open with no entry uses the enter state, and open with an entry uses the entered state.
        // Closed uses the closed state, and any other state falls through to pending.
        if (state == RaffleState.RAFFLE_STATE_OPEN && rafflePrize.userEntry == null) {
            setOpenState()
        } else if (state == RaffleState.RAFFLE_STATE_OPEN && rafflePrize.userEntry != null) {
            setOpenEnteredState()
        } else if (state == RaffleState.RAFFLE_STATE_CLOSED) {
            setClosedState()
        } else {
            setPendingState()
        }
        // The click handler is attached in every state, but it only receives taps while
        // statusBackground is visible, which is in the two open states.
        statusBackground.setOnClickListener {
            performHaptic(vibrator)
            listener?.onEnterRaffleClicked(rafflePrize)
        }
    }

    private fun setOpenState() {
        // The countdown targets endTime, or preStartTime when endTime is null. The urgent callback
        // turns the label red, and the next init() resets it through setupBackgroundAndTextColors.
        timerJob =
            TimerAnimationUtils.startTimer(
                scope = scope,
                until = rafflePrize.endTime ?: rafflePrize.preStartTime,
                tickListener = { timeString ->
                    time.text =
                        TimerAnimationUtils.getTimerString(resources, true, timeString)
                },
                urgentSecondsReachedListener = { time.setTextColor(redColor) },
                countDownEndedListener = {
                    listener?.timerFinished()
                },
            )

        reminder.visibility = View.GONE
        statusCTA.visibility = View.VISIBLE
        statusCTA.text = context.getString(R.string.enterUppercase)
        statusBackground.visibility = View.VISIBLE
        // Only the not-yet-entered open state shows the glow, restarted with its border hidden.
        glowImage.visibility = View.VISIBLE
        glowImage.borderVisible = false
        glowImage.restartGlow()
        asset.visibility = View.VISIBLE
        runCTAButtonAnimation()
    }

    private fun setOpenEnteredState() {
        timerJob =
            TimerAnimationUtils.startTimer(
                scope = scope,
                until = rafflePrize.endTime ?: rafflePrize.preStartTime,
                tickListener = { timeString ->
                    time.text =
                        TimerAnimationUtils.getTimerString(
                            resources,
                            true,
                            timeString,
                        )
                },
                urgentSecondsReachedListener = { time.setTextColor(redColor) },
                countDownEndedListener = {
                    listener?.timerFinished()
                },
            )

        reminder.visibility = View.GONE
        statusCTA.visibility = View.VISIBLE
        statusBackground.visibility = View.VISIBLE
        // This state uses the same timer and CTA loop as setOpenState, but labels the button as
        // entered and hides the glow.
        statusCTA.text = context.getString(R.string.entered)
        asset.visibility = View.VISIBLE
        glowImage.visibility = View.GONE
        runCTAButtonAnimation()
    }

    private fun setPendingState() {
        statusCTA.visibility = View.GONE
        statusBackground.visibility = View.GONE
        glowImage.visibility = View.GONE
        asset.visibility = View.GONE

        reminder.visibility = View.VISIBLE

        // The arguments are passed by position: the opens-in seconds, the scope, and a target of
        // startTime (or preStartTime). Then come the tick, urgent and end callbacks, and a
        // formatter lambda that renders an Instant with the Pacific dateFormatter.
        timerJob =
            TimerAnimationUtils.startTimer(
                opensInCountdownSeconds,
                scope,
                rafflePrize.startTime ?: rafflePrize.preStartTime,
                { timeString ->
                    time.text =
                        TimerAnimationUtils.getTimerString(
                            resources,
                            false,
                            timeString,
                        )
                },
                { time.setTextColor(redColor) },
                {
                    listener?.timerFinished()
                },
                { dateFormatter.format(Date.from(it)) },
            )
    }

    /**
     * No timer is started, so the time label keeps the formatted start time set in init().
     */
    private fun setClosedState() {
        reminder.visibility = View.GONE
        statusCTA.visibility = View.GONE
        statusBackground.visibility = View.GONE
        glowImage.visibility = View.GONE
        asset.visibility = View.VISIBLE
    }

    /**
     * The drawable goes in the end (right) slot, and a resource id of 0 clears it. The checkmark
     * is black on a white background and white otherwise.
     */
    private fun TextView.applyCheckmark() {
        setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            when {
                reminderSet ->
                    if (isWhiteBackground()) {
                        R.drawable.ic_black_checkmark
                    } else {
                        R.drawable.ic_white_checkmark
                    }
                else -> 0
            },
            0,
        )
    }

    /**
     * These accessors read through binding on every access rather than caching the child views.
     */
    private val raffleView: RafflePrizeView get() = binding.rootView

    private val ticketContainer get() = binding.ticketContainer

    private val asset: BFMediaAssetView get() = binding.asset

    private val description get() = binding.description

    private val glowImage: GlowImageView get() = binding.glowImage

    private val reminder get() = binding.raffleReminder

    private val statusCTA get() = binding.status

    private val statusBackground get() = binding.statusBackground

    private val ticketImage get() = binding.ticketImage

    private val time get() = binding.time

    private val ticketEntered get() = binding.ticketsEntered
}
