/*
 * Grows and shrinks a dependent view between minHeight and maxHeight as a vertical nested scroll
 * passes through the CoordinatorLayout, and keeps the scrolling child pushed down by that view's
 * height. The init block reads the bounds and dependency id, and layoutDependsOn binds the child
 * to the view with that id. onMeasureChild gives the child the parent's height minus the
 * dependency's height. onStartNestedScroll accepts only vertical scrolls while the dependency is
 * visible. onNestedPreScroll then passes each dy to adjustDependentHeight and reports the pixels
 * it used, so the list scrolls only the rest.
 */
package com.zenvavex.goat.user.profile.home.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.user.profile.home.ui.CoordinatorStyleable

/**
 * A Coordinator Scroll Behavior with a minHeight and a maxHeight. As the scroll changes,
 * the dependent height will be increased or decreased.
 *
 * The heights and the dependency id are read from the CoordinatorBehavior attributes of your view.
 */
class CoordinatorScrollBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>() {

    /**
     * Every bound and the id stay 0 when attributes are absent, so the allowed height range
     * collapses to 0..0.
     */
    private var minHeight = 0
    private var maxHeight = 0
    private var dependencyId = 0

    init {
        // The no-argument constructor generated by JvmOverloads skips this block and keeps all the
        // defaults.
        if (context != null && attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(
                attrs, CoordinatorStyleable.CoordinatorBehavior, 0, 0
            )

            this.minHeight = styledAttributes.getDimensionPixelSize(
                CoordinatorStyleable.CoordinatorBehavior_minHeight, 0
            )
            this.maxHeight = styledAttributes.getDimensionPixelSize(
                CoordinatorStyleable.CoordinatorBehavior_maxHeight, 0
            )
            this.dependencyId = styledAttributes.getResourceId(
                CoordinatorStyleable.CoordinatorBehavior_dependencyId, 0
            )

            // The TypedArray must be recycled once all values are read out of it.
            styledAttributes.recycle()
        }
    }

    /**
     * Because layoutDependsOn matches by id, the first dependency is the view whose id equals
     * dependencyId, or null if none is laid out.
     */
    private fun CoordinatorLayout.findDependency(child: View): View? = getDependencies(child)
        .firstOrNull()

    /**
     * Returns the vertical pixels taken from dy. With min 100, max 300 and current 200, a dy of 30
     * sets the height to 170 and returns 30. A dy of 150 clamps to 100 and returns 100.
     */
    private fun adjustDependentHeight(
        coordinatorLayout: CoordinatorLayout,
        target: View,
        dy: Int,
    ): Int {
        val dependentView = coordinatorLayout.findDependency(target) ?: return 0
        // A hidden dependent consumes nothing, so the list receives the whole scroll.
        if (dependentView.visibility == View.GONE) return 0

        val currentHeight = dependentView.layoutParams.height
        // A positive dy shrinks the dependent view, a negative dy grows it
        val newHeight = currentHeight - dy
        // Heights outside the range, including the negative WRAP_CONTENT and MATCH_PARENT
        // constants, are left untouched.
        if (currentHeight !in minHeight..maxHeight) return 0
        return if (newHeight in minHeight..maxHeight) {
            val lp = (dependentView.layoutParams as ViewGroup.MarginLayoutParams)
            lp.height = newHeight
            dependentView.layoutParams = lp
            // The target moves with the new height, so it stays directly below the dependent view.
            target.translationY = dependentView.layoutParams.height.toFloat()
            dy
        } else {
            val lp = (dependentView.layoutParams as ViewGroup.MarginLayoutParams)
            // Set to max or min height
            lp.height = if (dy > 0) minHeight else maxHeight
            dependentView.layoutParams = lp
            target.translationY = dependentView.layoutParams.height.toFloat()
            // For upward scrolls this is negative. With current 280 and dy -50, the height clamps
            // to 300 and the method returns -20.
            currentHeight - (if (dy > 0) minHeight else maxHeight)
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean = dependency.id == dependencyId

    /**
     * With a parent height of 1000 and a dependency of 300, the child is measured against 700 and
     * translated down by 300. Returning false leaves measuring to the CoordinatorLayout.
     */
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int,
    ): Boolean {
        val childLpHeight = child.layoutParams.height
        // This is the parent's available height, not the child's own.
        val childHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec)
        val dependency = parent.findDependency(child)
        return if (dependency != null && dependency.visibility != View.GONE) {
            val dependencyHeight = dependency.measuredHeight
            child.translationY = dependencyHeight.toFloat()

            parent.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                View.MeasureSpec.makeMeasureSpec(
                    childHeight - dependencyHeight,
                    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT)
                        View.MeasureSpec.EXACTLY
                    else
                        View.MeasureSpec.AT_MOST
                ),
                heightUsed
            )
            true
        } else {
            child.translationY = 0F
            false
        }
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        if (dy == 0) return
        // While scrolling up, let the list scroll to its top before growing the view
        if (dy < 0 && (target as RecyclerView).computeVerticalScrollOffset() != 0) return

        // Adding to consumed[1] tells the scrolling view how much of dy it must not apply itself.
        consumed[1] += adjustDependentHeight(coordinatorLayout, target, dy)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Refusing here stops onNestedPreScroll from being called for this gesture.
        val dependency = coordinatorLayout.findDependency(target)
        return (axes and ViewGroup.SCROLL_AXIS_VERTICAL) != 0 &&
                dependency != null && dependency.visibility != View.GONE
    }

}
