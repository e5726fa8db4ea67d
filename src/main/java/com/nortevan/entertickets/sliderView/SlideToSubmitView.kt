/*
 * A horizontal bar where the user drags a filled toggle from the left edge towards the right to
 * submit, with ticket counter children packed at the end. A touch that starts on a child goes to
 * that child for the whole gesture; other touches reach onTouchEvent, which widens toggleRect
 * under the finger and, on release, flings it with a Scroller that FlingRunnable applies each
 * animation frame. Reaching the full width, or a fling that settles past 99% of it, calls submit;
 * otherwise slideBack animates the toggle back to its starting width. The caller then reports the
 * result through onSubmissionSuccessful, which fades the tickets before calling
 * submittingListener, or through onSubmissionFailed, which slides back.
 */
package com.nortevan.entertickets.sliderView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.android.extensions.dpToPxF
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.entertickets.EnterTicketsColorIds
import com.nortevan.entertickets.EnterTicketsDrawableIds
import com.nortevan.entertickets.EnterTicketsViewIds
import com.nortevan.entertickets.EntertainmentDimens
import com.nortevan.entertickets.tickets.TicketCounterView
import com.nortevan.presentation.modal.TicketsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
abstract class SlideToSubmitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : LinearLayoutCompat(
    context,
    attrs,
    defStyleRes
) {

    companion object {
        /**
         * Total time budget for fading all ticket views; the ticketsViews setter splits it evenly
         * between them.
         */
        const val TICKETS_FADE_DURATION = 1250L
        const val CROSS_FADE_DURATION = 166L
        private const val FULL_SLIDE_DURATION = 500L
        /**
         * Serves both as the VelocityTracker unit, giving pixels per second, and as the one-second
         * wait in submit.
         */
        private const val PER_SECOND = 1000
        /**
         * Fraction of the width a settled fling must pass to submit, e.g. 0.99 × 500px = 495px.
         */
        private const val SUBMIT_THRESHOLD = .99f
        private const val SLIDER_FRICTION = .24f
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in viewScope.
     */
    private val job: Job = SupervisorJob()

    protected val viewScope = CoroutineScope(Dispatchers.Main.immediate + job)

    /**
     * Pending fling callback, removed before a new fling is posted so two runnables never drive
     * the toggle at once.
     */
    private var flingRunnable: Runnable? = null
    /**
     * Child that received ACTION_DOWN; set, it captures all later events until UP or CANCEL.
     */
    private var childPressed: View? = null
    /**
     * Starting right edge of the toggle, and the lower bound for both dragging and flinging.
     */
    private val initialToggleWidth: Float = resources.getDimension(EntertainmentDimens.toggleWidth)
    protected val toggleRect = RectF()
    /**
     * True from an ACTION_DOWN on the toggle until submit or the end of the slide-back animation;
     * while true the hint is not drawn.
     */
    protected var sliding = false
    /**
     * Blocks a new drag and hides the arrow until the slide-back animation ends.
     */
    protected var submitted = false
    /**
     * A drag can only start while this is true.
     */
    protected var toggleVisible = false
    protected var oneTimeHintShown = false
    /**
     * Cleared by cancelTextFading.
     */
    var fadeAnimationRunning = false
        protected set
    private val togglePaint =
        Paint().apply {
            color = resources.getColor(EnterTicketsColorIds.textColor, context.theme)
            style = Paint.Style.FILL
        }
    protected val white = resources.getColor(EnterTicketsColorIds.textColor, context.theme)
    protected val black = resources.getColor(EnterTicketsColorIds.primaryColor, context.theme)
    protected val textPaint =
        Paint().apply {
            color = white
            // 9sp, scaled with the user's font-size setting.
            textSize = 9 * resources.displayMetrics.scaledDensity
            typeface = ResourcesCompat.getFont(context, EnterTicketsViewIds.rootViewId)
        }
    private val frameRect = RectF()
    private val framePaint =
        Paint().apply {
            strokeWidth = resources.getDimension(EntertainmentDimens.frameStrokeWidth)
            style = Paint.Style.STROKE
            color = white
        }
    abstract val fadeInAnimator: ValueAnimator
    abstract val fadeOutAnimator: ValueAnimator
    private val arrow: Drawable = resources.getDrawable(EnterTicketsDrawableIds.placeholderDrawable, context.theme)
    private val arrowBounds = Rect()
    private var slideVelocityTracker: VelocityTracker? = null
    private var submitPoint = 0f
    /**
     * Does nothing when there are no ticket views, so submittingListener is then never called.
     */
    fun onSubmissionSuccessful() {
        if (ticketsViews.isNotEmpty()) fadeTickets(viewScope) { submittingListener?.invoke() }
    }

    fun onSubmissionFailed() {
        slideBack()
    }

    fun setSlideOutListener(listener: () -> Unit) {
        this.slideOutListener = listener
    }

    /**
     * Assigning a new job, or null, cancels the previous one first, so at most one stored fade-out
     * runs.
     */
    var fadeOutJob: Job? = null
        set(value) {
            fadeOutJob?.cancel()
            field = value
        }

    abstract var hint: String

    abstract var hintMargin: Float

    abstract var mainHint: String

    abstract val submittingHint: String

    @Suppress("MemberVisibilityCanBePrivate")
    var submittingListener: (() -> Unit)? = null
    private var slideOutListener: (() -> Unit)? = null

    /**
     * Stops every text fade, including the coroutine, and clears the running flag.
     */
    protected fun cancelTextFading() {
        fadeInAnimator.cancel()
        fadeOutJob?.cancel()
        fadeOutAnimator.cancel()
        fadeAnimationRunning = false
    }

    open var ticketsViews: Map<AchievementTicket.TicketType, TicketCounterView> = emptyMap()
        set(value) {
            field = value
            // Example: 1250ms across 3 tickets gives 416ms each under integer division.
            ticketFadeDuration = if (value.isEmpty()) TICKETS_FADE_DURATION else TICKETS_FADE_DURATION / value.size
        }
    private var ticketFadeDuration = TICKETS_FADE_DURATION

    /**
     * The view is added to this layout, whose END gravity packs it at the right edge, with an 8dp
     * end margin.
     */
    protected fun createViewForTicket(tickets: TicketsModel): TicketCounterView {
        val newView = TicketCounterView(context).apply {
            this.tickets = tickets
        }
        addView(newView)
        newView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = 8.dpToPx
        }
        return newView
    }

    private fun whenTouchOnChild(event: MotionEvent, action: (View) -> Unit) {
        children.forEach { child ->
            val rect = Rect(child.left, child.top, child.right, child.bottom)
            if (event.action == MotionEvent.ACTION_DOWN && rect.contains(event.x.toInt(), event.y.toInt())) {
                action(child)
            }
        }
    }

    /**
     * Animates the toggle's right edge back to initialToggleWidth; the overshoot briefly carries
     * it past that width before settling.
     */
    private val slideBackAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator().apply {
            interpolator = OvershootInterpolator(1.4f)
            addUpdateListener {
                changeSliderSize(animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                // Only a finished animation restores the idle state and places the hint 20dp right
                // of the toggle.
                override fun onAnimationEnd(animator: Animator) {
                    sliding = false
                    submitted = false
                    hint = mainHint
                    hintMargin = toggleRect.right + 20.dpToPxF
                    textPaint.color = white
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    private val sliderScroller = Scroller(context).apply { setFriction(SLIDER_FRICTION) }
    /**
     * Fades the submitting text in from transparent to opaque over 250ms, redrawing on each step.
     */
    private val submittingFadeAnimator =
        ValueAnimator.ofInt(0, 255).apply {
            duration = 250
            addUpdateListener {
                textPaint.alpha = it.animatedValue as Int
                invalidate()
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        // Without this a LinearLayout skips onDraw, and the border, toggle and hint would never
        // appear.
        setWillNotDraw(false)
    }

    // A child hit on ACTION_DOWN receives the whole gesture until it ends.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        childPressed?.let {
            dispatchToChild(it, event)
            // The ending event is still forwarded before the capture is released.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                childPressed = null
            }
            return true
        }
        children.forEach { child ->
            val rect = Rect(child.left, child.top, child.right, child.bottom)
            if (event.action == MotionEvent.ACTION_DOWN && rect.contains(event.x.toInt(), event.y.toInt())) {
                childPressed = child
                dispatchToChild(child, event)
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun dispatchToChild(child: View, event: MotionEvent): Boolean {
        // Shifts the event into the child's coordinates, then undoes the shift because the same
        // event object goes on to the caller.
        val dx = scrollX - child.left.toFloat()
        val dy = scrollY - child.top.toFloat()
        event.offsetLocation(dx, dy)
        val handled = child.dispatchTouchEvent(event)
        event.offsetLocation(-dx, -dy)
        return handled
    }

    override fun onDetachedFromWindow() {
        // Cancels only the children, so viewScope keeps working if the view is attached again.
        job.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        drawBorder(canvas)
        if (sliding) {
            drawToggle(canvas)
        } else {
            if (toggleVisible) {
                drawToggle(canvas)
            }
            // Baseline at vertical center plus half the text size, which roughly centers the text.
            canvas.drawText(hint, hintMargin, measuredHeight / 2f + textPaint.textSize / 2, textPaint)
        }
        super.onDraw(canvas)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // Drawn in the foreground so the arrow sits above any children; hidden once submitted.
        if (toggleVisible && !submitted) {
            drawArrow(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is forced to the sliderHeight dimension whatever the parent asks for.
        setMeasuredDimension(widthMeasureSpec, resources.getDimension(EntertainmentDimens.sliderHeight).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every size change resets the toggle to its starting width at full height.
        toggleRect.let {
            it.left = 0f
            it.top = 0f
            it.right = initialToggleWidth
            it.bottom = measuredHeight.toFloat()
        }
        arrowBounds.let {
            // The arrow's right edge trails the toggle's right edge by arrowMarginEnd, vertically
            // centered in the toggle.
            it.right = (toggleRect.right - resources.getDimension(EntertainmentDimens.arrowMarginEnd)).toInt()
            it.left = it.right - arrow.intrinsicWidth
            it.top = (toggleRect.top + ((toggleRect.height() - arrow.intrinsicHeight) / 2)).toInt()
            it.bottom = it.top + arrow.intrinsicHeight
        }
        // Depends on measuredWidth, so it is only valid after layout.
        submitPoint = measuredWidth * SUBMIT_THRESHOLD
        frameRect.let {
            it.left = 0f
            it.top = 0f
            it.right = measuredWidth.toFloat()
            it.bottom = measuredHeight.toFloat()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A drag begins only if the toggle is visible, the touch lands inside it and
                // nothing has been submitted yet.
                if (toggleVisible && toggleRect.contains(event.x, event.y) && !submitted) {
                    prepareVelocityTracker()
                    slideVelocityTracker?.addMovement(event)
                    sliding = true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Positions outside [initialToggleWidth, width] are ignored, so the toggle stays
                // at the last in-range position.
                if (sliding && event.x in initialToggleWidth..measuredWidth.toFloat()) {
                    slideVelocityTracker?.addMovement(event)
                    changeSliderSize(event.x)
                    // Immediate submit only when the finger sits exactly on the right edge; other
                    // releases go through the fling.
                    if (event.x == measuredWidth.toFloat()) {
                        submit()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (sliding) {
                    slideVelocityTracker?.computeCurrentVelocity(PER_SECOND)
                    flingRunnable?.let {
                        removeCallbacks(it)
                        flingRunnable = null
                    }
                    // Flings horizontally from the toggle's current right edge, clamped between
                    // the starting width and the full width.
                    sliderScroller.fling(
                        toggleRect.right.toInt(),
                        0,
                        slideVelocityTracker?.xVelocity?.toInt() ?: 0,
                        0,
                        initialToggleWidth.toInt(),
                        measuredWidth,
                        0,
                        0
                    )
                    // The runnable is posted only while the scroller reports motion.
                    if (sliderScroller.computeScrollOffset()) {
                        val flingRunnable = FlingRunnable(this)
                        ViewCompat.postOnAnimation(this, flingRunnable)
                        this.flingRunnable = flingRunnable
                    }
                }
                // The tracker is recycled on every release and obtained again on the next drag.
                detachVelocityTracker()
            }

            MotionEvent.ACTION_CANCEL -> {
                if (sliding) {
                    slideBack()
                }
                detachVelocityTracker()
            }

            else -> {
                // Other actions are recorded for velocity but reported as unhandled.
                slideVelocityTracker?.addMovement(event)
                return false
            }
        }
        // Returning false for a DOWN that missed the toggle means this view receives no further
        // events of that gesture.
        return sliding
    }

    private fun changeSliderSize(sliderRight: Float) {
        toggleRect.right = sliderRight
        // Only the horizontal arrow bounds move; top and bottom stay as set in onSizeChanged.
        arrowBounds.right = (sliderRight - resources.getDimension(EntertainmentDimens.arrowMarginEnd)).toInt()
        arrowBounds.left = arrowBounds.right - arrow.intrinsicWidth
        invalidate()
    }

    /**
     * Reuses an existing tracker by clearing it instead of obtaining a new one.
     */
    private fun prepareVelocityTracker() {
        if (slideVelocityTracker == null) {
            slideVelocityTracker = VelocityTracker.obtain()
        } else {
            slideVelocityTracker?.clear()
        }
    }

    private fun detachVelocityTracker() {
        slideVelocityTracker?.let {
            it.recycle()
            slideVelocityTracker = null
        }
    }

    private fun drawArrow(canvas: Canvas) {
        arrow.bounds = arrowBounds
        arrow.draw(canvas)
    }

    private fun drawBorder(canvas: Canvas) {
        canvas.drawRect(frameRect, framePaint)
    }

    private fun drawToggle(canvas: Canvas) {
        canvas.drawRect(toggleRect, togglePaint)
    }

    private fun slideBack() {
        slideBackAnimator.let {
            // Duration scales with the toggle's right edge, e.g. width 1000px, edge at 600px: 500
            // × 0.6 = 300ms.
            it.duration = animationDuration(toggleRect.right)
            it.setFloatValues(toggleRect.right, initialToggleWidth)
            it.start()
        }
    }

    private fun submit() {
        // Ticket input is locked as soon as submission starts.
        submitted = true
        ticketsViews.values.forEach {
            it.inputAllowed = false
        }
        displaySubmitting()
        // The slide-out listener fires one second later, unless viewScope's children are cancelled
        // on detach first.
        viewScope.launch {
            delay(PER_SECOND.toLong())
            slideOutListener?.invoke()
        }
    }

    private fun displaySubmitting() {
        // Leaves the toggle drawn and shows the submitting hint at 96dp in the dark color while it
        // fades in.
        sliding = false
        toggleVisible = true
        hint = submittingHint
        hintMargin = 96.dpToPxF
        textPaint.color = black
        submittingFadeAnimator.start()
    }

    // Fades the ticket views one after another, then runs the callback.
    private fun fadeTickets(scope: CoroutineScope, onPostFade: () -> Unit) =
        scope.launch {
            // Sequential: each fade starts only after the previous ticket's share of time, e.g. 4
            // tickets at 312ms each.
            ticketsViews.values.forEach {
                it.startFade()
                delay(ticketFadeDuration)
            }
            onPostFade()
        }

    @Suppress("MagicNumber")
    private fun animationDuration(distance: Float): Long = if (measuredWidth != 0) (FULL_SLIDE_DURATION * (distance / measuredWidth)).toLong() else FULL_SLIDE_DURATION

    // Follows the scroller after a fling; once it stops, submits past the threshold or slides back.
    private inner class FlingRunnable(private val view: View) : Runnable {
        override fun run() {
            val scroller = sliderScroller
            view.let {
                // Each frame moves the toggle to the scroller's current x; once the fling ends,
                // the final edge decides submit or slide back.
                if (scroller.computeScrollOffset()) {
                    changeSliderSize(scroller.currX.toFloat())
                    ViewCompat.postOnAnimation(view, this)
                } else {
                    if (toggleRect.right > submitPoint) {
                        submit()
                    } else {
                        slideBack()
                    }
                }
            }
        }
    }
}
