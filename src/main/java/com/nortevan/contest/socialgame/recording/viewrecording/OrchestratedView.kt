/*
 * Draws a PrizeRollRenderer onto a custom view. Setting orchestrator or attaching to a window
 * subscribes to its running flow on the main thread. A true emission posts an invalidate, and
 * onDraw then keeps invalidating itself until isRunning is false. Detaching cancels the
 * subscription, and clipBounds follows the view size as the drawing area.
 */
package com.nortevan.contest.socialgame.recording.viewrecording

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrchestratedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val job = SupervisorJob()
    /**
     * The SupervisorJob lets cancelChildren stop observations on detach while the scope stays
     * usable for a later attach.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + job)
    private val clipBounds = Rect()

    private var startedObservationJob: Job? by JobSwapProperty(null)

    /** Cancels the previous job whenever a new one is set. */
    private class JobSwapProperty(
        initialValue: Job?
    ) : ObservableProperty<Job?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Job?,
            newValue: Job?
        ) {
            // Cancelling the old job keeps two collectors from both posting invalidates when
            // orchestrator changes or the view reattaches. A null orchestrator also cancels it.
            oldValue?.cancel()
        }
    }

    var orchestrator: PrizeRollRenderer? = null
        set(value) {
            field=value
            startObservation()
        }

    private fun startObservation(){
        startedObservationJob = orchestrator?.running?.onEach {
            if (it){
                postInvalidate()
            }
        }?.launchIn(scope)

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObservation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancelChildren()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        orchestrator.let {
            when {
                it == null -> return
                !it.isRunning -> return
                else -> {
                    it.draw(clipBounds, canvas)
                    // Invalidating inside onDraw schedules the next frame, so drawing continues
                    // without further flow emissions until isRunning turns false.
                    invalidate()
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipBounds.set(0, 0, w, h)
    }
}
