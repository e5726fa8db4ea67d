/*
 * Drives a password-change screen as a state machine: typed SaveNewInfo intents are checked and,
 * if valid, sent to EditProfileRepository.updateUserInfo, producing loading and error intents that
 * the reducer folds into a ViewState. One-shot outcomes (success, failure, a 2FA prompt) travel
 * separately through eventsSubject. bindEvents reads the cached user to decide whether a 2FA setup
 * event is emitted first. The nested factory hands back the instance held by EditProfileViewModels
 * rather than building a new one.
 */
package com.zenvavex.goat.editprofile.domain.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.domain.EditProfileRepository
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class UpdateUserPasswordViewModel(
    private val updateUserInfoContext: EditProfileRepository,
    private val userCache: UserCache
) : StateViewModel<UpdateUserPasswordViewModel.ViewState, UpdateUserPasswordViewModel.Intent, UpdateUserPasswordViewModel.Event>() {

    /**
     * A PublishSubject keeps no history, so events pushed before bindEvents is subscribed are
     * lost; the request chain in bindIntents is the only shown producer.
     */
    internal val eventsSubject = PublishSubject.create<Event>()

    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        ViewState()
    }

    /**
     * Error intents only ever set their flag; ClearErrors, or any intent not matched above, resets
     * all four flags and isLoading together.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
        when (intent) {
            is Intent.StartLoading -> viewState.copy(isLoading = true)
            is Intent.StopLoading -> viewState.copy(isLoading = false)
            is Intent.PasswordEmpty -> viewState.copy(showPasswordEmptyError = true)
            is Intent.ConfirmPasswordEmpty -> viewState.copy(showConfirmPasswordEmptyError = true)
            is Intent.PasswordsDoNotMatch -> viewState.copy(showBothPasswordsDoNotMatchError = true)
            else -> viewState.copy(
                isLoading = false,
                showPasswordEmptyError = false,
                showConfirmPasswordEmptyError = false,
                showBothPasswordsDoNotMatchError = false
            )
        }
    }

    override fun bindEvents(): Observable<Event> {
        // Throws IllegalArgumentException if the cache holds no user.
        val currentUser: User = requireNotNull(userCache.read())

        //need to show 2FA setup
        return if (!currentUser.isTwoFactorAuthenticated) {
            // Show2FAActivity is emitted to each subscriber before any subject event; this branch
            // has no observeOn, unlike the other one.
            eventsSubject.startWith(Event.Show2FAActivity(currentUser.isPhoneVerified))

            //user already has 2FA set up already
        } else {
            eventsSubject
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // Only SaveNewInfo intents start work; all other incoming intents are dropped here.
        val saveInfoIntent = obs.ofType(Intent.SaveNewInfo::class.java)

        return saveInfoIntent
            .flatMap {
                val isPassWordEmpty = it.password.isEmpty()
                val isConfirmPasswordEmpty = it.confirmPassword.isEmpty()
                // Checks run in order, so only the first failure is reported: "" and "" gives
                // PasswordEmpty, "abc" and "" gives ConfirmPasswordEmpty, "abc" and "abd" gives
                // PasswordsDoNotMatch.
                val doesPasswordMatch = it.password.contentEquals(it.confirmPassword)

                if (isPassWordEmpty) {
                    Observable.just(Intent.PasswordEmpty)
                } else if (isConfirmPasswordEmpty) {
                    Observable.just(Intent.ConfirmPasswordEmpty)
                } else if (!doesPasswordMatch) {
                    Observable.just(Intent.PasswordsDoNotMatch)
                } else {
                    // Emits StartLoading first, then StopLoading per response with a success
                    // event; an error becomes an Error event plus StopLoading, so the outer
                    // flatMap stream is not terminated by a failed request.
                    updateUserInfoContext
                        .updateUserInfo(
                            UpdateUserInfoRequest(
                                password = it.password,
                                confirmPassword = it.confirmPassword
                            )
                        )
                        .map<Intent> { Intent.StopLoading }
                        .doOnNext { eventsSubject.onNext(Event.UserInfoUpdateSuccess) }
                        .doOnError { eventsSubject.onNext(Event.Error(it)) }
                        .onErrorReturn { Intent.StopLoading }
                        .observeOn(AndroidSchedulers.mainThread())
                        .startWith(Intent.StartLoading)
                }
            }
    }

    sealed class Intent {
        object StartLoading : Intent()
        object StopLoading : Intent()
        object ClearErrors : Intent()
        object PasswordEmpty: Intent()
        object PasswordsDoNotMatch : Intent()
        object ConfirmPasswordEmpty: Intent()

        class SaveNewInfo(
            val password: String,
            val confirmPassword: String
        ) : Intent()
    }

    /**
     * Each flag defaults to false, so the initial state shows no spinner and no errors.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val showPasswordEmptyError: Boolean = false,
        val showConfirmPasswordEmptyError: Boolean = false,
        val showBothPasswordsDoNotMatchError: Boolean = false
    )

    sealed class Event {
        object UserInfoUpdateSuccess : Event()
        /**
         * Carries whether the user's phone is already verified, read from the cached user.
         */
        class Show2FAActivity(val isPhoneVerified: Boolean) : Event()
        data class Error(val error: Throwable) : Event()
    }

    /**
     * Returns the component's updatePasswordViewModel through an unchecked cast; any class not
     * assignable from this view model throws IllegalArgumentException.
     */
    class ViewModelFactory(private val component : EditProfileViewModels) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpdateUserPasswordViewModel::class.java)) {
                val modelView = component.updatePasswordViewModel
                return modelView as T
            } else {
                throw IllegalArgumentException("$this cannot instantiate $modelClass")
            }
        }
    }
}
