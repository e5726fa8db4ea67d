/*
 * Makes a ViewPager wrap around. It records the selected page, and when scrolling goes idle on the
 * first or last page it jumps, without animation, to the opposite end. onPageScrollStateChanged
 * checks for idle before it stores the new state.
 */
package com.nortevan.home

import androidx.viewpager.widget.ViewPager

class LoopingPageChangeListener(private val viewPager: ViewPager) :
    ViewPager.OnPageChangeListener {
    private var currentPosition = 0
    private var scrollState = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        handleScrollState(state)
        // Stored after the check, so isSettling reads the state before idle; an idle reached
        // straight after settling does not wrap.
        scrollState = state
    }

    private fun handleScrollState(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            wrapIfIdle()
        }
    }

    private fun wrapIfIdle() {
        if (!isSettling()) {
            scrollToWrapPosition()
        }
    }

    // Jumps from the first page to the last and from the last page to the first
    private fun scrollToWrapPosition() {
        // With one page lastIndex is 0, so the first branch jumps to page 0 itself.
        val adapter = viewPager.adapter!!
        val lastIndex = adapter.count - 1
        if (currentPosition == 0) {
            viewPager.setCurrentItem(lastIndex, false)
        } else if (currentPosition == lastIndex) {
            viewPager.setCurrentItem(0, false)
        }
    }

    private fun isSettling(): Boolean {
        return scrollState == ViewPager.SCROLL_STATE_SETTLING
    }
}
