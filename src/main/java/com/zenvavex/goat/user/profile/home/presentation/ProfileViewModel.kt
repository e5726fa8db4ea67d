/*
 * Presents the user profile screen as a stream of UserProfileState values and turns profile taps
 * into navigation results. bind subscribes to the incoming HomeAction stream once and routes each
 * action type through its own handler, each of which yields a Result2. It merges the data sources
 * for user, expiring offers, pricing, feedback prompt and spaces into one stream. The handler
 * results and the data stream are handed to ProfileStatesFactory, starting from an initial state.
 * The states it emits are pushed on the main thread into a BehaviorRelay that states exposes, and
 * unbind clears the subscriptions so bind can run again.
 */
package com.zenvavex.goat.user.profile.home.presentation

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.offers.interactor.ExpiringOffersInteractor
import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.nortevan.analytics.orderDeliveredBannerTap
import com.nortevan.analytics.orderDeliveredBannerView
import com.nortevan.analytics.profileSectionTap
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.cxautomation.chat.FeedbackPromptApi
import com.nortevan.discovery.interactor.ProfileHeroFeedInteractor
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.spaces.GroupRepository
import com.nortevan.spaces.SpacesFetcher
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Many actions are built with a reference to this view model. Its internal members are the ones
 * that other classes in the module can reach. The coordinator receives the banner and navigation
 * calls made after a space-create tap.
 */
