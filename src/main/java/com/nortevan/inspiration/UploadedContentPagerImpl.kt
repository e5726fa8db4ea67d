/*
 * Serves uploaded-content pages by passing page and perPage unchanged to
 * InspirationRepository.fetchUploadedPage, with no caching or mapping.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.cms.feedmodels.PictureItem
import io.reactivex.Single

class UploadedContentPagerImpl(
  private val inspirationRepository: InspirationRepository
) : UploadedContentPager {

  override fun fetchPage(
    page: Int,
    perPage: Int
  ): Single<List<PictureItem>> =
      inspirationRepository.fetchUploadedPage(page, perPage)
}
