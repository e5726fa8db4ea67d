/*
 * Drives a full-name editing screen: SaveNewInfo intents are checked, and a blank name becomes
 * InputFieldLeftBlank while any other name goes to the repository. bindIntents turns each save
 * into StartLoading and StopLoading intents, which the reducer maps to loading and blank-field
 * flags. Success or failure is reported separately as one-off Events on the main thread.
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

class UpdateFullNameViewModel(
    private val updateUserInfoContext: EditProfileRepository
) : StateViewModel<UpdateFullNameViewModel.ViewState, UpdateFullNameViewModel.Intent, UpdateFullNameViewModel.Event>() {
    /**
     * Events bypass ViewState and reach only current subscribers, so one emitted with no
     * subscriber is lost.
     */
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { ViewState(isLoading = false) }

    /**
     * NoOp and SaveNewInfo fall to the else branch, which clears isLoading and keeps
     * isInputFieldEmpty.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
        when(intent) {
            is Intent.StartLoading -> {
                // Starting a save hides any earlier blank-field warning.
                viewState.copy(isLoading = true, isInputFieldEmpty = false)
            }
            is Intent.InputFieldLeftBlank -> {
                viewState.copy(isLoading = false, isInputFieldEmpty = true)
            }
            is Intent.StopLoading -> {
                viewState.copy(isLoading = false, isInputFieldEmpty = false)
            }
            else -> viewState.copy(isLoading = false)
        }
    }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only SaveNewInfo passes the filter, so every other incoming intent is dropped here. Because
     * flatMap is used, several saves can run at once and their intents can interleave.
     */
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        return obs.compose { upstream ->
            upstream.ofType(Intent.SaveNewInfo::class.java)
        }.flatMap {
            // isEmpty is false for whitespace, so a name of " " is sent to the repository.
            if (it.newFullName.isEmpty()) {
                Observable.just(Intent.InputFieldLeftBlank)
            } else {
                // The output starts with StartLoading before the request result arrives.
                updateUserInfoContext.updateUserInfo(
                    UpdateUserInfoRequest(
                        fullName = it.newFullName
                    )
                ).map<Intent> {
                    // Each item the update emits becomes StopLoading plus one success event.
                    Intent.StopLoading
                }.doOnNext {
                    eventsSubject.onNext(Event.UserInfoUpdateSuccess)
                }.doOnError {
                    // doOnError runs before onErrorReturn, so the Error event goes out before
                    // StopLoading. The error is then swallowed, and the intent stream keeps
                    // running.
                    eventsSubject.onNext(Event.Error(it))
                }.onErrorReturn {
                    Intent.StopLoading
                }.observeOn(AndroidSchedulers.mainThread()).startWith(Intent.StartLoading)
            }
        }
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val isInputFieldEmpty: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Intent {
        object NoOp : Intent()
        object InputFieldLeftBlank : Intent()
        object StartLoading : Intent()
        object StopLoading : Intent()
        class SaveNewInfo(val newFullName: String) : Intent()
    }

    sealed class Event {
        object UserInfoUpdateSuccess : Event()
        data class Error(val error: Throwable) : Event()
    }

    class ViewModelFactory(private val component: EditProfileViewModels) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpdateFullNameViewModel::class.java)) {
                // Returns the instance held by component rather than building a new one.
                return component.updateFullNameViewModel as T
            }
            // Any class not assignable from UpdateFullNameViewModel is rejected with an exception.
            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }
    }

}
