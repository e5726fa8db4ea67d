/*
 * Draws a page indicator over a RecyclerView: a thin track across the width, minus the padding on
 * each side, and a thick highlight whose segment belongs to the first visible item. During a
 * scroll the highlight is split between the current segment and the next one. On each frame
 * onDrawOver registers the exit-transition listener once, stops drawing for good once that
 * transition starts, and skips adapters with no items or one item. The layout manager, item count
 * and segment width are cached on the first draw, while the line's y position is recomputed each
 * time. The context must be an Activity and the layout manager a LinearLayoutManager, because both
 * are cast directly.
 */
package com.nortevan.hero

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.transition.Transition
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.TransitionStartListener
import kotlin.math.abs

@SuppressLint("ResourceAsColor")
public class IndicatorDecoration @JvmOverloads constructor(
    private val context: Context,
    private val indicatorMarginTop: kotlin.Int,
    private val colorRes: kotlin.Int
) : RecyclerView.ItemDecoration() {
    /**
     * Also used to lift the line by half its own thickness.
     */
    private val highlightStrokeThickness: kotlin.Float = DisplayUtils.dpToPx(context, 3.0f)
    private val paint: Paint

    private val trackStrokeThickness: kotlin.Float = DisplayUtils.dpToPx(context, 1.0f)
    private val horizontalPadding: kotlin.Float = DisplayUtils.dpToPx(context, 20.0f)
    private val interpolator: LinearInterpolator = LinearInterpolator()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Once set, segmentWidth and itemCount are not recomputed, so later width or adapter changes
     * do not affect them.
     */
    private var segmentWidth: kotlin.Float? = null
    private var lineYStart: kotlin.Float? = null
    private var itemCount: kotlin.Int? = null
    /**
     * Set by the exit-transition listener and never cleared in this class; from then on onDrawOver
     * draws nothing.
     */
    private var onTransitionStartCalled: Boolean = false
    private var exitListenerAdded: Boolean = false

    init {
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // The colour set here is overwritten on each draw, by drawTrack and then by drawHighlight.
        paint.setColor(ContextCompat.getColor(context, colorRes))
    }

    private fun createExitTransitionListener(): TransitionStartListener {
        return object : TransitionStartListener() {
            public override fun onTransitionStart(transition: Transition) {
                onTransitionStartCalled = true
            }
        }
    }

    public override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Stop drawing the indicator once the activity's exit transition has started
        if (!exitListenerAdded) {
            // When the window has no exit transition yet, the check runs again on the next frame.
            val exitTransition: Transition? = (context as Activity).window?.exitTransition
            if (exitTransition != null) {
                exitTransition.addListener(createExitTransitionListener())
                exitListenerAdded = true
            }
        }
        if (onTransitionStartCalled) {
            return
        }

        if (parent.getAdapter() == null) {
            return
        } else if (parent.getAdapter()!!.getItemCount() == 1) {
            return
        }
        // The track is drawn before the position check, so it still appears when no item is
        // visible.
        drawTrack(c, parent)
        initLayoutManager(parent)
        computeItemCount(parent)
        computeSegmentWidth(parent)
        computeLineY(parent)
        // NO_POSITION is returned when nothing is laid out; only the highlight is then skipped.
        val activeIdx: kotlin.Int = layoutManager!!.findFirstVisibleItemPosition()
        if (activeIdx == RecyclerView.NO_POSITION) {
            return
        }
        val progressAndIdx: Pair<kotlin.Int, kotlin.Float> = computeProgress(activeIdx)
        val activeIdxVal: kotlin.Int = progressAndIdx.first
        val progress: kotlin.Float = progressAndIdx.second
        drawHighlight(c, horizontalPadding, activeIdxVal, progress)
    }

    private fun computeItemCount(parent: RecyclerView) {
        if (itemCount == null) {
            itemCount = parent.getAdapter()?.getItemCount()
        }
    }

    private fun initLayoutManager(parent: RecyclerView) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager() as LinearLayoutManager
        }
    }

    private fun computeSegmentWidth(parent: RecyclerView) {
        if (segmentWidth == null) {
            // Example: with a 1080 px width, 60 px of padding and 4 items, the line is 960 px long
            // and each segment is 240 px.
            val lineLength: kotlin.Float = parent.getWidth() - horizontalPadding * 2
            segmentWidth = lineLength / itemCount!!
        }
    }

    private fun computeLineY(parent: RecyclerView) {
        // The thick stroke is centred on this y, so its bottom edge sits indicatorMarginTop above
        // the bottom of the RecyclerView.
        lineYStart = parent.getHeight() - highlightStrokeThickness / 2 - indicatorMarginTop
    }

    private fun drawTrack(c: Canvas, parent: RecyclerView) {
        paint.setStrokeWidth(trackStrokeThickness)
        paint.setColor(ContextCompat.getColor(context, HeroColorIds.primaryColor))
        c.drawLine(
            horizontalPadding,
            parent.getHeight() - highlightStrokeThickness / 2 - indicatorMarginTop,
            parent.getWidth() - horizontalPadding,
            parent.getHeight() - highlightStrokeThickness / 2 - indicatorMarginTop,
            paint
        )
    }

    /**
     * Progress is how far the first visible view has slid left, as a fraction of its width: a 1080
     * px view with left = -270 gives 0.25. LinearInterpolator returns its input unchanged, and a
     * missing view counts as 0.
     */
    private fun computeProgress(activeIdx: kotlin.Int): Pair<kotlin.Int, kotlin.Float> {
        val activeView: View? = layoutManager!!.findViewByPosition(activeIdx)
        if (activeView == null) {
            return Pair(activeIdx, interpolator.getInterpolation(0f))
        }
        val progress: kotlin.Float = abs(activeView.getLeft()).toFloat() / activeView.getWidth()
        return Pair(activeIdx, interpolator.getInterpolation(progress))
    }

    private fun drawHighlight(c: Canvas, startX: kotlin.Float, activeIdx: kotlin.Int, progress: kotlin.Float) {
        paint.setStrokeWidth(highlightStrokeThickness)
        paint.setColor(ContextCompat.getColor(context, colorRes))
        // Segment i starts at the padding plus i segment widths.
        val activeStart: kotlin.Float = startX + segmentWidth!! * activeIdx

        // At rest the whole active segment is highlighted.
        if (progress == 0f) {
            c.drawLine(activeStart, lineYStart!!, getSegmentEnd(activeStart), lineYStart!!, paint)
        } else {
            // The active segment shrinks from its left while the next one grows by the same
            // amount, so the highlight stays one segment long. With a 240 px segment and progress
            // 0.25, the lines run start+60 to start+240 and start+240 to start+300.
            val segmentProgress: kotlin.Float = segmentWidth!! * progress
            c.drawLine(activeStart + segmentProgress, lineYStart!!, getSegmentEnd(activeStart), lineYStart!!, paint)
            // For the last item only the shrinking part is drawn.
            if (activeIdx < itemCount!! - 1) {
                c.drawLine(getSegmentEnd(activeStart), lineYStart!!, getSegmentEnd(activeStart) + segmentProgress, lineYStart!!, paint)
            }
        }
    }

    private fun getSegmentEnd(segmentStart: kotlin.Float): kotlin.Float {
        return segmentStart + segmentWidth!!
    }
}
