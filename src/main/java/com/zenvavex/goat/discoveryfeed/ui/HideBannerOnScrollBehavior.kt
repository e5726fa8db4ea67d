package com.zenvavex.goat.discoveryfeed.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Slides the banner app bar up out of sight while the content scrolls down, and back in while it
 * scrolls up. The bar is moved by translation only, so its layout height is kept.
 */
class HideBannerOnScrollBehavior(private val appBar: AppBarLayout) : CoordinatorLayout.Behavior<View>() {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // dy > 0: content moves up, the banner goes; dy < 0: it comes back, within [-height, 0].
        val newTranslation = (appBar.translationY - dy).coerceIn(-appBar.height.toFloat(), 0f)
        appBar.translationY = newTranslation
    }
}
