/*
 * Declares the HTTP client, the error-body converter, the REST interface and the service clients
 * that a dependency holder must expose. AppComponent extends this interface, so code that holds
 * the app component reaches every client through it.
 */
package com.zenvavex.goat.base

import com.zenvavex.goat.api.AffirmApiService
import com.zenvavex.goat.api.AlgoliaAnalyticsApiService
import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.base.retrofit.RestInterface
import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.zenvavex.goat.contest.api.OrderReservationClient
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter

interface ApiClients {
  val httpClient: OkHttpClient
  /**
   * Follows Retrofit's Converter contract and turns a raw error ResponseBody into an
   * ErrorResponse2.
   */
  val errorConverter: Converter<ResponseBody, ErrorResponse2>
  val restInterface: RestInterface

  val affirmApiService: AffirmApiService
  val apiV2: PerimeterXHandler
  val goatApiClient: GoatApiClient
  val contestApi: BlackFridayContestRepository
  val algoliaAnalyticsApi: AlgoliaAnalyticsApiService
  val contestFeedApi: OrderReservationClient
}
