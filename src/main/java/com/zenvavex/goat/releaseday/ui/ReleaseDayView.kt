/*
 * Serves as the root view of the release-day layout and exposes its pager, upcoming-releases
 * frame, bottom-sheet container and collapsed icon. Each child is looked up by id from
 * ReleaseDayIds.
 */
package com.zenvavex.goat.releaseday.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.ReleaseDayIds
import com.zenvavex.goat.kotterknife.bindView

/**
 * Has only the two-argument constructor, so it is meant to be created by layout inflation.
 */
@SuppressLint("ViewConstructor")
class ReleaseDayView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
  val pager: ViewPager by bindView(ReleaseDayIds.pager)
  val upcomingReleasesLayout: FrameLayout by bindView(ReleaseDayIds.upcomingReleasesLayout)
  val bottomSheetContainer: ViewGroup by bindView(ReleaseDayIds.bottomSheetContainer)
  val collapsedIcon: FrameLayout by bindView(ReleaseDayIds.collapsedIcon)
}
