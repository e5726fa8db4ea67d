/*
 * Hosts a non-swipeable pager and its sliding tab strip inside a CoordinatorLayout, and turns page
 * and scroll changes into MainScreenEvent values on a shared flow. onFinishInflate must run first:
 * it binds the views, makes this view the pager's page-change listener and installs the
 * hide-on-scroll behavior on the tab strip, which later methods reach through the scrollBehavior
 * getter. render reconfigures the strip from state, while setSelectedTab, resetScroll and
 * animateNavBar act directly on the pager and strip.
 */
package com.zenvavex.goat.main.reworked.ui

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvavex.goat.R
import com.zenvavex.goat.android.NoSwipeViewPager
import com.zenvavex.goat.databinding.MainViewBinding
import com.zenvavex.goat.main.reworked.presentation.MainScreenEvent
import com.zenvavex.goat.main.reworked.presentation.MainScreenState
import com.zenvavex.goat.user.SlidingTabLayout
import com.zenvavex.goat.widget.HideToBottomOnScrollViewBehavior
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), ViewRenderer<MainScreenState, MainScreenEvent>, ViewPager.OnPageChangeListener {
    private lateinit var binding: MainViewBinding
    /**
     * tryEmit never suspends; with one spare buffer slot, a second event sent before the collector
     * takes the first is dropped, and with no collector an event is simply lost.
     */
    private val eventFlow = MutableSharedFlow<MainScreenEvent>(extraBufferCapacity = 1)
    private val viewPager: NoSwipeViewPager
        get() = binding.viewPager
    private val slidingTabLayout: SlidingTabLayout
        get() = binding.slidingTabs
    /**
     * Valid only after onFinishInflate has installed the behavior; before that the cast fails.
     */
    private val scrollBehavior: HideToBottomOnScrollViewBehavior
        get() = (slidingTabLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideToBottomOnScrollViewBehavior
    val TAG = "MainView"
    override val events: SharedFlow<MainScreenEvent>
        get() = eventFlow.asSharedFlow()
    val selectedTab: Int
        get() = viewPager.currentItem
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MainViewBinding.bind(this@MainView)
        viewPager.addOnPageChangeListener(this@MainView)
        (slidingTabLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = HideToBottomOnScrollViewBehavior(slidingTabLayout, ::onNavBarDisplayUpdate)
    }

    // Emits an event whenever the navigation bar is shown or hidden by scrolling.
    private fun onNavBarDisplayUpdate(onShow: Boolean) {
        // Hiding the bar emits ProfileOpened and showing it emits ScreenRefresh.
        if (!onShow)
            eventFlow.tryEmit(MainScreenEvent.ProfileOpened)
        else
            eventFlow.tryEmit(MainScreenEvent.ScreenRefresh)
    }

    fun resetScroll() {
        scrollBehavior.hide()
    }

    override fun render(state: MainScreenState) {
        slidingTabLayout.setTabViewIds(R.layout.tab_image, 0)
        slidingTabLayout.setSelectedIndicatorColors(R.color.goat_black)
        slidingTabLayout.setSearchFF(state.isSearchFFEnabled)
        slidingTabLayout.setViewPager(viewPager)
        // Keeps the strip on the pager's current page after the strip is re-attached by
        // setViewPager.
        slidingTabLayout.scrollToTab(viewPager.currentItem)
    }

    fun animateNavBar(shouldAnimate: Boolean = true) {
        scrollBehavior.show(shouldAnimate)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(tabId: Int) {
        eventFlow.tryEmit(MainScreenEvent.TabSelected(tabId))
        // Selecting page index 4 emits TabSelected(4) at once and SearchOpened 200 ms later.
        if (tabId == 4) {
            postDelayed({
                this@MainView.eventFlow.tryEmit(MainScreenEvent.SearchOpened)
            }, 200)
        }
    }

    fun setPagerAdapter(pagerAdapter: PagerAdapter) {
        viewPager.adapter = pagerAdapter
    }

    fun setSelectedTab(index: Int) {
        slidingTabLayout.scrollToTab(index)
        // If the index differs from the current page, the pager calls onPageSelected, so this also
        // emits TabSelected.
        viewPager.currentItem = index
    }

}
