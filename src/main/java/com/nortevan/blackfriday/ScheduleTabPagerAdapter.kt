/*
 * Supplies one Conductor router page per schedule tab. Each page is rooted in a CampaignController
 * built from its tab plus the host, country and participants history given at construction, all
 * shared by every page.
 */
package com.nortevan.blackfriday

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.nortevan.blackfriday.campaign.CampaignController
import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsHistory

class ScheduleTabPagerAdapter(
    private val host: ScheduleController,
    private val tabs: List<BFScheduleTab>,
    private val defaultHostCountry: String,
    private val participantsHistory: ParticipantsHistory,
) : RouterPagerAdapter(host) {

    override fun configureRouter(router: Router, position: Int) {
        // The guard keeps the existing root of a restored or reused router instead of stacking a
        // second CampaignController on it.
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(CampaignController(host, tabs[position], defaultHostCountry, participantsHistory))
            )
        }
    }

    override fun getCount(): Int = tabs.size
}
