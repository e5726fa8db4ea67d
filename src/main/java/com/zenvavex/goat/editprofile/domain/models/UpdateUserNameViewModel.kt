/*
 * Drives a screen for changing a username. Incoming intents are filtered to SaveNewInfo. Each one
 * either yields InputFieldLeftBlank for an empty name or calls the repository's updateUserInfo,
 * which is preceded by StartLoading. The reducer folds those intents into loading and blank-field
 * flags. One-off outcomes (success or the thrown error) go through a shared PublishSubject that
 * bindEvents exposes on the main thread.
 */
package com.zenvavex.goat.editprofile.domain.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.api.request.user.UpdateUserInfoRequest
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.editprofile.domain.EditProfileRepository
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class UpdateUserNameViewModel(
    private val updateUserInfoContext: EditProfileRepository
) : StateViewModel<UpdateUserNameViewModel.ViewState, UpdateUserNameViewModel.Intent, UpdateUserNameViewModel.Event>() {

    /**
     * Events are pushed here from inside the save stream; as a PublishSubject it drops events sent
     * before anyone subscribes.
     */
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * hide() hands out a plain Observable, so subscribers cannot push events into the subject.
     */
    override fun bindEvents(): Observable<Event> =
        eventsSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())

    override fun getInitialStateCallable(): Callable<ViewState> =
        Callable { ViewState() }

    /**
     * Both loading intents clear the blank flag, so a retry after an empty submission hides the
     * warning; NoOp after success only turns loading off.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState =
        { viewState, intent ->
            when (intent) {
                is Intent.StartLoading -> viewState.copy(
                    isLoading = true,
                    isInputFieldEmpty = false
                )
                is Intent.StopLoading -> viewState.copy(
                    isLoading = false,
                    isInputFieldEmpty = false
                )
                is Intent.InputFieldLeftBlank -> viewState.copy(
                    isLoading = false,
                    isInputFieldEmpty = true
                )
                else -> viewState.copy(isLoading = false)
            }
        }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        return obs
            .compose {
                it.ofType(Intent.SaveNewInfo::class.java)
            }
            .flatMap { saveInfoIntent ->
                if (saveInfoIntent.username.isEmpty()) {
                    return@flatMap Observable.just<Intent>(Intent.InputFieldLeftBlank)
                }

                // For SaveNewInfo("ann"), this emits StartLoading, then NoOp for each repository
                // value, each paired with a success event; on failure, an Error event is sent and
                // StopLoading is emitted.
                updateUserInfoContext.updateUserInfo(UpdateUserInfoRequest(username = saveInfoIntent.username))
                    .map<Intent> {
                        Intent.NoOp
                    }
                    .doOnNext {
                        eventsSubject.onNext(Event.UserInfoUpdateSuccess)
                    }
                    .doOnError {
                        eventsSubject.onNext(
                            Event.Error(it)
                        )
                    }
                    .onErrorReturn { Intent.StopLoading }
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(Intent.StartLoading)
            }
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isInputFieldEmpty: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Intent {
        object StartLoading : Intent()
        object StopLoading : Intent()
        object NoOp : Intent()
        object InputFieldLeftBlank : Intent()

        class SaveNewInfo(val username: String) : Intent()
    }

    sealed class Event {
        object UserInfoUpdateSuccess : Event()
        data class Error(val error: Throwable) : Event()
    }

    /**
     * Serves the EditProfileViewModels instance and throws for any class that is not a supertype
     * of UpdateUserNameViewModel.
     */
    class ViewModelFactory(private val component: EditProfileViewModels) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpdateUserNameViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return component.updateUserNameViewModel as T
            }

            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }
    }
}
