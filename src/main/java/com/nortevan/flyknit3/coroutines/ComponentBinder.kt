/*
 * Ties an MviComponent's presenter and view to a Conductor controller's lifecycle. On view
 * creation, the presenter is bound once with the cached state, and view events are forwarded into
 * the shared events flow. After attach, non-null presenter states are cached and rendered. The
 * cached state goes through the saved bundle. Each job is cancelled in the callback that pairs
 * with its start: rendering at detach, events at view destroy and binding at controller destroy.
 */
package com.nortevan.flyknit3.coroutines

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class ComponentBinder<T : Any, E>(private val component: MviComponent<T, E>, private val eventsChannel: MutableSharedFlow<E>) : Controller.LifecycleListener() {

    /**
     * Latest state, either restored from the bundle or rendered. It is handed to bind on the first
     * view creation and written out in onSaveInstanceState.
     */
    private var state: T? = null
    private var bindJob: Job? = null
    private var eventsJob: Job? = null
    private var renderJob: Job? = null

    companion object {
        private const val KEY_STATE = "com.onesell.base.flyknit.SavedState"
    }

    override fun onRestoreInstanceState(controller: Controller, savedInstanceState: Bundle) {
        // Restore state from the Bundle.
        // We will be given a persisted [state] which will be passed to the [component's presenter][MviComponent.presenter]
        val parcelable = savedInstanceState.getParcelable<Parcelable>(KEY_STATE) ?: return
        state = parcelable as T
    }

    override fun onSaveInstanceState(controller: Controller, outState: Bundle) {
        // Save the latest State from the Presenter into the bundle.
        // The component controls how this state is persisted.
        val saveState = state ?: return
        val finalState = component.onSaveState(saveState)
        // A state that is not Parcelable is not saved.
        val parcelable = finalState as? Parcelable ?: return
        outState.putParcelable(KEY_STATE, parcelable)
    }

    override fun postAttach(controller: Controller, view: View) {
        renderJob = GlobalScope.launch(Dispatchers.Main) {
            component.presenter.states.collect {
                // The presenter's StateFlow may hold null, and null is neither cached nor
                // rendered.
                if (it != null) {
                    state = it
                    component.render(it)
                }
            }
        }
    }

    override fun postCreateView(controller: Controller, view: View) {
        // Binding happens once per binder, so a recreated view keeps the running presenter instead
        // of binding it again.
        if (bindJob == null) {
            bindJob = GlobalScope.launch(Dispatchers.Main) {
                val presenterJob = component.presenter.bind(state, eventsChannel.asSharedFlow())
                try {
                    presenterJob.join()
                } finally {
                    // Cancelling bindJob in preDestroy interrupts the join, and this finally block
                    // then cancels the presenter's own job too.
                    presenterJob.cancel()
                }
            }
        }
        eventsJob = GlobalScope.launch(Dispatchers.Main) {
            component.onBindViewEvents(view).collect {
                eventsChannel.emit(it)
            }
        }
    }

    override fun preDestroy(controller: Controller) {
        bindJob?.cancel()
        bindJob = null
    }

    override fun preDestroyView(controller: Controller, view: View) {
        eventsJob?.cancel()
        eventsJob = null
    }

    override fun preDetach(controller: Controller, view: View) {
        renderJob?.cancel()
        renderJob = null
    }
}
