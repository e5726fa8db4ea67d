/*
 * Builds OwnProduct display models for the owns screens by joining raw owns entities with the
 * selected currency and the logged-in user's brand size map. Delete, sync, refresh, search and
 * listing-price calls are forwarded to the injected interactors. One AtomicInteger page counter is
 * shared across calls: each getOwnProducts subscription requests the current page and advances it,
 * and reset sets it back to 1, so reset must run before reloading from the first page. The user,
 * size-map and currency streams are cached, so repeated product mappings share their upstream
 * subscriptions.
 */
package com.zenvavex.goat.user.owns.presentation

import com.zenvavex.goat.currency.v2.models.CurrencyEntity.Currency
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.owns.interactor.DeleteOwnInteractor
import com.zenvavex.goat.owns.interactor.GetOwnInteractor
import com.zenvavex.goat.owns.interactor.ListingPriceInteractor
import com.zenvavex.goat.owns.interactor.ObserveOwnIdsInteractor
import com.zenvavex.goat.owns.interactor.ObserveProductsInteractor
import com.zenvavex.goat.owns.interactor.RefreshOwnsInteractor
import com.zenvavex.goat.owns.interactor.SearchOwnsInteractor
import com.zenvavex.goat.owns.interactor.SyncOwnsInteractor
import com.zenvavex.goat.owns.interactor.UpdateProductInteractor
import com.zenvavex.goat.owns.models.DeleteOwnResult
import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.owns.models.category
import com.zenvavex.goat.owns.models.domain.OwnProduct
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.nortevan.featureflag.FeatureFlagManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * observeProducts and the sort-key contract come by delegation from updateOwnsRelay and
 * sortWatcher. sizesRepository and currenciesRepository are only read while building the cached
 * streams below.
 */
