/*
 * Holds the loading state of the release-day fragment and a one-way stream of error events.
 * Intents pass through bindIntents unchanged, and the reducer folds them into ViewState. The first
 * state has loading false and no error. Events reach observers on the Android main thread. The
 * nested ViewModelFactory returns the instance held by a ReleaseDayComponent2 instead of building
 * one.
 */
package com.zenvavex.goat.releaseday.domain.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.releaseday.ReleaseDayComponent2
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class ReleaseDayFragmentViewModel : StateViewModel<ReleaseDayFragmentViewModel.ViewState, ReleaseDayFragmentViewModel.Intent, ReleaseDayFragmentViewModel.Event>() {

    sealed class Intent {
        object NoOp : Intent()
        object StartLoading : Intent()
        object StopLoading : Intent()
    }

    sealed class Event {
        data class Error(val error: Throwable) : Event()
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val error: Throwable? = null
    )

    /**
     * As a PublishSubject, it gives an observer only the events emitted after it subscribes, and
     * bindEvents exposes it read-only.
     */
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    // ****************************************************************************************
    // * Flyknit Extensions
    // ****************************************************************************************

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { ViewState() }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the loading flag changes, and copy carries the error field over. StartLoading sets the
     * flag true, while StopLoading and any other intent, such as NoOp, set it false.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
        when (intent) {
            is Intent.StartLoading -> viewState.copy(isLoading = true)
            is Intent.StopLoading -> viewState.copy(isLoading = false)
            else -> viewState.copy(isLoading = false)
        }
    }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> = obs

    // ****************************************************************************************
    // * View Model Factory Creator
    // ****************************************************************************************

    class ViewModelFactory(private val component: ReleaseDayComponent2) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts ReleaseDayFragmentViewModel or any of its supertypes, because
            // isAssignableFrom checks in that direction; any other class gets an
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(ReleaseDayFragmentViewModel::class.java)) {
                return component.getViewModel() as T
            }
            throw IllegalArgumentException("$this cannot instantiate $modelClass")
        }
    }
}
