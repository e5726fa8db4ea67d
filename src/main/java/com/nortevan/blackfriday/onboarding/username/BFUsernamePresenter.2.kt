/*
 * Runs the onboarding screen where the user confirms a username and sets a location, keeping
 * everything the screen shows in one BFUsernameState inside stateHolder. bind starts an event
 * collector and the initial load in the same scope, and each handler changes the state by taking
 * stateHolder.mutex, reading the current value and emitting a copy, so handlers running at the
 * same time keep each other's fields. A location comes either from a verified device position or
 * from the chooser list, and both paths save it through updateUserProfile. Confirm goes ahead only
 * once a location is set; it then saves the username, marks onboarding finished and hands control
 * to the coordinator.
 */
package com.nortevan.blackfriday.onboarding.username

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.user.models.errors.UpdateUserError
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.SuspendUserRepository
import com.nortevan.analytics.contestConfirmBfTap
import com.nortevan.analytics.modalOpenView
import com.nortevan.blackfriday.onboarding.BFOnboardingProgress
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository
import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.communityusers.SanctionCountryError
import com.nortevan.communityusers.UserProfile
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class BFUsernamePresenter(
    private val coordinator: BFUsernameCoordinator,
    private val communityUsersRepository: CommunityUsersRepository,
    private val userRepository: SuspendUserRepository,
    private val onboardingRepository: BFOnboardingRepository,
    private val regionalSettingsRepo: RegionRepository,
    private val consumerSegmentService: ConsumerSegmentRepository,
    private val analyticsLogger: AnalyticsListener,
) : Presenter<BFUsernameState, BFUsernameEvent> {
    /**
     * Starts from a default BFUsernameState rather than from bind's initialState; every write in
     * this class is a read-copy-emit under its mutex.
     */
    internal val stateHolder = StateHolder(BFUsernameState())
    /**
     * Counts location failures that have gone through checkTryAgainCount. Nothing resets it, so
     * for the life of this presenter it only goes from 0 to 1.
     */
    private var tryAgainAttemptCount = 0

    override val states: StateFlow<BFUsernameState?> = stateHolder.states

    /**
     * Escalates repeated location failures. At count 0 it shows FETCH_FAILED and raises the count
     * to 1. At count 1 it clears the error and opens the chooser, without changing the count, so
     * every later failure also goes straight to the chooser.
     */
    private suspend fun checkTryAgainCount() {
        when (tryAgainAttemptCount) {
            0 -> {
                stateHolder.mutex.withLock {
                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(value.copy(locationServicesError = LocationServicesError.FETCH_FAILED))
                }

                tryAgainAttemptCount += 1
            }
            1 -> {
                stateHolder.mutex.withLock {
                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(value.copy(locationServicesError = null))
                }
                selectLocationFromList()
            }
            else -> {
                stateHolder.mutex.withLock {
                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(value.copy(locationServicesError = null))
                }
            }
        }
    }

    /**
     * Gives the recommended region's ISO code, or an empty string if the lookup throws. The
     * declared type is nullable, so callers add orEmpty before passing it on.
     */
    private suspend fun getRecommendedCountryCode(): String? {
        return try {
            regionalSettingsRepo.getRecommendedRegion().toObservable().awaitFirst().isoCode
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A missing country or any failure gives an empty string, so withRegion always receives two
     * non-null codes.
     */
    private suspend fun getPreferredCountryCode(): String {
        return try {
            val preferredRegion = regionalSettingsRepo.getPreferencesRegion().toObservable().awaitFirst()
            preferredRegion.country?.isoCode ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Handles events one at a time in arrival order, because onEach suspends until each handler
     * returns; a slow profile update therefore delays the next event. An exception that escapes a
     * handler ends the collection.
     */
    internal fun handleEvents(
        scope: CoroutineScope,
        events: Flow<BFUsernameEvent>,
    ) {
        events
            .onEach { event ->
                when (event) {
                    is BFUsernameEvent.OnConfirmClick -> onConfirmClick(event.username)
                    is BFUsernameEvent.OnUsernameInputChanged -> onUserNameInputChangedEvent(event.username)
                    is BFUsernameEvent.OnLocationFromListPicked -> onLocationFromListPicked(event.location)
                    BFUsernameEvent.OnEnableLocationServicesClick -> {
                        coordinator.openLocationServicesDeeplink()
                    }
                    // The retry is left to the coordinator; the counter only moves when a failure
                    // later arrives through checkTryAgainCount.
                    BFUsernameEvent.OnTryAgainLocationFetchClick -> {
                        coordinator.tryAgainFetch()
                    }

                    is BFUsernameEvent.VerifyAndSetLocation -> {
                        // If the verification call throws, it is treated as unverified and feeds
                        // the same escalation as a negative result. hasVerifiedLocation is read
                        // only after validateVerifiedLocation has returned.
                        val isVerified: Boolean =
                            try {
                                consumerSegmentService.validateVerifiedLocation(
                                    event.lat,
                                    event.long,
                                    event.userLocationInfo.country,
                                )

                                consumerSegmentService.hasVerifiedLocation
                            } catch (_: Exception) {
                                false
                            }

                        if (isVerified == false) {
                            checkTryAgainCount()
                        } else {
                            // Location verified, save it to the profile
                            updateUserProfile(
                                event.userLocationInfo.name,
                                event.userLocationInfo.country,
                                event.userLocationInfo.state,
                            )?.let { profile ->
                                val newProfile =
                                    profile.withRegion(
                                        getRecommendedCountryCode().orEmpty(),
                                        getPreferredCountryCode(),
                                    )

                                // Tracked only when the profile update succeeded, because this
                                // runs inside the let on the non-null profile.
                                analyticsLogger.track(modalOpenView("", AnalyticsLocationDenied.LOCATION_ON.value))

                                // Only the location fields and the error are replaced, so any
                                // username typed during verification is kept.
                                stateHolder.mutex.withLock {
                                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                    stateHolder.mutableState.emit(
                                        value.copy(
                                            location = newProfile.location,
                                            locationServicesError = null,
                                            userCountryFlagUrl = newProfile.locationDetails?.flagAssetUrl,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                    BFUsernameEvent.OnBackClick -> coordinator.goBack()
                    is BFUsernameEvent.TriggerErrorDialog -> {
                        when (event.error) {
                            // Goes through the escalation: the first FETCH_FAILED is shown to the
                            // user, and a second one opens the chooser instead.
                            LocationServicesError.FETCH_FAILED -> {
                                analyticsLogger.track(modalOpenView("", AnalyticsLocationDenied.SOMETHING_WENT_WRONG.value))
                                checkTryAgainCount()
                            }
                            // A denial is shown directly and leaves the try-again counter
                            // untouched.
                            LocationServicesError.LOCATION_SERVICES_DENIED -> {
                                analyticsLogger.track(modalOpenView("", AnalyticsLocationDenied.LOCATION_DENIED.value))

                                stateHolder.mutex.withLock {
                                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                    stateHolder.mutableState.emit(value.copy(locationServicesError = event.error))
                                }
                            }
                            else -> {
                                // Any other error, such as SANCTION_COUNTRY, is stored unchanged
                                // for the screen to show.
                                stateHolder.mutex.withLock {
                                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                    stateHolder.mutableState.emit(value.copy(locationServicesError = event.error))
                                }
                            }
                        }
                    }

                    BFUsernameEvent.OnDownClick -> coordinator.close()
                    BFUsernameEvent.GoToLocationList -> selectLocationFromList()
                }
            }.launchIn(scope)
    }

    /**
     * Runs inside the loading bracket, so if either fetch fails the coordinator shows the error,
     * the state keeps its defaults and loading is still switched off. The profile refresh is
     * forced, not served from cache.
     */
    internal suspend fun initialLoadData() =
        withLoadingAndErrorHandling {
            val initialUser = userRepository.fetchUserResultSuspend().toUser()
            val initialProfile = communityUsersRepository.refreshProfile(forceRefresh = true)

            val newUserProfile =
                initialProfile.withRegion(
                    getRecommendedCountryCode().orEmpty(),
                    getPreferredCountryCode(),
                )

            // A device location is requested only when the profile has none; the state below is
            // written in both cases, with location still null in that case.
            if (newUserProfile.location == null) coordinator.requestLocation()

            stateHolder.mutex.withLock {
                val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    value.copy(
                        username = initialUser.username,
                        location = newUserProfile.location,
                        userCountryFlagUrl = newUserProfile.locationDetails?.flagAssetUrl,
                    ),
                )
            }
        }

    /**
     * Reads the location from the published state. A null or blank location opens the chooser and
     * saves nothing. Otherwise it fetches the user to get its slug and saves the username, and
     * only after that succeeds does it finish onboarding.
     */
    private suspend fun onConfirmClick(username: String) {
        coordinator.hideSoftKeyboard()

        val state = states.value

        if (state?.location.isNullOrBlank()) {
            selectLocationFromList()
        } else {
            withLoadingAndErrorHandling {
                val user = userRepository.fetchUserResultSuspend().toUser()

                try {
                    updateUsername(user.slug, username)
                } catch (exception: UpdateUserError.ValidationError) {
                    stateHolder.mutex.withLock {
                        val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(value.copy(usernameError = exception))
                    }

                    return
                }

                // These steps run in this order. If completeOnboarding throws, the progress write,
                // the tracking and the navigation are all skipped, and the coordinator shows the
                // error.
                communityUsersRepository.completeOnboarding()
                onboardingRepository.setOnboardingProgress(BFOnboardingProgress.FINISHED)
                analyticsLogger.track(contestConfirmBfTap())

                coordinator.onUsernameAndLocationConfirmed()
            }
        }
    }

    private suspend fun onLocationFromListPicked(location: CommunityUserLocation) {
        // Clears the previous error first, so a sanction error from an earlier pick does not stay
        // on screen after a new pick.
        stateHolder.mutex.withLock {
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(value.copy(locationServicesError = null))
        }

        // The country code is upper-cased before saving, for example "us" becomes "US". If the
        // update fails, the function returns here and the previous location and flag stay as they
        // were.
        val newLocation =
            updateUserProfile(
                location.name,
                location.country.uppercase(),
                location.state,
            )?.withRegion(getRecommendedCountryCode().orEmpty(), getPreferredCountryCode()) ?: return

        // Only a successful update replaces the shown location and flag.
        stateHolder.mutex.withLock {
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                value.copy(
                    location = newLocation?.location,
                    userCountryFlagUrl = newLocation?.locationDetails?.flagAssetUrl,
                ),
            )
        }
    }

    private suspend fun onUserNameInputChangedEvent(username: String) {
        // Skips input that matches the current username, so an unchanged value does not clear a
        // usernameError that is still showing.
        if (stateHolder.value?.username == username) {
            // Return if the data has not changed.
            return
        }

        stateHolder.mutex.withLock {
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            // Any change to the text clears the validation error along with it.
            stateHolder.mutableState.emit(value.copy(username = username, usernameError = null))
        }
    }

    private fun selectLocationFromList() {
        // The stored location string is parsed back into a CommunityUserLocation so the chooser
        // gets the current choice, or null when none is set.
        val currentLocationId = stateHolder.value?.location

        coordinator.showLocationChooser(currentLocationId?.let { CommunityUserLocation.parse(it) })
    }

    private suspend fun setLoadingState(loading: Boolean) {
        return stateHolder.mutex.withLock {
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(value.copy(loading = loading))
        }
    }

    /**
     * Returns the updated profile, or null when saving fails. Cancellation is rethrown so the
     * generic catch cannot swallow it. A sanctioned country becomes a state error shown on the
     * screen, and any other failure goes to the coordinator's error message.
     */
    private suspend fun updateUserProfile(
        regionName: String,
        countryCode: String,
        stateCode: String?,
    ): UserProfile? {
        return try {
            communityUsersRepository.updateLocation(regionName, countryCode, stateCode)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: SanctionCountryError) {
            stateHolder.mutex.withLock {
                val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(value.copy(locationServicesError = LocationServicesError.SANCTION_COUNTRY))
            }

            null
        } catch (exception: Exception) {
            coordinator.showErrorMessage(exception)
            null
        }
    }

    private suspend fun updateUsername(
        userSlug: String,
        username: String,
    ) {
        // Only the username is set on the request.
        val updateUserRequest =
            UpdateUserRequest.Builder(username = username)
                .build()

        userRepository.updateUser(userSlug, updateUserRequest)
    }

    /**
     * Because it is inline, block may suspend and may return from the caller. Cancellation is
     * rethrown, and every other exception is shown by the coordinator instead of propagating.
     */
    private inline fun withErrorHandling(block: () -> Unit) {
        try {
            block()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            coordinator.showErrorMessage(exception)
        }
    }

    /**
     * Turns loading on before block runs; the finally turns it off again when block throws or
     * returns early.
     */
    private suspend inline fun withLoading(block: () -> Unit) {
        setLoadingState(true)

        try {
            block()
        } finally {
            setLoadingState(false)
        }
    }

    /**
     * Errors are caught inside the loading bracket, so the message is shown before loading is
     * cleared. The flag is reset after success, a handled error, an early return or cancellation.
     */
    private suspend inline fun withLoadingAndErrorHandling(block: () -> Unit) {
        setLoadingState(true)

        try {
            withErrorHandling(block)
        } finally {
            setLoadingState(false)
        }
    }

    override suspend fun bind(
        initialState: BFUsernameState?,
        events: SharedFlow<BFUsernameEvent>,
    ): Job =
        coroutineScope {
            // The collector starts before the initial load, so events that arrive during the load
            // are handled at the same time; both write to the state only under the mutex.
            handleEvents(this, events)
            launch { initialLoadData() }
        }
}
