/*
 * Builds OwnProduct display models for one storage category by combining owned-product data with
 * the logged-in user, that user's converted size map and the selected currency. The user stream
 * feeds a switchMap that loads size conversions for the user's size gender and unit, and the
 * result is paired with the user. The currency stream is cached beside it. getOwnedProducts pages
 * through search results with an atomic counter that reset() returns to page 1. Other members
 * delegate to injected interactors and relays for syncing, updates, deletions, refresh events and
 * listing-price changes.
 */
package com.zenvavex.goat.user.storage.presentation

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.owns.interactor.GetOwnInteractor
import com.zenvavex.goat.owns.interactor.ListingPriceInteractor
import com.zenvavex.goat.owns.interactor.ObserveOwnIdsInteractor
import com.zenvavex.goat.owns.interactor.ObserveProductsInteractor
import com.zenvavex.goat.owns.interactor.RefreshOwnsInteractor
import com.zenvavex.goat.owns.interactor.SearchOwnsInteractor
import com.zenvavex.goat.owns.interactor.SyncOwnsInteractor
import com.zenvavex.goat.owns.interactor.UpdateProductInteractor
import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.zenvavex.goat.user.owns.presentation.toOwnProduct
import com.zenvavex.goat.user.storage.models.StorageProductCategory
import com.zenvavex.goat.user.storage.models.category
import com.nortevan.featureflag.FeatureFlagManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.atomic.AtomicInteger

/**
 * Also implements the search and sync interfaces by delegating to the injected interactors, so it
 * can be passed where either one is expected.
 */
