/*
 * Feeds the release-day pager one page per ReleasesPage value, in declaration order. Each page is
 * a GridFragment created for the matching view type, and its tab title comes from string
 * resources.
 */
package com.zenvavex.goat.releaseday.ui

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvavex.goat.R
import com.zenvavex.goat.grid.ui.GridFragment
import com.zenvavex.goat.releaseday.ReleaseDayEventBus

class ReleasesPagerAdapter(
  fm: FragmentManager,
  private val resources: Resources
) : FragmentPagerAdapter(fm) {

  override fun getItem(position: Int): Fragment {

    // Position indexes the enum values directly, so a position at or beyond getCount() throws.
    return when (ReleaseDayEventBus.ReleasesPage.values()[position]) {
      ReleaseDayEventBus.ReleasesPage.CALENDAR -> GridFragment.newInstance("CALENDAR")
    }
  }

  override fun getCount(): Int {
    // Adding an enum value changes the page count and requires new branches here and in
    // getPageTitle.
    return ReleaseDayEventBus.ReleasesPage.values().size
  }

  override fun getPageTitle(position: Int): CharSequence? {

    return when (ReleaseDayEventBus.ReleasesPage.values()[position]) {
      ReleaseDayEventBus.ReleasesPage.CALENDAR -> resources.getString(R.string.releases)
    }
  }
}
