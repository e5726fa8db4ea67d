/*
 * Immutable state the pager container renders from: the active section, a sort-menu request,
 * currency disclaimer flags, and want and own totals overall and per category.
 */
package com.zenvavex.goat.pager.container.presentation

import com.zenvavex.goat.enums.profile.Section

data class PagerContainerState(
  val section: Section,
  val openSortMenu: Boolean = false,
  val isUSCurrency: Boolean = true,
  val disableOffersGlobalPricing: Boolean = false,
  val wantsCount: Count,
  val sneakersWantsCount: Count,
  val apparelWantsCount: Count,
  val accessoriesWantsCount: Count,
  val ownsCount: Count,
  val sneakersOwnsCount: Count,
  val apparelOwnsCount: Count,
  val accessoriesOwnsCount: Count
) {
  /**
   * A total, plus a flag marking when it is too large to show in full.
   */
  data class Count(
    val count: Int = 0,
    val exceedsFullDisplayLimit: Boolean = false
  )
}
