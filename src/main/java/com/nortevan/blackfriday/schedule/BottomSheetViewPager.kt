package com.nortevan.blackfriday.schedule

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The schedule's day pager (schedule_view's campaignViewPager), placed inside the schedule's
 * bottom sheet. Its callers use it as a plain ViewPager (adapter, currentItem, setCurrentItem,
 * getChildAt), so it adds nothing to ViewPager.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
