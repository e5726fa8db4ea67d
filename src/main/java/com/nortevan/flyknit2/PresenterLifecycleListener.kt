package com.nortevan.flyknit2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.bluelinelabs.conductor.Controller
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Lifecycle listener used to bind the presenter lifecycle
 * to that of the view.
 */
class PresenterLifecycleListener<State : Any, Event : Any>(
        private val component: ViewComponent<State, Event>
) : Controller.LifecycleListener() {

    /**
     * The last restored or rendered state, handed to bind and written on save.
     */
    private var state: State? = null
    /**
     * One subject for the listener's life, so the presenter keeps a single events stream while
     * view sources change.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    /**
     * Keeps bind to once per unbind, even when the view is recreated.
     */
    private var needsBind = true
    private var eventsDisposable: Disposable? = null
    private var statesDisposable: Disposable? = null

    companion object {
        /**
         * Must stay the same for saving and restoring.
         */
        private const val SAVED_STATE_KEY = "com.onesell.base.flyknit.SavedState"
    }

    // Restores the last saved state, if there is one
    override fun onRestoreInstanceState(controller: Controller, savedInstanceState: Bundle) {
        val savedState = savedInstanceState.getParcelable<Parcelable>(SAVED_STATE_KEY)
        if (savedState != null) {
            // Unchecked cast; a mismatched type only fails where the state is used.
            @Suppress("UNCHECKED_CAST")
            state = savedState as State
        }
    }

    // Saves the current state when the component hands back a parcelable one
    override fun onSaveInstanceState(controller: Controller, outState: Bundle) {
        state?.let { state ->
            val savedState = component.onSaveState(state)
            // Non-Parcelable states are skipped rather than saved.
            if (savedState is Parcelable) {
                outState.putParcelable(SAVED_STATE_KEY, savedState)
            }
        }
    }

    // Renders every state the presenter emits and keeps the latest one
    override fun postAttach(controller: Controller, view: View) {
        statesDisposable = component.presenter.states.subscribe {
            // Stored first so a later save writes the latest rendered state.
            state = it
            component.render(it)
        }
    }

    // Binds the presenter once and forwards the view's events to it
    override fun postCreateView(controller: Controller, view: View) {
        if (needsBind) {
            component.presenter.bind(state, eventsSubject)
            needsBind = false
        }
        // Replaced on every call; the previous subscription must already be disposed.
        eventsDisposable = component.onBindViewEvents(view).subscribe(eventsSubject::onNext)
    }

    // Unbinds the presenter so that it is bound again next time
    override fun preDestroy(controller: Controller) {
        component.presenter.unbind()
        needsBind = true
    }

    // Stops forwarding the view's events
    override fun preDestroyView(controller: Controller, view: View) {
        eventsDisposable?.dispose()
        eventsDisposable = null
    }

    // Stops rendering states
    override fun preDetach(controller: Controller, view: View) {
        statesDisposable?.dispose()
        statesDisposable = null
    }
}
