/*
 * Merges user actions on a product grid, pages of grid data, currency changes and promo code
 * updates into one intent stream, then folds that stream into a ViewState. One-off navigation
 * events go out on a separate stream. bindIntents runs the side effects first: it asks the data
 * source to load or refresh, writes filters into it, logs analytics and pushes events. It then
 * passes the intents on to the reducer. The reducer appends each loaded page to the list and
 * empties the list when a refresh starts or filters change, so the data source and the state must
 * move in step.
 */
package com.zenvavex.goat.grid.presentation

import android.view.View
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.feed.ProductFeedItem
import com.zenvavex.goat.grid.domain.GridDataSource
import com.zenvavex.goat.grid.domain.GridMapper
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.algoliaGridCellTap
import com.nortevan.analytics.promoCodeBannerTap
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.SortIndexNames
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.Callable

/**
 * context is both driven by this presenter (refresh, nextPage, filters) and read from it (grid
 * data, currency, promo codes); featureFlagManager is taken as a plain parameter and not stored.
 */
class GridPresenter(
    private val context: GridDataSource,
    private val feedItemMapper: GridMapper,
    private val isFilteringEnabled: Boolean,
    private val isPromoCodeBannerEnabled: Boolean,
    private val locationAttribute: String,
    private val userCache: UserCache,
    private val promocodeRepository: PromocodeRepository,
    featureFlagManager: FeatureFlagManager,
) : StateViewModel<GridPresenter.ViewState, GridPresenter.GridIntent, GridPresenter.Event>() {

    // Input
    sealed class GridIntent {
        object ClearFilters : GridIntent()
        object FiltersClicked : GridIntent()
        /**
         * filters is written straight into the data source and may be null, while
         * appliedFiltersCount alone decides hasFilters and filtersApplied in the reducer.
         */
        data class UpdateFilters(
            val filters: AppliedFilters?,
            val appliedFiltersCount: Int,
        ) : GridIntent()

        object RefreshRequested : GridIntent()
        /**
         * Only the data source stream creates this intent, because the view branch in bindIntents
         * does not forward it.
         */
        data class FeedItemsLoaded(val feedItems: List<ProductFeedItem>) : GridIntent()
        data class Error(
            val error: Throwable,
        ) : GridIntent()

        /**
         * itemIndex is zero-based, and analytics receives it plus one; itemCount is logged as a
         * string.
         */
        data class FeedItemSelected(
            val feedItem: ProductFeedItem,
            val itemIndex: Int,
            val itemCount: Int,
            val promoCode: String?,
            val productImage: View,
        ) : GridIntent()

        data class PromoCodeUpdated(
            val promoCode: PromoCode,
        ) : GridIntent()

        data class PromoCodeBannerClicked(
            val promoCode: PromoCode,
        ) : GridIntent()

        /**
         * Emitted once when the promo code stream fails; the reducer leaves the state as it was,
         * so any current promo code stays.
         */
        object PromoCodeLoadFailed : GridIntent()
    }

    // Output
    data class ViewState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isFilteringEnabled: Boolean = false,
        val isUserLoggedIn: Boolean = false,
        val isPromoCodeBannerAvailable: Boolean = false,
        val hasNoResults: Boolean = false,
        val feedItems: List<ProductFeedItem> = emptyList(), // holds ALL feed items
        val hasFilters: Boolean = false,
        val filtersApplied: Int = 0, // number of filters applied
        val promoCode: PromoCode?,
        val error: Throwable? = null,
    )

    /**
     * Events carry navigation that must happen once, so they go through eventsSubject and not the
     * state; a PublishSubject drops any event sent while nothing is subscribed.
     */
    sealed class Event {
        object OpenFilters : Event()
        data class ShowPromoCodeModal(
            val promoCode: PromoCode,
        ) : Event()

        data class ViewProductTemplate(
            val slug: String,
            val promoCode: String?,
            val imageUrl: String?,
            val productImage: View,
        ) : Event()
    }

    // Internal Bindings
    private val eventsSubject = PublishSubject.create<Event>()

    // Output binding
    private val currentUser = userCache.read()
    /**
     * Both flags come from one cache read at construction, so a later login or logout does not
     * change them for this presenter.
     */
    private val isUserLoggedIn: Boolean = currentUser != null
    private val isPromoCodeBannerAvailable: Boolean = isUserLoggedIn && isPromoCodeBannerEnabled

    // StateViewModel implementation
    override fun bindEvents() =
        eventsSubject.hide()

    override fun bindIntents(obs: Observable<GridIntent>): Observable<GridIntent> {
        // publish shares one subscription to the view intents among all branches; view intents of
        // other types, such as Error or PromoCodeUpdated, are dropped, and the listed ones reach
        // the reducer after their side effect.
        val viewIntents = obs.publish { selector ->
            Observable.mergeArray<GridIntent>(
                selector.compose { upstream -> upstream.ofType(GridIntent.ClearFilters::class.java) }
                    .doOnNext { context.nextPage() },
                selector.compose { upstream -> upstream.ofType(GridIntent.RefreshRequested::class.java) }
                    .doOnNext { context.refresh() },
                selector.compose { upstream -> upstream.ofType(GridIntent.FeedItemSelected::class.java) }
                    .doOnNext { intent ->
                        val indexName = SortIndexNames.indexNameFor(
                            context.filters?.selectedSort
                        )
                        // Missing ids fall back to empty strings so the analytics event always
                        // gets string values.
                        val queryId = intent.feedItem.queryID ?: ""
                        val userId = userCache.read()?.id.toString()
                        val objectId = intent.feedItem.objectID ?: ""
                        val sortName = context.filters?.selectedSort?.name ?: ""

                        // position is one-based, so the first cell with itemIndex 0 is logged as
                        // position 1.
                        logAnalyticsEvent(
                            algoliaGridCellTap(
                                index = indexName,
                                currentSort = sortName,
                                objectID = objectId,
                                position = intent.itemIndex + 1,
                                queryID = queryId,
                                userID = userId,
                                productTemplateSlug = intent.feedItem.slug,
                                pdpImageType = intent.feedItem.conditionLabel,
                                productCount = intent.itemCount.toString(),
                                gridCategory = "collection"
                            )
                        )

                        eventsSubject.onNext(
                            Event.ViewProductTemplate(
                                slug = intent.feedItem.slug,
                                promoCode = intent.promoCode,
                                imageUrl = intent.feedItem.imageUrl,
                                productImage = intent.productImage
                            )
                        )
                    },
                selector.compose { upstream -> upstream.ofType(GridIntent.FiltersClicked::class.java) }
                    .doOnNext { eventsSubject.onNext(Event.OpenFilters) },
                selector.compose { upstream -> upstream.ofType(GridIntent.UpdateFilters::class.java) }
                    .doOnNext { intent -> context.filters = intent.filters },
                selector.compose { upstream -> upstream.ofType(GridIntent.PromoCodeBannerClicked::class.java) }
                    .doOnNext { intent ->
                        logAnalyticsEvent(
                            promoCodeBannerTap(
                                location = locationAttribute
                            )
                        )
                        eventsSubject.onNext(
                            Event.ShowPromoCodeModal(
                                promoCode = intent.promoCode
                            )
                        )
                    }
            )
        }

        // Each emitted grid page is mapped to feed items; on error the failure is logged and
        // turned into a single Error intent, after which this source completes and delivers no
        // further pages on this binding.
        val feedItemsIntents = context.observeGridData()
            .map<GridIntent> { gridData ->
                GridIntent.FeedItemsLoaded(feedItemMapper.toFeedItems(gridData))
            }
            .onErrorReturn { error ->
                Timber.tag("PTException").d(error)
                GridIntent.Error(error)
            }

        // skip(1) ignores the currency value delivered on subscribe, so only a real change
        // triggers a refresh.
        val currencyIntents = context.observeCurrency()
            .skip(1) // skip the first value on subscribe
            .doOnNext {
                // refresh is called here because these RefreshRequested intents do not pass
                // through the view branch that calls refresh; the reducer then clears the list.
                context.refresh() // refresh on currency change
            }
            .map { GridIntent.RefreshRequested }

        // first() throws on an empty list, which ends this stream with an error that is handled at
        // the merge below.
        val promoCodeIntents = promocodeRepository
            .observePromoCodes()
            .map<GridIntent> { responseList ->
                GridIntent.PromoCodeUpdated(responseList.first())
            }

        return Observable.mergeArray<GridIntent>(
            viewIntents,
            feedItemsIntents,
            currencyIntents,
            promoCodeIntents.onErrorReturn {
                // Converts a failed promo code stream into one final PromoCodeLoadFailed so the
                // merged stream does not fail.
                GridIntent.PromoCodeLoadFailed
            },
        )
    }

    override fun getInitialStateCallable(): Callable<ViewState> =
        Callable {
            createInitialState()
        }

    private fun createInitialState(): ViewState {
        var promoCode: PromoCode? = null

        // A promo code is looked up only for a logged-in user with the banner enabled.
        if (isPromoCodeBannerAvailable) {
            try {
                // blockingFirst blocks the calling thread until the first promo code with a
                // non-null title arrives; if the stream errors or completes without one, the
                // exception is caught and the state starts with a null promo code.
                promoCode = context.getPromoCodes()
                    .filter { it.title != null }
                    .blockingFirst()
            } catch (e: Exception) {
                // start without a promo code when none can be loaded
            }
        }

        return ViewState(
            isFilteringEnabled = isFilteringEnabled,
            isUserLoggedIn = isUserLoggedIn,
            isPromoCodeBannerAvailable = isPromoCodeBannerAvailable,
            promoCode = promoCode,
        )
    }

    override fun getReducer(): (ViewState, GridIntent) -> ViewState = { previousState, partialChanges ->
        when (partialChanges) {
            is GridIntent.FeedItemsLoaded -> {
                // Pages accumulate: 20 shown items plus a page of 20 gives 40, and hasNoResults is
                // true only when both the old list and the new page are empty.
                val items = previousState.feedItems + partialChanges.feedItems
                previousState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    hasNoResults = items.isEmpty(),
                    feedItems = items
                )
            }

            // Start Refresh - hide the list, display the loader
            is GridIntent.RefreshRequested -> {
                // isRefreshing stays true until the next FeedItemsLoaded or Error resets it.
                previousState.copy(
                    isRefreshing = true,
                    hasNoResults = false,
                    feedItems = emptyList()
                )
            }

            // Apply Filters of any sort
            is GridIntent.UpdateFilters -> {
                // The list is emptied because the next pages come from the new filters; a count of
                // 3 gives hasFilters true and filtersApplied 3, while 0 gives false and 0.
                previousState.copy(
                    hasNoResults = false,
                    feedItems = emptyList(),
                    hasFilters = (partialChanges.appliedFiltersCount > 0),
                    filtersApplied = partialChanges.appliedFiltersCount,
                )
            }

            // PromoCode intents
            is GridIntent.PromoCodeUpdated -> {
                // An update is dropped to null when the banner is unavailable, even if the
                // repository delivered a code.
                val promoCode = if (isPromoCodeBannerAvailable) partialChanges.promoCode else null
                previousState.copy(
                    promoCode = promoCode
                )
            }

            is GridIntent.Error -> {
                // Already loaded items are kept, and only the loading flags are reset along with
                // the error.
                previousState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = partialChanges.error
                )
            }

            else -> previousState
        }
    }
}
