/*
 * Answers buy-bar data and copy from in-memory caches first and falls back to the remote
 * repository on a miss, while highest offers always go straight to remote. A counter on
 * getBuyBarData empties both caches periodically.
 */
package com.nortevan.buybar.repo.android

import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.buybar.repo.BuyBarRepository
import com.nortevan.buybar.repo.cache.BuyBarCopyCache
import com.nortevan.buybar.repo.cache.BuyBarDataCache

/**
 * @param buyBarRemoteRepository the remote repository to fetch data from.
 */
class CachingBuyBarRepository(
  private val buyBarRemoteRepository: RemoteBuyBarRepository,
  private val buyBarDataCache: BuyBarDataCache,
  private val buyBarCopiesCache: BuyBarCopyCache,
) : BuyBarRepository {
  /**
   * Counts getBuyBarData calls only, and drives the periodic clearing there.
   */
  private var apiCallCount = 0

  override fun clearCache() {
    buyBarDataCache.clear()
    buyBarCopiesCache.clear()
  }

  override suspend fun getHighestOffers(productTemplateSlug: String): List<HighestOfferResponse> {
    return buyBarRemoteRepository.getHighestOffers(productTemplateSlug)
  }

  /**
   * The check runs before the increment, so calls 1, 6 and 11 (counter 0, 5, 10) clear both caches
   * and then miss. The copy cache is emptied here too, even though getBuyBarCopy never touches the
   * counter.
   */
  override suspend fun getBuyBarData(productTemplateSlug: String): List<BuyBarDataItem> {
    // Clear the caches every fifth call
    if (apiCallCount % 5 == 0) {
      buyBarDataCache.clear()
      buyBarCopiesCache.clear()
    }
    apiCallCount++

    return buyBarDataCache.getData(productTemplateSlug)
      ?: buyBarRemoteRepository.getBuyBarData(productTemplateSlug)
  }

  override suspend fun getBuyBarCopy(productTemplateSlug: String): BuyBarCopyResponse? {
    // A null from the cache counts as a miss, and remote is then called.
    val cachedBuyBarCopy = buyBarCopiesCache.getCopy(productTemplateSlug)
    return cachedBuyBarCopy ?: buyBarRemoteRepository.getBuyBarCopy(productTemplateSlug)
  }
}
