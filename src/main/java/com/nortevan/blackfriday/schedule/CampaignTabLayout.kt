package com.nortevan.blackfriday.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class CampaignTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Padding is applied only on layout passes where this view's bounds changed, so passes
        // without a resize skip it.
        if (!changed) {
            return
        }

        // Calculate the space needed for the content of the first and last tab.
        val slidingTabStrip = getChildAt(0) as ViewGroup
        val firstTab = slidingTabStrip.getChildAt(0)
        val lastTab = slidingTabStrip.getChildAt(slidingTabStrip.childCount - 1)
        val firstTabWidth = firstTab.width
        val lastTabWidth = lastTab.width

        // Then, add enough space to the beginning and end so that the first and last item can be scrolled to the middle
        val firstTabPadding = width / 2 - firstTabWidth / 2
        val lastTabPadding = width / 2 - lastTabWidth / 2
        slidingTabStrip.setPaddingRelative(
            firstTabPadding,
            slidingTabStrip.paddingTop,
            lastTabPadding,
            slidingTabStrip.paddingBottom
        )

        // Finally, reset the scroll position
        setScrollPosition(selectedTabPosition, 0f, true)
    }

}
