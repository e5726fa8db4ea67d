/*
 * Drives an onboarding screen that shows the user's achievement tickets, username, flag and a live
 * list of other participants, and reacts to its continue and back events. bind first resolves the
 * recommended and preferred region codes and refreshes the community profile once. If a user is
 * cached, it starts PubNub and maps its events into participants. It also launches a coroutine
 * that applies any initial state, starts event handling, and then loads tickets and user data in
 * sequence. Every result lands in the one stateHolder, which states exposes.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.analytics.contestAgreeAndPlayTap
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.communityusers.MarketRegion
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.pubnub.PubNubClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import kotlin.random.Random

class AchievementTicketsCountPresenter constructor(
    private val repo: AchievementTicketsService,
    private val coordinator: AchievementTicketsCountCoordinator,
    private val dispatchers: DispatcherProvider,
    private val pubnubRepo: PubNubClient,
    private val communityUsersRepository: CommunityUsersRepository,
    private val userCache: UserCache,
    private val userRepository: SuspendUserRepository,
    private val onboardingRepository: BFOnboardingRepository,
    private val analyticsLogger: AnalyticsListener,
    private val regionalSettingsRepo: RegionRepository,
) : Presenter<AchievementTicketsCountState, AchievementTicketsCountEvent> {
    /**
     * Each loader copies in only the fields it owns (tickets, user fields or participants) and
     * leaves the other fields as they were.
     */
    private val stateHolder =
        StateHolder(initialState = AchievementTicketsCountState())

    override val states: StateFlow<AchievementTicketsCountState?> =
        stateHolder.states

    // region private

    private suspend fun getPreferredCountryCode(): String =
        try {
            // A missing region, a missing country or any exception all yield "", so this never
            // returns null.
            regionalSettingsRepo.getPreferencesRegion().toObservable().awaitFirst()?.country?.isoCode
                ?: ""
        } catch (ex: Exception) {
            ""
        }

    /**
     * Unlike the preferred code, this returns null when the region or its isoCode is missing, but
     * "" when an exception is thrown.
     */
    private suspend fun getRecommendedCountryCode(): String? =
        try {
            regionalSettingsRepo.getRecommendedRegion().toObservable().awaitFirst()?.isoCode
        } catch (ex: Exception) {
            ""
        }

    private suspend fun getTickets(): Unit {
        // A failed fetch becomes an empty list, and isLoading is cleared either way, so the screen
        // leaves its loading state even on error.
        val tickets = try {
            repo.getOnboardingTickets(true)
        } catch (ex: Exception) {
            listOf()
        }

        stateHolder.update {
            it.copy(
                isLoading = false,
                tickets = tickets,
            )
        }
    }

    private suspend fun getUserData(
        recommendedCountryCode: String?,
        preferredCountryCode: String?
    ): Unit {
        // Exceptions from these two calls are not caught here, so they end the launched block in
        // bind after tickets have already been set.
        val username = userRepository.fetchUserResultSuspend().toUser()?.username

        // A null recommended code is passed as "", while the preferred code is passed through
        // unchanged.
        val communityUser = communityUsersRepository.refreshProfile(forceRefresh = true).withRegion(
            recommendedCountryCode.orEmpty(),
            preferredCountryCode
        )

        stateHolder.update {
            it.copy(
                username = username,
                userFlagUrl = communityUser?.locationDetails?.flagAssetUrl,
            )
        }
    }

    private fun CoroutineScope.handleEvents(
        events: Flow<AchievementTicketsCountEvent>,
    ): Unit {
        // launchIn ties collection to the receiver scope, so events are handled for as long as
        // bind's coroutineScope is active.
        events.onEach {
            when (it) {
                AchievementTicketsCountEvent.OnContinueClicked -> {
                    // The tap is tracked only while the stored flag is still false. The flag is
                    // set just after, so later continue taps are not logged again.
                    if (!onboardingRepository.getUserAlreadyEnteredBf().first()) {
                        analyticsLogger.track(contestAgreeAndPlayTap())
                    }

                    onboardingRepository.setUserAlreadyEnteredBf()
                    coordinator.onTicketsCountOnboardingFinished()
                }

                AchievementTicketsCountEvent.OnBackClick -> {
                    coordinator.close()
                }
            }
        }.launchIn(this)
    }

    private fun ParticipantEntity.toTaiwanLocationIfNeed(
        recommendedCountryCode: String?,
        preferredCountryCode: String?,
        bfOnboardingUserCountryCode: String?
    ): ParticipantEntity {
        // This is true when any MarketRegion's countryCode matches any of the three codes,
        // ignoring case; null codes never match. For example, a preferred code "abc" and a region
        // whose countryCode is "ABC" give true.
        val isTaiwanRegion = MarketRegion.values()
            .any {
                listOf(
                    preferredCountryCode,
                    recommendedCountryCode,
                    bfOnboardingUserCountryCode
                )?.any { market ->
                    market?.equals(
                        it.countryCode,
                        true
                    ) == true
                } == true
            }

        // Taiwan participants are shown without a flag and with the "TPE" code
        return if (isTaiwanRegion && this.isTaiwan()) {
            copy(flag = null, countryCode = "TPE")
        } else this

    }
    // endregion

    override suspend fun bind(
        initialState: AchievementTicketsCountState?,
        events: SharedFlow<AchievementTicketsCountEvent>,
    ): Job =
        coroutineScope {
            // Both codes are resolved once, before anything launches, and are shared by the
            // participant mapping and getUserData.
            val recommendedCountryCode: String? = getRecommendedCountryCode()
            val preferredCountryCode: String? = getPreferredCountryCode()

            // This profile is used only for its alpha3 country code in the participant mapping;
            // getUserData refreshes the profile again on its own.
            val userLocation =
                communityUsersRepository.refreshProfile(forceRefresh = true)
            // The participant feed is set up only when a user is present in the cache.
            if (userCache.read() != null) {
                try {
                    // Initialisation errors other than cancellation are ignored, so getEvents is
                    // still tried. Cancellation is rethrown so that bind's scope can stop.
                    if (!pubnubRepo.isInitialized()) pubnubRepo.initialize()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                launch(Dispatchers.IO) {
                    try {
                        val result = pubnubRepo.getEvents()
                        withContext(dispatchers.ioDispatcher) {
                            stateHolder.update {
                                val users = result?.map {
                                    // A space and a random int follow the user id, so repeated
                                    // events for one user, or events with no user id, still get
                                    // distinct ids. For example, user_id "42" becomes "42 " plus a
                                    // random number.
                                    val entity = ParticipantEntity(
                                        id = "${it.user_profile_setup_event_metadata?.user_id ?: ""} ${
                                            Random.nextInt()
                                        }",
                                        flag = it.user_profile_setup_event_metadata?.flag_asset_url
                                            ?: "",
                                        name = it.user_profile_setup_event_metadata?.username
                                            ?: "",
                                        countryCode = it.user_profile_setup_event_metadata?.country_code
                                            ?: ""
                                    )
                                    // A missing alpha3 code from the profile is passed as "",
                                    // which can never equal a MarketRegion code unless one is
                                    // empty.
                                    entity.toTaiwanLocationIfNeed(
                                        recommendedCountryCode = recommendedCountryCode,
                                        preferredCountryCode = preferredCountryCode,
                                        bfOnboardingUserCountryCode = userLocation?.locationDetails?.alpha3CountryCode
                                            ?: ""
                                    )
                                } ?: listOf()
                                it.copy(participants = users)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // This block runs alongside the feed coroutine. handleEvents starts before the loads,
            // so taps made while tickets are loading are still handled. getUserData runs only
            // after getTickets has returned.
            launch {
                initialState?.let { stateHolder.updateState(it) }
                handleEvents(events)
                getTickets()
                getUserData(
                    recommendedCountryCode = recommendedCountryCode,
                    preferredCountryCode = preferredCountryCode,
                )
            }
        }
}
