/*
 * Bridges a Conductor Controller to a presenter: the controller serves as the PresentationView by
 * forwarding events() and render() to its inflated view V, and passes itself to a
 * PresentationHolder running on the main dispatcher. Attach, detach and destroy are forwarded to
 * that holder, and save and restore carry the current state through the Bundle when it is
 * Parcelable. A nested listener turns Conductor callbacks into AndroidX Lifecycle events.
 */
package com.nortevan.presentation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

@Suppress("MemberVisibilityCanBePrivate")
abstract class PresentationController<S : Any, E : Any, out V>
@JvmOverloads constructor(args: Bundle? = null
                          ) :
    Controller(args),
    LifecycleOwner,
    PresentationView<S, E>
        where V : View, V : PresentationView<S, E>
{




    abstract val presenter: Presenter<S, E>

    /**
     * Passing the bound reference ::presenter instead of its value avoids reading the abstract
     * property while this base class is still being constructed, before the subclass has set it.
     */
    private val presentation = PresentationHolder<S, E>(Dispatchers.Main, ::presenter)

    /**
     * Both view delegations cast the controller's current view to V, so they need an inflated
     * view; a null view makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun events(): Flow<E> = (view as V).events()

    @Suppress("UNCHECKED_CAST")
    override fun render(state: S) = (view as V).render(state)





    /**
     * Hook to adjust the state before it is saved; the result is written only if it is still
     * Parcelable.
     */
    protected open fun onSaveState(state: S): S = state





    @CallSuper
    override fun onAttach(view: View) {
        super.onAttach(view)
        presentation.attach(this)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        presentation.destroy()
    }

    @CallSuper
    override fun onDetach(view: View) {
        super.onDetach(view)
        presentation.detach()
    }

    @CallSuper
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        @Suppress("DEPRECATION")
        super.onRestoreInstanceState(savedInstanceState)
        // Restores only when a state was saved under KEY_STATE, which onSaveInstanceState skips
        // for non-Parcelable states.
        if (savedInstanceState.containsKey(KEY_STATE)) {
            presentation.restoreState(savedInstanceState.getParcelable(KEY_STATE))
        }
    }



    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        @Suppress("DEPRECATION")
        super.onSaveInstanceState(outState)
        val s = presentation.currentState()
        // Both the current state and the adjusted state must be Parcelable; otherwise nothing is
        // saved and a later restore does nothing.
        if (s is Parcelable) {
            onSaveState(s).let {
                if (it is Parcelable) {
                    outState.putParcelable(KEY_STATE, it)
                }
            }
        }
    }

    @CallSuper
    protected abstract override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): V






    /**
     * Created as a field so that its init registers the listener during construction, before
     * Conductor can deliver any callback.
     */
    private val lifecycleOwner = ControllerLifecycleOwner()

    override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle

    // Maps the controller's lifecycle callbacks onto a LifecycleRegistry.
    private inner class ControllerLifecycleOwner :
            Controller.LifecycleListener(),
            LifecycleOwner {

        private val registry = LifecycleRegistry(this@PresentationController)

        init {
            this@PresentationController.addLifecycleListener(this)
        }

        override val lifecycle: Lifecycle get() = registry

        /**
         * Callbacks pair up as context-available to CREATE, create-view to START and attach to
         * RESUME, then detach to PAUSE, destroy-view to STOP and destroy to DESTROY.
         */
        override fun postContextAvailable(controller: Controller, context: Context) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }

        override fun postAttach(controller: Controller, view: View) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        override fun postCreateView(controller: Controller, view: View) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }

        override fun preDestroy(controller: Controller) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }

        override fun preDestroyView(controller: Controller, view: View) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }

        override fun preDetach(controller: Controller, view: View) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    companion object {
        /**
         * Bundle key under which the Parcelable state is saved and looked up.
         */
        private const val KEY_STATE = "com.nortevan.presentation.State"
    }
}
