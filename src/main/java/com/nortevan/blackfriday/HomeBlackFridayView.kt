/*
 * Renders a Black Friday contest home screen from state objects and turns taps on it into events
 * on a shared flow. Each render call re-arms the throttled Enter-click collector so it reports the
 * current contest state, updates the progress and media views, and then picks which buttons and
 * texts to show for the contest phase. Phases before the start run a per-second countdown on a
 * coroutine scope tied to the view; the countdown ending emits a completion event. Binding is
 * created in onFinishInflate, so render and the view getters work only after inflation has
 * finished.
 */
package com.nortevan.blackfriday

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.blackfriday.common.ui.media.TimerAnimationUtils
import com.nortevan.blackfriday.home.ContestProgressState
import com.nortevan.blackfriday.home.HomeBlackFridayEvent
import com.nortevan.blackfriday.home.HomeBlackFridayState
import com.nortevan.blackfriday.main.R
import com.nortevan.blackfriday.main.databinding.HomeBlackFridayViewBinding
import com.nortevan.flowutils.throttleFirst
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videoplayer.PlayerViewListener
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeBlackFridayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<HomeBlackFridayState, HomeBlackFridayEvent> {

    /**
     * Assigned in onFinishInflate; every view getter below reads it, so touching any of them
     * earlier throws because the property is still uninitialized.
     */
    private lateinit var binding: HomeBlackFridayViewBinding

    /**
     * The SupervisorJob behind scope; a failing child does not cancel its siblings, and
     * cancelChildren on detach leaves this job active so later launches still run.
     */
    private val scopeJob: CompletableJob
    private val scope: CoroutineScope

    /**
     * Setting a new job cancels the previous one first, so at most one countdown runs, and setting
     * null simply stops the current one.
     */
    private var timerJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Replaced on every render so the click handler captures the contestState of the latest state.
     */
    private var enterClicksJob: Job? = null

    /**
     * Has no replay and a one-slot buffer, so tryEmit never suspends. With no collector the event
     * is dropped, and when a collector lags and the slot is full, tryEmit returns false and the
     * event is lost.
     */
    private val _events = MutableSharedFlow<HomeBlackFridayEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<HomeBlackFridayEvent> = _events.asSharedFlow()

    /**
     * Lazy with no locking, because these are only touched on the main thread and only after
     * binding exists, since they target bound views.
     */
    private val progressTransition by lazy(LazyThreadSafetyMode.NONE) {
        AutoTransition().apply { addTarget(progressLayout) }
    }

    private val mediaViewTransition by lazy(LazyThreadSafetyMode.NONE) {
        AutoTransition().apply { addTarget(mediaView) }
    }

    private val dynamicContentTransition by lazy(LazyThreadSafetyMode.NONE) {
        AutoTransition().apply {
            addTarget(startTimerView)
            addTarget(btnShare)
            addTarget(btnEnter)
            setOrdering(TransitionSet.ORDERING_TOGETHER)
        }
    }

    private val redColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.goat_error_red) }
    private val whiteColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.goat_white) }

    /**
     * Builds a new spannable on each access. The link range assumes the formatted description ends
     * with the inserted text: for a 40-char result and a 12-char insert, the span covers 28 until
     * 40.
     */
    private val officialRules: SpannableString
        get() {
            val goatOfficial = context.getString(R.string.pre_contest_terms_and_conditions_bf_23)
            return SpannableString(context.getString(R.string.pre_contest_terms_and_conditions_description, goatOfficial)).apply {
                val indexOfGoatOfficial = this.length - goatOfficial.length
                val linkColor = ContextCompat.getColor(context, R.color.goat_white)

                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            _events.tryEmit(HomeBlackFridayEvent.TermsClicked)
                        }

                        // The super call applies the default link styling, and then only the
                        // colour is overridden to white.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = linkColor
                        }
                    },
                    indexOfGoatOfficial,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }

    private val btnEnter: TextView
        get() = binding.homeBfBtnEnter

    private val btnEnterImage: ImageView
        get() = binding.homeBfBtnEnterImage

    private val btnHowTo: ImageView
        get() = binding.ivHowTo

    private val btnShare: TextView
        get() = binding.homeBfShare

    private val mediaView: BFMediaAssetView
        get() = binding.homeBfMediaAsset

    private val progressLayout: View
        get() = binding.homeBfProgressLayout

    private val startTimerView: TextView
        get() = binding.homeBfStartTimer

    private val tvRegisterForBf: TextView
        get() = binding.tvRegisterForBf

    private val tvTermsConditions: TextView
        get() = binding.tvTc

    init {
        scopeJob = SupervisorJob()
        // Main.immediate runs collectors inline when already on the main thread, so countdown text
        // and click handling never leave the UI thread.
        scope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)
    }

    private fun onTimerCompletion() {
        _events.tryEmit(HomeBlackFridayEvent.CountdownIsOver)
    }

    private fun setMediaViewVisible(visible: Boolean) {
        // The transition must begin before the visibility change so the change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(this, mediaViewTransition)
        mediaView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(visible: Boolean) {
        TransitionManager.beginDelayedTransition(this, progressTransition)
        progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupContestState(state: HomeBlackFridayState) {
        // Only the timer, share and enter views are targeted, so other visibility changes in this
        // method apply without animation. Views that a branch does not set keep whatever the
        // previous render left.
        TransitionManager.beginDelayedTransition(this, dynamicContentTransition)
        when (state.contestState) {
            ContestProgressState.BF_CLOSED -> {
                startTimerView.visibility = View.GONE
                btnShare.visibility = View.GONE
                btnEnter.visibility = View.GONE
                btnHowTo.visibility = View.GONE
                tvTermsConditions.visibility = View.GONE
                tvRegisterForBf.visibility = View.VISIBLE
                tvRegisterForBf.text = context.getString(R.string.bf23IsClosed)
                // Every phase without a countdown stops the timer; cancellation does not trigger
                // the completion event.
                stopTimer()
            }
            ContestProgressState.BF_READY -> {
                tvRegisterForBf.visibility = View.GONE
                startTimerView.visibility = View.GONE
                btnShare.visibility = View.GONE
                btnHowTo.visibility = View.GONE
                btnEnter.visibility = View.VISIBLE
                btnEnter.text = context.getString(R.string.enterBf23).uppercase()
                stopTimer()
            }
            ContestProgressState.BF_READY_USER_CAN_PREREGISTER -> {
                tvRegisterForBf.visibility = View.VISIBLE
                tvRegisterForBf.text = context.getString(R.string.registerForBf23)
                startTimerView.visibility = View.GONE
                btnShare.visibility = View.GONE
                btnHowTo.visibility = View.GONE
                btnEnter.visibility = View.VISIBLE
                btnEnter.text = context.getString(R.string.Register).uppercase()
                stopTimer()
            }
            ContestProgressState.BF_READY_USER_NOT -> {
                tvTermsConditions.visibility = View.VISIBLE
                tvTermsConditions.text = context.getString(R.string.termsAndConditions)
                // This phase underlines plain text and uses a click listener, while INITIAL clears
                // the underline and relies on a span link instead.
                tvTermsConditions.paintFlags = tvTermsConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                tvTermsConditions.setOnClickListener { _events.tryEmit(HomeBlackFridayEvent.TermsClicked) }
                btnHowTo.visibility = View.VISIBLE
                btnShare.visibility = View.GONE
                btnEnter.visibility = View.VISIBLE
                btnEnter.text = context.getString(R.string.i_agree).uppercase()
                startTimerView.visibility = View.GONE
                stopTimer()
            }
            ContestProgressState.INITIAL -> {
                startTimerView.visibility = View.VISIBLE
                btnShare.visibility = View.GONE
                btnHowTo.visibility = View.VISIBLE
                tvTermsConditions.visibility = View.VISIBLE
                tvTermsConditions.paintFlags = tvTermsConditions.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                // The ClickableSpan only receives taps because LinkMovementMethod is set on the
                // next line.
                tvTermsConditions.text = officialRules
                tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
                btnEnter.visibility = View.VISIBLE
                btnEnter.text = context.getString(R.string.i_agree).uppercase()
                // Each render in a countdown phase restarts the countdown from now, replacing the
                // running one through the timerJob setter.
                startTimer(state.contestProgress.startTime)
            }
            ContestProgressState.INITIAL_TERMS_ACCEPTED -> {
                tvRegisterForBf.visibility = View.VISIBLE
                tvRegisterForBf.text = context.getString(R.string.registerForBf23)
                startTimerView.visibility = View.VISIBLE
                btnShare.visibility = View.GONE
                btnHowTo.visibility = View.VISIBLE
                btnEnter.visibility = View.VISIBLE
                btnEnter.text = context.getString(R.string.Register).uppercase()
                startTimer(state.contestProgress.startTime)
            }
            ContestProgressState.INITIAL_USER_PREREGISTERED -> {
                tvRegisterForBf.visibility = View.VISIBLE
                tvRegisterForBf.text = context.getString(R.string.youAreRegisteredForGoatBf23)
                startTimerView.visibility = View.VISIBLE
                btnEnter.visibility = View.GONE
                btnHowTo.visibility = View.GONE
                btnShare.visibility = View.VISIBLE
                tvTermsConditions.visibility = View.GONE
                startTimer(state.contestProgress.startTime)
            }
            ContestProgressState.UNKNOWN -> {
                startTimerView.visibility = View.GONE
                btnShare.visibility = View.GONE
                btnEnter.visibility = View.GONE
                btnHowTo.visibility = View.GONE
                tvTermsConditions.visibility = View.GONE
                tvRegisterForBf.visibility = View.GONE
                stopTimer()
            }
        }
        // Placed after the when so the image mirrors the button in every phase.
        btnEnterImage.visibility = btnEnter.visibility
    }

    private fun startTimer(until: Instant) {
        // Whole seconds, truncated: 90.6 s left gives 90. A start time in the past gives zero or a
        // negative number.
        val secondsLeft = Duration.between(Instant.now(), until).seconds
        if (secondsLeft <= 0) {
            // The start time is already reached, so the completion event fires at once instead of
            // starting a ticker.
            stopTimer()
            onTimerCompletion()
        } else {
            timerJob = TimerAnimationUtils.tickerFlow(secondsLeft)
                .onEach { updateTimerView(it) }
                // The countdown is over when the ticker ends, but not when it is cancelled
                .onCompletion {
                    // A normal end passes a null cause, which is not a CancellationException, so
                    // it counts as the countdown finishing.
                    if (it !is CancellationException) {
                        onTimerCompletion()
                    }
                }
                .launchIn(scope)
        }
    }

    private fun stopTimer() {
        timerJob = null
    }

    private fun updateTimerView(secondsLeft: Long) {
        // Splits the total into day, hour, minute and second fields with remainders. For example,
        // 93784 gives 1 day, 26 % 24 = 2 hours, 1563 % 60 = 3 minutes and 4 seconds.
        val days = secondsLeft.let { TimeUnit.SECONDS.toDays(it) }
        val hours = secondsLeft.let { TimeUnit.SECONDS.toHours(it).rem(TimeUnit.DAYS.toHours(1)) }
        val minutes = secondsLeft.let { TimeUnit.SECONDS.toMinutes(it).rem(TimeUnit.HOURS.toMinutes(1)) }
        val seconds = secondsLeft.let { TimeUnit.SECONDS.toSeconds(it).rem(TimeUnit.MINUTES.toSeconds(1)) }

        // The day field is shown only when at least a full day remains; otherwise the hours-only
        // format is used.
        val time = if (days != 0L) {
            resources.getString(
                R.string.countdown_time_bf,
                days.toString(),
                hours.toString(),
                minutes.toString(),
                seconds.toString()
            )
        } else {
            resources.getString(
                R.string.countdownTimeHoursBf,
                hours.toString(),
                minutes.toString(),
                seconds.toString()
            )
        }
        resources.getString(R.string.starts_in).let {
            startTimerView.text = String.format("%s %s", it, time)
        }

        // Under one full hour, meaning 3599 seconds or fewer, the countdown turns red.
        if (TimeUnit.SECONDS.toHours(secondsLeft) < 1) {
            startTimerView.setTextColor(redColor)
        } else {
            startTimerView.setTextColor(whiteColor)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer and click collectors but not the scope. Nothing restarts them until
        // the next render call.
        scopeJob.cancelChildren()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to children already inflated into this layout; the share and how-to listeners are
        // set once here because they do not depend on state.
        binding = HomeBlackFridayViewBinding.bind(this)
        btnShare.setOnClickListener { _events.tryEmit(HomeBlackFridayEvent.ShareClicked) }
        btnHowTo.setOnClickListener { _events.tryEmit(HomeBlackFridayEvent.HowToClicked) }
    }

    fun setPlayerViewsManager(manager: PlayerViewListener) {
        mediaView.playerViewListener = manager
    }

    override fun render(state: HomeBlackFridayState) {
        // Cancelling the previous collector prevents a single tap from being reported once per
        // past render.
        enterClicksJob?.cancel()
        enterClicksJob = btnEnter.clicks()
            .throttleFirst(500L)
            .onEach { _events.tryEmit(HomeBlackFridayEvent.EnterBlackFridayClicked(state.contestState)) }
            .launchIn(scope)
        mediaView.mediaAsset = state.mediaAsset
        // Progress and media visibility are applied before the phase-specific content is laid out.
        setProgressVisible(state.isLoading)
        setMediaViewVisible(state.dataLoaded)
        setupContestState(state)
    }
}

// Emits start, start - 1, ... down to end, one value per second.
private fun tickerFlow(start: Long, end: Long = 0L): Flow<Long> {
    return flow {
        var count = start
        // The end value is inclusive and a one-second delay follows every emit: start 3 emits 3,
        // 2, 1, 0 and completes about four seconds after collection begins.
        while (count >= end) {
            emit(count)
            delay(1000)
            count--
        }
    }
}
