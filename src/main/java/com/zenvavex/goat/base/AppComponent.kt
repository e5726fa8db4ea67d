package com.zenvavex.goat.base

import com.zenvavex.goat.Router
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.base.network.transformer.RxTransformers
import com.zenvavex.goat.base.view.MicropostRepoProvider
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.FiltersRepository
import com.zenvavex.goat.repo.commons.OrderRepository
import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.repo.commons.WantRepository
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository
import com.zenvavex.goat.repo.states.StatesRepository
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.nortevan.config.AppConfig
import com.nortevan.contest.core.SurpriseDropRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Retrofit

/**
 * Application-wide dependency graph. It also exposes everything from AndroidDependencies,
 * ApiClients, AppConfig and MicropostRepoProvider, so implementations must supply those too.
 */
interface AppComponent : AndroidDependencies, ApiClients, AppConfig, MicropostRepoProvider {
  /**
   * Auth preferences are exposed as sharedPrefs, and general app preferences as cachePrefs.
   */
  val sharedPrefs: AuthPrefs
  val cachePrefs: AppPrefs
  fun featureFlagManager(): FeatureFlagManager
  val analytics: AnalyticsTracker
  fun resourceProvider(): ResourceProvider
  val rxTransformers: RxTransformers
  val router: Router
  val lookupService: TabSelector
  val retrofit: Retrofit
  val firebaseAnalytics: FirebaseAnalytics

  val productVariantRepository: ProductVariantRepository
  val sizeConversionRepository: SizeConversionRepository
  val currencyRepository: CurrencyRepository
  val countryRepository: CountryRepository
  val statesRepository: StatesRepository
  val addressRepository: AddressRepository
  val orderRepository: OrderRepository
  val wantRepository: WantRepository
  val billingRepository: BillingRepository
  val filtersRepository: FiltersRepository
  val contestRepository: ContestRepository
  val contestTriviaRepository: ContestTriviaRepository
  /**
   * Holds a SurpriseDropRepository, a separate type from contestRepository and
   * contestTriviaRepository.
   */
  val contestCore: SurpriseDropRepository

  fun getOneTrustStorageLocation(): String
  fun getOneTrustDomainIdentifier(): String
  fun getEnvironment(): String

  /**
   * Klarna's on-site messaging client ids (EU, North America, Canada) and API addresses (EU, North
   * America), which the checkout picks by shopping region.
   */
  fun primaryKlarnaClientId(): String
  fun secondaryKlarnaClientId(): String
  fun tertiaryKlarnaClientId(): String
  fun primaryKlarnaApiUrl(): String
  fun secondaryKlarnaApiUrl(): String

  /**
   * The Google Pay WalletConstants environment of the checkout's payments client.
   */
  fun googlePayEnvironment(): Int

  /**
   * The id of the Affirm site modal that the payment list opens.
   */
  fun affirmModalId(): String

  /**
   * The Instagram app's client id that the Instagram sign-in page is opened with.
   */
  fun getInstagramClientId(): String

  /**
   * The Affirm merchant key that the checkout's promo message requests carry.
   */
  fun localeProvider(): String
}
