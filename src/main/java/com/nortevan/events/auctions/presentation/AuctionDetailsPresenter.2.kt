/*
 * Turns the auction details screen's event stream into a stream of screen states. transform passes
 * the one event flow to many small extension functions, each filtering for its own event type.
 * Those that yield AuctionDetailsResult values are merged and folded with scan into
 * AuctionDetailsState via reduce, starting from the restored state or a fresh one. A second group
 * of flows only runs navigation, sharing and analytics through the coordinator and adds no states.
 * Consumer segment changes, PubNub connection states and PubNub messages also feed results
 * independently of screen events.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.auction.AuctionExtensions
import com.nortevan.auction.AuctionRepository
import com.nortevan.auction.UserAuction
import com.nortevan.communitysharing.CommunitySharingManager
import com.nortevan.communitysharing.model.ChannelType
import com.nortevan.communitysharing.model.ShareItemType
import com.nortevan.communitysharing.model.ShareRequest
import com.nortevan.communitysharing.model.ShareType
import com.nortevan.consumersegment.ConsumerSegmentService
import com.nortevan.consumersegment.model.ConsumerSegmentChecks
import com.nortevan.currency.CurrencyManager
import com.nortevan.events.ConsumerSearch
import com.nortevan.featureflags.FeatureFlagManager
import com.nortevan.featureflags.GoatFeatureFlag
import com.nortevan.presentation.Presenter
import com.nortevan.pubnub.PubNubClient
import com.nortevan.share.ShareAsset
import com.nortevan.share.ShareContent
import com.nortevan.user.UserManager
import com.nortevan.utils.coroutines.CoroutineUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import goat.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import java.time.Instant

/**
 * coordinator, cacheScope, auctionId and isAuthenticated come from Factory.create, and Dagger
 * injects the rest. isAuthenticated is fixed at creation, but click handling asks userManager
 * about login at each click, so the two checks can differ.
 */
