/*
 * Draws a circular selector with expiration durations placed at angles around a ring and a filled
 * band that runs clockwise from the top to the selected angle. Touches grab, drag or snap that
 * band to an hour, which rewrites a two-line centered title with the computed expiration date and
 * reports the hour through the listeners. Three handler-posted loops share the view's state:
 * auto-scroll steps through angleSteps with a hint wedge, the snap animation moves progressAngle
 * toward a target, and the fade changes the title alpha. Assigning expirationHours rebuilds
 * positions, bounds and steps, and onSizeChanged places them around the measured center.
 * selectedIndex of -1 means auto-scroll is idle, and animationTarget of 0 means no snap animation
 * is running.
 */
package com.nortevan.offers.expiration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import com.zenvavex.goat.android.DensityUtils
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.android.performHaptic
import com.nortevan.offers.ButtonIds
import com.nortevan.offers.ColorRes
import com.nortevan.offers.LastSaleStrings
import com.nortevan.offers.StringIds
import com.nortevan.offers.StyleableRes
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

// The clock radius is the distance from the center to the progress arc
// The hint is the segment that appears when auto-scrolling
class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These lateinit callbacks must be assigned before the first touch or expiration update,
     * because calling an unassigned lateinit property throws.
     */
    lateinit var expirationDateChangedListener: (hours: Int) -> Unit
    lateinit var movementChangeListener: (isMoving: Boolean) -> Unit
    lateinit var swipeBackListener: () -> Unit

    // Auto scroll
    private var autoScrollDelay = 20L
    /**
     * Index into angleSteps of the step that progress last moved to; -1 means auto-scroll is not
     * running, which isAutoScrolling relies on.
     */
    private var selectedIndex = -1
    /**
     * Angle the hint wedge reaches to during auto-scroll, one step ahead of progressAngle; only
     * setHintAngle should change it, so that the hint path stays in sync.
     */
    private var hintAngle = 0f
    /**
     * Set on the first pass that finds the hint parked on the last hour, so the pause is taken
     * only once before stepping on.
     */
    private var waitedAtLastHour = false

    // Vibration
    private var lastExpirationHour = 0

    /**
     * Hour and angle that auto-scroll and stopAutoScroll return to; when it is null they fall back
     * to angle 0.
     */
    var defaultExpirationHour: Pair<Int, Float>? = null
    private var expirationText: String
    var expirationHours = listOf<Pair<Int, Float>>() // List of hours and their angles
        set(value) {
            field = value
            // Positions must be built before bounds, because buildHourBounds maps over
            // textPositions; both use center, so before the first layout they are placed around
            // 0,0 until onSizeChanged rebuilds them.
            buildHourPositions()
            buildHourBounds()
            rebuildAngleSteps()
            invalidate()
        }

    /**
     * Gates the haptic tick on hour changes, the title fade, the pause at the last hour and the
     * shortened end point of auto-scroll.
     */
    var offersOptimizationsEnabled: Boolean = false

    // Options
    private val moveRange = 5
    /**
     * moveRange and snapRange are tolerances in degrees, compared against the integer angle of a
     * touch.
     */
    private val snapRange = 15
    /**
     * Measured in pixels: touches closer than this to the ring, inside or outside it, count as
     * touches on the wheel.
     */
    private val touchRadius = 80

    // Hours
    private val titleSpacing: Float // Space between title and subtitle
    private val innerPadding: Float // Space between the progress arc and the hour texts
    /**
     * The band is drawn between radius - arcWidth and radius + arcWidth, so its full thickness is
     * twice this value.
     */
    private val arcWidth: Float // Half the width of the progress arc
    private val radius: Float // Radius of the circle from the center to the progress bar

    /**
     * Auto-scroll walks this list forward: up to the last hour, then back down to 0.
     */
    private val angleSteps = mutableListOf<Float>() // Demarcations between each hour
    private val progressPath = Path()

    private val hintPath = Path() // Shows a hint of where the next hour will be
    private val textBounds = mutableListOf<Rect>() // Bounding boxes of the text
    private val textPositions = mutableListOf<Pair<String, PointF>>() // Positions of the text
    private val twelveHourFormatter = DateTimeFormatter.ofPattern(resources.getString(LastSaleStrings.wheelviewDateFormat12H))
    private val twentyFourHourFormatter = DateTimeFormatter.ofPattern(resources.getString(LastSaleStrings.wheelviewDateFormat24H))

    // Positions of certain UI elements
    private var progressAngle = -1f
        set(value) {
            field = value
            // Every assignment rebuilds the band path, so callers only need to invalidate; the
            // hint path is rebuilt separately in setHintAngle.
            buildProgressPath()
        }

    // Centers. The top-left of the WheelView is 0,0
    private val center = PointF()

    // Paints
    private val circlePaint: Paint // Background circle
    private val textPaint: Paint // Hours
    private val progressPaint: Paint // Progress fill
    private val hintPaint: Paint // Hint fill
    private val highlightPaint: Paint // Hour selected
    private val titlePaint: Paint // Title & subtitle

    // Animation
    private var animationTarget = 0f // 0 if not animating
    /**
     * Added to progressAngle on each snapRunnable pass; its sign decides which side of the target
     * counts as reached.
     */
    private var animationStep = 0f // Delta per frame

    // Title
    private var titlePos = PointF()
    private var subTitlePos = PointF()
    private lateinit var titleBounds: Rect
    private lateinit var subTitleBounds: Rect

    // Fade
    private var fadeStep: Int = 0
    /**
     * Runs once when the fade ends, after cancelFade has restored full alpha.
     */
    private var fadeEndListener: (() -> Unit)? = null

    // State
    private var touchOnHandle = false
    /**
     * Only the horizontal coordinate is kept, so handleUp measures drag distance along x alone.
     */
    private var touchDownX = 0f

    // Vibration
    private val vibrator: Vibrator

    // Gestures
    private val gestureDetector by lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
            ): Boolean {
                // The start event can be missing, and without it no swipe distance can be
                // computed.
                if (e1 == null) return false

                val dy = e2.y - e1.y
                val dx = e2.x - e1.x

                val isMostlyVertical = abs(dx) < abs(dy)
                // Thresholds are raw pixels and pixels per second, not density scaled.
                val isShortDrag = abs(dx) < 150f
                val isSlow = abs(velocityX) < 100f
                val isRightSwipe = dx > 0

                // Ignore gestures that are not intended to be swipes
                if (isMostlyVertical || isShortDrag || isSlow || !isRightSwipe) return false

                // A fling that ends on an hour while the handle is held is treated as a drag of
                // the band, not as a swipe back.
                val angle = angleOf(e2)
                val snappedHour = findExpirationAt(angle, snapRange)
                val isInsideWheel = snappedHour != null
                if (isInsideWheel && touchOnHandle) return false

                // Returning true makes onTouchEvent return early, so the UP event of a consumed
                // fling never reaches handleUp.
                swipeBackListener()
                return true
            }
        })
    }

    // Runnables
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // Ticks alternate: when progress has caught up with the hint, the hint moves one step
            // ahead; on the next tick progress advances to that step. With the 20 ms delay, each
            // step takes two ticks.
            if (progressAngle == hintAngle) {
                // If the hint is stuck at the last hour, wait a bit
                if (offersOptimizationsEnabled && hintAngle == expirationHours.last().second) {
                    // The first visit posts a 500 ms pause and returns without redrawing; the next
                    // visit clears the flag and carries on stepping.
                    if (!waitedAtLastHour) {
                        waitedAtLastHour = true
                        handler?.postDelayed(this, 500)
                        return
                    }
                    waitedAtLastHour = false
                }

                // With optimizations on, the run stops before the descending half returns to the
                // default angle. Example: hours at 90 and 180 give 13 steps, and the last 90 sits
                // at index 9, so excludedCount is 4 and the run ends at index 8, the 119.7 step.
                val isAtEnd = selectedIndex == (angleSteps.size - 1).let { maxIndex ->
                    if (offersOptimizationsEnabled) {
                        val exclude = angleSteps.indexOfLast { it == defaultExpirationHour?.second }
                        val excludedCount = angleSteps.size - exclude
                        maxIndex - excludedCount
                    } else maxIndex
                }

                if (isAtEnd) {
                    stopAutoScroll()
                    val expirationHour = defaultExpirationHour?.first
                    // stopAutoScroll has already moved the band to the default angle; the delayed
                    // call only refreshes the title and fires the listener, using the fade when
                    // optimizations are on.
                    if (expirationHour != null) handler?.postDelayed(
                        { updateExpiration(expirationHour, animate = true) }, 250
                    )
                    return
                } else {
                    // Hint moves to the next step, and progress follows on the next tick.
                    setHintAngle(angleSteps[selectedIndex + 1])
                }
            } else {
                // The size check keeps progress on the last valid step if the index runs past the
                // list.
                selectedIndex++

                if (selectedIndex < angleSteps.size) progressAngle = angleSteps[selectedIndex]
            }

            invalidate()
            // Each tick reschedules itself until isAtEnd calls stopAutoScroll, or a touch does.
            handler?.postDelayed(this, autoScrollDelay) // Continue
        }
    }
    private val snapRunnable = object : Runnable {
        override fun run() {
            // Runs on every handler post rather than on a frame clock, so the speed depends on how
            // fast the queue drains.
            progressAngle += animationStep

            // Overshoot on the last step is clamped by assigning the target exactly.
            val reachedTarget = (animationStep < 0 && progressAngle <= animationTarget) ||
                    (animationStep > 0 && progressAngle >= animationTarget)
            if (reachedTarget) { // Reached target
                progressAngle = animationTarget
                cancelAnimation()
                // The title is set from the hour at or before the landing angle, not from the hour
                // that was requested.
                updateExpiration(getClosestExpirationHour().first, animate = true)
                invalidate()
            } else { // Keep going
                invalidate()
                handler?.post(this)
            }
        }
    }
    private val fadeRunnable: Runnable = object : Runnable {
        override fun run() {
            // With the default 250 ms at scale 1, startFade computes a duration of 1, so fading to
            // 0 from 255 gives a step of -255: one pass sets alpha to 0, and the next sees -255
            // outside the range and ends. The listener then fades in from 255 with a step of 0,
            // which ends at once.
            val nextAlpha = titlePaint.alpha + fadeStep

            // The fade ends once the next step would leave 0..255, or when there is no step.
            // cancelFade restores full alpha before the listener runs.
            if (fadeStep == 0 || nextAlpha !in 0..255) {
                cancelFade()
                fadeEndListener?.invoke()
            } else {
                titlePaint.alpha += fadeStep
                invalidate()
                handler?.post(this)
            }
        }
    }

    init {
        // The prompt text is used until an hour is selected and must contain a line break, since
        // drawTitles reads the second line.
        expirationText = resources.getString(LastSaleStrings.selectOfferExpirationDate)

        // Dimensions
        titleSpacing = DensityUtils.toPixels(context, 4f)
        innerPadding = DensityUtils.toPixels(context, 16f)
        arcWidth = DensityUtils.toPixels(context, 6f)

        // Vibration
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // Styling attributes
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.WheelView)

        // Circle
        val circleColor =
            attributes.getColor(StyleableRes.WheelView_circleColor, resources.getColor(android.R.color.white, null))
        circlePaint = Paint().apply {
            color = circleColor
            style = Paint.Style.STROKE
            strokeWidth = DensityUtils.toPixels(context, 1f)
            isAntiAlias = true
        }

        // Text for hours
        val textFontFile = attributes.getResourceId(StyleableRes.WheelView_textFont, ButtonIds.retryButton)
        val textColor = attributes.getColor(
            StyleableRes.WheelView_textColor, resources.getColor(ColorRes.wheelviewDefault, null)
        )
        val textSize = attributes.getDimension(StyleableRes.WheelView_textSize, DensityUtils.toPixels(context, 10f))
        textPaint = Paint().apply {
            typeface = ResourcesCompat.getFont(context, textFontFile)
            this.textSize = textSize
            color = textColor
        }

        // Progress
        val progressColor = attributes.getColor(
            StyleableRes.WheelView_progressColor, resources.getColor(ColorRes.wheelviewDefault, null)
        )
        progressPaint = Paint().apply {
            color = progressColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Hint
        val hintColor = attributes.getColor(
            StyleableRes.WheelView_hintColor, resources.getColor(ColorRes.wheelviewDefault, null)
        )
        hintPaint = Paint().apply {
            color = hintColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // Highlighted text for hours
        val highlightColor = attributes.getColor(
            StyleableRes.WheelView_highlightColor, resources.getColor(ColorRes.wheelviewDefault, null)
        )
        highlightPaint = Paint().apply {
            typeface = ResourcesCompat.getFont(context, textFontFile)
            color = highlightColor
            this.textSize = textSize
        }

        // Titles
        val titleTextSize =
            attributes.getDimension(StyleableRes.WheelView_titleTextSize, DensityUtils.toPixels(context, 12f))
        titlePaint = Paint().apply {
            typeface = ResourcesCompat.getFont(context, textFontFile)
            color = highlightColor
            this.textSize = titleTextSize
        }

        // Inner radius
        radius = attributes.getDimension(
            StyleableRes.WheelView_radius,
            DensityUtils.toPixels(context, 95f)
        )

        // Styled attributes must be recycled once all values are read; the paints above already
        // hold copies of the colors and sizes.
        attributes.recycle()
    }

    /**
     * Center moves with size, so every position derived from it is rebuilt here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Centers
        center.x = width / 2f
        center.y = height / 2f

        // Positions
        buildHourPositions()
        buildHourBounds()
        layoutTitles()
        // Assigning 0 builds the initial band as the small square cap at the top.
        progressAngle = 0f
    }

    /**
     * With EXACTLY specs the given sizes are used as they are; otherwise the view wraps the ring
     * plus labels. Example: radius 190 px, padding 32 px and widest label 40 px give (190 + 32 +
     * 40) * 2 = 524 px wide; the sum is truncated to an integer before doubling.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width
        val mode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val desiredWidth: Int = MeasureSpec.getSize(widthMeasureSpec)

        // Height
        val modeHeight: Int = MeasureSpec.getMode(heightMeasureSpec)
        val desiredHeight: Int = MeasureSpec.getSize(heightMeasureSpec)

        fun getMaxTextWidth(): Int {
            return textBounds.maxOfOrNull { it.width() } ?: 0
        }

        // Measure the view
        val width = when (mode) {
            MeasureSpec.EXACTLY -> desiredWidth
            else -> (radius + innerPadding + getMaxTextWidth()).toInt() * 2
        }
        val height = when (modeHeight) {
            MeasureSpec.EXACTLY -> desiredHeight
            else -> (radius + innerPadding + highlightPaint.textSize).toInt() * 2
        }

        setMeasuredDimension(width, height)
    }

    /* Handlers */

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Flings are checked before the manual handling, so a consumed fling skips the UP handling
        // below.
        if (gestureDetector.onTouchEvent(event)) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> handleDown(event)

            MotionEvent.ACTION_MOVE -> {
                // Drags only move the band when the press began on the handle.
                if (!touchOnHandle) return true
                handleMove(event)
            }

            MotionEvent.ACTION_UP -> {
                handleUp(event)
            }
        }
        return true // The event is always consumed
    }

    /**
     * The band follows the finger freely until it comes within moveRange degrees of an hour, then
     * sticks to that hour's exact angle and updates the title without the fade.
     */
    private fun handleMove(event: MotionEvent) {
        val touchedAngle = angleOf(event)
        val collisionHour = findExpirationAt(touchedAngle, moveRange)
        if (collisionHour == null) {
            progressAngle = touchedAngle.toFloat()
            invalidate()
        } else {
            progressAngle = collisionHour.second
            updateExpiration(collisionHour.first, animate = false)

            // Vibrates when the progress angle changes from the last expiration angle
            if (offersOptimizationsEnabled && lastExpirationHour != collisionHour.first) {
                // lastExpirationHour starts at 0, so the first hour reached always ticks unless
                // its hour value is 0.
                lastExpirationHour = collisionHour.first
                performHaptic(vibrator)
            }
        }
    }

    /**
     * Releasing snaps the band back to the hour at or before it, unless the finger moved at most 6
     * dp horizontally, which keeps tap-to-snap results in place.
     */
    private fun handleUp(event: MotionEvent) {
        movementChangeListener(false)

        // Small movements are left as they are
        if (abs(touchDownX - event.x) <= 6.dpToPx) return

        // Example: hours at 90 and 180 and a release at 150 degrees animate back to 90, not
        // forward to 180.
        val closestHour = getClosestExpirationHour()
        if (progressAngle != closestHour.second) animateToAngle(closestHour.second)
    }

    /**
     * A press stops auto-scroll, then decides whether the finger is on the handle and whether the
     * touch is on the ring at all.
     */
    private fun handleDown(event: MotionEvent) {
        movementChangeListener(true)
        touchDownX = event.x

        // Stop auto-scroll so the user can grab the handle if it's clicked
        val wasAutoScrolling = isAutoScrolling()
        if (wasAutoScrolling) stopAutoScroll()

        // Determine if the user's intent is to grab the handle or click on the wheel
        val pinCenter = polarToPoint(center.x, center.y, radius - arcWidth, progressAngle)
        // The handle is the band's inner edge at progressAngle, with a grab radius three times
        // arcWidth.
        touchOnHandle = isInsideCircle(event, pinCenter.x, pinCenter.y, arcWidth * 3)
        // Only touches within touchRadius pixels of the ring on either side are used.
        val disregardTouch = isInsideCircle(
            event, center.x, center.y, radius - touchRadius // Inside empty inner circle
        ) || isOutsideCircle(
            event, center.x, center.y, radius + touchRadius // Outside progress arc
        )
        if (disregardTouch) return

        // After auto-scroll is stopped the band has just jumped to the default angle, so the
        // tapped hour is applied without animation.
        snapToAngle(angleOf(event), animate = !wasAutoScrolling)
    }

    /* Public functions */

    fun startAutoScroll() {
        // Removing pending callbacks first keeps two auto-scroll loops from running at once when
        // it is started again.
        handler?.removeCallbacks(autoScrollRunnable)
        selectedIndex = 0 // Auto-scroll will apply selectedIndex + 1 during its first iteration
        waitedAtLastHour = false
        handler?.post(autoScrollRunnable)
    }

    /**
     * The band and hint both reset to the default hour's angle, or to 0 without one.
     */
    fun stopAutoScroll() {
        if (!isAutoScrolling()) return
        handler?.removeCallbacks(autoScrollRunnable)
        selectedIndex = -1
        setHintAngle(defaultExpirationHour?.second ?: 0f)
        progressAngle = defaultExpirationHour?.second ?: 0f
        invalidate()
    }

    /* Drawing */

    override fun onDraw(canvas: Canvas) {
        // Progress is drawn last, so the band and hint paint over the ring and any overlapping
        // text.
        drawBackgroundCircle(canvas)
        drawHours(canvas)
        drawTitles(canvas)
        drawProgressAndHint(canvas)
    }

    private fun drawBackgroundCircle(canvas: Canvas) {
        canvas.drawCircle(center.x, center.y, radius, circlePaint)
    }

    private fun drawProgressAndHint(canvas: Canvas) {
        // Progress
        canvas.drawPath(progressPath, progressPaint)

        // Hint
        val showHint = isAutoScrolling() && hintAngle != progressAngle
        // The hint is hidden on ticks where progress has already caught up to it.
        if (showHint) canvas.drawPath(hintPath, hintPaint)
    }

    private fun drawHours(canvas: Canvas) {
        for (i in textPositions.indices) {
            // Highlight the selected expiration hour
            val expirationHour = expirationHours[i]

            // Exact float equality means an hour is highlighted only when the band sits exactly on
            // its angle, which happens after snapping but not mid-drag or mid-animation.
            val paint = if (expirationHour.second == progressAngle && isAnimating().not()) {
                highlightPaint
            } else {
                textPaint
            }
            // textPositions and textBounds are built from expirationHours in the same order, so
            // one index addresses all three; the text is centered on its point with y used as the
            // baseline.
            canvas.drawText(
                textPositions[i].first,
                textPositions[i].second.x - textBounds[i].width() / 2,
                textPositions[i].second.y + textBounds[i].height() / 2,
                paint
            )
        }
    }

    private fun drawTitles(canvas: Canvas) {
        // Both title strings must contain a line break; only the first two lines are drawn.
        val lines = expirationText.split("\n")
        canvas.drawText(lines[0], titlePos.x, titlePos.y, titlePaint)
        canvas.drawText(lines[1], subTitlePos.x, subTitlePos.y, titlePaint)
    }

    /* Build positions/paths */

    private fun layoutTitles() {
        // Bounds are measured with the title paint so each line is centered horizontally; the
        // second line sits one first-line height plus titleSpacing below the first.
        titleBounds = Rect()
        subTitleBounds = Rect()
        val lines = expirationText.split("\n")
        titlePaint.getTextBounds(lines[0], 0, lines[0].length, titleBounds)
        titlePaint.getTextBounds(lines[1], 0, lines[1].length, subTitleBounds)

        titlePos.x = center.x - titleBounds.width() / 2
        titlePos.y = center.y
        subTitlePos.x = center.x - subTitleBounds.width() / 2
        subTitlePos.y = center.y + titleBounds.height() + titleSpacing
    }

    private fun rebuildAngleSteps() {
        // Each gap between hours gets steps at 33% and 66% plus the hour itself, starting from 0.
        // Example: hours at 90 and 180 give 0, 29.7, 59.4, 90, 119.7, 149.4, 180, then the mirror
        // 149.4 down to 0, 13 entries in all.
        angleSteps.clear()
        val bareHourAngles = expirationHours.map { it.second }.toMutableList().also {
            it.add(0, 0f)
        }
        angleSteps.add(bareHourAngles[0]) // Start at 0 degrees, the middle top

        for (i in 1 until bareHourAngles.size) {
            val angle = bareHourAngles[i]
            angleSteps.add(
                (bareHourAngles[i - 1] + (angle - bareHourAngles[i - 1]) * 0.33).toFloat()
            )
            angleSteps.add(
                (bareHourAngles[i - 1] + (angle - bareHourAngles[i - 1]) * 0.66).toFloat()
            )
            angleSteps.add(bareHourAngles[i])
        }

        // Append the steps back down, without repeating the last one
        angleSteps.addAll(angleSteps.dropLast(1).reversed())
    }

    private fun buildProgressPath() {
        // Outlines a closed band of thickness 2 * arcWidth around the ring from the top to
        // progressAngle.
        progressPath.reset()
        progressPath.moveTo(center.x - arcWidth, center.y - radius + arcWidth) // Inner left
        progressPath.lineTo(center.x - arcWidth, center.y - radius - arcWidth) // Outer left

        // At angle 0 no arc would show, so a square cap is drawn at the top instead.
        if (progressAngle == 0f) {
            progressPath.lineTo(center.x + arcWidth, center.y - radius - arcWidth) // Outer right
            progressPath.lineTo(center.x + arcWidth, center.y - radius + arcWidth) // Inner right
            progressPath.lineTo(center.x - arcWidth, center.y - radius + arcWidth) // Inner left
            return
        }

        // Android arcs measure from 3 o'clock clockwise, so 270 is the top; with forceMoveTo
        // false, arcTo joins from the current point with a line first.
        progressPath.arcTo(
            center.x - radius - arcWidth, // Left boundary
            center.y - radius - arcWidth, // Top boundary
            center.x + radius + arcWidth, // Right boundary
            center.y + radius + arcWidth, // Bottom boundary
            270f, // Start drawing from the top
            progressAngle, // Arc angle
            false
        ) // forceMoveTo

        // Go inward
        val innerPoint = polarToPoint(
            center.x, center.y, radius - arcWidth, progressAngle
        )
        // The inner arc then runs back by a negative sweep from -90 + progressAngle to the top,
        // closing the band.
        progressPath.lineTo(innerPoint.x, innerPoint.y)

        // Draw the inner arc. Start at progressAngle, end at the top
        progressPath.arcTo(
            center.x - radius + arcWidth, // Left boundary
            center.y - radius + arcWidth, // Top boundary
            center.x + radius - arcWidth, // Right boundary
            center.y + radius - arcWidth, // Bottom boundary
            -90 + progressAngle, // Start drawing from the progress angle
            -progressAngle, // Arc angle
            false
        )
    }

    private fun buildHintPath() {
        // The wedge uses straight edges between the progress and hint angles at the inner and
        // outer radii, so it is a quadrilateral rather than an arc.
        hintPath.reset()

        // Start from the inner point corresponding to progress angle
        val outerPoint = polarToPoint(
            center.x, center.y, radius - arcWidth, progressAngle // Inner, progress
        )
        hintPath.moveTo(outerPoint.x, outerPoint.y)

        val outerRightPoint = polarToPoint(
            center.x, center.y, radius + arcWidth, progressAngle // Outer, progress
        )
        hintPath.lineTo(outerRightPoint.x, outerRightPoint.y)

        val hintOuterRightPoint = polarToPoint(
            center.x, center.y, radius + arcWidth, hintAngle // Outer, hint
        )
        hintPath.lineTo(hintOuterRightPoint.x, hintOuterRightPoint.y)

        val hintOuterPoint = polarToPoint(
            center.x, center.y, radius - arcWidth, hintAngle // Inner, hint
        )
        hintPath.lineTo(hintOuterPoint.x, hintOuterPoint.y)

        hintPath.lineTo(outerPoint.x, outerPoint.y) // Back to the start
    }

    /**
     * Labels sit half a text height outside innerPadding from the ring, at each hour's angle.
     */
    private fun buildHourPositions() {
        textPositions.clear()

        textPositions.addAll(
            expirationHours.map {
                val value = formatDuration(it.first)

                // Position text along the circle segment
                val textPos = polarToPoint(
                    center.x, center.y, radius + innerPadding + highlightPaint.textSize / 2, it.second
                )

                Pair(value, textPos)
            },
        )
    }

    /**
     * Create a bounding box around each hour text
     */
    private fun buildHourBounds() {
        // Bounds use the highlight paint, which has the same font and size as the normal paint, so
        // centering does not shift when the highlight changes.
        textBounds.clear()
        @Suppress("DrawAllocation", "ObjectAllocation")
        textBounds.addAll(textPositions.map {
            val bound = Rect()
            highlightPaint.getTextBounds(it.first, 0, it.first.length, bound)
            bound
        })
    }

    /* Helpers */

    private fun getMonthName(hour: Int): String {
        // Name month full for comparison against the short name
        val nameMonthFull = LocalDateTime.now().plusHours(hour.toLong()).month.getDisplayName(
            TextStyle.FULL, Locale.getDefault()
        )
        // Name month short for display
        val nameMonth = if (nameMonthFull.length > 5) {
            // Full month names longer than five characters are replaced by the locale's short
            // form, for example September becomes Sep while April stays as it is.
            LocalDateTime.now().plusHours(hour.toLong()).month.getDisplayName(
                TextStyle.SHORT, Locale.getDefault()
            )
        } else nameMonthFull
        return nameMonth
    }

    /**
     * Angles run clockwise from the top. Example: 90 degrees with radius r returns (cx + r, cy),
     * and 180 returns (cx, cy + r).
     */
    private fun polarToPoint(cx: Float, cy: Float, r: Float, angleInDeg: Float): PointF {
        val angleInRad = (angleInDeg - 90) * Math.PI / 180 // -90 to start from the top

        val x = cx + r * cos(angleInRad)
        val y = cy + r * sin(angleInRad)
        return PointF(x.toFloat(), y.toFloat())
    }

    /**
     * Under 24 hours the plural is chosen by hours; from 24 on it uses whole days, so 36 hours
     * counts as 1 day.
     */
    private fun formatDurationPlural(hour: Int): String {
        return if (hour < 24) {
            resources.getQuantityString(StringIds.offersEmpty, hour, hour)
        } else {
            val days = hour / 24
            resources.getQuantityString(StringIds.offersTitle, days, days)
        }
    }

    /**
     * Label text for the ring, split at 24 hours the same way as formatDurationPlural.
     */
    private fun formatDuration(hour: Int): String {
        return if (hour < 24) {
            resources.getString(LastSaleStrings.wheelviewHour, hour)
        } else {
            val days = hour / 24
            resources.getString(LastSaleStrings.wheelviewDay, days)
        }
    }

    /**
     * atan2 in screen coordinates grows clockwise from 3 o'clock; adding 90 moves zero to the top.
     * Example: a touch straight above the center gives -90 + 90 = 0, straight left gives 270, and
     * a touch just left of the top wraps from negative into the high 300s.
     */
    private fun angleOf(event: MotionEvent): Int {
        var theta = Math.toDegrees(
            Math.atan2((event.y - center.y).toDouble(), (event.x - center.x).toDouble())
        ).roundToInt()
        theta += 90
        if (theta < 0) theta += 360

        return theta
    }

    /**
     * Return a pair containing the expiration hour and angle whose angle lies within [range] degrees of the given angle
     */
    @Suppress("DrawAllocation", "ObjectAllocation")
    private fun findExpirationAt(actionEvent: Int, range: Int): Pair<Int, Float>? {
        // Returns the first hour in list order within range degrees; angles are truncated to
        // integers and the range does not wrap, so 358 does not match an hour at 0.
        return expirationHours.find { angle ->
            val lower = angle.second.toInt() - range
            val upper = angle.second.toInt() + range
            actionEvent in lower..upper
        }
    }

    /**
     * Return true while auto-scroll is running
     */
    private fun isAutoScrolling(): Boolean {
        // Set to 0 by startAutoScroll and back to -1 only by stopAutoScroll.
        return selectedIndex != -1
    }

    private fun isInsideCircle(event: MotionEvent, cx: Float, cy: Float, r: Float): Boolean {
        // Compares squared distances to avoid a square root; points on the edge count as inside.
        return (event.x - cx).pow(2) + (event.y - cy).pow(2) <= r.pow(2)
    }

    private fun isAnimating(): Boolean {
        // Cleared by cancelAnimation when the snap lands or is replaced.
        return animationTarget != 0f
    }

    private fun isOutsideCircle(event: MotionEvent, cx: Float, cy: Float, r: Float): Boolean {
        return !isInsideCircle(event, cx, cy, r)
    }

    /* SetExpirationText */

    private fun animateExpirationText(text: String) {
        // Fades the title to 0, swaps the text in the end listener, then fades back in.
        startFade(0) {
            setExpirationText(text)
            startFade(255)
        }
    }

    /**
     * Picks the last hour whose angle is at or below progressAngle, falling back to the first
     * hour; the list must not be empty.
     */
    private fun getClosestExpirationHour() = expirationHours.let { list ->
        list.indexOfLast { progressAngle >= it.second }.coerceAtLeast(0).let { list[it] }
    }

    private fun getTimeZoneFormatted(): String {
        val timeZoneName = ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.getDefault())
        // Short names longer than two characters become the initials of the first and last words
        // of the full name, for example Pacific Standard Time becomes PT.
        if (timeZoneName.length > 2) {
            val fullDisplayName = TimeZone.getDefault().displayName.split(" ")
            return "" + fullDisplayName.first().first() + fullDisplayName.last().first()
        } else return timeZoneName
    }

    private fun getDateTimeFormatter(): DateTimeFormatter {
        // Check if the device is set to 24-hour format
        val is24Hour = DateFormat.is24HourFormat(context)
        // Read on every call, so a change to the device clock setting takes effect on the next
        // update.
        return if (is24Hour) twentyFourHourFormatter else twelveHourFormatter
    }

    private fun updateExpiration(expirationHour: Int, animate: Boolean) {
        // An hour not in the list resets the title to the prompt and returns without calling the
        // listener.
        val value =
            expirationHours.firstOrNull { it.first == expirationHour } ?: return setExpirationText(
                resources.getString(LastSaleStrings.selectOfferExpirationDate),
            )
        val listingDuration = formatDurationPlural(expirationHour)
        val nameMonth = getMonthName(expirationHour)
        val exp = value.first
        // The expiration moment is now plus the given hours, in the device's time zone.
        val full = LocalDateTime.now().plusHours(exp.toLong()).format(getDateTimeFormatter())
        val listingInfo = resources.getString(LastSaleStrings.wheelviewListingDuration, listingDuration)
        val format = resources.getString(
            LastSaleStrings.wheelviewExpirationDate,
            listingInfo,
            nameMonth,
            full,
            getTimeZoneFormatted()
        )
        // Only animated updates with optimizations on fade; all others replace the text at once.
        if (animate && offersOptimizationsEnabled) animateExpirationText(format) else setExpirationText(
            format
        )
        // The listener fires on every matched update, even when the text is unchanged.
        expirationDateChangedListener(expirationHour)
    }

    private fun setExpirationText(text: String) {
        // An unchanged text skips relayout and redraw.
        if (expirationText == text) return
        expirationText = text

        layoutTitles()
        invalidate()
    }

    /* SetHintAngle */

    private fun setHintAngle(angle: Float) {
        // Skipping equal angles avoids rebuilding the wedge on repeated ticks.
        if (hintAngle == angle) return

        hintAngle = angle
        buildHintPath()
    }

    /* SelectExpiration */

    /**
     * Optionally select an expiration hour by its hour number, animating if requested.
     */
    fun selectExpirationHour(expirationHour: Int, animate: Boolean) {
        // An hour that is not in the list maps to angle 0; the non-animated path then resets the
        // title to the prompt.
        val hourAngle = expirationHours.firstOrNull {
            it.first == expirationHour
        }?.second ?: 0f
        // Returns early when the band already sits there, so the title and listener are not
        // refreshed.
        if (hourAngle == progressAngle) return

        // The animated path ends in snapRunnable, which picks the hour at or before the landing
        // angle.
        if (animate) animateToAngle(hourAngle) else {
            progressAngle = hourAngle
            updateExpiration(expirationHour, animate = false)
            invalidate()
        }
    }

    /* Animations */

    private fun startFade(
        newAlpha: Int, animationDuration: Long = 250, listener: (() -> Unit)? = null
    ) {
        // The duration is the number of runnable passes; 250 ms times the scale divided by 1000
        // usually truncates to 0 and is raised to 1, making the fade one step.
        val duration = (DensityUtils.animatorDurationScale(context) * animationDuration / 1000).toInt().coerceAtLeast(1)
        // Integer division drops any remainder, and the run ends when the next step would leave
        // 0..255.
        fadeStep = (newAlpha - titlePaint.alpha) / duration
        fadeEndListener = listener

        handler?.post(fadeRunnable)
    }

    private fun animateToAngle(targetAngle: Float) {
        // Any running snap is cancelled first, so only one snapRunnable is ever queued.
        cancelAnimation()

        animationTarget = targetAngle

        // The number of passes is 1500 divided by the animator scale. Example: at scale 1, moving
        // from 0 to 90 degrees takes 1500 passes of 0.06 degrees each.
        val totalDuration = (1500L / DensityUtils.animatorDurationScale(context)).toInt()

        animationStep = (animationTarget - progressAngle) / totalDuration
        handler.post(snapRunnable)
    }

    private fun cancelAnimation() {
        if (!isAnimating()) return

        // Resetting the target to 0 is what marks the animation as stopped.
        handler?.removeCallbacks(snapRunnable)
        animationTarget = 0f
    }

    private fun cancelFade() {
        // Alpha returns to full before the callbacks are removed, so a cancelled fade never leaves
        // the title hidden.
        titlePaint.alpha = 255
        handler?.removeCallbacks(fadeRunnable)
    }

    /* Gestures */

    private fun snapToAngle(touchAngle: Int, animate: Boolean) {
        // Touches more than snapRange degrees from every hour are ignored; an hour already
        // selected does nothing.
        val newProgressAngle = findExpirationAt(touchAngle, snapRange) ?: return
        if (progressAngle == newProgressAngle.second) return

        if (animate) {
            animateToAngle(newProgressAngle.second)
        } else {
            progressAngle = newProgressAngle.second
            updateExpiration(newProgressAngle.first, animate = false)
        }
    }

    companion object
}
