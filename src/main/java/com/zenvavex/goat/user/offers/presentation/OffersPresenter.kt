/*
 * Builds the reactive streams that an offers screen for one product category consumes: paged offer
 * lists, a count, refresh signals, a sync completion and re-fetched single offers. Each offer is
 * turned into the display model by joining it with the cached logged-in user, the cached selected
 * currency and a size conversion map looked up for that product's size unit. A page counter moves
 * forward with each list request, and reset sets it back.
 */
package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.size.conversion.extensions.toBrandSizeMap
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.models.errors.UserNotLoggedInError
import com.zenvavex.goat.user.offers.interactor.OfferByWantInteractor
import com.zenvavex.goat.user.offers.interactor.OfferObservingInteractor
import com.zenvavex.goat.user.offers.interactor.OffersCountInteractor
import com.zenvavex.goat.user.offers.interactor.OffersFilterInteractor
import com.zenvavex.goat.user.offers.interactor.OffersRefreshInteractor
import com.zenvavex.goat.user.offers.interactor.OffersSyncInteractor
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.offers.models.category
import com.zenvavex.goat.user.offers.models.domain.Offer
import com.zenvavex.goat.user.offers.presentation.mapper.CurrentOffer
import com.zenvavex.goat.user.offers.presentation.mapper.toOffer

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicInteger

/**
 * Besides its own streams, the class forwards the members of the filter, sort-watcher and sync
 * interfaces to the matching constructor arguments through Kotlin delegation, so callers reach
 * those dependencies through this one object.
 */
class OffersPresenter(
    private val category: OffersProductCategory,
    private val offersInteractor: OffersFilterInteractor,
    private val getOfferByIdInteractor: OfferByWantInteractor,
    private val updateOffersRelay: OfferObservingInteractor,
    private val deleteOffersRelay: OffersCountInteractor,
    private val sortWatcher: OffersSortWatcher,
    private val offersRefreshRelay: OffersRefreshInteractor,
    private val refreshOffersInteractor: OffersSyncInteractor,
    getUserInteractor: UserResultInteractor,
    private val sizesRepository: SizeConversionRepository,
    currenciesRepository: CurrencyRepository,
) : OffersStreams, OffersFilterInteractor by offersInteractor, OffersSortWatcher by sortWatcher,
    OffersSyncInteractor by refreshOffersInteractor {
    /**
     * Next page to request. It starts at 1, observeOffers reads and advances it in one atomic
     * step, and reset sets it back to 1.
     */
    private val pageCounter = AtomicInteger(1)

    /**
     * Every stream here shares this one. cache subscribes upstream once and replays all user
     * emissions to later subscribers, including a terminal error.
     */
    private val userObservable = getUserInteractor.observeUser()
        .map { result ->
            if (result is UserResult.LoggedIn) {
                result.user!!
            } else {
                // Any result other than LoggedIn ends the stream with this error, so every stream
                // built on userObservable fails as well.
                throw UserNotLoggedInError
            }
        }
        .cache()

    /**
     * Cached so that the currency source is subscribed once, however many streams zip with it.
     */
    private val currencyObservable = currenciesRepository.observeSelectedCurrency().cache()

    /**
     * The page number is taken when this method is called, not when the stream is subscribed: the
     * first call asks for page 1, the next for page 2, and so on until reset. Zip waits for one
     * user, one currency and the page response. flatMapSingle then looks up a size map for each
     * offer and merges the results as lookups finish, so the collected list follows completion
     * order.
     */
    override fun observeOffers(): Observable<List<Offer>> = Observable.zip(
        userObservable,
        currencyObservable,
        offersInteractor.fetchOffers(
            filter = "time",
            productCategory = category.category(),
            page = pageCounter.getAndIncrement(),
        ).toObservable(),
    ) { user, selectedCurrency, offersResponse -> Triple(user, selectedCurrency, offersResponse) }
        .flatMapSingle { (user, selectedCurrency, response) ->
            Observable.fromIterable(response.offers).flatMapSingle { offer ->
                fetchSizeMap(
                    user = user,
                    productSizeUnit = offer.productTemplate?.sizeUnit,
                )
                    .map { sizesMap ->
                        offer to sizesMap
                    }
            }
                .map { (offer, sizesMap) ->
                    offer.toOffer(
                        user = user,
                        selectedCurrency = selectedCurrency,
                        sizeMap = sizesMap,
                    )
                }
                .toList()
        }

    /**
     * Unlike fetchSizeMap, this starts from the cached user stream, so each user emission triggers
     * a fresh size lookup paired with that user.
     */
    private fun getUserAndSizeMap(
        productSizeUnit: String?,
    ): Observable<Pair<User, Map<String, Map<String, Map<Float, SizeMetaEntity>>>>> =
        userObservable.flatMap { user ->
            sizesRepository.getConvertedSizes(
                sizeConversionMapRequest = SizeConversionMapRequest(
                    userPreferredGender = user.sizeGender,
                    toUnit = user.convertedSizeUnit,
                    userPreferredUnit = productSizeUnit,
                ),
            )
                .toObservable()
                .map { sizesMap -> sizesMap.toBrandSizeMap() }
                .map { sizeMap -> user to sizeMap }
        }

    private fun fetchSizeMap(user: User, productSizeUnit: String?) =
        sizesRepository.getConvertedSizes(
            sizeConversionMapRequest = SizeConversionMapRequest(
                userPreferredGender = user.sizeGender,
                toUnit = user.convertedSizeUnit,
                userPreferredUnit = productSizeUnit,
            ),
        )
            .map { sizesMap -> sizesMap.toBrandSizeMap() }

    override fun observeOfferCount(): Observable<Int> = deleteOffersRelay.observeCount()

    /**
     * Each offer from the relay gets its own zip, which runs alongside earlier ones. A failed want
     * lookup turns into an empty stream, so zip completes without emitting and that offer yields
     * no update instead of an error.
     */
    override fun observeSelectedOffer(): Observable<Offer> = updateOffersRelay.observeOffers()
        .flatMap { offer ->
            Observable.zip(
                currencyObservable,
                getUserAndSizeMap(productSizeUnit = offer.productTemplate?.sizeUnit),
                getOfferByIdInteractor.getOfferByWantId(offer.id).toObservable().onErrorResumeNext(Observable.empty()),
            ) { currency, userSizeMap, updatedWant ->
                val (user, sizeMap) = userSizeMap
                // Each amount is null when the updated want lacks that localized value.
                val currentOffer = CurrentOffer(
                    localizedHighestOfferCents = updatedWant.localizedHighestOfferCents?.amount,
                    localizedLowestPriceCents = updatedWant.localizedLowestPriceCents?.amount,
                    localizedOfferAmountCents = updatedWant.localizedOfferAmountCents?.amount,
                )

                return@zip offer.toOffer(
                    user = user,
                    selectedCurrency = currency,
                    sizeMap = sizeMap,
                    currentOfferData = currentOffer,
                )
            }
        }

    override fun observeRefreshes(): Observable<Any> = offersRefreshRelay.observeRefresh()

    override fun observeCompletion(): Completable = refreshOffersInteractor.sync()

    /**
     * Only the next observeOffers call is affected; streams already built keep the page number
     * they captured.
     */
    override fun reset() {
        pageCounter.set(1)
    }

    companion object
}
