package com.zenvavex.goat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

/**
 * A bottom sheet that can rest at an anchor between collapsed and expanded. The anchor is the
 * sheet's half-expanded state (STATE_HALF_EXPANDED); setAnchorHeight gives its visible height in
 * pixels, and the ratio to the parent's height is worked out each time the sheet is laid out.
 */
open class AnchorBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    /**
     * Receives the sheet's state changes and slides.
     */
    interface BottomSheetCallback {
        fun onStateChanged(bottomSheet: View, newState: Int)

        fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * Base class for callbacks that are written as subclasses rather than as objects.
     */
    abstract class Callback : BottomSheetCallback

    /**
     * Visible height of the sheet at the anchor, in pixels. 0 means no anchor is set.
     */
    private var anchorHeight = 0

    /**
     * Replaces any callback set before. Passing null goes to BottomSheetBehavior's own
     * setBottomSheetCallback, which removes every callback.
     */
    fun setBottomSheetCallback(callback: BottomSheetCallback) {
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                callback.onStateChanged(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                callback.onSlide(bottomSheet, slideOffset)
            }
        })
    }

    /**
     * The anchor needs the half-expanded state, which the sheet only uses when it does not fit to
     * its contents.
     */
    fun setAnchorHeight(height: Int) {
        anchorHeight = height
        if (height > 0) {
            isFitToContents = false
        }
    }

    private var sheet: WeakReference<V>? = null

    private var scrollingPage: WeakReference<View>? = null

    /**
     * Makes [page] the view whose scrolling drags the sheet: the sheet looks up its scrolling child
     * (the first one with nested scrolling enabled) when it is laid out, so the page shown before
     * stops nested scrolling and the sheet is laid out again.
     */
    fun scrollToPage(page: View) {
        scrollingPage?.get()?.takeIf { it !== page }?.isNestedScrollingEnabled = false
        page.isNestedScrollingEnabled = true
        scrollingPage = WeakReference(page)
        sheet?.get()?.requestLayout()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        sheet = WeakReference(child)
        val parentHeight = parent.height
        // The ratio must lie strictly between 0 and 1; an anchor as tall as the parent or taller
        // leaves the default ratio in place.
        if (anchorHeight in 1 until parentHeight) {
            halfExpandedRatio = anchorHeight.toFloat() / parentHeight
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
