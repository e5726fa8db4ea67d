/*
 * Shows one drop as a list item, either as upcoming with a live countdown or, once it is ongoing
 * or closed, with its image, name, price, year and an enter button. Callers set drop, plus
 * activeDrop and listener if needed, then call initialize, which cancels old timers, works out the
 * state and either hides the details and starts countdowns or shows them. The countdown chain is a
 * delayed Handler post until 150 minutes before start, then a CountDownTimer updating hours text
 * each second until one minute before, then the seconds countdown view. Attaching restarts the
 * countdowns and detaching cancels them.
 */
package com.nortevan.blackfriday.drops

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.nortevan.blackfriday.Drop
import com.nortevan.blackfriday.DropState
import com.nortevan.blackfriday.drops.databinding.DropsItemViewBinding
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone

class DropsItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Must be set before initialize or anything reading it, or the lateinit access throws.
     */
    lateinit var drop: Drop
    /**
     * Decides the state of every item against this one, and is what the enter button hands to the
     * listener.
     */
    var activeDrop: Drop? = null
    var listener: ((Drop) -> Unit)? = null

    private lateinit var binding: DropsItemViewBinding
    private val dropTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    /**
     * The no-argument Handler posts to the looper of the thread that builds the view.
     */
    private val hoursHandler = Handler()
    /**
     * Kept as one instance so removeCallbacks in cancelTimers can match the posted runnable.
     */
    private val hoursRunnable = Runnable { startHoursCountdown() }
    private var hoursCountDownTimer: CountDownTimer? = null

    private val shouldShowMinutesCountDown: Boolean
        get() {
            val minutesTillDrop = ChronoUnit.MINUTES.between(LocalDateTime.now(), drop.preStartDateTime)
            // MINUTES.between truncates, so 59m59s left gives 59 and true, while 30 seconds left
            // gives 0 and false.
            return minutesTillDrop in 1..59
        }

    private val shouldShowHoursCountDown: Boolean
        get() {
            val minutesTillDrop = ChronoUnit.MINUTES.between(LocalDateTime.now(), drop.preStartDateTime)
            // True within 150 minutes (2h30m) of start, including the last minute.
            return minutesTillDrop in 0..DROP_COUNTDOWN_MINUTES_START
        }

    private val shouldShowSecondsCountDown: Boolean
        get() {
            val minutesTillDrop = ChronoUnit.SECONDS.between(LocalDateTime.now(), drop.preStartDateTime)
            // Counts seconds despite the variable name: true for 0 to 60 seconds left.
            return minutesTillDrop in 0..60
        }

    internal val hoursTillDropFormatted: String
        get() {
            val now = LocalDateTime.now()
            val hoursTillDrop = now.until(drop.preStartDateTime, ChronoUnit.HOURS)
            val minutesTillDrop = now.until(drop.preStartDateTime, ChronoUnit.MINUTES)
            // Example with 2h05m30s left: hours 2, minutes 125 % 60 = 5, seconds 7530 % 60 = 30.
            // Under an hour, the first template gets minutes and seconds; otherwise the second
            // gets hours and minutes.
            val minutesPart = minutesTillDrop % 60
            val secondsTillDrop = now.until(drop.preStartDateTime, ChronoUnit.SECONDS)
            val secondsPart = secondsTillDrop % 60

            return if (shouldShowMinutesCountDown) context.getString(R.string.dropsHourCountdownTemplate, minutesPart, secondsPart)
                                           else context.getString(R.string.dropsHoursCountdownTemplate, hoursTillDrop, minutesPart)
        }

    private val dropState: DropState
        get() {
            // With no active drop, the state comes only from the clock.
            val activeDrop = activeDrop ?: return if (LocalDateTime.now().isAfter(drop.preStartDateTime)) DropState.CLOSED else DropState.UPCOMING

            // The active drop is upcoming before its start, closed if sold out and ongoing
            // otherwise; a null isSoldOut counts as not sold out. Other drops are closed if they
            // start before the active one and upcoming if not.
            return if (activeDrop.id == drop.id) {
                if (activeDrop.preStartDateTime.isAfter(LocalDateTime.now())) DropState.UPCOMING else if (activeDrop.isSoldOut == true) DropState.CLOSED else DropState.ONGOING
            } else if (drop.preStartDateTime.isBefore(activeDrop.preStartDateTime)) DropState.CLOSED else DropState.UPCOMING
        }

    private fun showDropInfo(): DropsItemViewBinding {
        binding.dropImage.visibility = VISIBLE
        binding.dropName.visibility = VISIBLE
        binding.dropPrice.visibility = VISIBLE
        binding.dropYear.visibility = VISIBLE
        binding.enterDrop.visibility = if (dropState == DropState.ONGOING) VISIBLE else GONE
        binding.dropHoursCountDown.visibility = GONE
        binding.dropSecondsCountdown.visibility = INVISIBLE

        binding.dropImage.apply {
            Glide.with(this)
                .load(drop.imageUrl)
                .into(this)
        }
        binding.dropPrice.text = context.getString(R.string.dropsPriceTemplate, drop.priceCents / 100)
        binding.dropName.text = drop.name
        binding.dropYear.text = drop.year

        // Does nothing when activeDrop is null.
        binding.enterDrop.setOnClickListener {
            activeDrop?.let {
                listener?.invoke(it)
            }
        }

        return binding
    }

    private fun hideDropInfo(): DropsItemViewBinding {
        binding.dropImage.visibility = GONE
        binding.enterDrop.visibility = GONE
        binding.dropName.visibility = GONE
        binding.dropPrice.visibility = GONE
        binding.dropYear.visibility = GONE
        binding.dropHoursCountDown.visibility = GONE
        binding.dropSecondsCountdown.visibility = INVISIBLE

        return binding
    }

    private fun showDropTime() {
        val zoneId = ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.getDefault())
        // The label is only set when the short zone name is longer than two characters. It is then
        // built from the first letters of the first and last words of the default time zone's
        // display name, e.g. "Eastern Standard Time" gives "ET".
        if (zoneId.length > 2) {
            val tz = TimeZone.getDefault()
            val name = tz.displayName
            val words = name.split(" ")
            val timezone = "" + words.first().first() + words.last().first()
            binding.dropTime.text = context.getString(R.string.dropsDateTemplate, drop.preStartDateTime.format(dropTimeFormatter), timezone)
        }
    }

    private fun updateSoldOutVisibility() {
        binding.soldOut.visibility = if (dropState === DropState.CLOSED) VISIBLE else INVISIBLE
    }

    private fun startHoursCountdown() {
        binding.dropHoursCountDown.visibility = VISIBLE
        // The timer runs until one minute before start, so with 100 minutes left it ticks for 99
        // minutes, then onFinish hands over to the seconds countdown.
        val delay = ChronoUnit.MILLIS.between(LocalDateTime.now().plusMinutes(1), drop.preStartDateTime)
        hoursCountDownTimer = object : CountDownTimer(delay, 1000) {
            override fun onFinish() {
                startSecondsCountdown()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.dropHoursCountDown.text = hoursTillDropFormatted
            }
        }.also {
            it.start()
        }
    }

    internal fun startSecondsCountdown() {
        binding.dropSecondsCountdown.visibility = VISIBLE
        binding.dropHoursCountDown.visibility = GONE
        val seconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), drop.preStartDateTime).toInt()
        // The view is started only when 0 to 60 seconds remain; outside that range it is made
        // visible but not started.
        if (seconds in 0..60) {
            binding.dropSecondsCountdown.startCountdown(seconds)
        }
    }

    private fun scheduleHoursCountdown() {
        // start the hours countdown 2 hours 30 minutes before the drop
        val delay = ChronoUnit.MILLIS.between(LocalDateTime.now().plusHours(2).plusMinutes(30), drop.preStartDateTime)
        if (delay > 0) {
            hoursHandler.postDelayed(hoursRunnable, delay)
        }
    }

    private fun cancelTimers() {
        hoursHandler.removeCallbacks(hoursRunnable)
        hoursCountDownTimer?.cancel()
    }

    private fun initCountdowns() {
        // Once the start time has passed no countdown is set up.
        if (LocalDateTime.now().isAfter(drop.preStartDateTime)) return

        // Seconds must be checked first, because its window also falls inside the hours window.
        when {
            shouldShowSecondsCountDown -> startSecondsCountdown()
            shouldShowHoursCountDown -> startHoursCountdown()
            else -> scheduleHoursCountdown()
        }
    }

    fun initialize() {
        // Cancels first so a reused view does not keep a timer firing for the drop it showed
        // before.
        cancelTimers()

        when (dropState) {
            DropState.UPCOMING -> {
                hideDropInfo()
                initCountdowns()
            }
            else -> showDropInfo()
        }

        showDropTime()
        updateSoldOutVisibility()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding needs the inflated children, so it cannot be done in the constructor.
        binding = DropsItemViewBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The drop may not be set yet when the view is attached for the first time.
        if (::drop.isInitialized && dropState == DropState.UPCOMING) {
            cancelTimers()
            initCountdowns()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops updates to a view that is no longer on screen.
        cancelTimers()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * 150 minutes is the same 2h30m offset that scheduleHoursCountdown waits for.
         */
        private const val DROP_COUNTDOWN_MINUTES_START = 150
    }
}
