/*
 * Runs the email-change screen as a state view model. Save intents become loading, blank-field or
 * no-op intents, and a reducer folds these into ViewState. One-off results go out on a separate
 * event stream. A blank email sets the blank-field state and sends nothing. Otherwise the
 * repository update is preceded by a start-loading intent, and its success or failure is pushed
 * onto the shared events subject. bindEvents reads the cached user and, unless two-factor
 * authentication is set or the email is a phone-registration mock, first emits a 2FA prompt.
 */
package com.zenvavex.goat.editprofile.domain.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.domain.EditProfileRepository
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class UpdateUserEmailViewModel constructor(
    private val updateUserInfoContext: EditProfileRepository,
    private val userCache: UserCache
) : StateViewModel<
        UpdateUserEmailViewModel.ViewState,
        UpdateUserEmailViewModel.Intent,
        UpdateUserEmailViewModel.Event
        >() {
    /**
     * State logic
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isInputFieldLeftBlank: Boolean = false
    )

    /**
     * Intent logic
     */
    sealed class Intent {
        class SaveNewInfo(val email: String) : Intent()
        object StartLoading : Intent()
        object StopLoading : Intent()
        object InputFieldLeftBlank : Intent()
        object NoOp : Intent()
    }

    /**
     * Event logic
     */
    sealed class Event {
        class Show2FAActivity(val isPhoneVerified: Boolean?): Event()
        object UserInfoUpdateSuccess : Event()
        data class Error(val error: Throwable) : Event()
    }

    // bindIntents writes to this and bindEvents exposes it; as a PublishSubject it does not replay
    // events sent before a subscriber attaches.
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * StateVM wiring
     */
    override fun getInitialStateCallable(): Callable<ViewState> =
        Callable<ViewState> { ViewState(isLoading = false) }
    // NoOp, SaveNewInfo and any other unnamed intent clear isLoading but keep
    // isInputFieldLeftBlank as it was.
    override fun getReducer(): (ViewState, Intent) -> ViewState =
        { viewState: ViewState, intent: Intent ->
            when (intent) {
                is Intent.StartLoading -> viewState.copy(
                    isLoading = true,
                    isInputFieldLeftBlank = false
                )
                is Intent.StopLoading -> viewState.copy(
                    isLoading = false,
                    isInputFieldLeftBlank = false
                )
                is Intent.InputFieldLeftBlank -> viewState.copy(
                    isLoading = false,
                    isInputFieldLeftBlank = true
                )
                else -> viewState.copy(
                    isLoading = false
                )
            }
        }

    override fun bindEvents(): Observable<Event> {
        // requireNotNull throws IllegalArgumentException when no user is cached, so the cache must
        // be filled before events are bound.
        val user = requireNotNull(userCache.read())
        return if (!user.isTwoFactorAuthenticated && !user.isPhoneRegistrationMockEmail)
            // For example, a user with isTwoFactorAuthenticated false and a real email gets the
            // prompt first, carrying isPhoneVerified, which may be null.
            eventsSubject.startWith(Event.Show2FAActivity(user.isPhoneVerified))
        else
            eventsSubject.observeOn(AndroidSchedulers.mainThread())
    }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        return obs.compose { intent ->
            return@compose intent.ofType(
                Intent.SaveNewInfo::class.java
            ).flatMap { updateUserEmail ->
                if (updateUserEmail.email.isBlank()) {
                    // isBlank also counts whitespace-only input such as "  " as empty.
                    Observable.just(Intent.InputFieldLeftBlank)
                } else {
                    // Emits StartLoading first, then one NoOp per repository emission after
                    // posting a success event; the reducer turns NoOp into isLoading false.
                    updateUserInfoContext.updateUserInfo(
                        UpdateUserInfoRequest(
                            email = updateUserEmail.email,
                            isPhoneRegistrationMockEmail = userCache.read()?.isPhoneRegistrationMockEmail
                        )
                    )
                        .map<Intent> { Intent.NoOp }
                        .doOnNext { eventsSubject.onNext(Event.UserInfoUpdateSuccess) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // The error is sent as an event, then turned into StopLoading, so the
                            // outer flatMap stream does not end and later saves still run.
                            eventsSubject.onNext(
                                Event.Error(it)
                            )
                        }
                        .onErrorReturn {
                            Intent.StopLoading
                        }
                        .startWith(Intent.StartLoading)
                }

            }

        }
    }

    class ViewModelFactory(private val component: EditProfileViewModels) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts any supertype of UpdateUserEmailViewModel, such as
            // ViewModel itself.
            if (modelClass.isAssignableFrom(UpdateUserEmailViewModel::class.java)) {
                return component.updateUserEmailViewModel as T
            }
            // Any class that is not a supertype of this view model ends up here.
            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }

    }
}
