/*
 * Draws a countdown as a ring arc whose sweep is proportional to progress out of maxProgress, with
 * the current number centred inside. Colours, font, text size and radius are read from styled
 * attributes once, in init. startCountdown posts a runnable that lowers progress once a second,
 * and each change redraws through the setter. At zero the countdown stops and
 * countDownEndedListener fires. The text anchor is recomputed only when the size changes.
 */
package com.nortevan.blackfriday.drops

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenvavex.goat.android.DensityUtils
import com.zenvavex.goat.android.extensions.dpToPxF

// circular view to represent count down progress
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Ticks run on the looper of the thread that creates the view, so progress updates and
     * invalidate happen on that thread.
     */
    private val animationHandler = Handler()

    private val circleCenter = PointF()

    private val progressPaint: Paint

    private var textPaint: Paint

    private val circleRadius: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        val circleProgressColor: Int =
            typedArray.getColor(
                R.styleable.CountDownView_progressColor,
                resources.getColor(android.R.color.white, null)
            )
        val tf: Int = typedArray.getResourceId(R.styleable.CountDownView_android_fontFamily, R.font.otf_goat_product_regular)
        val textColor: Int = typedArray.getColor(
            R.styleable.CountDownView_android_textColor,
            resources.getColor(R.color.goat_white, null)
        )
        val textSize: Float = typedArray.getDimension(
            R.styleable.CountDownView_android_textSize,
            10.dpToPxF

        )

        // precreate the paints for performance minded
        progressPaint = Paint().apply {
            color = circleProgressColor
            style = Paint.Style.STROKE
            strokeWidth = 1.dpToPxF
            // antialias the edge so smooth drawing
            isAntiAlias = true
        }

        textPaint = Paint().apply {
            typeface = ResourcesCompat.getFont(context, tf)
            setTextSize(textSize)
            color = textColor
        }

        circleRadius = typedArray.getDimension(R.styleable.CountDownView_radius, DensityUtils.dpToPx(context, 12f))

        // All attribute reads must come before this recycle.
        typedArray.recycle()
    }

    /**
     * Left-baseline origin for the number, set in updateCenterTextPosition.
     */
    private val centerTitle = PointF()

    // maximum progress
    var maxProgress = 60

    // from 0 (12 o'clock) to 360 going clockwise
    private val progressAngle: Float
        get() = progress.toFloat() * 360 / maxProgress

    // ranges from [0, maxProgress]
    var progress: Int = maxProgress
        set(value) {
            // The value is checked against maxProgress at the time of the call, so with the
            // default of 60, passing 61 throws and nothing is redrawn.
            if (value !in 0..maxProgress)
                throw IllegalArgumentException("Countdown progress should be within [0,$maxProgress] range, passed: $value")
            field = value

            invalidate()
        }

    private fun drawCircle(canvas: Canvas) {
        // Canvas angles start at 3 o'clock, so -90 starts the arc at 12 o'clock and a positive
        // sweep runs clockwise. For example, progress 15 of 60 gives 90 degrees, a quarter ring.
        // The oval is the padded view bounds, so a non-square view draws an ellipse.
        canvas.drawArc(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            width.toFloat() - paddingRight,
            height.toFloat() - paddingBottom,
            -90f,
            progressAngle,
            false,
            progressPaint
        )
    }

    private fun drawText(canvas: Canvas) {
        val text = progress.toString()

        canvas.drawText(text, centerTitle.x, centerTitle.y, textPaint)
    }

    private fun updateCenterTextPosition() {
        // Measures maxProgress's digits rather than the current text, so the left edge stays fixed
        // while shorter numbers are drawn.
        val defaultTitle = maxProgress.toString()

        val regularTextBounds = Rect()
        textPaint.getTextBounds(defaultTitle, 0, defaultTitle.length, regularTextBounds)

        // The y value adds half the height because drawText takes a baseline. For example, 20x14
        // bounds around the centre (50,50) give (40,57).
        centerTitle.x = circleCenter.x - regularTextBounds.width() / 2
        centerTitle.y = circleCenter.y + regularTextBounds.height() / 2
    }

    override fun onDraw(canvas: Canvas) {
        drawCircle(canvas)
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are taken whatever the mode, so wrap_content fills the parent's limit.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        circleCenter.x = width / 2f
        circleCenter.y = height / 2f

        // This must follow the centre update, since the text anchor is derived from it.
        updateCenterTextPosition()
    }

    private val progressAnimationRunnable: Runnable = object : Runnable {
        override fun run() {
            // The check comes before the decrement. startCountdown(3) posts at once, showing 2,
            // then 1 and 0 a second apart, and the listener fires on the next tick, about 3
            // seconds after the start.
            if (progress == 0) {
                // No repost follows, so a listener that calls startCountdown begins a fresh chain.
                stopCountdown()
                countDownEndedListener?.invoke()
                return
            }
            progress -= 1

            // Reposting itself forms the one-second loop until zero or stopCountdown.
            animationHandler.postDelayed(this, 1_000)
        }
    }

    var countDownEndedListener: (() -> Unit)? = null
    fun startCountdown(startFrom: Int = maxProgress) {
        // Cancelling first keeps a single chain running, so repeated starts don't speed up
        // ticking. A startFrom outside [0, maxProgress] throws before anything is posted.
        stopCountdown()
        progress = startFrom
        animationHandler.post(progressAnimationRunnable)
    }

    fun stopCountdown() {
        // Pending ticks are removed and progress keeps its current value.
        animationHandler.removeCallbacks(progressAnimationRunnable)
    }
}
