/*
 * Drives a snapping carousel of space groups and, each time a position settles, rebinds the timer
 * text, description, state media, brand video and create button to the group at that position.
 * Callers must set spaceGroups and playerViewListener before calling init, and init must come
 * after inflation, because onFinishInflate creates the binding. A snap, the scroll going idle and
 * a mask tap through MaskItemListener all end in updateViewOnMaskSelected. At most one countdown
 * job is kept in timerJob; it is cancelled on detach and started again on reattach for the last
 * shown group.
 */
package com.nortevan.blackfriday.campaign.spaces

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.android.performHaptic
import com.nortevan.blackfriday.campaign.ScheduleItemListener
import com.nortevan.blackfriday.campaign.ui.R
import com.nortevan.blackfriday.campaign.ui.databinding.SpacesViewBinding
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.snap.SnapPositionTracker
import com.nortevan.spaces.SpaceGroup
import com.nortevan.spaces.SpaceState2.SPACE_STATE_CLOSED
import com.nortevan.spaces.SpaceState2.SPACE_STATE_MYSTERY
import com.nortevan.spaces.SpaceState2.SPACE_STATE_OPEN
import com.nortevan.videoplayer.PlayerViewListener
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Carousel of space groups that shows each group's timer, description, state media and create-space button. */
class SpacesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), MaskItemListener {

    /**
     * Formats closed-group start times and not-yet-started mystery times, with the zone pinned to
     * SPACE_2_TIMEZONE so every device shows the same wall-clock time whatever its own zone.
     */
    private val dateFormatter =
        SimpleDateFormat(
                resources.getString(R.string.timePatternTime12HourMinutesTimezone),
                Locale.getDefault()
            )
            .apply { timeZone = TimeZone.getTimeZone(SPACE_2_TIMEZONE) }

    /**
     * VibratorManager exists only from API 31 (S), so older versions use the deprecated
     * VIBRATOR_SERVICE; the result only feeds the create-button haptic.
     */
    private val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    /**
     * NONE skips lazy synchronization, so this must only be touched from one thread; first use is
     * in onFinishInflate.
     */
    private val masksEpoxyController: MasksEpoxyController by lazy(NONE) {
        MasksEpoxyController(this)
    }
    private val redColor by lazy(NONE) { ContextCompat.getColor(context, R.color.goat_error_red) }
    /**
     * A SupervisorJob keeps one failed timer child from cancelling the scope and the timers
     * started after it.
     */
    private val scopeJob = SupervisorJob()
    /**
     * First read happens in updateViewOnMaskSelected before any timer can turn the text red, so
     * this holds the inflated colors.
     */
    private val defaultTimeColors by lazy(NONE) { time.textColors }
    /**
     * Group whose timer was last started, kept so onAttachedToWindow knows what to restart.
     */
    private var timerSpaceGroup: SpaceGroup? = null
    /**
     * True only when detaching cancelled a still-running timer, so timers that already ended are
     * not restarted.
     */
    private var timerPausedOnDetach = false
    /**
     * Main.immediate runs timer callbacks without a redispatch when already on the main thread,
     * and they touch views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)
    private val time: TextView
        get() = binding.time
    private val descriptionTV: TextView
        get() = binding.description
    private val stateAsset: BFMediaAssetView
        get() = binding.openCloseStateVideo
    private val maskCarousel: RecyclerView
        get() = binding.maskCarousel
    private val createSpaceCTA: TextView
        get() = binding.createSpace
    private val brandAssetVideo: BFMediaAssetView
        get() = binding.brandAsset

    /**
     * Assigned in onFinishInflate; the view getters above throw if read before that.
     */
    private lateinit var binding: SpacesViewBinding
    private var timerJob: Job? = null

    /**
     * Must be non-empty: setActiveSpaceGroup calls last() and updateViewOnMaskSelected takes a
     * modulo by its size.
     */
    lateinit var spaceGroups: List<SpaceGroup>
    lateinit var playerViewListener: PlayerViewListener
    var carouselBrandAsset: BFMediaAsset? = null
    var openMediaAsset: BFMediaAsset? = null
    var closedMediaAsset: BFMediaAsset? = null
    /**
     * Compared with each group's maximumPublishedSpaces to decide whether the create button shows.
     */
    var userSpaceCount = 0L
    var listener: ScheduleItemListener? = null
    /** In seconds. Passed to the timer started for mystery space groups. */
    var opensInCountdownSeconds: Int = 5 * 60 // 5 minutes

