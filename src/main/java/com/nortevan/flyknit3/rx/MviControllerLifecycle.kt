/*
 * Drives an MviComponent's presenter from Conductor lifecycle callbacks. The presenter is bound
 * once per controller life, with the last known state and one long-lived subject. Each new view's
 * events flow into that subject from postCreateView until preDestroyView. States are observed
 * between postAttach and preDetach, rendered and remembered. A remembered state is saved only when
 * it is Parcelable.
 */
package com.nortevan.flyknit3.rx

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.bluelinelabs.conductor.Controller
import io.reactivex.disposables.Disposable

class MviControllerLifecycle<State, Event>(private val component: MviComponent<State, Event>) :
    Controller.LifecycleListener() {

    private var state: State? = null
    private var eventsSubscription: Disposable? = null
    private var statesSubscription: Disposable? = null
    /**
     * This subject outlives each view, so the presenter keeps one event stream while views are
     * recreated.
     */
    private val events: io.reactivex.subjects.PublishSubject<Event> = io.reactivex.subjects.PublishSubject.create()
    private var needsInitialBind = true

    private fun onStateChanged(newState: State) {
        state = newState
        component.render(newState)
    }

    override fun onRestoreInstanceState(controller: Controller, savedInstanceState: Bundle) {
        // The restored state is passed to presenter.bind on the next initial bind.
        savedInstanceState.getParcelable<Parcelable>(MVI_SAVED_STATE)?.let {
            @Suppress("UNCHECKED_CAST")
            state = it as State
        }
    }

    override fun onSaveInstanceState(controller: Controller, outState: Bundle) {
        val stateToSave = state ?: return
        val newState = component.onSaveState(stateToSave)
        // A state that is not Parcelable after onSaveState is dropped without error.
        val newStateAsParcelable = newState as? Parcelable ?: return
        outState.putParcelable(MVI_SAVED_STATE, newStateAsParcelable)
    }

    override fun postAttach(controller: Controller, view: View) {
        statesSubscription = component.presenter.states.subscribe { onStateChanged(it) }
    }

    override fun postCreateView(controller: Controller, view: View) {
        // Only the first view after creation or preDestroy binds; later views only resubscribe
        // their events.
        if (needsInitialBind) {
            component.presenter.bind(state, events)
            needsInitialBind = false
        }
        eventsSubscription = component.onBindViewEvents(view).subscribe { events.onNext(it!!) }
    }

    override fun preDestroy(controller: Controller) {
        // Unbind here so that the presenter is bound again on the next attach.
        component.presenter.unbind()
        // Resetting the flag makes the next postCreateView bind the presenter again.
        needsInitialBind = true
    }

    override fun preDestroyView(controller: Controller, view: View) {
        eventsSubscription?.dispose()
        eventsSubscription = null
    }

    override fun preDetach(controller: Controller, view: View) {
        statesSubscription?.dispose()
        statesSubscription = null
    }

    companion object {
        private const val MVI_SAVED_STATE = "com.onesell.base.flyknit.SavedState"
    }
}