@Suppress("MaxLineLength")
class ProfileViewModel(
    val coordinator: UserProfileView,
    private val getUserInteractor: UserResultInteractor,
    private val cxFeedbackPromptRequester: FeedbackPromptApi,
    private val getExpiringSoonOffersInteractor: ExpiringOffersInteractor,
    private val analyticsLogger: AnalyticsListener,
    private val mainThreadScheduler: Scheduler,
    private val isIdeBuild: Boolean,
    internal val featureFlagManager: FeatureFlagManager,
    private val regionalSettingsRepo: RegionRepository,
    private val countriesRepository: CountryRepository,
    internal val spacesRequester: SpacesFetcher,
    private val groupRequester: GroupRepository,
    private val heroFeedInteractor: ProfileHeroFeedInteractor,
    private val communityUsersRepository: CommunityUsersRepository,
    internal val userService: UserService,
) : Presenter<UserProfileState, HomeAction> {

    // Relays

    private val statesRelay: BehaviorRelay<UserProfileState> = BehaviorRelay.create()

    // Disposables

    private val disposables = CompositeDisposable()

    /**
     * A BehaviorRelay replays the latest state to each new subscriber and never emits an error or
     * a completion, so observers outlive a failed pipeline.
     */
    override val states: Observable<UserProfileState>
        get() = statesRelay

    override fun bind(initialState: UserProfileState?, events: Observable<HomeAction>) {
        // publish with a selector lets all sixteen handlers in mergeNavigations share one
        // subscription to events. share then lets both the states pipeline and the completion
        // pipeline below use that single upstream.
        val published = events.publish { it.mergeNavigations() }.share()
        // Only the user, expiring-offers and feedback-prompt sources replace their own errors with
        // fallback values. Pricing and spaces errors are not caught here.
        val state = Observable.mergeArray(
            userStates(),
            expiringSoonOffersStates().toObservable(),
            pricingStates(),
            feedbackPromptStates(),
            spacesOrFallbackStates()
        )
        // The initial state is resolved first, and ProfileStatesFactory then builds the observable
        // from it. observeOn makes every relay accept happen on the main thread scheduler.
        val statesDisposable = initialStates(initialState).flatMapObservable(ProfileStatesFactory(published, state))
            .observeOn(mainThreadScheduler)
            .subscribe { statesRelay.accept(it) }
        // If this pipeline errors, it emits a single no-op completion and ends, so no further
        // completions arrive until the next bind.
        val navigationDisposable = published.ofCompletion()
            .observeOn(mainThreadScheduler)
            .onErrorReturnItem(Result2.Completion.noop)
            .subscribe(ProfileErrorLogger)
        disposables.addAll(statesDisposable, navigationDisposable)
    }

    override fun unbind() {
        // clear, unlike dispose, leaves the container usable, which lets a later bind add new
        // subscriptions.
        disposables.clear()
    }

    /**
     * The flag is shared by all calls to fetchHeroFeed for the lifetime of this instance.
     */
    private val started = AtomicBoolean()

    // The hero feed is refreshed only on the first call.
    internal suspend fun fetchHeroFeed() : FeedSection? {
        // getAndSet is atomic, so only one of several concurrent first callers sees false and
        // refreshes. The flag is set before the refresh runs, so if the refresh throws, later
        // calls never retry it.
        if (!started.getAndSet(true)) {
            heroFeedInteractor.refreshProfileHeroFeed()
        }
        // May return null, and it does so on every call, not only the first.
        return heroFeedInteractor.getProfileHeroFeed()
    }

    private fun Observable<HomeAction>.wantsStates(): Observable<Result2<UserProfileState>> {
        // The wants tap is tracked with an empty detail string before navigation.
        return ofType(HomeAction.WantsSectionClick::class.java)
            .doOnNext { analyticsLogger.track(
                profileSectionTap("wants", "")) }
            .map { NavigateToWantsAction(this@ProfileViewModel) }
    }

    /**
     * A non-null initial state is reused as is. Otherwise a fresh state lists every ProfileSection
     * in declaration order.
     */
    private fun initialStates(initialState: UserProfileState?): Single<UserProfileState> {
        return if (initialState != null) {
            Single.just(initialState)
        } else {
            Single.just(
                UserProfileState(
                    isIdeBuild = isIdeBuild,
                    sectionsList = ProfileSection.values().toList()
                )
            )
        }
    }

    private fun spacesOrFallbackStates(): Observable<Result2<UserProfileState>> {
        // The feature flag is read once per bind, so toggling it takes effect only on the next
        // bind.
        val spacesLiveState = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.Spaces22Enabled)
        return if (spacesLiveState) {
            userSpacesStates().toObservable()
        } else {
            // fromCallable defers building the fallback until subscription and emits exactly one
            // item.
            Observable.fromCallable { spacesFallbackState() }
        }
    }

    private fun spacesFallbackState(): Result2<UserProfileState> {
        return SpacesFallbackTransform()
    }

    /**
     * Runs on the IO dispatcher, so the coordinator calls are made from that dispatcher. For
     * example, a count of 3 with a limit of 3 shows the no-spaces banner, while a count of 2 opens
     * the builder. A null error message becomes an empty banner text.
     */
    private suspend fun navigateOnSpaceCreate() {
        withContext(Dispatchers.IO) {
            try {
                val spaceDetails = spacesRequester.getActiveSpacesCountByUser()

                if (spaceDetails.userSpacesCount >= spaceDetails.maxSpaceLimit) {
                    coordinator.showNoSpacesBanner(spaceDetails.maxErrorMessage.orEmpty())
                } else {
                    coordinator.navigateToSpacesBuilder()
                }
            } catch (ex: Exception) {
                // Rethrowing keeps coroutine cancellation working, because kotlinx cancellation is
                // this same JVM exception type.
                if (ex is CancellationException) throw ex

                // Only a NetworkError with code "404" shows a banner. Every other failure is
                // swallowed without user feedback.
                if (ex is NetworkError) {
                    when (ex.errorCode) {
                        "404" -> coordinator.showNewSpaceNotAllowedBanner(ex.message)
                    }
                }
            }
        }
    }

    private fun userStates(): Observable<Result2<UserProfileState>> {
        // An error is replaced by UserErrorFallback before mapping, so the mapper also handles the
        // fallback value and the stream then completes.
        return getUserInteractor.observeUser()
            .onErrorReturn(UserErrorFallback)
            .map(UserResultMapper)
    }

    private fun userSpacesStates(): Single<Result2<UserProfileState>> {
        // supervisorScope keeps one failing child of load from cancelling its siblings. rxSingle
        // emits the final result, or an error if load itself throws.
        return rxSingle { supervisorScope { with(ProfileDataLoader(this@ProfileViewModel)) { load() } } }
    }

    /**
     * A null or blank username yields false.
     */
    private suspend fun hasCommunityProfile(): Boolean {
        return communityUsersRepository
            .refreshProfile(false).username?.isNotBlank() ?: false
    }

    internal fun isBlackFridayEnabled(): Boolean {
        return featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)
    }

    private fun pricingStates(): Observable<Result2<UserProfileState>> {
        // zip pairs the n-th region emission with the n-th countries emission. Because the
        // countries source is a Single with one item, at most one pricing update is ever emitted,
        // and later region changes produce nothing.
        return Observable.zip(
            regionalSettingsRepo.observeSelectedRegion(),
            countriesRepository.getAllCountries().toObservable(),
            GlobalPricingPredicate
        )
            .map { isGlobalPricingRegionWithOffersDisabled: Boolean ->
                GlobalPricingStateUpdate(this, isGlobalPricingRegionWithOffersDisabled)
            }
    }

    /**
     * Each handler filters the shared stream by its own action type, so an action with no matching
     * handler is dropped.
     */
    private fun Observable<HomeAction>.mergeNavigations(): Observable<Result2<UserProfileState>> =
        Observable.mergeArray(
            feedbackPromptEvents(),
            wantsStates(),
            offerEvents(),
            ownsEvents(),
            storageEvents(),
            inspirationEvents(),
            goatCreditEvents(),
            orderEvents(),
            settingsNavEvents(),
            backEvents(),
            spacesBuilderEvents(),
            userSpaceItemEvents(),
            spacesEvents(),
            createSpaceEvents(),
            blackFridayEvents(),
            userSpaceDeeplinkEvents()
        )

    private fun Observable<HomeAction>.blackFridayEvents(): Observable<Result2<UserProfileState>> {
        // throttleFirst lets one tap through and then ignores taps for one second. For example,
        // taps at 0 ms, 400 ms and 1200 ms pass at 0 ms and 1200 ms.
        return this.ofType(HomeAction.BlackFridayClick::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { BlackFridayAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.backEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.BackClick::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { BackPressedAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.goatCreditEvents(): Observable<Result2<UserProfileState>> {
        // Each credits tap fetches the user afresh. Because flatMapSingle runs fetches
        // concurrently, results may arrive out of tap order.
        return this.ofType(HomeAction.CreditsSectionClick::class.java)
            .doOnNext { analyticsLogger.track(profileSectionTap("goat_credit", it.availableCashOutCredits)) }
            .flatMapSingle {
                getUserInteractor.getUser()
            }
            .map { result ->
                if (result.user?.sellerStatus == "approved" &&
                    featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled)) {
                    // Alias navigation needs all three: an "approved" seller status, the
                    // AliasAccountEnabled flag and a proxy seller. For example, an approved seller
                    // without a proxy seller goes to credits.
                    if(result.user?.isHasProxySeller == true) AliasAccountAction(this@ProfileViewModel)
                    else GoatCreditAction(this@ProfileViewModel)
                }
                else GoatCreditAction(this@ProfileViewModel)
            }
    }

    private fun Observable<HomeAction>.feedbackPromptEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.FeedbackPromptClick::class.java)
            .doOnNext { analyticsLogger.track(orderDeliveredBannerTap()) }
            .map { event -> ShowDialogAction(this@ProfileViewModel, event) }
    }

    private fun Observable<HomeAction>.settingsNavEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.SettingsClick::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { SettingsNavigationAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.storageEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.StorageSectionClick::class.java)
            .doOnNext { analyticsLogger.track(profileSectionTap("storage", "")) }
            .map { StorageAction(this@ProfileViewModel) }
    }

    private fun expiringSoonOffersStates(): Single<Result2<UserProfileState>> {
        // On failure an empty response is mapped instead, so this Single never errors.
        return getExpiringSoonOffersInteractor.getExpiringSoonOffers()
            .onErrorReturn { ExpiringOffersResponse() }
            .map(ExpiringOffersMapper)
    }

    private fun Observable<HomeAction>.userSpaceDeeplinkEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.UserSpaceDeeplink::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { BuilderAction(this@ProfileViewModel, it) }
    }

    private fun feedbackPromptStates(): Observable<Result2<UserProfileState>> {
        // The banner-view event is tracked only when sellerRatingNeeded is true, and a null item
        // is not tracked.
        return cxFeedbackPromptRequester.feedbackPrompt
            .toObservable()
            .onErrorReturn(FeedbackPromptErrorFallback)
            .doOnNext { if (it?.sellerRatingNeeded == true) analyticsLogger.track(orderDeliveredBannerView()) }
            .map(FeedbackPromptMapper)
    }

    private fun Observable<HomeAction>.userSpaceItemEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.UserSpaceItemClick::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { OpenSpaceViewerAction(this@ProfileViewModel, it) }
    }

    private fun Observable<HomeAction>.spacesEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.SpacesClick::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { SpacesNavigationAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.createSpaceEvents(): Observable<Result2<UserProfileState>> {
        // A two-second throttle limits space-creation checks. Taps further apart can still run
        // overlapping checks, because flatMap does not cancel earlier ones.
        return this.ofType(HomeAction.RetryClick::class.java)
            .throttleFirst(2L, TimeUnit.SECONDS)
            .flatMap { rxSingle { navigateOnSpaceCreate() }.toObservable() }
            .map(NoOpMapper)
    }

    private fun Observable<HomeAction>.offerEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.OffersSectionClick::class.java)
            .doOnNext { analyticsLogger.track(profileSectionTap("offers", it.expiringOffersCount ?: "")) }
            .map { NavigateToOffersAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.orderEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.OrdersSectionClick::class.java)
            .doOnNext { analyticsLogger.track(profileSectionTap("orders", "")) }
            .map { NavigateToOrdersAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.ownsEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.OwnsSectionClick::class.java)
            .doOnNext { analyticsLogger.track(profileSectionTap("owns", "")) }
            .map { OwnsAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.inspirationEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.InspirationSectionClick::class.java)
            .doOnNext { analyticsLogger.track(profileSectionTap("inspiration", "")) }
            .map { InspirationAction(this@ProfileViewModel) }
    }

    private fun Observable<HomeAction>.spacesBuilderEvents(): Observable<Result2<UserProfileState>> {
        return this.ofType(HomeAction.SpacesBuilderClick::class.java).throttleFirst(1, TimeUnit.SECONDS)
            .map { NavigateToSpacesBuilderAction(this@ProfileViewModel) }
    }

    companion object {

    }
}