class StoragePresenter(
  private val category: StorageProductCategory,
  private val getOwnsInteractor: SearchOwnsInteractor,
  private val updateOwnsRelay: ObserveProductsInteractor,
  private val deleteOwnsRelay: ObserveOwnIdsInteractor,
  private val refreshOwnsRelay: RefreshOwnsInteractor,
  private val featureFlagManager: FeatureFlagManager,
  private val refreshOwnsInteractor: SyncOwnsInteractor,
  private val getUserInteractor: UserResultInteractor,
  private val getListingPricesInteractor: ListingPriceInteractor,
  private val updateOwnInteractor: UpdateProductInteractor,
  private val getOwnInteractor: GetOwnInteractor,
  sizesRepository: SizeConversionRepository,
  currenciesRepository: CurrencyRepository
) : StorageRepository, SearchOwnsInteractor, SyncOwnsInteractor {

  // Next page to load; reset() starts over at the first page
  private val pageCounter = AtomicInteger(1)

  /**
   * Every result is mapped to a User, so a logged-out result ends the stream with
   * UserNotLoggedInError. Any combine that uses it then fails too. cache() subscribes upstream
   * once and replays emitted users to later subscribers.
   */
  private val userObservable = getUserInteractor
    .observeUser()
    .map(UserFromResult.instance)
    .cache()

  /**
   * Emits pairs of the user and their size map, which the combiners below destructure as (user,
   * sizeMap). switchMap drops a pending size load when a new user arrives.
   */
  private val userSizePairs = userObservable
    .switchMap {
      sizesRepository.getConvertedSizes(SizeConversionMapRequest(it.sizeGender, it.convertedSizeUnit))
        .toObservable()
        .map(SizeMapLoader.ConvertSizeMap.instance)
        .map { map -> it to map }
        .cache()
    }
  /**
   * Cached so each combineLatest below shares one upstream subscription and receives the currency
   * already emitted at once.
   */
  private val currencyObservable = currenciesRepository.observeSelectedCurrency().cache()

  /**
   * The page number is taken when this method is called, not on subscribe, so calls after reset()
   * request pages 1, 2, 3 in turn. The search emits once, and take(1) yields a single list.
   */
  override fun getOwnedProducts(): Observable<List<OwnProduct>> =
      Observable.combineLatest(
        currencyObservable,
        userSizePairs,
        getOwnsInteractor.searchOwns("goat_storage", category.category(), pageCounter.getAndIncrement()).toObservable(),
      ) { currency, (user, sizeMap), products ->
        products.map { product ->
          product.toOwnProduct(user, currency, sizeMap, featureFlagManager)
        }
      }.take(1)

  override fun sync(): Completable {
    return refreshOwnsInteractor.sync()
  }

  /**
   * Passes its arguments straight through and neither reads nor advances pageCounter.
   */
  override fun searchOwns(
    filter: String,
    productCategory: String,
    page: Int,
  ): Single<List<OwnsEntity.Product>> {
    return getOwnsInteractor.searchOwns(filter, productCategory, page)
  }

  /**
   * Each product emits once, with the latest currency and user.
   */
  override fun observeSelectedProduct(): Observable<OwnProduct> {
    // For each product from the relay, waits until both currency and the user size pair have
    // emitted, then maps the product with them.
    return updateOwnsRelay.observeProducts()
      .flatMap {
          product ->
        Observable.combineLatest(currencyObservable, userSizePairs) { currency, (user, sizeMap) ->
          product.toOwnProduct(user, currency, sizeMap, featureFlagManager)
        }.take(1)
      }
  }

  /**
   * Calls the same sync on refreshOwnsInteractor as sync() does.
   */
  override fun refreshStorage(): Completable {
    return refreshOwnsInteractor.sync()
  }

  /**
   * Reads listing price data for the template, then updates the product by slug with the max
   * listing price in cents and PENDING sale status. The updated entity is the result. If the price
   * lookup fails, the update is never made.
   */
  override fun fetchProductEntity(productTemplateSlug: String, productSlug: String): Single<OwnsEntity.Product> {
    return getListingPricesInteractor.getListingPriceData(productTemplateSlug)
      .flatMap {
        listingPrice ->
        updateOwnInteractor.updateProduct(
          productSlug,
          UpdateProductRequest(listingPrice.maxListingPriceCents, SaleStatus.PENDING),
        )
      }
  }

  override fun observeRefresh(): Observable<Any> {
    return refreshOwnsRelay.refresh()
  }

  /**
   * Combined the same way as getOwnedProducts. Because of take(1), only the first product from
   * getOwn is mapped and later emissions are ignored.
   */
  override fun getOwn(productId: Int): Observable<OwnProduct> {
    return Observable.combineLatest(currencyObservable, userSizePairs, getOwnInteractor.getOwn(productId)) { currency, (user, sizeMap), products ->
      products.toOwnProduct(user, currency, sizeMap, featureFlagManager)
    }.take(1)
  }

  /**
   * Unlike userObservable, this filters out a logged-out result instead of throwing. The Maybe is
   * then empty, so toSingle() fails with NoSuchElementException.
   */
  override fun getUser(): Single<User> {
    return getUserInteractor.getUser()
      .filter(IsUserLoggedIn.instance)
      .map(ExtractUser.instance)
      .toSingle()
  }

  /**
   * Returns the relay's stream unchanged.
   */
  override fun observeOwnedCount(): Observable<Int> {
    return deleteOwnsRelay.observeOwnIds()
  }

  /**
   * Requests already started keep their page. Only later getOwnedProducts calls start again from
   * page 1.
   */
  override fun reset() {
    pageCounter.set(1)
  }

  /**
   * A LoggedIn result whose user is null throws NullPointerException from the !! operator.
   */
  private object UserFromResult {
    val instance: (UserResult) -> User = {
      when (it) {
        is UserResult.LoggedIn -> it.user!!
        else -> throw UserNotLoggedInError
      }
    }
  }

  private object IsUserLoggedIn {
    val instance: (UserResult) -> Boolean = { userResult -> userResult is UserResult.LoggedIn }
  }

  /**
   * Applied only after IsUserLoggedIn, so every result it sees is LoggedIn.
   */
  private object ExtractUser {
    val instance: (UserResult) -> User = { user -> user.user!! }
  }

  private object SizeMapLoader {
    object ConvertSizeMap {
      /**
       * Converts the loaded conversion entity into the nested map that userSizePairs pairs with
       * the user.
       */
      val instance: (SizeConversionEntity) -> Map<String, Map<String, Map<Float, SizeMetaEntity>>> = { it.toBrandSizeMap() }
    }
  }

  companion object
}
