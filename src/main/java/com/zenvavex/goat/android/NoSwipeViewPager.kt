/*
 * A ViewPager whose touch paging can be switched off in XML through the swipingEnabled attribute
 * or at runtime through setSwipingEnabled. When paging is off, both touch hooks return false, so
 * drags are neither intercepted nor consumed. Page changes made in code through ViewPager's own
 * methods are not blocked.
 */
package com.zenvavex.goat.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.R

public class NoSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var swipingEnabled = true

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.NoSwipeViewPager,
                0, 0
            )

            // Defaults to true when the attribute is absent.
            swipingEnabled = a.getBoolean(R.styleable.NoSwipeViewPager_swipingEnabled, true)
            // The TypedArray must be recycled once its values have been read.
            a.recycle()
        }
    }

    fun setSwipingEnabled(enabled: Boolean) {
        swipingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Any exception thrown by ViewPager's own handling is caught and the event is reported as
        // not handled.
        return try {
            if (swipingEnabled) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            if (swipingEnabled) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
