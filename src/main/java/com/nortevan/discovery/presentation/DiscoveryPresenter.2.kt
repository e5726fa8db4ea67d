/*
 * Drives a discovery feed screen by turning user events and feed data streams into immutable
 * DiscoveryState updates and one-off navigation or analytics actions. bind subscribes once: feed
 * sections, promo codes and event listings become Result2.Transform values, and each user event
 * type becomes a Transform or Completion through its own handler. A single scan folds all
 * transforms into states that land in a BehaviorRelay on the main scheduler, while completions are
 * run there as side effects. Link strings from heroes and carousels go through
 * buildDestinationAction, whose ordered prefix checks choose the navigator call. unbind disposes
 * both subscriptions, and isBannerShown is the one mutable field shared between event handling and
 * promo code mapping.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.collectionTap
import com.nortevan.analytics.discoveryFeedArExploreAgainTap
import com.nortevan.analytics.discoveryFeedArShopNowTap
import com.nortevan.analytics.discoveryFeedModuleItemTap
import com.nortevan.analytics.discoveryFeedModuleSwipe
import com.nortevan.analytics.discoveryFeedModuleTap
import com.nortevan.analytics.promoCodeBannerTap
import com.nortevan.collections.CollectionType
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.discovery.interactor.DiscoveryFeedInteractor
import com.nortevan.discovery.presentation.models.DiscoveryFeedAnalyticsData
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.Presenter
import com.nortevan.consumersearch.Event
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.invoke
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Presenter for the discovery feed; all navigation goes through coordinator, and bind must run
 * before states emits anything.
 */
