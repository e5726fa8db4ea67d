/*
 * Keeps the state for a username confirmation screen and sends the typed name to the user update
 * service. The cached user is read once when the presenter is built. Its username seeds the first
 * state, which starts as loading, and its slug addresses every update request. bind checks the
 * cached name once, then either navigates through the coordinator or checks a new name for each
 * event. Each check ends by writing one new state under the holder's mutex, with loading cleared.
 */
package com.nortevan.blackfriday.username

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.user.interactor.UserUpdateInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ConfirmUsernamePresenter(
    userCache: UserCache,
    private val coordinator: ConfirmUsernameCoordinator,
    private val updateUserInteractor: UserUpdateInteractor,
    private val dispatchers: DispatcherProvider,
    private val analyticsLogger: AnalyticsListener,
) : Presenter<ConfirmUsernameState, ConfirmUsernameEvent> {

    /**
     * The cache is read only here, so later cache writes do not change this value.
     */
    private val user: User? = userCache.read()

    private val stateHolder: StateHolder<ConfirmUsernameState> =
        StateHolder(ConfirmUsernameState(isLoading = true, username = user?.username ?: ""))
    private val statesFlow: StateFlow<ConfirmUsernameState?> = stateHolder.states

    companion object {
        /**
         * This fixed key goes into errorMessage, while other errors carry the exception's message
         * text.
         */
        const val EMPTY_USERNAME_ERROR = "EMPTY_USERNAME_ERROR"
    }

    private suspend fun checkUsername(username: String) = withContext(dispatchers.defaultDispatcher) {
        // An empty name is rejected locally with no request, and the username in state keeps its
        // previous value.
        if (username.isEmpty()) {
            updateState {
                it.copy(
                    isLoading = false,
                    errorMessage = EMPTY_USERNAME_ERROR
                )
            }
        } else {
            try {
                // The slug, or "" when no user is cached, selects whom to update. The Rx result is
                // awaited, so the coroutine suspends until the service answers.
                val updatedUser = updateUserInteractor.updateUser(
                    user?.slug ?: "",
                    UpdateUserRequest.Builder(
                        username = username
                    ).build()
                )!!.await()


                // On success the state shows the name the service returned, not the typed one, and
                // any earlier error is cleared.
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        username = updatedUser!!.username,
                        errorMessage = null
                    )
                }
            } catch (e: Exception) {
                // Any thrown exception becomes the error text, and the state still shows the last
                // accepted name.
                updateState {
                    it.copy(
                        isLoading = false,
                        errorMessage = e.message,
                    )
                }
            }
        }
    }

    /**
     * The current value is read and the transformed copy emitted inside one lock, so two
     * overlapping checks cannot both start from the same old state and drop each other's change.
     */
    private suspend fun updateState(
        snapshot: (ConfirmUsernameState) -> ConfirmUsernameState
    ) = stateHolder.mutex.withLock {
        val newState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
        stateHolder.mutableState.emit(snapshot(newState))
    }

    override val states: StateFlow<ConfirmUsernameState?> get() = statesFlow

    override suspend fun bind(
        initialState: ConfirmUsernameState?,
        events: SharedFlow<ConfirmUsernameEvent>
    ): Job = coroutineScope {
        // The first check runs in its own coroutine, so event collection does not wait for it.
        launch {
            checkUsername(user?.username ?: "")
        }
        // onEach handles events one at a time, so collection pauses until a UsernameChanged
        // request finishes.
        events.onEach { event ->
            when (event) {
                ConfirmUsernameEvent.GoBack -> {
                    coordinator.goBack()
                }
                ConfirmUsernameEvent.ContinueClicked -> {
                    coordinator.showTicketsCount()
                }
                is ConfirmUsernameEvent.UsernameChanged -> {
                    checkUsername(event.username)
                }
            }
        }.launchIn(this)
    }
}
