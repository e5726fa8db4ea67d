/*
 * Swallows touches while any Conductor controller change is running: each start and completion
 * moves a shared counter up or down, and interception stays on while it is above zero.
 */
package com.nortevan.utils.conductor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

/**
 * A [FrameLayout] that monitors change handlers while they execute to ensure the user doesn't
 * touch anything unexpectedly.
 */
open class GoatChangeHandlerFrameLayout : FrameLayout, ControllerChangeHandler.ControllerChangeListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // This counter sits in the companion object, so every instance shares it, and a change
        // running on one layout blocks touches in all of them.
        private var transitionDepth = 0
    }

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        transitionDepth++
    }

    /**
     * Returning true keeps the gesture from reaching child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = transitionDepth > 0 || super.onInterceptTouchEvent(ev)

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        transitionDepth--

    }
}
