/*
 * Builds the profile screen's state and turns user actions into navigation. It loads the user's
 * badges and prize notifications at the same time. bind merges two kinds of flow. The first is a
 * state flow, made by folding reducer functions from stateUpdates onto the last state, or onto a
 * loading state when there is none. The others are action flows that call the coordinator and let
 * no value through. Badges come from the achievement tickets service, with one detail lookup per
 * badge. Prizes come from PubNub channel events mapped by toWinNotification, and the client is
 * initialized first if needed.
 */
package com.nortevan.contest.profile

import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.presentation.Presenter
import com.nortevan.pubnub.PubNubClient
import com.nortevan.trivia.TriviaRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class ProfilePresenter(
    private val profileData: ProfileData,
    private val coordinator: ProfileView2,
    private val achievementTicketsRepository: AchievementTicketsService,
    private val triviaRepository: TriviaRepository,
    private val userCache: UserCache,
    private val communityUsersRepository: CommunityUsersRepository,
    private val dispatchers: DispatcherProvider,
    private val pubNubRepository: PubNubClient
) : Presenter<ProfileState, ProfileAction> {

    /**
     * Each bind call starts a fresh load. scan emits its seed first. With lastState null the
     * output is ProfileState(isLoading = true), then the same state again from the loading
     * reducer, then one with isLoading false and the loaded badges and prizes. Any other fields of
     * lastState are kept throughout.
     */
    override fun bind(lastState: ProfileState?, events: Flow<ProfileAction>): Flow<ProfileState> = merge(
        // Reducers from the loading flow are folded into the current state
        merge(stateUpdates()).scan(lastState ?: ProfileState(isLoading = true)) { state, reducer -> reducer(state) },
        giftCardEvents(events),
        openProductEvents(events),
        openTriviaResultsEvents(events),
        closeProfileEvents(events),
        openDetailsEvents(events)
    )

    /**
     * This flow emits reducers rather than states, so the loaded values are copied onto whatever
     * state scan has built up so far.
     */
    private fun stateUpdates(): Flow<(ProfileState) -> ProfileState> = flow {
        emit { state -> state.copy(isLoading = true) }

        // supervisorScope keeps one failing load from cancelling the other, but await still
        // rethrows. An exception from loadWinNotifications is caught at its await and yields an
        // empty list.
        supervisorScope {
            val userId = profileData.userId
            // Both loads start before either is awaited, so they run concurrently.
            val badges = async { loadTicketItems(userId) }
            val winnings = async { loadWinNotifications(userId) }

            // This await has no try because loadTicketItems catches its own repository exceptions.
            val loadedBadges = badges.await()
            val loadedWinnings = try {
                winnings.await()
            } catch (e: Exception) {
                emptyList()
            }

            // Both results go into one copy, so the UI sees isLoading turn false in the same state
            // that brings the data.
            emit { state ->
                state.copy(
                    isLoading = false,
                    badges = loadedBadges,
                    prizes = loadedWinnings
                )
            }
        }
    }

    // Failures of single lookups are skipped instead of failing the whole list
    private suspend fun loadTicketItems(userId: String): List<Badge> {
        // An exception and a null result from getBadges both end in an empty list, through the
        // elvis return.
        val badges = try {
            achievementTicketsRepository.getBadges(userId)
        } catch (e: Exception) {
            null
        } ?: return emptyList()

        // Details are fetched one badge at a time, in order. A badge whose lookup throws or
        // returns null is dropped. For example, three badges with one failed lookup give two Badge
        // items.
        return badges.mapNotNull { badge ->
            val details = try {
                achievementTicketsRepository.getBadgeDetails(badge.type)
            } catch (e: Exception) {
                null
            }
            details?.let {
                Badge(
                    name = it.name,
                    assetUrl = it.assetUrl,
                )
            }
        }
    }

    private suspend fun loadWinNotifications(userId: String): List<Prize> {
        // The client is initialized only when it is not already, so a later bind reuses it.
        if (!pubNubRepository.isInitialized()) {
            pubNubRepository.initialize()
        }

        // The fetch and the mapping run on the default dispatcher. Events that match no case in
        // toWinNotification become null and are removed.
        return withContext(dispatchers.defaultDispatcher) {
            pubNubRepository.getUserChannelEvents(userId)
                .mapNotNull { it.toWinNotification() }
        }
    }

    // The action flows below only trigger navigation and never emit a state
    private fun giftCardEvents(events: Flow<ProfileAction>): Flow<ProfileState> =
        events.filterIsInstance<ProfileAction.OpenGiftCardsAction>()
            .onEach { action ->
                coordinator.openTickets(
                    availableTickets = action.availableTickets,
                    totalTickets = action.totalTickets
                )
            }
            .filterIsInstance<ProfileState>()

    private fun openProductEvents(events: Flow<ProfileAction>): Flow<ProfileState> =
        events.filterIsInstance<ProfileAction.OpenProductAction>()
            .onEach { action ->
                coordinator.openProduct(action.productSlug)
            }
            .filterIsInstance<ProfileState>()

    private fun openTriviaResultsEvents(events: Flow<ProfileAction>): Flow<ProfileState> =
        events.filterIsInstance<ProfileAction.OpenTriviaResults>()
            .onEach {
                // The user id is read from the cache each time the action arrives, not once at
                // bind.
                coordinator.openTriviaResults(it.slug, userCache.read()?.id.toString())
            }
            .filterIsInstance<ProfileState>()

    private fun openDetailsEvents(events: Flow<ProfileAction>): Flow<ProfileState> =
        events.filterIsInstance<ProfileAction.OpenPoints>()
            .onEach {
                // The last argument is true only when this profile was opened for a
                // ProfileData.PublicUser.
                coordinator.openRankings(it.isGlobal, it.hostIndex, profileData is ProfileData.PublicUser)
            }
            .filterIsInstance<ProfileState>()

    private fun closeProfileEvents(events: Flow<ProfileAction>): Flow<ProfileState> =
        events.filterIsInstance<ProfileAction.CloseProfileAction>()
            .onEach {
                coordinator.closeProfile()
            }
            .filterIsInstance<ProfileState>()

    /**
     * The cases are checked in order, so the unclaimed kinds with a usable slug win first. An
     * unclaimed metadata with a null or blank slug falls through to the later checks. For example,
     * an event whose only metadata is auction_won_unclaimed_metadata with product_slug "" yields
     * null.
     */
    private fun BuyingEvent.toWinNotification(): Prize? {
        return when {
            auction_won_unclaimed_metadata != null && !auction_won_unclaimed_metadata.product_slug.isNullOrBlank() ->
                Prize.createAuctionWithSlug(
                    assetUrl = auction_won_unclaimed_metadata.image_asset_url,
                    productSlug = auction_won_unclaimed_metadata.product_slug
                )

            raffle_winner_unclaimed_metadata != null && !raffle_winner_unclaimed_metadata.product_slug.isNullOrBlank() ->
                Prize.createDropWithSlug(
                    assetUrl = raffle_winner_unclaimed_metadata.image_asset_url,
                    productSlug = raffle_winner_unclaimed_metadata.product_slug
                )

            // For social games, product_id is passed as the prize's productSlug.
            social_game_won_unclaimed_metadata != null && !social_game_won_unclaimed_metadata.product_id.isNullOrBlank() ->
                Prize.createGameWithSlug(
                    assetUrl = social_game_won_unclaimed_metadata.image_asset_url,
                    productSlug = social_game_won_unclaimed_metadata.product_id
                )

            // The claimed and drop prizes carry only an image asset and no product slug.
            auction_won_claimed_metadata != null -> Prize.createAuction(assetUrl = auction_won_claimed_metadata.image_asset_url)
            social_game_won_claimed_metadata != null -> Prize.createGame(assetUrl = social_game_won_claimed_metadata.image_asset_url)
            drop_won_metadata != null -> Prize.createDrop(assetUrl = drop_won_metadata.image_asset_url)
            else -> null
        }
    }
}
