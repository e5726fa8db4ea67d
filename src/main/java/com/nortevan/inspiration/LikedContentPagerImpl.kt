/*
 * Serves liked-content pages by passing page and perPage unchanged to
 * InspirationRepository.fetchLikedPage, with no caching or mapping.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.Single

class LikedContentPagerImpl(
  private val inspirationRepository: InspirationRepository
) : LikedContentPager {

  override fun fetchPage(
    page: Int,
    perPage: Int
  ): Single<List<PictureItem>> =
      inspirationRepository.fetchLikedPage(page, perPage)
}
