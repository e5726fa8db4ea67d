/*
 * Pages the home tabs with Conductor, giving one router to each HomeSection in the list, whose
 * order and size define the pages. Each router gets its root controller only the first time it is
 * configured.
 */
package com.nortevan.home

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.nortevan.blackfriday.home.HomeBlackFridayController
import com.nortevan.calendar.conductor.CalendarController
import com.nortevan.discovery.conductor.DiscoveryController
import com.nortevan.enums.home.HomeSection

class HomeTabsAdapter(
    private val host: HomeController2,
    private val homeTabs: List<HomeSection>
) : RouterPagerAdapter(host) {

    /**
     * Returns -1 for a tab that is not in the list, and with duplicates the first position wins.
     */
    fun getTabIndex(tab: HomeSection): Int {
        return homeTabs.indexOf(tab)
    }

    override fun configureRouter(router: Router, position: Int) {
        // A router that already has a root keeps it, so reconfiguring a page does not rebuild its
        // controller.
        if (!router.hasRootController()) {
            // position must lie within homeTabs, or indexing throws.
            when (homeTabs[position]) {
                HomeSection.BROWSE -> com.nortevan.discovery.conductor.DiscoveryContainerController.createWithBanner(host, false)

                HomeSection.BLACK_FRIDAY -> HomeBlackFridayController(host)

                HomeSection.CALENDAR -> CalendarController.forController(host)
            }?.let {
                router.setRoot(RouterTransaction.with(it))
            }
        }
    }

    override fun getCount(): Int {
        return homeTabs.size
    }

}
