/*
 * Presenter that keeps the welcome stub screen state, seeded with the screen type, and reacts to
 * two view events. On bind it loads the current user in the background and stores it. Login clicks
 * either navigate when no user is stored or start a logout, and sign-up clicks always navigate.
 * Every state write reads the current value and emits a copy while holding the state holder's
 * mutex, so the user load and logout updates don't overwrite each other.
 */
package com.nortevan.welcomestubscreen

import com.zenvavex.goat.user.interactor.LogoutInteractor
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.navigation.NavigationLocation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock

internal class WelcomeStubScreenPresenter @Inject constructor(
    stubScreenType: WelcomeStubScreenType,
    private val dispatchers: DispatcherProvider,
    private val getUserInteractor: UserResultInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val coordinator: WelcomeStubScreenCoordinator
) : Presenter<WelcomeStubScreenState, WelcomeStubEvent> {
    /**
     * State starts non-null, which the requireNotNull checks below rely on.
     */
    private val stateHolder = StateHolder(WelcomeStubScreenState(stubScreenType))
    override val states: StateFlow<WelcomeStubScreenState?> = stateHolder.states

    override suspend fun bind(
        initialState: WelcomeStubScreenState?,
        events: SharedFlow<WelcomeStubEvent>
    ): Job = coroutineScope {
        launch(dispatchers.defaultDispatcher) {
            // A failure here is not caught, so it cancels the whole bind scope, event collection
            // included.
            val newUser = getUserInteractor.getUser().await().user
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    if (state.user != newUser) {
                        state.copy(user = newUser)
                    } else {
                        state
                    }
                )
            }
        }
        events.onEach { event ->
            when (event) {
                WelcomeStubEvent.LoginClick -> {
                    // Reads state without the lock; for example, with no user and type SELL this
                    // calls goToStubScreenAfterLogin with SELL_WELCOME_STUB.
                    if (stateHolder.value?.user == null) {
                        coordinator.goToStubScreenAfterLogin(stateHolder.value?.stubScreenType.toNavigationLocation())
                    } else {
                        // Runs as a child of the bind scope, so events keep being handled while
                        // the logout is pending.
                        launchLogout()
                    }
                }
                WelcomeStubEvent.SignUpClick -> {
                    coordinator.goToStubScreen(stateHolder.value?.stubScreenType.toNavigationLocation())
                }
            }
        }.launchIn(this)
    }

    // A failed logout only clears the loading flag; the error is not rethrown.
    private fun CoroutineScope.launchLogout() {
        launch(dispatchers.defaultDispatcher) {
            stateHolder.mutex.withLock {
                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                // The loading flag is set before awaiting, so the view can show progress during
                // the logout.
                stateHolder.mutableState.emit(state.copy(isLoading = true))
            }
            try {
                logoutInteractor.logout().await()
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    // Clearing the user means the next login click navigates instead of logging
                    // out again.
                    stateHolder.mutableState.emit(state.copy(user = null, isLoading = false))
                }
            } catch (ex: Throwable) {
                stateHolder.mutex.withLock {
                    val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(state.copy(isLoading = false))
                }
            }
        }
    }

    /**
     * Both null and any type other than SELL or PROFILE map to a null location.
     */
    private fun WelcomeStubScreenType?.toNavigationLocation(): NavigationLocation? {
        return when (this) {
            WelcomeStubScreenType.SELL -> NavigationLocation.SELL_WELCOME_STUB
            WelcomeStubScreenType.PROFILE -> NavigationLocation.PROFILE_WELCOME_STUB
            else -> null
        }
    }
}