class OwnsPresenter(
    private val category: OwnsProductCategory,
    private val getOwnsInteractor: SearchOwnsInteractor,
    private val deleteOwnInteractor: DeleteOwnInteractor,
    private val getOwnInteractor: GetOwnInteractor,
    private val updateOwnsRelay: ObserveProductsInteractor,
    private val deleteOwnsRelay: ObserveOwnIdsInteractor,
    private val refreshOwnsRelay: RefreshOwnsInteractor,
    private val featureFlagManager: FeatureFlagManager,
    private val refreshOwnsInteractor: SyncOwnsInteractor,
    private val getUserInteractor: UserResultInteractor,
    private val getListingPricesInteractor: ListingPriceInteractor,
    private val updateOwnInteractor: UpdateProductInteractor,
    private val sortWatcher: OwnsPageContract,
    sizesRepository: SizeConversionRepository,
    currenciesRepository: CurrencyRepository,
) : ObserveProductsInteractor by updateOwnsRelay,
    OwnsPageContract by sortWatcher,
    OwnsRepository,
    SearchOwnsInteractor,
    RefreshOwnsInteractor {

    /**
     * Holds the next page to request. It starts at 1, getOwnProducts advances it through
     * getAndIncrement and reset restores it: after two loads it holds 3, so the next load fetches
     * page 3.
     */
    private val currentPage: AtomicInteger = AtomicInteger(1)

    /**
     * A result that is not logged in becomes UserNotLoggedInError, which ends the stream. cache()
     * shares one upstream subscription and replays the users, or that error, to every later
     * subscriber, including each product mapping below.
     */
    private val userObservable: Observable<User> = getUserInteractor.observeUser()
        .map { maybeUser ->
            if (maybeUser is UserResult.LoggedIn) {
                maybeUser.user!!
            } else {
                throw UserNotLoggedInError
            }
        }.cache()

    // Pairs the logged-in user with the brand size map converted for that user's gender and size unit.
    private val userSizesObservable: Observable<Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>> =
        userObservable.switchMap {
            // Because this runs inside switchMap, a new user emission drops the conversion request
            // for the previous user. The inner cache only shares the result for that one user.
            sizesRepository.getConvertedSizes(
                SizeConversionMapRequest(it.sizeGender, it.convertedSizeUnit)
            ).toObservable().map { it.toBrandSizeMap() }.map { brandMap ->
                Pair(it, brandMap)
            }.cache()
        }

    /**
     * Cached, so each mapping call reuses one subscription to the selected currency, and
     * combineLatest starts from the latest replayed value.
     */
    private val currenciesObservable: Observable<Currency> = currenciesRepository.observeSelectedCurrency().cache()

    override fun getOwnProducts(): Observable<List<OwnProduct>> {
        // Only the first sort key is read, so a later sort change applies on the next call. The
        // page is taken when that key arrives, so each subscription uses up one page: with
        // currentPage at 2, this fetches page 2 and leaves 3. combineLatest waits for currency,
        // user sizes and the page. take(1) emits one mapped list and then completes, so later
        // currency or user changes don't re-emit.
        return sortWatcher.observeSortKey()
            .firstOrError().flatMapObservable { filter ->
                Observable.combineLatest<Currency, Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>, List<OwnsEntity.Product>, List<OwnProduct>>(
                    currenciesObservable,
                    userSizesObservable,
                    getOwnsInteractor.searchOwns(
                        filter,
                        category.category(),
                        page = currentPage.getAndIncrement(),
                    ).toObservable()
                ) { currency, ownsAndUserPair, ownsEntities ->
                    return@combineLatest ownsEntities.map {
                        it.toOwnProduct(
                            ownsAndUserPair.first,
                            currency,
                            ownsAndUserPair.second,
                            featureFlagManager
                        )
                    }
                }.take(1)
            }
    }

    override fun selectSortKey(sortKey: String) {
        sortWatcher.selectSortKey(sortKey)
    }

    override fun reset(): Completable {
        // fromCallable defers the reset until the Completable is subscribed, so calling reset()
        // without subscribing leaves the page unchanged.
        return Completable.fromCallable { currentPage.set(1) }
    }

    override fun searchOwns(
        filter: String,
        productCategory: String,
        page: Int
    ): Single<List<OwnsEntity.Product>> {
        // The page is passed straight through and currentPage is not touched, so this does not
        // shift getOwnProducts paging.
        return getOwnsInteractor.searchOwns(filter, productCategory, page)
    }

    override fun observeSortKey(): Observable<String> {
        return sortWatcher.observeSortKey()
    }

    override fun deleteOwn(productId: Int): Single<DeleteOwnResult> {
        return deleteOwnInteractor.deleteOwn(productId)
    }

    override fun sync(): Completable {
        return refreshOwnsInteractor.sync()
    }

    // Updates the product with the maximum listing price and a pending sale status.
    override fun getProduct(
        productTemplateSlug: String,
        productSlug: String
    ): Single<OwnsEntity.Product> {
        val getListingPriceResponse =
            getListingPricesInteractor.getListingPriceData(productTemplateSlug)
        return getListingPriceResponse.flatMap {
            // The update is built only after the listing price lookup succeeds; a failed lookup
            // skips the update and errors the returned Single.
            val update = UpdateProductRequest(
                priceCents = it.maxListingPriceCents,
                saleStatus = SaleStatus.PENDING
            )
            updateOwnInteractor.updateProduct(productSlug, update)
        }
    }

    override fun refresh(): Observable<Any> {
        return refreshOwnsRelay.refresh()
    }

    override fun getOwn(productId: Int): Observable<OwnProduct> {
        // The sort key value is ignored, but one must be emitted before the product loads. As in
        // getOwnProducts, take(1) yields a single mapped product and completes.
        return sortWatcher.observeSortKey()
            .firstOrError().flatMapObservable { _ ->
                Observable.combineLatest<Currency, Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>, OwnsEntity.Product, OwnProduct>(
                    currenciesObservable,
                    userSizesObservable,
                    getOwnInteractor.getOwn(productId)
                ) { currency, ownsAndUserPair, own ->
                    return@combineLatest own.toOwnProduct(
                        user = ownsAndUserPair.first,
                        selectedCurrency = currency,
                        sizeMap = ownsAndUserPair.second,
                        featureFlagManager = featureFlagManager
                    )
                }.take(1)
            }
    }

    /**
     * When the result is not logged in, the filter leaves nothing, so the returned Single fails
     * instead of emitting a user.
     */
    override fun getUser() = getUserInteractor.getUser()
        .filter { it is UserResult.LoggedIn }
        .map { it.user!! }
        .toSingle()

    /**
     * Unlike the one-shot loads, this stream stays open while the relay emits. An error from the
     * user stream, such as a logged-out user, propagates through flatMap and ends it.
     */
    override fun getOwnProductStream(): Observable<OwnProduct> {
        return updateOwnsRelay.observeProducts()
            .flatMap {
                // Each relay product is mapped once, with the latest currency and user size map.
                Observable.combineLatest<Currency, Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>, OwnProduct>(
                    currenciesObservable,
                    userSizesObservable
                ) { currency, ownsAndUserPair ->
                    it.toOwnProduct(
                        user = ownsAndUserPair.first,
                        selectedCurrency = currency,
                        sizeMap = ownsAndUserPair.second,
                        featureFlagManager = featureFlagManager
                    )
                }.take(1)
            }
    }

    override fun getOwnCount(): Observable<Int> {
        // The relay's emissions pass through unchanged as the count.
        return deleteOwnsRelay.observeOwnIds()
    }

    override fun observeChanges(): Observable<Any> {
        // Delegates to the same relay call as refresh.
        return refreshOwnsRelay.refresh()
    }
}
