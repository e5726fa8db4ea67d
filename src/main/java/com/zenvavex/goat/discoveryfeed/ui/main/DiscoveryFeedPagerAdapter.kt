/*
 * Supplies the pager with one fragment per entry in tabs, resuming only the visible page, and
 * builds each tab's title view. Titles come from each tab's string resource and are used by both
 * getPageTitle and createTabView. The fragment for a tab is chosen by its kind in getItem.
 * instantiateItem and destroyItem keep a map of the fragments the pager currently holds, so
 * getFragmentForTab only finds tabs whose fragment is attached.
 */
package com.zenvavex.goat.discoveryfeed.ui.main

import android.content.Context
import android.content.res.Resources
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvavex.goat.contest.ui.base.BlackFridayContainerFragment
import com.zenvavex.goat.discoveryfeed.DiscoveryFeedIds
import com.zenvavex.goat.discoveryfeed.DiscoveryFeedViewIds
import com.zenvavex.goat.enums.DiscoveryFeedTab
import com.zenvavex.goat.grid.ui.GridFragment
import com.nortevan.calendar.fragment.CalendarFragment
import com.nortevan.discovery.fragment.DiscoveryFragment
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag

class DiscoveryFeedPagerAdapter(
  fm: FragmentManager,
  private val resources: Resources,
  private val tabs: Array<DiscoveryFeedTab>,
  private val featureFlagManager: FeatureFlagManager,
  private val isGlobalBannerVisible: Boolean
) : FragmentPagerAdapter(
  fm,
  FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

  /**
   * Filled in instantiateItem and emptied in destroyItem, so a lookup for a tab whose page has
   * been destroyed returns null.
   */
  private val fragmentsByTab: ArrayMap<DiscoveryFeedTab, Fragment> = ArrayMap()

  override fun getCount() = tabs.size

  override fun getPageTitle(position: Int): CharSequence {
    return resources.getString(tabs[position].pageTitleResource)
  }

  /**
   * The superclass calls this only when the FragmentManager holds no fragment for this position.
   * The CALENDAR choice therefore follows the feature flag at that moment, not later flag changes.
   */
  override fun getItem(position: Int): Fragment {
    return when (tabs[position]) {
      DiscoveryFeedTab.SINGLE_HOME_FEED -> DiscoveryFragment()
      DiscoveryFeedTab.CALENDAR -> if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.NewCalendar)) {
        CalendarFragment()
      } else {
        GridFragment.newInstance("Calendar")
      }
      DiscoveryFeedTab.BF -> BlackFridayContainerFragment.newInstance(1)
    }
  }

  /**
   * Returns -1 when the tab is not in the array.
   */
  fun indexOfTab(discoveryFeedTab: DiscoveryFeedTab): Int {
    return tabs.indexOf(discoveryFeedTab)
  }

  fun getFragmentForTab(tab: DiscoveryFeedTab): Fragment? = fragmentsByTab[tab]

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // The superclass may hand back an existing fragment instead of a fresh one from getItem.
    // Recording the returned instance keeps the map pointing at the fragment actually shown.
    val fragment = super.instantiateItem(container, position) as Fragment
    fragmentsByTab[tabs[position]] = fragment
    return fragment
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    super.destroyItem(container, position, obj)
    fragmentsByTab.remove(tabs[position])
  }

  /**
   * The BF tab inflates feedList and every other tab inflates feedHeader. Both layouts need a
   * TextView with the tabTitle id, or findViewById returns null and setting its text throws.
   */
  fun createTabView(position: Int, context: Context): View {
    val layoutId =
      if (tabs[position] == DiscoveryFeedTab.BF) DiscoveryFeedIds.feedList
      else DiscoveryFeedIds.feedHeader
    val root = LayoutInflater.from(context).inflate(layoutId, null)
    root.findViewById<TextView>(DiscoveryFeedViewIds.tabTitle).text = getPageTitle(position)
    return root
  }
}
