/*
 * An AppBarLayout behavior that can turn off user scrolling of the app bar and that stops
 * non-touch nested scrolling once the bar sits at either end. While setScrollEnabled(false) is in
 * effect, nested scrolls are refused at start and touch events go unhandled. In both scroll
 * callbacks the parent behavior runs first, then updateOverscroll checks the resulting offset.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private boolean scrollEnabled = true;

    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Type 1 is ViewCompat.TYPE_NON_TOUCH, a fling. Offset 0 is fully expanded and
     * -totalScrollRange is fully collapsed, and a fling still pushing toward the edge it already
     * sits at has its nested scroll stopped on the target. Example: with a range of 300, an offset
     * of -300 and dy 12 stop the fling.
     */
    private void updateOverscroll(int dy, AppBarLayout appBar, View target, int type) {
        if (type == 1) {
            int currentOverScroll = getTopAndBottomOffset();
            if ((dy < 0 && currentOverScroll == 0) || (dy > 0 && currentOverScroll == (-appBar.getTotalScrollRange()))) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBar, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, appBar, target, dx, dy, consumed, type);
        updateOverscroll(dy, appBar, target, type);
    }

    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        if (this.scrollEnabled) {
            return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        }
        return false;
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBar, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBar, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Here the distance the scrolling child did not consume decides the direction, not the
        // consumed part.
        updateOverscroll(dyUnconsumed, appBar, target, type);
    }

    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (this.scrollEnabled) {
            return super.onTouchEvent(parent, child, ev);
        }
        return false;
    }

    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
