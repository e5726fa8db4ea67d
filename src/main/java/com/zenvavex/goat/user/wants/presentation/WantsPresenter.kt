/*
 * Builds pages of want items for one product category. It combines the current sort key, the
 * selected currency, the logged-in user's size conversions and a search call. Listing, refresh,
 * sort, clearing and country calls from those interfaces go to the injected collaborators through
 * Kotlin delegation. Each subscription to wants takes one sort key and claims the next page number
 * from a shared counter. It then zips one search result with the cached currency and user size
 * streams. Calling reset before subscribing again restarts the counter at page one.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.zenvavex.goat.user.wants.interactor.ClearWants
import com.zenvavex.goat.user.wants.interactor.WantIdStream
import com.zenvavex.goat.user.wants.interactor.WantsInteractor
import com.zenvavex.goat.user.wants.interactor.WantsListing
import com.zenvavex.goat.user.wants.interactor.WantsUpdates
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.zenvavex.goat.user.wants.models.category
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.zenvavex.goat.user.wants.presentation.mapper.toWantItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3

import java.util.concurrent.atomic.AtomicInteger

class WantsPresenter(
    private val category: WantsProductCategory,
    private val getWantsInteractor: WantsListing,
    private val updateWantsRelay: WantsInteractor,
    private val deleteWantsRelay: WantIdStream,
    private val wantsRefreshRelay: WantsUpdates,
    private val sortWatcher: SortWatcher,
    private val refreshWantsInteractor: ClearWants,
    private val getShoppingRegionInteractor: CountryProvider,
    getUserInteractor: UserResultInteractor,
    private val sizesRepository: SizeConversionRepository,
    currenciesRepository: CurrencyRepository,
) :
    WantsView,
    WantsListing by getWantsInteractor,
    WantsUpdates by wantsRefreshRelay,
    SortWatcher by sortWatcher,
    ClearWants by refreshWantsInteractor,
    CountryProvider by getShoppingRegionInteractor {

    /**
     * Holds the next page to request. It is read and advanced atomically once per wants
     * subscription, when that subscription receives its sort key.
     */
    private val pageCounter = AtomicInteger(1)

    /**
     * Passes on only logged-in users. Any other result ends the stream with UserNotLoggedInError.
     * Because of cache(), that error, like any earlier users, is replayed to later subscribers
     * instead of observing the interactor again.
     */
    private val userObservable =
        getUserInteractor.observeUser().map {
            if (it is UserResult.LoggedIn) {
                // A LoggedIn result that carries a null user throws NullPointerException here.
                it.user!!
            } else {
                throw UserNotLoggedInError
            }
        }.cache()

    /**
     * Subscribes to the repository once. Every later subscriber receives the currencies emitted so
     * far, then live ones.
     */
    private val currenciesObservable =
        currenciesRepository.observeSelectedCurrency().cache()

    // Pairs the logged-in user with the size conversion map for their size settings
    private val sizePairsObservable =
        userObservable.flatMap { user ->
            sizesRepository.getConvertedSizes(
                SizeConversionMapRequest(
                    userPreferredGender = user.sizeGender,
                    toUnit = user.convertedSizeUnit
                )
            ).toObservable().map { sizeMap ->
                sizeMap.toBrandSizeMap()
            }.map { user to it }.cache()
        }

    // Restarts paging at the first page
    override fun reset() {
        pageCounter.set(1)
    }

    override fun getSyncCompletable(): Completable {
        return refreshWantsInteractor.clearWants()
    }

    override fun getWantsCount(): Observable<Int> {
        // Returns the injected WantIdStream's stream as is, with no mapping.
        return deleteWantsRelay.streamWantIds()
    }

    override fun observeRefreshes(): Observable<Any> {
        return wantsRefreshRelay.observeWants()
    }

    // Blocks on the size conversion request to find the metadata of the want's size
    private fun findSizeMeta(want: WantsResponse.Want, user: User): SizeMetaEntity? {
        // Prefers the want's own template and falls back to its product's template. If neither is
        // present, the !! throws NullPointerException. The template supplies the size unit, brand
        // and gender used below.
        val productTemplate = want.productTemplate ?: want.product?.productTemplate!!
        // Unlike sizePairsObservable, this request also passes the product's size unit.
        // blockingGet then waits on the calling thread once per want, so a page of 20 wants makes
        // 20 blocking requests inside the zip function.
        return sizesRepository.getConvertedSizes(
            SizeConversionMapRequest(
                userPreferredGender = user.sizeGender,
                toUnit = user.convertedSizeUnit,
                userPreferredUnit = productTemplate.sizeUnit,
            )
        ).map {
            // The converted map is narrowed by the product's brand and gender, and the entry for
            // the want's size is taken. A null from the narrowing or a size not in the map yields
            // null, which toWantItem then receives.
            it.toBrandSizeMap()
        }.blockingGet()?.findSizeMetaMap(
            productBrand = productTemplate.sizeBrand,
            productGender = productTemplate.singleGender,
        )?.get(want.size)
    }

    /**
     * This is a getter, so each access returns a new cold chain, and the page counter only moves
     * when that chain is subscribed. For example, after reset the first subscription searches page
     * 1 and the next one page 2.
     */
    override val wants: Observable<List<Want2>> get() {
        // firstOrError uses one sort key per load and ignores later keys. If the key stream
        // completes empty, the load fails with NoSuchElementException. zip pairs items by
        // position, so each list uses one currency and one user size pair, and the chain completes
        // when its shortest source does.
        return sortWatcher.getWantsSortKey()
            .firstOrError()
            .flatMapObservable { filter ->
                Observable.zip(
                    currenciesObservable,
                    sizePairsObservable,
                    getWantsInteractor.searchWants(
                        filter,
                        category.category(),
                        pageCounter.getAndIncrement()
                    )
                        .map { it.wants }
                        .toObservable(),
                    Function3 { selectedCurrency: CurrencyEntity.Currency,
                                userSizePair: Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>,
                                products: List<WantsResponse.Want> ->
                        products.map { want ->
                            want.toWantItem(
                                userSizePair.first,
                                selectedCurrency,
                                findSizeMeta(want, userSizePair.first)
                            )
                        }
                    }
                )
            }
    }
}