class DiscoveryPresenter(
    internal val interactor: DiscoveryFeedInteractor,
    private val coordinator: DiscoveryNavigator,
    private val featureFlagManager: FeatureFlagManager,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val userCache: UserCache,
    private val analyticsLogger: AnalyticsListener,
    internal val getCurrencyInteractor: CurrencyInteractor,
    private val appLinkUrl: String,
    private val mainThreadScheduler: Scheduler,
) : Presenter<DiscoveryState, DiscoveryEvent> {

    companion object {
        /**
         * Searched anywhere in a link; for "x/drops/timeline/42" the text after "drops/timeline/"
         * gives the drop id "42".
         */
        private const val EVENT_DELIMITER = "drops/timeline"
        private const val EVENT_ID_DELIMITER = "/"
    }

    /**
     * BehaviorRelay replays the latest state to each new observer and never terminates, so an
     * error inside the state chain reaches the subscribe call instead of ending states.
     */
    private val statesRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<DiscoveryState>()
    private val disposables = CompositeDisposable()
    /**
     * Starts true and becomes false only after a promo code banner tap's completion runs; it is
     * read when promo code results are mapped, so it affects the next promo emission, not the
     * current state.
     */
    private var isBannerShown = true
    /**
     * Read once at construction; it stays null if no user is cached, and later logins are not
     * reflected.
     */
    internal val userId = userCache.read()?.id?.toString()

    override val states: Observable<DiscoveryState>
        get() = statesRelay

    override fun unbind() {
        disposables.clear()
    }

    /**
     * Sends any failure to coordinator.showError and then completes normally, so a failed refresh
     * does not end the stream that composed it.
     */
    internal val effectTransformer = CompletableTransformer { completable ->
        completable.doOnError { error -> coordinator.showError(error) }.onErrorComplete()
    }

    override fun bind(initialState: DiscoveryState?, events: Observable<DiscoveryEvent>) {
        // The refresh Completable becomes an Observable that emits no results; merging it only
        // triggers one refresh when the state stream subscribes, with errors surfaced through
        // effectTransformer.
        val getDiscoveryFeed = interactor.refresh().compose(effectTransformer).toObservable<Result2<DiscoveryState>>()
        // blockingGet waits on the calling thread until the user's segments arrive, and the list
        // is then fixed for the life of this binding.
        val filteredSegmentList = consumerSegmentService
            .getUserSegmentsRx()
            .blockingGet()
        // Each feed emission replaces data and clears isLoading. A section with a null segmentId
        // is always kept; otherwise it is kept only if the user's segment list contains it, e.g.
        // segments [3] keep ids null and 3 but drop 5.
        val segmentsResult =
            interactor
                .getDiscoveryFeed()
                .map<Result2<DiscoveryState>> { sections ->
                    Result2.Transform<DiscoveryState> { state ->
                        state.copy(
                            isLoading = false,
                            data = sections.filter { section ->
                                section.segmentId == null || filteredSegmentList.contains(section.segmentId)
                            },
                        )
                    }
                }
        // flatMap runs one promo code request per banner availability value; the codes are only
        // requested as non-global when no global banner exists.
        val codesResult =
            interactor.hasGlobalBanner()
                .toObservable()
                .flatMap { globalBannerAvailability ->
                    val isWithoutGlobalDiscount = !globalBannerAvailability
                    interactor
                        .getPromoCodes(
                            isWithoutGlobalDiscount,
                            userId,
                        )
                        .map<Result2<DiscoveryState>> { promoCodeData ->
                            Result2.Transform<DiscoveryState> { state ->
                                state.copy(lastActivatedPromoCode = promoCodeData.takeIf { isWithoutGlobalDiscount && isBannerShown }?.firstOrNull())
                            }
                        }.onErrorReturn {
                            // Errors from the promo code request clear the stored code instead of
                            // ending the merged state stream.
                            Result2.Transform<DiscoveryState> { state -> state.copy(lastActivatedPromoCode = null) }
                        }
                }

        // Both flags are read once per bind, so a flag change takes effect only on the next bind.
        val isDropsEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.DropsTimelineEnabled)
        val isAuctionsEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BrowseAuctionsEnabled)
        val eventsResult =
            if (isDropsEnabled || isAuctionsEnabled) {
                // The user segments Single yields one item, so zip pairs it with the first event
                // feed emission only and emits at most once.
                Observable.zip(
                    consumerSegmentService.getUserSegmentsRx().toObservable(),
                    interactor.getEventFeed(),
                    { segments, eventFeed -> Pair(segments, eventFeed) },
                ).map<Result2<DiscoveryState>> { (segments, eventFeed) ->
                    Result2.Transform<DiscoveryState> { state ->
                        state.copy(
                            availableDrops = eventFeed.filterIsInstance<Event.Drop>().map { it.drop }.filter { event ->
                                (event.segmentId == null || segments.contains(event.segmentId)) && isDropsEnabled
                            },
                            availableAuctions = eventFeed.filterIsInstance<Event.Auction>().map { it.userAuction }.filter { event ->
                                (event.segmentId == null || segments.contains(event.segmentId)) && isAuctionsEnabled
                            },
                        )
                    }
                }.onErrorReturn { Result2.Transform<DiscoveryState> { state -> state } }
            } else {
                // Identity transform so the merge still has a source when neither events feature
                // is enabled.
                Observable.just<Result2<DiscoveryState>>(Result2.Transform<DiscoveryState> { state -> state })
            }

        // Data-side changes are merged with user-driven changes later; the order of arrival, not
        // of this list, decides when each transform is applied.
        val partialStateChanges =
            Observable.merge(getDiscoveryFeed, segmentsResult, codesResult, eventsResult)

        // publish gives every handler the same single subscription to events, and share lets the
        // state and effect subscribers reuse one pipeline, so analytics in doOnNext run once per
        // event.
        val inputStream = events.publish { upstream ->
            Observable.mergeArray(
                handleRefreshStream(upstream),
                handleProductClickStream(upstream),
                handleCollectionClickStream(upstream),
                handleNextButtonStream(upstream),
                handleNextPageStream(upstream),
                handleHeroStream(upstream),
                handleOpenStream(upstream),
                handleImpressionStream(upstream),
                handleHomeStream(upstream),
                handleSearchStream(upstream),
                handleCollectionSelectedStream(upstream),
                handleAddToCartStream(upstream),
                handleShareStream(upstream),
                handleDetailStream(upstream),
                handleProductViewStream(upstream),
                handleTrackingStream(upstream),
                handleVideoCarouselActionButtonStream(upstream),
                handleVideoCarouselItemSelectedStream(upstream),
                handleBannerStream(upstream),
            )
        }.share()

        // scan emits the initial state first, then applies each transform in arrival order;
        // completions are filtered out here by ofTransform and handled by the effect subscriber
        // instead.
        val stateDisposable =
            createInitialState(initialState)
                .flatMapObservable { state ->
                    Observable.merge(inputStream, partialStateChanges)
                        .ofTransform<DiscoveryState>()
                        .scan(state) { current, change ->
                            change.invoke(current)
                        }
                }
                .observeOn(mainThreadScheduler)
                .subscribe(statesRelay::accept)

        // Only completions pass here; each runs on the main scheduler, so navigation and
        // isBannerShown updates happen on that thread.
        val effectDisposable =
            inputStream.ofCompletion()
                .observeOn(mainThreadScheduler)
                .subscribe { sideEffect -> sideEffect() }

        // Kept together so unbind disposes both; bind calls after unbind add fresh subscriptions
        // to the same CompositeDisposable.
        disposables.addAll(stateDisposable, effectDisposable)
    }

    private fun createInitialState(
        initialState: DiscoveryState?,
    ): Single<DiscoveryState> {
        // A passed-in state is reused as is, keeping its own video flags and loading value.
        if (initialState != null) {
            return Single.just(initialState)
        }

        // A new state starts loading, with both video settings taken from feature flags at this
        // moment.
        return Single.just(
            DiscoveryState(
                true,
                null,
                null,
                videosEnabled =
                    featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.VideosEnabled),
                interactiveVideosEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.InteractiveVideosEnabled),
            ),
        )
    }

    /**
     * Logs a module tap for every carousel event and yields a noop, so the state is untouched;
     * missing names and slugs become "", a missing module id becomes 0.
     */
    private fun handleProductViewStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action.ofType(DiscoveryEvent.CarouselEvent::class.java)
            .doOnNext { event ->
                event.analyticsData.also {
                    analyticsLogger.track(
                        discoveryFeedModuleTap(
                            modulePosition = it.modulePosition,
                            moduleName = it.moduleName ?: "",
                            moduleType = it.moduleType ?: "",
                            draftId = interactor.getDraftId(),
                            productTemplateSlug = it.itemSlug ?: "",
                            sectionId = it.moduleId ?: 0,
                            segmentId = it.segmentId,
                        ),
                    )
                }
            }.map<Result2<DiscoveryState>> { Result2.Completion.noop }
    }

    private fun handleTrackingStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action.ofType(DiscoveryEvent.ItemEvent::class.java)
            .doOnNext { event ->
                val numberedCarouselModuleTrackingAddOn = if (event is DiscoveryEvent.CollectionClicked) {
                    "${event.collection.id}"
                } else {
                    ""
                }
                // A missing item position is sent as -1, other missing fields as "" or 0, as in
                // the module tap.
                event.analyticsData.also {
                    analyticsLogger.track(
                        discoveryFeedModuleItemTap(
                            modulePosition = it.modulePosition,
                            moduleName = it.moduleName ?: "",
                            moduleType = it.moduleType ?: "",
                            productTemplateSlug = it.itemSlug ?: "",
                            collectionId = numberedCarouselModuleTrackingAddOn,
                            itemPosition = it.itemPosition ?: -1,
                            draftId = interactor.getDraftId(),
                            sectionId = it.moduleId ?: 0,
                            segmentId = it.segmentId,
                        ),
                    )
                }
            }.map<Result2<DiscoveryState>> { Result2.Completion.noop }
    }

    /**
     * Each Reset starts a refresh whose failure goes to showError; the single noop is emitted only
     * after the whole event stream completes, because andThen waits for the merged Completable.
     */
    private fun handleRefreshStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action
            .ofType(DiscoveryEvent.Reset::class.java)
            .flatMapCompletable {
                interactor.refresh().compose(effectTransformer)
            }.andThen(Observable.just<Result2<DiscoveryState>>(Result2.Completion.noop))
    }

    /**
     * Opens the drop named by the event with no throttling or analytics.
     */
    private fun handleBannerStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action
            .ofType(DiscoveryEvent.OnDropEventCTAClickEvent::class.java)
            .map<Result2<DiscoveryState>> { event ->
                Result2.Completion { coordinator.openInitialDrop(event.dropId) }
            }
    }

    /**
     * throttleFirst keeps the first tap and drops any further taps for 500 ms, preventing
     * duplicate navigation from double taps.
     */
    private fun handleProductClickStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action
            .ofType(DiscoveryEvent.ProductClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map<Result2<DiscoveryState>> { productClick ->
                Result2.Completion { coordinator.onProductClicked(productClick.productTemplate.slug, "discovery_feed_tab") }
            }
    }

    private fun handleCollectionClickStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.CollectionClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { event ->
                analyticsLogger.track(collectionTap(event.collection.id, event.analyticsData.itemPosition?.plus(1).toString()))
            }
            .map<Result2<DiscoveryState>> { collectionClick ->
                val value = CollectionType.getValue(collectionClick.collection.type)
                // Picture and video collections always count as media; any other type counts only
                // if its slug contains "mcq". The result is passed as isDarkModeEnabled.
                val isMediaCollection =
                    if (value != CollectionType.PICTURE_COLLECTION && value != CollectionType.VIDEO_COLLECTION) {
                        collectionClick.collection.slug.contains("mcq")
                    } else {
                        true
                    }
                Result2.Completion {
                    coordinator.onCollectionClicked(collectionClick.collection.slug, collectionClick.collection, moduleType = collectionClick.analyticsData.moduleType ?: "", isDarkModeEnabled = isMediaCollection)
                }
            }

    private fun handleCollectionSelectedStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.ArHeroStartSectionClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { event ->
                val analyticsData = event.analyticsData
                // Tracks the tap with the same field defaults as the carousel module tap.
                analyticsLogger.track(
                    discoveryFeedModuleTap(
                        modulePosition = analyticsData.modulePosition,
                        moduleName = analyticsData.moduleName ?: "",
                        moduleType = analyticsData.moduleType ?: "",
                        draftId = interactor.getDraftId(),
                        productTemplateSlug = analyticsData.itemSlug ?: "",
                        sectionId = analyticsData.moduleId ?: 0,
                        segmentId = analyticsData.segmentId,
                    ),
                )

                // invoke runs openAsset right away on the thread delivering the event, not through
                // the effect subscriber on the main scheduler.
                Result2.Completion { coordinator.openAsset(event.assetUrl) }.invoke()
            }
            .compose(refreshToEventAction())

    private fun handleShareStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.ArHeroEndSectionShopNowClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { event ->
                analyticsLogger.track(
                    discoveryFeedArShopNowTap(
                        productTemplateSlug = event.analyticsData.itemSlug ?: "",
                        draftId = interactor.getDraftId(),
                        sectionId = event.analyticsData.moduleId ?: 0,
                    ),
                )
            }.map<Result2<DiscoveryState>> {
                // The item slug is used as the link path; a missing slug gives "$appLinkUrl/" with
                // nothing after the slash.
                val link = it.analyticsData.itemSlug ?: ""
                Result2.Completion { coordinator.openDeepLink("$appLinkUrl/$link") }
            }

    private fun handleAddToCartStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.ArHeroEndSectionExploreAgainClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { event ->
                analyticsLogger.track(
                    discoveryFeedArExploreAgainTap(
                        draftId = interactor.getDraftId(),
                        sectionId = event.moduleId,
                    ),
                )
            }.map<Result2<DiscoveryState>> { event ->
                Result2.Completion { coordinator.openWebPage(event.assetUrl) }
            }

    /**
     * Each Dismissed event becomes a completion that calls onBlackFridayBannerClicked.
     */
    private fun handleImpressionStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.Dismissed::class.java)
            .doOnNext { }
            .map<Result2<DiscoveryState>> { Result2.Completion { coordinator.onBlackFridayBannerClicked() } }

    /**
     * The next-button, numbered next-button and hero handlers share buildDestinationAction, so a
     * missing buttonLink becomes "" and falls through to the deep link case.
     */
    private fun handleNextButtonStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action
            .ofType(DiscoveryEvent.ProductTemplateNextButtonClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map<Result2<DiscoveryState>> { nextButtonClick ->
                buildDestinationAction(
                    nextButtonClick.productTemplateCarousel.buttonLink ?: "",
                    analyticsData = nextButtonClick.analyticsData,
                )
            }
    }

    private fun handleNextPageStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action
            .ofType(DiscoveryEvent.NumberedProductTemplateNextButtonClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map<Result2<DiscoveryState>> { nextButtonClick ->
                buildDestinationAction(
                    nextButtonClick.numberedProductTemplateCarousel.buttonLink ?: "",
                    analyticsData = nextButtonClick.analyticsData,
                )
            }
    }

    private fun handleHeroStream(action: Observable<DiscoveryEvent>): Observable<Result2<DiscoveryState>> {
        return action
            .ofType(DiscoveryEvent.HeroClicked::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .map<Result2<DiscoveryState>> { heroClick ->
                buildDestinationAction(
                    (heroClick.hero.buttonLink) ?: "",
                    analyticsData = heroClick.analyticsData,
                )
            }
    }

    @Suppress("MagicNumber")
    private fun buildDestinationAction(
        desiredPath: String,
        analyticsData: DiscoveryFeedAnalyticsData?,
    ): Result2.Completion {
        // Branches are checked in order and the first match wins, all prefix checks ignoring case;
        // "collection/abc" calls onCollectionClicked("abc"), and most branches pass the text after
        // the first '/'.
        return when {
            desiredPath.startsWith("collection", ignoreCase = true) ->
                Result2.Completion { coordinator.onCollectionClicked(desiredPath.substringAfter('/'), moduleType = analyticsData?.moduleType ?: "") }
            (desiredPath.startsWith("sneakers", ignoreCase = true) && !desiredPath.contains("brand/")) ||
                desiredPath.startsWith(
                    "product_template",
                    ignoreCase = true,
                )
            -> Result2.Completion { coordinator.onProductClicked(desiredPath.substringAfter('/'), "discovery_feed_tab") }
            // "greatest/x" and "editorial/x" both open category "x".
            desiredPath.startsWith("greatest", ignoreCase = true) ||
                desiredPath.startsWith("editorial", ignoreCase = true)
            -> Result2.Completion { coordinator.openCategory(desiredPath.substringAfter('/')) }
            // A link starting with "faq" calls onRetryClicked.
            desiredPath.startsWith("faq", ignoreCase = true) -> Result2.Completion { coordinator.onRetryClicked() }
            // Because this check precedes the event delimiter check, any link starting with
            // "drop", including "drops/timeline/42", resolves here: signed-in users get close,
            // others get onAuthNeeded.
            desiredPath.startsWith("drop", ignoreCase = true) -> Result2.Completion { if (userCache.read() != null) coordinator.close() else coordinator.onAuthNeeded() }
            // Links starting with "contest" call onBlackFridayBannerClicked.
            desiredPath.startsWith("contest", ignoreCase = true) -> Result2.Completion { coordinator.onBlackFridayBannerClicked() }
            // "webview/example.com/page" opens "example.com/page".
            desiredPath.startsWith("webview/", ignoreCase = true) ->
                Result2.Completion { coordinator.openWebPage(desiredPath.substringAfter("webview/")) }
            // Applies only to links containing the delimiter after other checks fail; with
            // DropsTimelineEnabled off, the completion does nothing.
            desiredPath.contains(EVENT_DELIMITER, ignoreCase = true) ->
                if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.DropsTimelineEnabled)) {
                    Result2.Completion { coordinator.openInitialDrop(desiredPath.substringAfter("$EVENT_DELIMITER$EVENT_ID_DELIMITER")) }
                } else {
                    Result2.Completion { }
                }
            // Matches "trivia" anywhere; "game/trivia/7" opens trivia "7", and without "trivia/"
            // substringAfter returns the whole link.
            desiredPath.contains("trivia", ignoreCase = true) ->
                Result2.Completion { coordinator.openTrivia(desiredPath.substringAfter("trivia/")) }
            // The giftshop check ignores a leading appLinkUrl, but the drop id is still taken
            // after "giftshop/" in the full link.
            desiredPath.removePrefix(appLinkUrl).startsWith("giftshop", ignoreCase = true) ->
                Result2.Completion { coordinator.openDrop(desiredPath.substringAfter("giftshop/")) }
            else -> Result2.Completion { coordinator.openDeepLink("$appLinkUrl/$desiredPath") }
        }
    }

    /**
     * Opens the carousel's button link under appLinkUrl, with no throttling or analytics.
     */
    private fun handleVideoCarouselActionButtonStream(upstream: Observable<DiscoveryEvent>) =
        upstream
            .ofType(DiscoveryEvent.OnVideoCarouselActionButtonClickEvent::class.java)
            .map<Result2<DiscoveryState>> { event ->
                Result2.Completion { coordinator.openDeepLink("$appLinkUrl/${event.videoCarousel.buttonLink}") }
            }

    /**
     * Opens the product named by the item slug, using "" when the slug is missing.
     */
    private fun handleVideoCarouselItemSelectedStream(upstream: Observable<DiscoveryEvent>) =
        upstream
            .ofType(DiscoveryEvent.OnVideoCarouselItemSelectedEvent::class.java)
            .map<Result2<DiscoveryState>> { event ->
                Result2.Completion { coordinator.onProductClicked(event.analyticsData.itemSlug ?: "", "discovery_feed_tab") }
            }

    /**
     * Logs a module swipe with the same field defaults as a module tap and leaves state unchanged.
     */
    private fun handleDetailStream(upstream: Observable<DiscoveryEvent>) =
        upstream
            .ofType(DiscoveryEvent.ModuleSwiped::class.java)
            .doOnNext { event ->
                val analyticsData = event.analyticsData
                analyticsLogger.track(
                    discoveryFeedModuleSwipe(
                        modulePosition = analyticsData.modulePosition,
                        moduleName = analyticsData.moduleName ?: "",
                        moduleType = analyticsData.moduleType ?: "",
                        draftId = interactor.getDraftId(),
                        sectionId = analyticsData.moduleId ?: 0,
                        segmentId = analyticsData.segmentId,
                    ),
                )
            }
            .map<Result2<DiscoveryState>> { Result2.Completion.noop }

    /**
     * Refreshed events only ask the navigator to refresh; no interactor refresh is started here.
     */
    private fun handleHomeStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.Refreshed::class.java)
            .map<Result2<DiscoveryState>> { Result2.Completion { coordinator.refreshFeed() } }

    /**
     * The analytics call runs when the event arrives, while the completion later runs on the main
     * scheduler.
     */
    private fun handleOpenStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.PromoCodeBannerClicked::class.java)
            .doOnNext { analyticsLogger.track(promoCodeBannerTap("home")) }
            .map<Result2<DiscoveryState>> { event ->
                Result2.Completion {
                    // Set before navigating so the next promo code emission stores null and the
                    // banner stays hidden.
                    isBannerShown = false
                    coordinator.onViewPromoCode(event.promoCode)
                }
            }

    /**
     * Retried events open the "instant_ship" deep link under appLinkUrl.
     */
    private fun handleSearchStream(action: Observable<DiscoveryEvent>) =
        action
            .ofType(DiscoveryEvent.Retried::class.java)
            .map<Result2<DiscoveryState>> { Result2.Completion { coordinator.openDeepLink("$appLinkUrl/instant_ship") } }

    /**
     * concatMap runs one refresh per event in order, each emitting a noop after its refresh
     * completes or fails.
     */
    private fun refreshToEventAction(): ObservableTransformer<DiscoveryEvent.ArHeroStartSectionClicked, Result2<DiscoveryState>> {
        return ObservableTransformer {
            it.concatMap {
                interactor
                    .refresh()
                    .compose(effectTransformer)
                    .andThen(Observable.just<Result2<DiscoveryState>>(Result2.Completion.noop))
            }
        }
    }
}
