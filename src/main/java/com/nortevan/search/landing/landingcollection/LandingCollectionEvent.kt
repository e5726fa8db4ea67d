/*
 * Closed set of landing-collection events: pager visibility changes and grid taps carrying the
 * product and a tracking index.
 */
package com.nortevan.search.landing.landingcollection

import com.nortevan.producttemplate.search.SearchProduct

sealed class LandingCollectionEvent {
  data class PagerViewChange(
    val isCurrentViewInPager: Boolean
  ) : LandingCollectionEvent()

  data class GridCellTap(
    val searchProduct: SearchProduct,
    val indexForTracking: Int
  ) : LandingCollectionEvent()
}
