/*
 * Exposes the pager's current page index as a no-argument function returning Int.
 */
package goat.spaces.builder

import com.google.accompanist.pager.PagerState

internal class BackgroundPagerCurrentPage(private val pagerState: PagerState) : () -> Int {
    override fun invoke() = pagerState.currentPage
}