    private val centerSnapHelper = object : SnapPositionTracker() {
        override fun onViewSnapped(position: Int) {
            updateViewOnMaskSelected(position)
        }
    }

    /**
     * Data goes to the controller first, then the initial group is chosen and scrolled to.
     */
    fun init() {
        masksEpoxyController.setData(spaceGroups, playerViewListener)
        setActiveSpaceGroup()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SpacesViewBinding.bind(this)
        maskCarousel.adapter = masksEpoxyController.adapter
        // The adapter is set before the snap tracker attaches to the carousel.
        centerSnapHelper.attachToRecyclerView(maskCarousel)
        maskCarousel.layoutManager = SpacesLinearLayoutManager(maskCarousel.context)
        maskCarousel.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging hides the details, and going idle shows them again for the snapped
                    // position, so a scroll that lands on the same item still redraws them.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            updateViewOnMaskSelected(centerSnapHelper.currentPosition)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            hideViews()
                        }
                    }
                }
            }
        )
    }

    override fun onDetachedFromWindow() {
        if (timerJob?.isActive == true) {
            timerJob?.cancel()
            timerPausedOnDetach = true
        }
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val group = timerSpaceGroup
        // Closed groups start no timer, so only mystery and open groups restart; the flag is
        // cleared first so a second attach does nothing.
        if (timerPausedOnDetach && group != null) {
            timerPausedOnDetach = false
            when (group.state) {
                SPACE_STATE_MYSTERY -> setMysteryStateForTime(group)
                SPACE_STATE_OPEN -> setOpenStateForTime(group)
                else -> Unit
            }
        }
    }

    /**
     * Tap path: hide, scroll the tapped mask toward the center, and bind it at once instead of
     * waiting for the snap.
     */
    override fun onMaskSelected(position: Int) {
        hideViews()
        maskCarousel.smoothScrollToPosition(position)
        updateViewOnMaskSelected(position)
    }

    private fun hideViews() {
        time.startAnimation(
            AnimationUtils.loadAnimation(context, com.nortevan.blackfriday.campaign.ui.R.anim.fade_out)
        )
        descriptionTV.startAnimation(
            AnimationUtils.loadAnimation(context, com.nortevan.blackfriday.campaign.ui.R.anim.fade_out)
        )
        // Fade-outs play only on views that are showing; all five are then made invisible whatever
        // their state.
        if (stateAsset.visibility == View.VISIBLE) {
            stateAsset.startAnimation(
                AnimationUtils.loadAnimation(context, com.nortevan.blackfriday.campaign.ui.R.anim.fade_out)
            )
        }
        // The brand video fades only when the create button is not invisible, so an open group
        // whose space limit is reached shows its brand video but skips this fade.
        if (createSpaceCTA.visibility != View.INVISIBLE) {
            brandAssetVideo.startAnimation(
                AnimationUtils.loadAnimation(context, com.nortevan.blackfriday.campaign.ui.R.anim.fade_out)
            )
            createSpaceCTA.startAnimation(
                AnimationUtils.loadAnimation(context, com.nortevan.blackfriday.campaign.ui.R.anim.fade_out)
            )
        }
        descriptionTV.visibility = View.INVISIBLE
        brandAssetVideo.visibility = View.INVISIBLE
        createSpaceCTA.visibility = View.INVISIBLE
        stateAsset.visibility = View.INVISIBLE
        time.visibility = View.INVISIBLE
    }

    /**
     * Prefers the first open group, then the mystery group with the earliest startTime, else the
     * last group; for [CLOSED, MYSTERY 18:00, MYSTERY 17:00] it picks index 2.
     */
    private fun setActiveSpaceGroup() {
        val spaceGroup =
            spaceGroups.firstOrNull { it.state == SPACE_STATE_OPEN }
                ?: spaceGroups.filter { it.state == SPACE_STATE_MYSTERY }.minByOrNull { it.startTime }
                    ?: spaceGroups.last()
        onMaskSelected(spaceGroups.indexOf(spaceGroup))
    }

    /**
     * Counts down to startTime with opensInCountdownSeconds; while the timer reports not started,
     * the start instant is shown as clock text, and the end calls listener.timerFinished.
     */
    private fun setMysteryStateForTime(spaceGroup: SpaceGroup) =
        setTimerJob(
            TimerAnimationUtils.startTimer(
                opensInCountdownSeconds = opensInCountdownSeconds,
                scope = scope,
                until = spaceGroup.startTime,
                tickListener = { time.text = TimerAnimationUtils.getTimerString(resources, false, it) },
                urgentSecondsReachedListener = { time.setTextColor(redColor) },
                countDownEndedListener = { listener?.timerFinished() },
                timerNotStartedListener = { time.text = dateFormatter.format(Date.from(it)) }
            )
        )

    /**
     * Counts down to endTime; no not-started callback is passed.
     */
    private fun setOpenStateForTime(spaceGroup: SpaceGroup) =
        setTimerJob(
            TimerAnimationUtils.startTimer(
                scope = scope,
                until = spaceGroup.endTime,
                tickListener = { time.text = TimerAnimationUtils.getTimerString(resources, true, it) },
                urgentSecondsReachedListener = { time.setTextColor(redColor) },
                countDownEndedListener = { listener?.timerFinished() }
            )
        )

    /**
     * Cancels the previous job so only one timer ever writes to the time text.
     */
    private fun setTimerJob(value: Job?) {
        timerJob?.cancel()
        timerJob = value
    }

    private fun updateViewOnMaskSelected(positionOfAdapter: Int) {
        // Cancelled up front because closed groups start no timer and old ticks would overwrite
        // their text.
        timerJob?.cancel()
        // With 3 groups, position 4 gives index 1.
        val state = spaceGroups[positionOfAdapter % spaceGroups.size] // % for looping over
        timerSpaceGroup = state

        // Clears red left over from an earlier group's urgent phase.
        time.setTextColor(defaultTimeColors)
        time.visibility = View.VISIBLE
        when (state.state) {
            SPACE_STATE_MYSTERY -> setMysteryStateForTime(state)
            SPACE_STATE_OPEN -> setOpenStateForTime(state)
            SPACE_STATE_CLOSED -> time.text = dateFormatter.format(Date.from(state.startTime))
            else -> Unit
        }

        descriptionTV.visibility = View.VISIBLE
        descriptionTV.text = state.description
        // Update visibility after a short delay
        stateAsset.postDelayed(
            { stateAsset.visibility = if (state.state == SPACE_STATE_MYSTERY) View.GONE else View.VISIBLE },
            100
        )

        stateAsset.playerViewListener = playerViewListener
        // Mystery groups get no state media, matching the GONE set above.
        stateAsset.mediaAsset =
            when (state.state) {
                SPACE_STATE_OPEN -> openMediaAsset
                SPACE_STATE_CLOSED -> closedMediaAsset
                else -> null
            }

        val isOpen = state.state == SPACE_STATE_OPEN
        // With userSpaceCount 3 and maximumPublishedSpaces 3 the limit is reached, so an open
        // group shows its brand video but hides the button.
        val maxSpaceCountReached = userSpaceCount >= state.maximumPublishedSpaces
        val brandVisibleState =
            if (isOpen) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        val createButtonState =
            if (isOpen && !maxSpaceCountReached) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        brandAssetVideo.visibility = brandVisibleState
        brandAssetVideo.playerViewListener = playerViewListener
        brandAssetVideo.mediaAsset = carouselBrandAsset

        createSpaceCTA.visibility = createButtonState
        // Reset on every bind so the click sends the id of the group shown now.
        createSpaceCTA.setOnClickListener {
            createSpaceCTA.performHaptic(vibrator)
            listener?.onCreateSpaceClicked(state.id)
        }
    }

    companion object {
        /**
         * Time-zone ID read by dateFormatter for all displayed start times.
         */
        private const val SPACE_2_TIMEZONE = "US/Pacific"
    }
}
