/*
 * Shows a rotating event call-to-action made of a header media view, a primary media view that
 * cycles through the event's items, and a countdown text. Assigning eventCTA builds a list of
 * (asset, id) pairs, starts a 4-second rotation on a main-looper handler and fills the views. Each
 * rotation step advances currentIndex, cross-fades the primary media and refreshes the countdown
 * text. The countdown shows closed text, a dated opening text or a per-second CountDownTimer, and
 * a single timerJob is replaced on each change. Detaching from the window cancels the rotation and
 * the timer, and attaching again restarts them.
 */
package com.nortevan.blackfriday.schedule

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevan.blackfriday.GiftShop
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.blackfriday.schedule.databinding.LandingEventCtaViewBinding
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.videoplayer.PlayerViewListener
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

/**
 * The three child views come from the inflated binding, and the rotation and tab animation are
 * posted to main-looper handlers so they touch the views on the UI thread.
 */
class LandingEventCTAView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DATE_PATTERN = "MM/dd"
        const val TIME_WITH_TIMEZONE_PATTERN = "hh:mm a z"
        private const val ANIM_DURATION = 500L
        /**
         * Tick interval in milliseconds for both countdown timers, so the text updates once per
         * second.
         */
        const val ONE_MILLISECOND = 1000L
        /**
         * Counted in minutes: it is the threshold between the dated opening text and the live
         * countdown, and the lead time subtracted in scheduleCountdownStart.
         */
        const val ONE_HOUR = 60L
    }

    /**
     * When true, a new eventCTA is shown through the delayed fade-out and fade-in of
     * startAnimations instead of an immediate media swap.
     */
    var isInitializedTab = false
    /**
     * determineEventType must run first because setMediaAssets reads the primaryMediaAssets list
     * it builds; assigning null only stores the field.
     */
    var eventCTA: EventCTA? = null
        set(value) {
            field = value
            value?.let {
                determineEventType()
                setMediaAssets()
            }
        }
    /**
     * Position in the rotation. getCurrentIndex reduces it modulo the list size, so it can grow
     * past the size without indexing out of range.
     */
    private var currentIndex = 0
    /**
     * One pair per drop, auction, gift shop or trivia, in list order: the item's media asset,
     * which may be null, and the id passed to the click listener.
     */
    private var primaryMediaAssets = listOf<Pair<BFMediaAsset?, String>>()
    /**
     * The only live countdown; setTimerJob cancels the previous one, so at most one timer updates
     * the text.
     */
    private var timerJob: CountDownTimer? = null

    private val binding: LandingEventCtaViewBinding =
        LandingEventCtaViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val switchHandler = Handler(Looper.getMainLooper())
    private val switchRunnable = Runnable {
        switchEvent()
    }
    private val animationHandler = Handler(Looper.getMainLooper())
    private val animationRunnable = Runnable {
        startAnimations()
    }

    /**
     * Must be set before a non-null eventCTA is assigned, since setMediaAssets reads it and
     * reading a lateinit before assignment throws.
     */
    lateinit var playerViewListener: PlayerViewListener

    var eventClickListener: EventClickListener? = null

    /**
     * Refreshes the whole view from eventCTA: click handling, countdown text, player listeners and
     * header asset, then the primary asset, either directly or through the delayed animation. It
     * also runs again whenever a countdown finishes.
     */
    internal fun setMediaAssets() {
        binding.root.setOnClickListener {
            val eventCta = eventCTA
            if (primaryMediaAssets.isNotEmpty() && eventCta != null) {
                // The id comes from the same index the rotation shows; e.g. currentIndex 4 with 3
                // items gives index 1.
                val primaryAssetId = primaryMediaAssets[getCurrentIndex(primaryMediaAssets.size)].second
                eventClickListener?.onEventClicked(
                    primaryAssetId, eventCta, eventCta.isPast()
                )
            }
        }

        setupCTA()
        getHeaderMedia().playerViewListener = playerViewListener
        getPrimaryMedia().playerViewListener = playerViewListener

        getHeaderMedia().mediaAsset = eventCTA?.headerMediaAsset
        if (isInitializedTab) {
            handleTabSwitchAnimation()
        } else {
            updateMediaAsset(determineMediaAsset())
        }
    }

    /**
     * Removing the pending runnable first collapses repeated calls into one startAnimations run,
     * 1000 ms after the last call.
     */
    private fun handleTabSwitchAnimation() {
        animationHandler.removeCallbacks(animationRunnable)
        animationHandler.postDelayed(animationRunnable, 1000)
    }

    internal fun cancelSwitch() {
        switchHandler.removeCallbacks(switchRunnable)
    }

    /**
     * Cancelling first keeps at most one pending switch; the next rotation step runs 4000 ms
     * later.
     */
    private fun scheduleSwitch() {
        cancelSwitch()
        switchHandler.postDelayed(switchRunnable, 4000)
    }

    /**
     * Detaching cancelled the rotation and the timer, so reattaching recomputes the countdown text
     * and restarts the rotation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (eventCTA != null) {
            setupCTA()
            scheduleSwitch()
        }
    }

    /**
     * Stops the pending rotation step and any countdown so neither keeps running for a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        cancelSwitch()
        timerJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * One rotation step: it stops posting further steps once the shown event is over; otherwise it
     * advances the index, cross-fades the media and countdown, refreshes the CTA text and posts
     * the next step.
     */
    private fun switchEvent() {
        var isEventOver = false
        // Null only when primaryMediaAssets is empty; the step then still runs, and getNextIndex
        // leaves the index unchanged.
        val primaryAsset = getCurrentEvent()
        if (primaryAsset != null) {
            val now = Instant.now()
            val eventTimeList = getEventList()
            if (eventTimeList.isNotEmpty()) {
                // getEventList maps the same collections in the same order as determineEventType,
                // so this index points at the time bounds of the item being shown.
                val currentEventTime = getEventTimeBounds(eventTimeList)
                val startTime = currentEventTime.first ?: Instant.now()
                val eventEndTime = currentEventTime.second ?: Instant.now()
                // A missing start or end, or an end already reached, stops the rotation:
                // scheduleSwitch is skipped and no further switch is posted.
                if (currentEventTime.first == null || currentEventTime.second == null || !now.isBefore(eventEndTime)) isEventOver = true
            } else {
                // Gift shops have no time list and never end the rotation here; other types
                // without times end it once isPast is true.
                if (eventCTA?.isPast()==true && eventCTA !is EventCTA.GiftShopItem) { isEventOver = true }
            }
        }
        if (!isEventOver) {

            currentIndex = getNextIndex()

            // Both fades start together, but only the primary media's fade-out carries the swap,
            // so the new asset is set while the view is invisible and both views then fade back
            // in.
            fadeOut(getPrimaryMedia(), endAction = {
                updateMediaAsset(determineMediaAsset())
                fadeIn(getPrimaryMedia())
                fadeIn(getCountdownText())
            })

            fadeOut(getCountdownText())

            // Runs right away rather than after the fade, so the countdown text is replaced while
            // it fades out.
            setupCTA()

            scheduleSwitch()
        }
    }

    private fun getCurrentEvent(): Pair<BFMediaAsset?, String>? {
        val index = getCurrentIndex(primaryMediaAssets.size)
        return primaryMediaAssets.getOrNull(index)
    }

    /**
     * Wraps to the start; e.g. index 2 with 3 items gives 0.
     */
    private fun getNextIndex(): Int {
        return if (primaryMediaAssets.isNotEmpty()) {
            (currentIndex + 1) % primaryMediaAssets.size
        } else {
            currentIndex
        }
    }

    /**
     * A closed event that is not a gift shop shows its closedAsset instead of an item. A null
     * eventCTA fails the isOpen check, since null is not false, and falls through to the item or
     * the closed asset.
     */
    private fun determineMediaAsset(): BFMediaAsset? {
        return when {
            eventCTA?.isOpen() == false && eventCTA !is EventCTA.GiftShopItem -> eventCTA?.closedAsset
            primaryMediaAssets.isNotEmpty() -> {
                val index = getCurrentIndex(primaryMediaAssets.size)
                val asset = primaryMediaAssets.getOrNull(index)?.first
                asset
            }
            else -> eventCTA?.closedAsset
        }
    }

    /**
     * Returns 0 when currentIndex is 0 or less or the size is 0, otherwise currentIndex modulo the
     * size; e.g. currentIndex 5 gives 2 with 3 items and 0 with no items.
     */
    private fun getCurrentIndex(assets: Int): Int {
        val primaryMediaAssetSize = if (currentIndex > 0 && assets > 0) {
            assets
        } else 0
        return if(primaryMediaAssetSize == 0) 0 else currentIndex % primaryMediaAssetSize
    }

    /**
     * Restarts the rotation from the first item. The header, the primary media and the countdown
     * fade out together, and when the primary fade ends the first asset is set and all three fade
     * back in.
     */
    private fun startAnimations() {
        currentIndex = 0

        fadeOut(getPrimaryMedia(), endAction = {
            updateMediaAsset(determineMediaAsset())
            fadeIn(getPrimaryMedia())
            fadeIn(getHeaderMedia())
            fadeIn(getCountdownText())
        }).also {
            fadeOut(getHeaderMedia())
            fadeOut(getCountdownText())
        }
    }

    private fun updateMediaAsset(asset: BFMediaAsset?) {
        getPrimaryMedia().mediaAsset = asset
    }

    /**
     * Builds primaryMediaAssets from the current subtype. Drops and auctions use the first product
     * or ADP asset, or null when that list is null. Every other subtype gives an empty list.
     */
    private fun determineEventType() {
        primaryMediaAssets = when (eventCTA) {
            is EventCTA.DropsItem -> {
                (eventCTA as EventCTA.DropsItem).drops.map {
                    Pair(
                        it.productAssets?.get(0)?.let { asset -> asset.toBFMediaAsset() }, it.id
                    )
                }
            }

            is EventCTA.AuctionItem -> {
                (eventCTA as EventCTA.AuctionItem).auctions.map {
                    Pair(
                        it.adpAssets?.get(0)?.let { asset -> asset.toBFMediaAsset() }, it.id
                    )
                }
            }

            is EventCTA.GiftShopItem -> {
                (eventCTA as EventCTA.GiftShopItem).giftShops.map { Pair(it.toBFMediaAsset(), it.articleSlug) }
            }

            is EventCTA.TriviaItem -> {
                (eventCTA as EventCTA.TriviaItem).trivias.map { Pair(it.toBFMediaAsset(), it.id) }
            }

            else -> emptyList()
        }
        // Runs before setMediaAssets, so the first switch is queued 4000 ms after the assignment.
        scheduleSwitch()
    }

    /**
     * Start and end pairs in item order. Auctions use their first round start, so each auction
     * needs at least one round start time. Gift shops and other types give an empty list.
     */
    private fun getEventList(): List<Pair<Instant?, Instant?>> {
        val eventTimeList: List<Pair<Instant?, Instant?>> = when (eventCTA) {
            is EventCTA.DropsItem -> {
                (eventCTA as EventCTA.DropsItem).drops.map { Pair(it.startTime, it.endTime) }
            }
            is EventCTA.AuctionItem -> {
                (eventCTA as EventCTA.AuctionItem).auctions.map { it -> Pair(it.roundStartTimes[0], it.endTime) }
            }
            is EventCTA.TriviaItem -> {
                (eventCTA as EventCTA.TriviaItem).trivias.map { it ->
                    Pair(it.liveStartTimeInclusiveBound,
                        it.nonLiveEndTimeExclusiveBound
                    )
                }
            }
            else -> {
                emptyList()
            }
        }
        return eventTimeList
    }

    private fun getEventTimeBounds(eventTimeList: List<Pair<Instant?, Instant?>>) = eventTimeList[getCurrentIndex(eventTimeList.size)]

    private fun getHeaderMedia(): BFMediaAssetView = binding.headerMedia

    private fun getPrimaryMedia(): BFMediaAssetView = binding.primaryMedia

    fun getCountdownText(): TextView = binding.countdownText

    /**
     * Counts down from timeInMillis with one tick per second, passing minutes and seconds to the
     * message resource. When it finishes, the CTA is rebuilt so the text moves to its next state,
     * and the rotation restarts.
     */
    private fun startCountdown(timeInMillis: Long, message: Int) {
        setTimerJob(object : CountDownTimer(timeInMillis, ONE_MILLISECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Both values wrap at 60, and whole hours are dropped: 125,000 ms shows 2 and 5,
                // and 3,725,000 ms (62 min 5 s) also shows 2 and 5.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
                getCountdownText().text = resources.getString(message, minutes, seconds)
            }

            override fun onFinish() {
                // Cancelling before setMediaAssets and scheduling after it leaves exactly one
                // pending switch, 4000 ms after the refresh.
                cancelSwitch()
                setMediaAssets()
                scheduleSwitch()
            }
        }.apply { start() })
    }

    /**
     * Picks the countdown state from the current time. After the end, it shows closed text. Once
     * started, it counts down the remaining open time. An hour or more before the start, it shows
     * the dated opening text and waits until one hour before. Under an hour before the start, it
     * counts down to the start on API level S and above.
     */
    fun updateCountdownText(eventStartTime: Instant, eventEndTime: Instant) {
        getCountdownText().visibility = View.VISIBLE

        val currentTime = Instant.now()
        val timeDifference = Duration.between(currentTime, eventStartTime)

        // Any earlier timer is cancelled first, so an old countdown cannot overwrite the text
        // chosen here.
        timerJob?.cancel()

        when {
            isEventPast(currentTime,eventEndTime) -> {
                getCountdownText().text = resources.getString(R.string.closed)
            }
            // The start has passed but the end has not; exactly at the end the remaining time is
            // 0, no timer starts, and the text stays as it was.
            timeDifference.isNegative -> {
                val remainingOpenTime = Duration.between(currentTime, eventEndTime)
                if (remainingOpenTime.toMillis() > 0) {
                    startCountdown(
                        remainingOpenTime.toMillis(),
                        R.string.timerOpenNowWithMinutesAndSeconds
                    )
                }
            }
            // E.g. with the start 90 minutes away, toMinutes is 90, so the opening text is shown
            // and a 30-minute wait is scheduled.
            timeDifference.toMinutes() >= ONE_HOUR -> {
                scheduleCountdownStart(
                    eventStartTime, eventEndTime
                )
                setOpeningSoonText(eventStartTime)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                startCountdown(
                    timeDifference.toMillis(), R.string.timerOpensInLessThan1Hours
                )
            }
        }
    }

    /**
     * Strictly after, so at exactly the end time the event is not yet past.
     */
    private fun isEventPast(currentTime: Instant, eventEndTime: Instant) = currentTime.isAfter(eventEndTime)

    private fun isOpen(currentTime: Instant, eventStartTime: Instant, eventEndTime: Instant) = currentTime.isAfter(eventStartTime) && currentTime.isBefore(eventEndTime)

    /**
     * Waits until one hour before the start, then reruns updateCountdownText, which then takes the
     * under-an-hour branch; e.g. a start 90 minutes away gives a delay of 1,800,000 ms.
     */
    private fun scheduleCountdownStart(
        eventStartTime: Instant, eventEndTime: Instant
    ) {
        val delay = Duration.between(
            Instant.now(), eventStartTime
        ).minusMinutes(ONE_HOUR).toMillis()

        // Its ticks do nothing; the timer only serves as a cancellable delay stored in timerJob,
        // so detaching or a new countdown cancels it.
        object : CountDownTimer(delay, ONE_MILLISECOND) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                updateCountdownText(eventStartTime, eventEndTime)
            }
        }.apply { start() }.also { setTimerJob(it) }
    }

    private fun setTimerJob(timerJob: CountDownTimer) {
        this.timerJob?.cancel()
        this.timerJob = timerJob
    }

    /**
     * Fills the opening text with the start date as MM/dd and the time as hh:mm a z.
     */
    private fun setOpeningSoonText(eventStartTime: Instant) {
        val openingSoonText = resources.getString(
            R.string.timerOpensInMoreThan24Hours,
            formatInstant(eventStartTime, DATE_PATTERN),
            formatInstant(eventStartTime, TIME_WITH_TIMEZONE_PATTERN)
        )
        getCountdownText().text = openingSoonText
    }

    /**
     * Picks one event time for the countdown without using the rotation index. After sorting by
     * start, it takes the first open event (start ≤ now ≤ end), else the first upcoming one, else
     * the earliest. Each start must be non-null, since start!! throws otherwise. Other subtypes
     * return without changing the text, and an empty list shows closed text.
     */
    private fun setupDropsAndAuctionsAndTriviaCTA() {
        var eventTimeList = when (eventCTA) {
            is EventCTA.DropsItem -> {
                (eventCTA as EventCTA.DropsItem).drops.map { Pair(it.startTime, it.endTime) }
            }

            is EventCTA.AuctionItem -> {
                (eventCTA as EventCTA.AuctionItem).auctions.map {
                    Pair(it.roundStartTimes[0], it.endTime)
                }
            }
            is EventCTA.TriviaItem -> {
                (eventCTA as EventCTA.TriviaItem).trivias.map {
                    Pair(
                        it.liveStartTimeInclusiveBound,
                        it.nonLiveEndTimeExclusiveBound
                    )
                }
            }
            else -> return
        }

        if(eventTimeList.isNotEmpty()) {
            val currentTime = Instant.now()

            // Sort by start time
            eventTimeList = eventTimeList.sortedBy { it.first }

            // Find the most appropriate event in order of priority: open, then upcoming, else the earliest
            val selectedEvent = eventTimeList.find { (start, end) ->
                currentTime >= start!! && currentTime <= end // Event is currently open
            } ?: eventTimeList.find { (start, _) ->
                currentTime < start!! // Upcoming event
            } ?: eventTimeList.first()

            val startTime = selectedEvent.first ?: Instant.now()
            val endTime = selectedEvent.second ?: Instant.now()

            // Update UI with the selected event
            updateCountdownText(startTime, endTime)
        } else {
            getCountdownText().text = resources.getString(R.string.closed)
        }
    }

    /**
     * Shows the gift shop at currentIndex modulo the list size, or the first one when the index is
     * 0. A future eventTime gives the dated opening text. A past time, or no gift shop at that
     * index, gives the shop-now text.
     */
    private fun setupGiftShopCTA() {
        val giftShop = if (currentIndex > 0 && primaryMediaAssets.isNotEmpty()) {
            val index = currentIndex % primaryMediaAssets.size
            (eventCTA as EventCTA.GiftShopItem).giftShops.getOrNull(index)
        } else (eventCTA as EventCTA.GiftShopItem).giftShops.getOrNull(0)

        this.visibility = View.VISIBLE
        giftShop?.let {
            val currentTime = Instant.now()
            if (isShopFuture(currentTime, giftShop)) setOpeningSoonText(
                giftShop.eventTime
            )
            else getCountdownText().text = context.getString(R.string.shop_now)
        } ?: run { getCountdownText().text = context.getString(R.string.shop_now) }
    }

    private fun isShopFuture(currentTime: Instant, giftShop: GiftShop) =
        currentTime.isBefore(giftShop.eventTime)

    /**
     * Drops, auctions and trivia use their time windows. Every other value goes to
     * setupGiftShopCTA, whose casts require a GiftShopItem.
     */
    private fun setupCTA() {
        when (eventCTA) {
            is EventCTA.DropsItem, is EventCTA.AuctionItem, is EventCTA.TriviaItem -> {
                setupDropsAndAuctionsAndTriviaCTA()
            }

            else -> {
                setupGiftShopCTA()
            }
        }
    }

    /**
     * Fades the view's alpha to 0 over 500 ms and runs endAction from onAnimationEnd, which
     * Android also calls after a cancel.
     */
    private fun fadeOut(view: View, endAction: (() -> Unit)? = null) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f).apply {
            duration = ANIM_DURATION
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) = endAction?.invoke() ?: Unit
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Animates alpha from its current value to 1 over 500 ms, with no callback.
     */
    private fun fadeIn(view: View) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f).apply {
            duration = ANIM_DURATION
            start()
        }
    }

    /**
     * Builds a new formatter on each call and uses the device's default time zone, so the same
     * instant can print differently on devices set to other zones.
     */
    private fun formatInstant(instant: Instant, pattern: String): String {
        val formatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())
        return formatter.format(instant)
    }

}
