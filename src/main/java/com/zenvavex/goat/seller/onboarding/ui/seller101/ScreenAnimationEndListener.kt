/*
 * Runs when the description slide-in animation on the Seller 101 screen ends, to finish that
 * screen's layout. It reaches the screen fragment's description view through a companion helper.
 * If the description would run into the continue button, it pushes the description up. It then
 * gives the adapter drawables for positions 0 to 2 and makes the radio group and button visible.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.seller.onboarding.R

class ScreenAnimationEndListener(private val screen: Seller101ScreenFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The animation ends after a delay, so the fragment may be detached by then; without a
        // context the dp conversions below cannot run.
        if (screen.context == null) return

        // Keeps the description above the button when they overlap.
        if (Seller101ScreenFragment.descriptionTextOf(screen).y + Seller101ScreenFragment.descriptionTextOf(screen).height > screen.btnOk.y) {
            // Distance from the button's top to the display bottom; e.g. 1920 px height and button
            // y 1700 gives 220, so the bottom margin becomes 220 plus 10 dp.
            val diff = DisplayUtils.getDisplayHeight(screen.context!!) - screen.btnOk.y
            (Seller101ScreenFragment.descriptionTextOf(screen).layoutParams as RelativeLayout.LayoutParams).setMargins(
                DisplayUtils.dpToPx(screen.context!!, 30f).toInt(),
                DisplayUtils.dpToPx(screen.context!!, 20f).toInt(),
                DisplayUtils.dpToPx(screen.context!!, 30f).toInt(),
                diff.toInt() + DisplayUtils.dpToPx(screen.context!!, 10f).toInt()
            )
            Seller101ScreenFragment.descriptionTextOf(screen).requestLayout()
        }

        screen.adapter.setDrawableResources(
            SparseIntArray().apply {
                this.put(0, R.drawable.radioDrawable1)
                this.put(1, R.drawable.radioDrawable2)
                this.put(2, R.drawable.radioDrawable3)
            }
        )
        screen.radioGroup.visibility = View.VISIBLE
        screen.btnOk.visibility = View.VISIBLE
    }
}