class AuctionDetailsPresenter @AssistedInject constructor(
    @Assisted private val coordinator: AuctionCoordinator,
    @Assisted private val cacheScope: CoroutineScope,
    @Assisted private val auctionId: String?,
    @Assisted private val isAuthenticated: Boolean,
    private val consumerSearch: ConsumerSearch,
    private val consumerSegmentService: ConsumerSegmentService,
    private val dispatchers: CoroutineDispatchers,
    private val selectedCurrencyManager: CurrencyManager,
    private val pubNubRepository: PubNubClient,
    private val auctionManager: AuctionRepository,
    private val userManager: UserManager,
    private val analyticsLogger: AnalyticsLogger,
    private val featureFlagManager: FeatureFlagManager,
    private val communitySharingManager: CommunitySharingManager,
) : Presenter<AuctionDetailsState, AuctionDetailsEvent> {

    companion object

    @AssistedFactory
    interface Factory {
        fun create(
            coordinator: AuctionCoordinator,
            cacheScope: CoroutineScope,
            auctionId: String?,
            isAuthenticated: Boolean,
        ): AuctionDetailsPresenter
    }

    /**
     * Outcomes of getClickAction. handleCtaClicks runs side effects for HandleCtaClicked and
     * ShowSignUpOrLoginDialog, and turns VerifyUserEligibility and ShowIneligibleForAuction into
     * results for the reducer.
     */
    private sealed interface HandleClickAction {
        data class VerifyUserEligibility(
            val auction: UserAuction,
            val ctaState: AdpCtaState,
        ) : HandleClickAction

        data class HandleCtaClicked(
            val auction: UserAuction,
            val ctaState: AdpCtaState,
        ) : HandleClickAction

        data object ShowSignUpOrLoginDialog : HandleClickAction
        data object ShowIneligibleForAuction : HandleClickAction
    }

    /**
     * Read from featureFlagManager on every access, so the initial state, back handling and status
     * events each see the flag's value at that moment.
     */
    private val isAdpBlurEnabled: Boolean
        get() = featureFlagManager.isEnabled(GoatFeatureFlag.AdpBlurEnabledAndroid)

    /**
     * Looks up the selected currency on each call and lets AuctionExtensions pick the code for
     * this auction. Callers apply orEmpty, so a null code becomes an empty string.
     */
    private suspend fun UserAuction.deriveCurrency(): String? {
        val currency = selectedCurrencyManager.selectedCurrency()
        return AuctionExtensions.currencyCode(this, currency)
    }

    private suspend fun UserAuction.getClickAction(cta: AdpCtaState): HandleClickAction {
        // Login is checked first, so a logged-out user always gets the sign-up dialog and no
        // segment lookup happens.
        if (!userManager.isLoggedIn()) {
            return HandleClickAction.ShowSignUpOrLoginDialog
        }
        val segmentRequired = AuctionExtensions.isSegmentRestricted(this)
        // Stays null when the auction has no consumerSegmentId; accessStatus is called only when
        // an id exists.
        val consumerSegmentCheck = consumerSegmentId?.let { consumerSegmentService.accessStatus(it) }
        // first() suspends until segments() emits once, and a null emission counts as an empty
        // list.
        val eligibility = AuctionExtensions.isEligible(
            this,
            consumerSegmentService.segments().first() ?: emptyList()
        )

        // Branches are tried in order. A restricted, eligible auction whose status grants access
        // proceeds. The same auction with a status needing verification asks for verification, and
        // with no status it is shown as ineligible. An unrestricted auction always reaches else
        // and proceeds, whatever eligibility says.
        return when {
            segmentRequired && !eligibility -> HandleClickAction.ShowIneligibleForAuction
            segmentRequired && consumerSegmentCheck != null && ConsumerSegmentChecks.hasAccess(consumerSegmentCheck) ->
                HandleClickAction.HandleCtaClicked(this, cta)

            segmentRequired && consumerSegmentCheck != null && ConsumerSegmentChecks.needsVerification(consumerSegmentCheck) ->
                HandleClickAction.VerifyUserEligibility(this, cta)

            // Catches restricted auctions whose status neither grants access nor needs
            // verification, and those with no status at all.
            segmentRequired && (consumerSegmentCheck == null || !ConsumerSegmentChecks.hasAccess(consumerSegmentCheck)) ->
                HandleClickAction.ShowIneligibleForAuction

            else -> HandleClickAction.HandleCtaClicked(this, cta)
        }
    }

    /**
     * Fetches the ids stored under auction_reminders from PubNub as a set. A failed Result becomes
     * an empty set, so callers never see the error.
     */
    private suspend fun fetchSubscribedIds() =
        pubNubRepository.fetchIds("auction_reminders")
            .map { it.toHashSet() }
            .getOrDefault(emptySet())

    /**
     * Routes a permitted CTA tap. Branches that share also log a bid-style event, and gated
     * branches hand off to openGate. Enter with a gate opens it without logging, while
     * RegisterToBid and ApplyForEntry log a sign-up after opening. Any other CTA state does
     * nothing.
     */
    private suspend fun handleCtaClicked(cta: AdpCtaState, auction: UserAuction) {
        when (cta) {
            is AdpCtaState.EditBid -> {
                shareAuction(auction)
                logEditBid(auction, cta)
            }

            is AdpCtaState.Enter -> {
                if (cta.gate == null) {
                    shareAuction(auction)
                    logBid(auction, false)
                } else {
                    openGate(cta.gate)
                }
            }

            is AdpCtaState.RegisterToBid -> {
                openGate(cta.gate)
                logSignUpForEntry(auction, cta.gate)
            }

            is AdpCtaState.ApplyForEntry -> {
                openGate(cta.gate)
                logSignUpForEntry(auction, cta.gate)
            }

            is AdpCtaState.ViewOnly -> {
                shareAuction(auction)
                logBid(auction, true)
            }

            else -> Unit
        }
    }

    /**
     * Builds an auction-story payload from the auction's id, image, share URL and title, and
     * passes it to the coordinator with the derived currency, or an empty string when there is
     * none.
     */
    private suspend fun shareAuction(auction: UserAuction) {
        val content = ShareContent(
            auction.id,
            ShareItemType.AUCTION,
            ShareType.AUCTION_STORY,
            ShareAsset.Image(AuctionExtensions.imageUrl(auction), auction.shareUrl, auction.shareTitle),
        )
        coordinator.shareAuction(auction, content, auction.deriveCurrency().orEmpty())
    }

    private fun openGate(gate: Gate) {
        // Covers both Gate kinds. Payment confirmation opens its URL, and a registration page
        // opens the form with its auction id, texts and isApplication flag.
        when (gate) {
            is Gate.PaymentConfirmation -> coordinator.openPaymentConfirmation(gate.paymentUrl)
            is Gate.RegistrationPage -> coordinator.openRegistration(
                gate.auctionId,
                gate.subtitle,
                gate.formUrl,
                gate.isApplication,
                gate.title,
                gate.buttonText,
            )
        }
    }

    // Shows the auction preview, flagging whether the auction has already ended.
    private fun openAuctionPreview(auction: UserAuction) {
        // The ended flag is true only for a known end time already in the past; a null end time
        // counts as not ended.
        val endTime = AuctionDetailsMappers.endTime(auction)
        coordinator.openAuctionPreview(
            endTime != null && endTime.isBefore(Instant.now()),
            AuctionExtensions.imageUrl(auction)
        )
    }

    /**
     * Live auctions need both an active lifecycle and an Open status. For other auctions the
     * status is ignored and isBiddable decides, so a non-live biddable auction returns true with
     * any status.
     */
    private fun isAuctionOpen(auction: UserAuction, status: AdpAuctionStatus): Boolean {
        if (auction.isLive) {
            return AuctionDetailsMappers.isActive(auction.lifecycle) && status is AdpAuctionStatus.Open
        }
        return auction.isBiddable
    }

    /**
     * runCatching captures any failure from currency lookup or logging in the returned Result,
     * which callers ignore, so the calling flow carries on.
     */
    private suspend fun logBid(auction: UserAuction, isViewOnly: Boolean) = runCatching {
        with(auction) {
            // Missing or unparsable ids fall back to 0, so a lot of "12A" is logged as 0. Missing
            // text fields are logged as empty strings. The other log helpers below use the same
            // mapping.
            analyticsLogger.log(
                AnalyticsEvents.bidEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    AuctionExtensions.auctionType(this),
                    isViewOnly
                )
            )
        }
    }

    /**
     * Not wrapped in runCatching, unlike logBid, so an exception here propagates into the
     * collecting flow.
     */
    private suspend fun logWatch(auction: UserAuction) {
        with(auction) {
            analyticsLogger.log(
                AnalyticsEvents.watchEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    AuctionExtensions.auctionType(this),
                )
            )
        }
    }

    /**
     * Sends the same fields as logWatch under the share event; it is also unwrapped, so errors
     * propagate.
     */
    private suspend fun logShare(auction: UserAuction) {
        with(auction) {
            analyticsLogger.log(
                AnalyticsEvents.shareEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    AuctionExtensions.auctionType(this),
                )
            )
        }
    }

    /**
     * Adds the EditBid CTA's current bid, converted with toInt, and its bid increment. runCatching
     * captures failures.
     */
    private suspend fun logEditBid(auction: UserAuction, cta: AdpCtaState.EditBid) = runCatching {
        with(auction) {
            analyticsLogger.log(
                AnalyticsEvents.editBidEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    cta.currentBid.toInt(),
                    cta.bidIncrement
                )
            )
        }
    }

    /**
     * Records which gate led to sign-up: PaymentConfirmation is logged as "registration" and
     * RegistrationPage as "application". runCatching captures failures.
     */
    private suspend fun logSignUpForEntry(auction: UserAuction, gate: Gate) = runCatching {
        with(auction) {
            analyticsLogger.log(
                AnalyticsEvents.signUpForEntryEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    AuctionExtensions.auctionType(this),
                    when (gate) {
                        is Gate.PaymentConfirmation -> "registration"
                        is Gate.RegistrationPage -> "application"
                    }
                )
            )
        }
    }

    /**
     * Passes a fixed "timeline" label and an empty final argument. handleShareClicks calls it
     * after each share by a logged-in user.
     */
    private suspend fun logTimeline(auction: UserAuction) {
        with(auction) {
            analyticsLogger.log(
                AnalyticsEvents.timelineEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    AuctionExtensions.auctionType(this),
                    "timeline",
                    ""
                )
            )
        }
    }

    /**
     * Triggered only by OnEditProfileTapped in handleEditProfileClicks.
     */
    private suspend fun logView(auction: UserAuction) {
        with(auction) {
            analyticsLogger.log(
                AnalyticsEvents.viewEvent(
                    numericId?.toInt() ?: 0,
                    lot?.toIntOrNull() ?: 0,
                    title.orEmpty(),
                    startTime?.toString().orEmpty(),
                    productName.orEmpty(),
                    brandName.orEmpty(),
                    sku.orEmpty(),
                    deriveCurrency().orEmpty(),
                    id,
                    AuctionExtensions.auctionType(this),
                )
            )
        }
    }

    /**
     * Narrows the state's auctionUpdates to this presenter's auction, or returns null when the
     * state holds no update flow so observeAuctionState can skip it. If auctionId is null, only
     * updates whose id is null pass.
     */
    private fun AuctionDetailsState.relay(auctionId: String?): Flow<UserAuction>? {
        val updates = auctionUpdates
        if (updates != null) {
            return updates.filter { it.id == auctionId }
        }
        return null
    }

    // Re-evaluates the auction whenever the user's consumer segments change.
    private fun observeSegmentChanges(): Flow<AuctionDetailsEvent> =
        consumerSegmentService.segments().map { AuctionDetailsEvent.Refresh }

    /**
     * Every Refresh triggers a new fetch, whether it comes from the screen, a segment change or
     * the onStart in transform. Fetches run one after another inside collect, so a slow fetch
     * delays the next Refresh.
     */
    private fun Flow<AuctionDetailsEvent>.loadAuction(): Flow<AuctionDetailsResult> {
        val refreshes = filterIsInstance<AuctionDetailsEvent.Refresh>()
        return flow {
            refreshes.collect {
                emit(AuctionDetailsResult.AuctionLoaded(auctionManager.auction(auctionId)))
            }
        }
    }

    private fun Flow<AuctionDetailsEvent>.dismissError(): Flow<AuctionDetailsResult> =
        filterIsInstance<AuctionDetailsEvent.OnErrorDismissed>()
            .map { AuctionDetailsResult.ErrorCleared }

    /**
     * logWatch runs before the emit, so if it throws, the exception propagates and WatchToggled is
     * never emitted.
     */
    private fun Flow<AuctionDetailsEvent>.handleHeartPress(): Flow<AuctionDetailsResult> {
        val watchClicks = filterIsInstance<AuctionDetailsEvent.OnWatchClicked>()
        return flow {
            watchClicks.collect { click ->
                logWatch(click.auction)
                emit(AuctionDetailsResult.WatchToggled(click.auction))
            }
        }
    }

    private fun Flow<AuctionDetailsEvent>.hideBidState(): Flow<AuctionDetailsResult> =
        filterIsInstance<AuctionDetailsEvent.OnBidStateHidden>()
            .map { AuctionDetailsResult.BidStateHidden }

    /**
     * Clicks pass through CoroutineUtils.throttleFirst. Each click that gets through refetches the
     * subscribed reminder ids and emits the whole set.
     */
    private fun Flow<AuctionDetailsEvent>.handleReminderClicks(): Flow<AuctionDetailsResult> {
        val reminderClicks = CoroutineUtils.throttleFirst(filterIsInstance<AuctionDetailsEvent.OnReminderClicked>())
        return flow {
            reminderClicks.collect {
                emit(AuctionDetailsResult.RemindersUpdated(fetchSubscribedIds()))
            }
        }
    }

    /**
     * Collects only to open the preview; this flow never emits a result.
     */
    private fun Flow<AuctionDetailsEvent>.handleImageClicks(): Flow<AuctionDetailsResult> {
        val imageClicks = CoroutineUtils.throttleFirst(filterIsInstance<AuctionDetailsEvent.OnAuctionImageClicked>())
        return flow {
            imageClicks.collect { openAuctionPreview(it.auction) }
        }
    }

    /**
     * Collects only to log the share event; this flow never emits a result.
     */
    private fun Flow<AuctionDetailsEvent>.shareItemClicked(): Flow<AuctionDetailsResult> {
        val shareClicks = filterIsInstance<AuctionDetailsEvent.OnCommunityShareClicked>()
        return flow {
            shareClicks.collect { logShare(it.auction) }
        }
    }

    /**
     * Every status change that gets through throttleFirst emits StatusUpdated. The share and the
     * bid log in onEach run before that only when isAuctionOpen holds. The destructuring reads
     * only the first two Triple components.
     */
    private fun Flow<AuctionDetailsEvent>.handleAuctionStatusChanges(): Flow<AuctionDetailsResult> {
        val statusChanges =
            CoroutineUtils.throttleFirst(filterIsInstance<AuctionDetailsEvent.OnAuctionStatusChanged>())
                .map { Triple(it.auction, it.status, isAdpBlurEnabled) }
                .onEach { (auction, status) ->
                    if (!isAuctionOpen(auction, status)) {
                        // Skips only the side effects; the status result is still emitted below.
                        return@onEach
                    }
                    shareAuction(auction)
                    logBid(auction, false)
                }
        return flow {
            statusChanges.collect { (auction, status) ->
                emit(AuctionDetailsResult.StatusUpdated(auction, status))
            }
        }
    }

    /**
     * Refetches the same auctionId directly, without going through a Refresh event.
     */
    private fun Flow<AuctionDetailsEvent>.refreshErrorClicked(): Flow<AuctionDetailsResult> {
        val refreshClicks = filterIsInstance<AuctionDetailsEvent.OnRefreshClicked>()
        return flow {
            refreshClicks.collect {
                emit(AuctionDetailsResult.AuctionLoaded(auctionManager.auction(auctionId)))
            }
        }
    }

    private fun Flow<AuctionDetailsEvent>.clearBidUpdate(): Flow<AuctionDetailsResult> =
        filterIsInstance<AuctionDetailsEvent.OnBidUpdateSeen>()
            .map { AuctionDetailsResult.BidUpdateCleared }

    /**
     * Each OnStateRestored switches to the restored state's relayed updates, and filterNotNull
     * drops states without any. emitAll suspends inside collect, so a later restore waits until
     * the current relayed flow completes.
     */
    private fun Flow<AuctionDetailsEvent>.observeAuctionState(): Flow<AuctionDetailsResult> {
        val auctionUpdates = filterIsInstance<AuctionDetailsEvent.OnStateRestored>()
            .map { it.state.relay(auctionId) }
        return flow {
            auctionUpdates.filterNotNull().collect { updates ->
                emitAll(updates.map { AuctionDetailsResult.AuctionUpdated(it) })
            }
        }
    }

    private fun Flow<AuctionDetailsEvent>.handleCountdownFinished(): Flow<AuctionDetailsResult> {
        val countdowns = filterIsInstance<AuctionDetailsEvent.OnCountdownFinished>()
        return flow {
            countdowns.collect { emit(AuctionDetailsResult.CountdownFinished) }
        }
    }

    /**
     * Emits ReloadRequested for the reducer to act on; no fetch happens here.
     */
    private fun Flow<AuctionDetailsEvent>.handleAuctionRoomClosed(): Flow<AuctionDetailsResult> {
        val roomClosures = filterIsInstance<AuctionDetailsEvent.OnAuctionRoomClosed>()
        return flow {
            roomClosures.collect { emit(AuctionDetailsResult.ReloadRequested) }
        }
    }

    /**
     * Resolves each tap with getClickAction, then splits the outcome. onEach runs the navigation
     * for the proceed and sign-up cases. collect emits results only for verification and
     * ineligibility, and the other two outcomes emit nothing.
     */
    private fun Flow<AuctionDetailsEvent>.handleCtaClicks(): Flow<AuctionDetailsResult> {
        val clickActions = filterIsInstance<AuctionDetailsEvent.OnCtaClicked>()
            .map { it.auction.getClickAction(it.ctaState) }
            .onEach { action ->
                if (action is HandleClickAction.HandleCtaClicked) {
                    handleCtaClicked(action.ctaState, action.auction)
                } else if (action is HandleClickAction.ShowSignUpOrLoginDialog) {
                    coordinator.showSignUpOrLogin()
                }
            }
        return flow {
            clickActions.collect { action ->
                when (action) {
                    is HandleClickAction.VerifyUserEligibility ->
                        emit(AuctionDetailsResult.VerificationRequired(action.auction))

                    HandleClickAction.ShowIneligibleForAuction -> emit(AuctionDetailsResult.Ineligible)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Independent of screen events: each PubNub connection state becomes a ConnectionChanged
     * result.
     */
    private fun observeConnectionState(): Flow<AuctionDetailsResult> {
        val connectionStates = pubNubRepository.connectionStates()
        return flow {
            connectionStates.collect { emit(AuctionDetailsResult.ConnectionChanged(it)) }
        }
    }

    /**
     * Any non-null PubNub message triggers a fresh reminder id fetch, whatever the message holds.
     */
    private fun observeNotifications(): Flow<AuctionDetailsResult> {
        val notifications = pubNubRepository.messages().filterNotNull()
        return flow {
            notifications.collect {
                emit(AuctionDetailsResult.RemindersUpdated(fetchSubscribedIds()))
            }
        }
    }

    // Side-effect flows below only drive navigation and logging; they emit no state.
    private fun Flow<AuctionDetailsEvent>.handleBackClicks(): Flow<AuctionDetailsState> =
        filterIsInstance<AuctionDetailsEvent.OnBackClicked>()
            .onEach {
                // For unauthenticated users with the blur flag on, blur is switched off before the
                // screen closes.
                if (isAdpBlurEnabled && !isAuthenticated) {
                    coordinator.setBlurEnabled(false)
                }
                coordinator.close()
            }
            .filterIsInstance<AuctionDetailsState>()

    private fun Flow<AuctionDetailsEvent>.handleShareClicks(): Flow<AuctionDetailsState> =
        filterIsInstance<AuctionDetailsEvent.OnShareClicked>()
            .onEach { event ->
                val (auction) = event
                // A logged-out user only gets the sign-up prompt; nothing is shared or logged.
                if (!userManager.isLoggedIn()) {
                    coordinator.showSignUpOrLogin()
                    return@onEach
                }
                // A missing share URL becomes an empty string before the share message is built.
                val shareUrl = auction.shareUrl.orEmpty()
                coordinator.share(
                    AuctionDetailsMappers.toShareAsset(auction),
                    AuctionDetailsMappers.shareMessage(auction, shareUrl)
                )
                // Uses the creation-time isAuthenticated flag, so the community share is recorded
                // only for presenters created authenticated, even if the user logged in since.
                if (isAuthenticated) {
                    communitySharingManager.share(
                        ShareRequest(auction.id, ShareType.AUCTION_STORY, ShareItemType.AUCTION, ChannelType.OTHER)
                    )
                }
                logTimeline(auction)
            }
            .filterIsInstance<AuctionDetailsState>()

    private fun Flow<AuctionDetailsEvent>.handleGalleryClicks(): Flow<AuctionDetailsState> =
        filterIsInstance<AuctionDetailsEvent.OnGalleryImageClicked>()
            .onEach { coordinator.openGallery(it.index, it.images) }
            .filterIsInstance<AuctionDetailsState>()

    private fun Flow<AuctionDetailsEvent>.handleEditProfileClicks(): Flow<AuctionDetailsState> =
        filterIsInstance<AuctionDetailsEvent.OnEditProfileTapped>()
            .onEach { event ->
                val (auction) = event
                logView(auction)
            }
            .filterIsInstance<AuctionDetailsState>()

    override fun transform(
        state: AuctionDetailsState?,
        events: Flow<AuctionDetailsEvent>,
    ): Flow<AuctionDetailsState> {
        // Logged when transform is called, not when the returned flow is collected.
        analyticsLogger.log(AnalyticsEvents.screenViewEvent())
        // onStart injects a Refresh, so the auction loads once at start with no screen event. scan
        // first emits the seed, which is the restored state or a new one with the current blur
        // flag, then folds each result through reduce. The four side-effect flows sit outside
        // scan, so their work never changes state.
        return merge(
            merge(
                merge(events, observeSegmentChanges())
                    .onStart { emit(AuctionDetailsEvent.Refresh) }
                    .loadAuction(),
                events.dismissError(),
                events.handleHeartPress(),
                events.hideBidState(),
                events.handleReminderClicks(),
                events.handleImageClicks(),
                events.shareItemClicked(),
                events.handleAuctionStatusChanges(),
                events.refreshErrorClicked(),
                events.clearBidUpdate(),
                events.observeAuctionState(),
                events.handleCountdownFinished(),
                events.handleAuctionRoomClosed(),
                events.handleCtaClicks(),
                observeConnectionState(),
                observeNotifications(),
            ).scan(state ?: AuctionDetailsState(isBlurEnabled = isAdpBlurEnabled)) { current, result ->
                current.reduce(result)
            },
            events.handleBackClicks(),
            events.handleShareClicks(),
            events.handleGalleryClicks(),
            events.handleEditProfileClicks(),
        )
    }
}
