/*
 * Maps a price range onto the view's height, with the maximum at the top padding and the minimum
 * at the bottom; yForPrice and priceForY convert between price and position in both directions.
 * setPriceSelectionData stores the data, picks or clamps the selection and lays out the offer
 * markers, and onSizeChanged lays them out again. onDraw and the tap handling read the same marker
 * rectangles. A touch counts as a drag once it passes the touch slop, and a drag moves the price,
 * rounded down to whole dollars; any other touch is a tap on a marker or on the selected price.
 * While the optional intro animation runs, touches are ignored.
 */
package com.nortevan.offers.priceselection

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.zenvavex.goat.utils.formatWholeDollars
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Vertical price scale of the offer screen: the highest allowed offer at the top, the lowest at the
 * bottom. Dragging moves the selected price in whole dollars, tapping an offer marker selects that
 * offer, and tapping the selected price reports a click. OffersView sets the data from
 * OffersState.priceSelectionData and listens for movement, offer taps and the end of the intro.
 */
class VerticalPriceSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The price currently selected, in cents; 0 until data is set. */
    var selectedPriceCents: Long = 0L
        /**
         * Changed only from inside the view: by new data, by intro frames, by drags and by marker
         * taps.
         */
        private set

    /**
     * Null until the first non-null data arrives. Until then, clamp returns its input unchanged,
     * yForPrice returns the top padding, priceForY returns 0, and drawing and touch are skipped.
     */
    private var data: PriceSelectionData? = null
    private var clickListener: (() -> Unit)? = null
    private var movementListener: PriceSelectionListener? = null
    private var introFinishedListener: (() -> Unit)? = null
    /**
     * Read only when the intro ends.
     */
    private var autoStartExpirationUpdate: Boolean = false
    /**
     * While this animator runs, onTouchEvent refuses every touch.
     */
    private var introAnimator: ValueAnimator? = null

    /**
     * Rebuilt by layoutOffers. Drawing and hit-testing both use this list, so the markers the user
     * sees are the ones a tap can hit.
     */
    private var offerRects: List<OfferDisplayData> = emptyList()
    /**
     * Becomes true only after the finger has moved past the slop. On ACTION_UP it decides between
     * ending a drag and handling a tap.
     */
    private var isMoving = false
    private var downY = 0f
    /**
     * The platform's scaled slop distance, in pixels.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Stroke widths are given in dp, scaled by density: 2dp for the scale line and 3dp for the
     * selection line.
     */
    private val scalePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = resources.displayMetrics.density * 2
    }
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = resources.displayMetrics.density * 3
    }
    private val offerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        // scaledDensity follows the user's font scale, so this size is 16sp and the offer text
        // size is 12sp.
        textSize = resources.displayMetrics.scaledDensity * 16
    }
    private val offerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = resources.displayMetrics.scaledDensity * 12
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setMovementListener(listener: PriceSelectionListener) {
        movementListener = listener
    }

    fun setOnIntroAnimationFinishedListener(listener: () -> Unit) {
        introFinishedListener = listener
    }

    /** When set, the end of the intro animation goes on to the expiration step as a click would. */
    fun setAutoStartingExpirationUpdate(autoStart: Boolean) {
        autoStartExpirationUpdate = autoStart
    }

    /**
     * A null value leaves the current data. The first data selects the user's active offer, else
     * the suggested amount; in intro mode the selection runs up from the minimum to it first.
     */
    fun setPriceSelectionData(priceSelectionData: PriceSelectionData?) {
        // Data that equals the current data does nothing, so resending the same data does not
        // restart the intro or change the selection.
        if (priceSelectionData == null || priceSelectionData == data) return
        val isFirst = data == null
        data = priceSelectionData
        if (isFirst) {
            // A positive usersOfferAmountCents wins over the suggested amount. Example: min 5000,
            // max 20000, no offer of the user's (0) and a suggested 25000 give a target of 20000.
            val target = clamp(
                if (priceSelectionData.usersOfferAmountCents > 0) priceSelectionData.usersOfferAmountCents
                else priceSelectionData.suggestedOfferAmount
            )
            // In intro mode, the animator sets the selection frame by frame instead of it being
            // set here.
            if (priceSelectionData.isIntroMode) startIntro(priceSelectionData.minOfferAmountCents, target)
            else selectedPriceCents = target
        } else {
            // Later data keeps the user's choice and only forces it into the new range. Example: a
            // selection of 18000 with a new max of 15000 becomes 15000.
            selectedPriceCents = clamp(selectedPriceCents)
        }
        // Markers are laid out before invalidating, so the next draw uses positions from the new
        // range.
        layoutOffers()
        invalidate()
    }

    private fun startIntro(from: Long, to: Long) {
        // Cancelling an earlier intro makes its listener see the cancelled flag, so that intro
        // reports nothing.
        introAnimator?.cancel()
        introAnimator = ValueAnimator.ofFloat(from.toFloat(), to.toFloat()).apply {
            duration = INTRO_DURATION_MS
            addUpdateListener {
                // Frames are rounded to cents and then floored to the dollar. Example: 12345.6
                // becomes 12346, which becomes 12300.
                selectedPriceCents = roundToDollar((it.animatedValue as Float).roundToLong())
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // cancel() on a ValueAnimator also calls onAnimationEnd, so this per-intro flag is
                // the only way to tell a cancelled intro from a finished one.
                private var cancelled = false

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // A cancelled intro (view detached, new intro) reports nothing.
                    if (cancelled) return
                    // The end sets the exact target, which may include cents. Example: a target of
                    // 12350 shows 12300 during the frames and 12350 at the end.
                    selectedPriceCents = to
                    invalidate()
                    introFinishedListener?.invoke()
                    // The intro listener runs first, then the click listener, if auto start is on.
                    if (autoStartExpirationUpdate) clickListener?.invoke()
                }
            })
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Marker rectangles depend on the width and the usable height, so they are stale after any
        // resize.
        layoutOffers()
    }

    private fun layoutOffers() {
        val current = data ?: return
        // A marker is twice the offer text size tall: 24sp.
        val markerHeight = offerTextPaint.textSize * 2
        offerRects = current.offers.map { offer ->
            val y = yForPrice(offer.offerAmountCents)
            // Each marker spans from the centre line to the right padding, centred vertically on
            // its price.
            OfferDisplayData(offer, RectF(width / 2f, y - markerHeight / 2, width.toFloat() - paddingRight, y + markerHeight / 2))
        }
    }

    private fun clamp(cents: Long): Long {
        val current = data ?: return cents
        // The upper bound of maxOf keeps coerceIn from throwing when max is below min. In that
        // case every value clamps to min. Example: min 5000, max 4000 gives 5000.
        return cents.coerceIn(current.minOfferAmountCents, maxOf(current.minOfferAmountCents, current.maxOfferAmountCents))
    }

    /**
     * Integer division truncates. Example: 12399 becomes 12300.
     */
    private fun roundToDollar(cents: Long): Long = (cents / CENTS_PER_STEP) * CENTS_PER_STEP

    /**
     * The floor of 1 stops a division by zero in priceForY before layout has given the view a
     * height.
     */
    private fun usableHeight(): Float = (height - paddingTop - paddingBottom).toFloat().coerceAtLeast(1f)

    /**
     * Linear in the distance below the maximum. Example: min 5000, max 25000, top padding 0 and a
     * usable height of 1000 put 15000 at fraction 0.5, so y is 500.
     */
    private fun yForPrice(cents: Long): Float {
        val current = data ?: return paddingTop.toFloat()
        // The floor of 1 avoids a division by zero when min equals max.
        val range = (current.maxOfferAmountCents - current.minOfferAmountCents).coerceAtLeast(1L)
        val fraction = (current.maxOfferAmountCents - cents).toFloat() / range
        return paddingTop + fraction * usableHeight()
    }

    /**
     * The inverse of yForPrice. Example: with the same numbers, y 250 gives fraction 0.25, and
     * 25000 - 5000 gives 20000.
     */
    private fun priceForY(y: Float): Long {
        val current = data ?: return 0L
        val range = current.maxOfferAmountCents - current.minOfferAmountCents
        // The fraction is clamped, so dragging past either end stops at max or min.
        val fraction = ((y - paddingTop) / usableHeight()).coerceIn(0f, 1f)
        // Clamping after rounding matters for a min with cents. Example: min 5050 at the bottom
        // rounds down to 5000, and the clamp brings it back to 5050.
        return clamp(roundToDollar(current.maxOfferAmountCents - (fraction * range).roundToLong()))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data == null) return
        val lineX = width / 2f
        // The scale is drawn first, then the markers, then the selection on top of both.
        canvas.drawLine(lineX, paddingTop.toFloat(), lineX, (height - paddingBottom).toFloat(), scalePaint)
        offerRects.forEach { display ->
            canvas.drawRoundRect(display.rectF, display.rectF.height() / 2, display.rectF.height() / 2, offerPaint)
            // The text starts half a marker-height in from the left, clear of the rounded end.
            // Shifting it by a third of the text size puts it near the vertical centre.
            canvas.drawText(
                formatWholeDollars(display.offer.offerAmountCents),
                display.rectF.left + display.rectF.height() / 2,
                display.rectF.centerY() + offerTextPaint.textSize / 3,
                offerTextPaint
            )
        }
        val selectedY = yForPrice(selectedPriceCents)
        // The selection line runs from the left padding to the centre line, with its price drawn
        // above the line.
        canvas.drawLine(paddingLeft.toFloat(), selectedY, lineX, selectedY, selectionPaint)
        canvas.drawText(formatWholeDollars(selectedPriceCents), paddingLeft.toFloat(), selectedY - textPaint.textSize / 2, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means this view receives nothing more of that gesture.
        if (data == null || introAnimator?.isRunning == true) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement within the slop changes nothing, so a tap with a little jitter still
                // counts as a tap.
                if (!isMoving && abs(event.y - downY) > touchSlop) setMoving(true)
                if (isMoving) {
                    selectedPriceCents = priceForY(event.y)
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (isMoving) {
                    setMoving(false)
                } else {
                    // Where markers overlap, the first one in the offers order wins.
                    val tapped = offerRects.firstOrNull { it.rectF.contains(event.x, event.y) }
                    if (tapped != null) {
                        // The selection is clamped, but the listener receives the offer's raw
                        // amount and type name.
                        selectedPriceCents = clamp(tapped.offer.offerAmountCents)
                        invalidate()
                        movementListener?.onOfferSelected(tapped.offer.offerType.name, tapped.offer.offerAmountCents)
                    } else if (abs(event.y - yForPrice(selectedPriceCents)) <= textPaint.textSize * 2) {
                        performClick()
                    }
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // Ending the drag here makes sure the listener does not stay in the moving state.
                if (isMoving) setMoving(false)
                return true
            }
        }
        // Other actions, such as a second pointer, go to the default View handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // super.performClick sends the accessibility click event and runs any OnClickListener
        // before the view's own click listener runs.
        super.performClick()
        clickListener?.invoke()
        return true
    }

    private fun setMoving(moving: Boolean) {
        isMoving = moving
        // The listener hears every change, both the start and the end of a drag.
        movementListener?.onMovingChanged(moving)
    }

    override fun onDetachedFromWindow() {
        // Cancelling marks the intro as cancelled, so no intro callback fires after the view is
        // detached.
        introAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * One drag step is one dollar, 100 cents.
         */
        const val CENTS_PER_STEP = 100L
        const val INTRO_DURATION_MS = 800L
    }
}
