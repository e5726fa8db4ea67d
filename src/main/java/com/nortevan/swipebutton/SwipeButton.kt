/*
 * Draws a swipe-to-confirm control and reacts to touch. Touch events and the animation driver
 * write rawSwipeXPosition (the handle's center x) and invalidate. onDraw clamps that value unless
 * an animation is running, then paints three clipped bands: the swiped area left of the handle,
 * the main area right of it, and the handle itself. Lifting the finger past the right end, without
 * having strayed vertically, calls the SwipeListener; other releases slide the handle back.
 * Attributes, text widths, the animation driver and corner radii are all set up once in init.
 */
package com.nortevan.swipebutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs

class SwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The view calls start on a press outside the handle, reset on a bad release, cancel or
     * vertical stray, and isRunning in onDraw to skip clamping.
     */
    interface AnimationDriver {
        fun start()
        fun reset()
        fun isRunning(): Boolean
    }

    private val originalClipBounds: Rect
    private val clipBounds: Rect
    private var cornerRadii: FloatArray
    private var swipeListener: SwipeListener? = null

    private var disabled: Boolean = false
    /**
     * Handle center at rest, handleWidth / 2, so the handle's left edge sits at x 0.
     */
    val initialHandlePosition: Float

    private var viewWidth: Float = 0f

    private var viewHeight: Float = 0f

    var textSize: Float = 0f

    var text: String? = null
    var mainColor: Int = 0
    var swipedColor: Int = 0
    var swipedText: String? = null

    var textColor: Int = 0
    var swipedTextColor: Int = 0

    var handleWidth: Float = 0f
    var handleColor: Int = 0

    var handleDrawable: Drawable? = null
    var disabledHandleColor: Int = 0

    var textCenteredAfterHandle: Boolean = false
    var autoResizeText: Boolean = false
    var fontResource: Int = 0

    private val paint: Paint = Paint()

    var letterSpacing: Float = 0f
    var cornerRadius: Float = 0f
    /**
     * Unclamped handle center x, written by touch events and the animator through setRawXPosition.
     */
    var rawSwipeXPosition: Float = 0f

    /**
     * Position actually drawn, recomputed in every onDraw from rawSwipeXPosition.
     */
    private var swipeXPosition: Float = 0f
    var borderEnabled: Boolean = false
    var borderWidth: Float = 0f
    var borderColor: Int = 0

    private var textWidth: Float = 0f
    private var swipedTextWidth: Float = 0f
    var disabledMainColor: Int = 0
    var disabledTextColor: Int = 0

    var disabledSwipedColor: Int = 0
    var disabledSwipedTextColor: Int = 0
    var disabledBorderColor: Int = 0
    var swipeButtonAnimationDriver: AnimationDriver
    /**
     * Set when a move strays vertically and cleared on the next press; while set, lifting the
     * finger never fires the listener.
     */
    private var swipeOutOfBounds: Boolean = false

    /** Half of the border width, used as inset for the inner drawing areas */
    private val halfBorderWidth: Float

    fun setOnSwipeButtonSwipedListener(swipeListener: SwipeListener) {
        this.swipeListener = swipeListener
    }

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /** Draw the border of the component */
    private fun drawBorder(canvas: Canvas, width: Float, height: Float) {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeWidth = borderWidth
        // The border is a filled rounded rect over the whole view. The inner areas are inset by
        // halfBorderWidth on each side, so only a ring that wide stays visible.
        paint.color = if (!disabled) borderColor else disabledBorderColor

        val borderRect = RectF(0f, 0f, width, height)
        val borderPath = Path()
        borderPath.addRoundRect(borderRect, cornerRadii, Path.Direction.CW)
        canvas.drawPath(borderPath, paint)
    }

    /** Draw the handle of the component */
    private fun drawHandle(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        paint.style = Paint.Style.FILL
        paint.color = if (!disabled) handleColor else disabledHandleColor
        canvas.drawRoundRect(RectF(left, top, right, bottom), cornerRadius, cornerRadius, paint)
        handleDrawable?.apply {
            val intrinsicHeight = intrinsicHeight
            val intrinsicWidth = intrinsicWidth

            // clipBounds still holds the handle band set in onDraw, so the drawable is centered on
            // the handle. For example, band 150..250 with intrinsic width 40 gives bounds
            // 180..220.
            val deltaX = clipBounds.left.toFloat() + handleWidth / 2f - intrinsicWidth / 2
            val deltaY = viewHeight / 2f - intrinsicHeight / 2

            setBounds(
                deltaX.toInt(),
                deltaY.toInt(),
                (clipBounds.right.toFloat() - handleWidth / 2 + intrinsicWidth / 2).toInt(),
                (viewHeight / 2 + intrinsicHeight / 2).toInt()
            )

            draw(canvas)
        }
    }

    /** Draw the main text of the component on the main color space */
    private fun drawMainText(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        paint.style = Paint.Style.FILL
        paint.color = if (!disabled) mainColor else disabledMainColor

        canvas.drawRoundRect(RectF(left, top, right, bottom), cornerRadius, cornerRadius, paint)

        val actualTextColor = if (!disabled) textColor else disabledTextColor
        // With no text, only the background is drawn.
        val mainText = text ?: return
        // When the text is centered after the handle, the handle width is not available to it
        val maxTextWidth = if (textCenteredAfterHandle) right - left - handleWidth else right - left
        // fitTextSize sets paint.textSize for this draw only, from the width measured in init.
        fitTextSize(paint, maxTextWidth, textWidth)
        drawText(canvas, mainText, actualTextColor, false, true)
    }

    /** Draw the swiped text of the component on the swiped color space */
    private fun drawSwipedText(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        paint.style = Paint.Style.FILL
        paint.color = if (!disabled) swipedColor else disabledSwipedColor

        canvas.drawRoundRect(RectF(left, top, right, bottom), cornerRadius, cornerRadius, paint)

        val actualSwipedTextColor = if (!disabled) swipedTextColor else disabledSwipedTextColor
        val currentSwipedText = swipedText ?: return
        fitTextSize(paint, right - left, swipedTextWidth)
        drawText(canvas, currentSwipedText, actualSwipedTextColor, true, false)
    }

    private fun drawText(
        canvas: Canvas,
        text: String,
        textColor: Int,
        adjustTextAlpha: Boolean,
        positionInverted: Boolean
    ) {
        paint.color = textColor
        // The swiped text fades in as the handle moves right. For example, a center at 270 on a
        // 540 px canvas gives alpha 127.
        val alpha = if (adjustTextAlpha) (swipeXPosition / canvas.width * 255).toInt() else 255
        paint.alpha = alpha
        paint.textAlign = Paint.Align.CENTER

        // Main text is shifted right by half the handle, which centers it in the space right of
        // the resting handle. For example, width 500 and handle 100 give x 300, the middle of
        // 100..500.
        val canvasX =
            canvas.width / 2 + if (textCenteredAfterHandle && positionInverted) handleWidth / 2 else 0f
        // ascent is negative, so this baseline puts the middle of the glyphs on the canvas center
        // line.
        val canvasY = canvas.height / 2 - (paint.descent() + paint.ascent()) / 2

        canvas.drawText(text, canvasX, canvasY, paint)
    }

    /**
     *
     * Resize text if swipe width continues to be less than text width
     *
     * @param textPaint - paint object used to draw text
     * @param swipeWidth - width available for the text
     * @param textWidth - width of text to be drawn
     */
    private fun fitTextSize(textPaint: Paint, swipeWidth: Float, textWidth: Float) {
        if (!autoResizeText) {
            textPaint.textSize = textSize
            return
        }

        // Shrinks only, and never grows. For example, textSize 40, available width 200 and text
        // width 290 give 40 * 200 / 300, about 26.7.
        val trueSize = if (textWidth > swipeWidth) textSize * swipeWidth / (textWidth + TEXT_RESIZE_PADDING.toFloat()) else textSize
        textPaint.textSize = trueSize
    }

    /** Computes the current swipe x position which must be inside the allowed bounds */
    private fun getAdjustedSwipeXPosition(): Float {
        // Keeps the whole handle inside the view. For example, width 500 and handle 100 limit the
        // center to 50..450.
        return when {
            rawSwipeXPosition < initialHandlePosition -> initialHandlePosition
            rawSwipeXPosition > viewWidth - handleWidth / 2 -> viewWidth - handleWidth / 2
            else -> rawSwipeXPosition
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Touch handling also reads these sizes, and they stay 0 until the first draw.
        viewWidth = canvas.width.toFloat()
        viewHeight = canvas.height.toFloat()
        val isAnimating = swipeButtonAnimationDriver.isRunning()
        // During a bounce or reset, the animated value is drawn as-is.
        swipeXPosition = if (isAnimating) rawSwipeXPosition else getAdjustedSwipeXPosition()
        if(borderEnabled) drawBorder(canvas, viewWidth, viewHeight)

        canvas.getClipBounds(originalClipBounds)
        //draw background
        canvas.save()
        // The swiped band runs from the left edge up to the handle's left edge.
        canvas.getClipBounds(clipBounds)
        var deltaX = (swipeXPosition - handleWidth / 2).toInt()
        clipBounds.right = deltaX
        canvas.clipRect(clipBounds)

        drawSwipedText(
            canvas,
            halfBorderWidth,
            halfBorderWidth,
            viewWidth - halfBorderWidth,
            viewHeight - halfBorderWidth
        )
        canvas.restore()
        //draw background 2
        canvas.save()
        // The main band runs from the handle's right edge to the right side of the view.
        canvas.getClipBounds(clipBounds)
        deltaX = (swipeXPosition + handleWidth / 2).toInt()
        clipBounds.left = deltaX
        canvas.clipRect(clipBounds)
        drawMainText(
            canvas,
            halfBorderWidth,
            halfBorderWidth,
            viewWidth - halfBorderWidth,
            viewHeight - halfBorderWidth
        )
        canvas.restore()
        //handle
        canvas.save()
        // This band is exactly the handle's width. drawHandle reads clipBounds afterwards, so it
        // must stay set here.
        canvas.getClipBounds(clipBounds)
        deltaX = (swipeXPosition + handleWidth / 2).toInt()
        clipBounds.right = deltaX
        deltaX = (swipeXPosition - handleWidth / 2).toInt()
        clipBounds.left = deltaX
        canvas.clipRect(clipBounds)
        drawHandle(
            canvas,
            halfBorderWidth,
            halfBorderWidth,
            viewWidth - halfBorderWidth,
            viewHeight - halfBorderWidth
        )
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        when {
            // Consumes events while disabled, so the handle never moves.
            disabled -> return true //ignore touch events
            action == MotionEvent.ACTION_DOWN -> {
                swipeOutOfBounds = false
                //When the event takes place clicking on the left side of the handle, the position is changed
                if (event.x < handleWidth) {
                    setRawXPosition(event.x)
                    return true
                }
                swipeButtonAnimationDriver.start()
            }
            action == MotionEvent.ACTION_MOVE -> {
                //Detect if the swipe is out of bounds both sides
                if (abs(viewHeight / 2 - event.y) > viewHeight) {
                    swipeButtonAnimationDriver.reset()
                    swipeOutOfBounds = true
                    return false
                }
                setRawXPosition(event.x)
                return true
            }

            action == MotionEvent.ACTION_UP -> {
                //If the swipe has not been out of bounds and has reached the end of the button,
                // the listener event is triggered
                if (!swipeOutOfBounds && event.x > viewWidth - handleWidth / 2) {
                    swipeListener?.onSwipeButtonSwiped()
                } else {
                    swipeButtonAnimationDriver.reset()
                }
            }

            // An interrupted gesture slides the handle back like a failed release.
            action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE -> swipeButtonAnimationDriver.reset()
            else -> return super.onTouchEvent(event)
        }
        return false
    }

    /**
     * Shared by touch handling and HandleAnimator. Clamping happens later in onDraw, not here.
     */
    fun setRawXPosition(xPos: Float) {
        rawSwipeXPosition = xPos
        invalidate()
    }

    init {
        this.originalClipBounds = Rect()
        clipBounds = Rect()

        // Reads every styled attribute once. recycle in finally releases the TypedArray even if a
        // read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SwipeButton, 0, 0).apply {
            try {
                textSize = getDimension(R.styleable.SwipeButton_textSize, 0f)
                text = getString(R.styleable.SwipeButton_text)
                mainColor = getColor(R.styleable.SwipeButton_mainColor, UNSET_COLOR)
                cornerRadius = getDimension(R.styleable.SwipeButton_cornerRadius, DEFAULT_CORNER_RADIUS)
                textColor = getColor(R.styleable.SwipeButton_textColor, UNSET_COLOR)
                swipedText = getString(R.styleable.SwipeButton_swipedText)
                swipedColor = getColor(R.styleable.SwipeButton_swipedColor, UNSET_COLOR)
                swipedTextColor = getColor(R.styleable.SwipeButton_swipedTextColor, UNSET_COLOR)
                borderEnabled = getBoolean(R.styleable.SwipeButton_borderEnabled, false)
                borderWidth = getDimension(R.styleable.SwipeButton_borderWidth, 0f)
                borderColor = getColor(R.styleable.SwipeButton_borderColor, UNSET_COLOR)
                handleWidth = getDimension(R.styleable.SwipeButton_handleWidth, 0f)
                handleColor = getColor(R.styleable.SwipeButton_handleColor, UNSET_COLOR)
                handleDrawable = getDrawable(R.styleable.SwipeButton_handleDrawable)
                // Unlike the other booleans, this one defaults to true.
                textCenteredAfterHandle = getBoolean(R.styleable.SwipeButton_textCenteredAfterHandle, true)
                autoResizeText = getBoolean(R.styleable.SwipeButton_autoResizeText, false)
                fontResource = getResourceId(R.styleable.SwipeButton_fontResource, -1)
                letterSpacing = getFloat(R.styleable.SwipeButton_letterSpacing, 0f)
                disabledMainColor = getColor(R.styleable.SwipeButton_disabledMainColor, DEFAULT_DISABLED_COLOR)
                disabledTextColor = getColor(R.styleable.SwipeButton_disabledTextColor, UNSET_COLOR)
                disabledSwipedColor = getColor(R.styleable.SwipeButton_disabledSwipedColor, DEFAULT_DISABLED_COLOR)
                disabledSwipedTextColor = getColor(R.styleable.SwipeButton_disabledSwipedTextColor, UNSET_COLOR)
                // Without its own value, the disabled border reuses the enabled border color.
                disabledBorderColor = getColor(R.styleable.SwipeButton_disabledBorderColor, borderColor)
                disabledHandleColor = getColor(R.styleable.SwipeButton_disabledHandleColor, DEFAULT_DISABLED_COLOR)
            } finally {
                recycle()
            }
        }

        paint.isAntiAlias = true
        paint.textSize = textSize
        if (paint.letterSpacing != letterSpacing) {
            paint.letterSpacing = letterSpacing
        }

        // Must be set before HandleAnimator is built, because its initializers read it.
        initialHandlePosition = handleWidth / 2

        rawSwipeXPosition = initialHandlePosition
        swipeXPosition = rawSwipeXPosition
        if (fontResource != -1) {
            // Throws if the font resource cannot be loaded.
            val typeface = ResourcesCompat.getFont(context, fontResource)!!
            paint.typeface = typeface
        }
        // Widths are measured only here, with the initial text size and typeface. Assigning text
        // or swipedText later leaves them unchanged for fitTextSize.
        textWidth = text?.let { paint.measureText(it) } ?: 0f
        swipedTextWidth = swipedText?.let { paint.measureText(it) } ?: 0f
        swipeButtonAnimationDriver = HandleAnimator(this)
        // Eight values, an x/y radius pair for each of the four corners, as Path.addRoundRect
        // expects.
        cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
        halfBorderWidth = borderWidth / 2
    }

    interface SwipeListener {
        fun onSwipeButtonSwiped()
    }

    companion object {
        @JvmField
        val UNSET_COLOR: Int = Color.TRANSPARENT.inv()
        @JvmField
        val DEFAULT_DISABLED_COLOR: Int = Color.GRAY
        @JvmField
        val DEFAULT_CORNER_RADIUS: Float = 4f
        @JvmField
        val TEXT_RESIZE_PADDING: Int = 10
    }
}
