/*
 * Holds one country's state list: the initial ViewState is loaded once, and the reducer hands back
 * the state it receives for every intent.
 */
package com.zenvavex.goat.addressforms.ui.selector.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvavex.goat.addressforms.StateSelectorProvider
import com.zenvavex.goat.states.StatesLoader
import com.nortevan.address.State
import com.nortevan.flyknit.StateViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Callable

import timber.log.Timber

class StateSelectionViewModel(
    private val countryIsoCode: String,
    private val statesListInteractor: StatesLoader
) : StateViewModel<StateSelectionViewModel.ViewState, StateSelectionViewModel.Intent, StateSelectionViewModel.Event>() {

    override fun getInitialStateCallable() = Callable {
        try {
            // blockingFirst waits on the calling thread for the loader's first emission and
            // rethrows its error, which the catch below turns into an empty list.
            val states = statesListInteractor.getStatesForCountry(countryIsoCode).blockingFirst()
            ViewState(states)
        } catch (e: Exception) {
            Timber.d(e)
            // Loading failed: start with no states so the empty state is shown.
            ViewState(states = emptyList())
        }
    }

    override fun getReducer() = { viewState: ViewState, _: Intent ->
        viewState
    }

    override fun bindEvents(): Observable<Event> = PublishSubject.create<Event>()

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> = obs

    object Event

    object Intent

    /**
     * An empty states list is what makes StateListEpoxyController show its empty-state item.
     */
    data class ViewState(
        val states: List<State> = emptyList()
    )

    class Factory(
        private val component: StateSelectorProvider
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and returns whatever the component's getStateSelector gives, cast to
         * the requested type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getStateSelector() as T
        }
    }
}
