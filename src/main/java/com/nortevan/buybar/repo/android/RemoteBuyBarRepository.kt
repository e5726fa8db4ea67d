/*
 * Fetches buy-bar offers, data and copy from the API service, running each request through the
 * PerimeterX handler with the injected error converter. Successful data and copy responses are
 * written into the injected caches, while highest offers are never stored. Requests for offers and
 * data first wait for the shopping country and send its ISO code.
 */
package com.nortevan.buybar.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.nortevan.buy.bar.BuyBarApiService
import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.buybar.repo.BuyBarRepository
import com.nortevan.buybar.repo.cache.BuyBarCopyCache
import com.nortevan.buybar.repo.cache.BuyBarDataCache
import okhttp3.ResponseBody
import retrofit2.Converter

class RemoteBuyBarRepository(
  private val buyBarApiService: BuyBarApiService,
  private val buyBarDataCache: BuyBarDataCache,
  private val buyBarCopiesCache: BuyBarCopyCache,
  private val perimeterXErrorHandler: PerimeterXHandler,
  private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
  private val getShoppingRegionInteractor: CountryProvider,
) : BuyBarRepository {
  /**
   * Nothing to drop here; this class only writes into the injected caches and never reads them.
   */
  override fun clearCache() {
    // do nothing
  }

  /**
   * The result is returned without caching, so each call goes to the network.
   */
  override suspend fun getHighestOffers(productTemplateSlug: String): List<HighestOfferResponse> {
    return perimeterXErrorHandler.executeRequest(
      networkRequest = {
        val regionalSettings = getShoppingRegionInteractor.awaitCountry()
        buyBarApiService.getHighestOffers(
          productTemplateSlug = productTemplateSlug,
          countryCode = regionalSettings.isoCode,
        )
      },
      httpErrorConverter = errorConverter,
    )
  }

  /**
   * The country lookup sits inside the request lambda, so it is part of the request the handler
   * runs. The also block runs only after executeRequest returns, so a thrown error leaves the data
   * cache unchanged.
   */
  override suspend fun getBuyBarData(productTemplateSlug: String): List<BuyBarDataItem> {
    return perimeterXErrorHandler
      .executeRequest(
        networkRequest = {
          val regionalSettings = getShoppingRegionInteractor.awaitCountry()
          buyBarApiService.getBuyBarData(
            productTemplateId = productTemplateSlug,
            countryCode = regionalSettings.isoCode,
          )
        },
        httpErrorConverter = errorConverter,
      )
      .also { data -> buyBarDataCache.putData(productTemplateSlug, data) }
  }

  /**
   * The copy request sends only the id, with no country code. The successful response is saved
   * under that same id, and it is never null here even though the interface allows null.
   */
  override suspend fun getBuyBarCopy(productTemplateId: String): BuyBarCopyResponse {
    return perimeterXErrorHandler
      .executeRequest(
        networkRequest = { buyBarApiService.getBuyBarCopy(productTemplateId) },
        httpErrorConverter = errorConverter,
      )
      .also { copy -> buyBarCopiesCache.saveCopy(productTemplateId, copy) }
  }
}
