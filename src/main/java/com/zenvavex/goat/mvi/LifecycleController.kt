package com.zenvavex.goat.mvi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.zenvavex.goat.conductor.BaseLceController
import com.bluelinelabs.conductor.Controller

/**
 * Controller that acts as its own [LifecycleOwner] and keeps a [ViewModelStore]
 * that is cleared when the controller is destroyed.
 */
abstract class LifecycleController: BaseLceController, LifecycleOwner {
    private val lifecycleOwner = ControllerLifecycleOwner()
    private val viewModelStore = ViewModelStore()

    /**
     * Returns a [ViewModelProvider] backed by this controller's store, using the
     * application's [ViewModelProvider.AndroidViewModelFactory].
     */
    val viewModelProvider: ViewModelProvider get() {
        // Only call while the controller has an activity; activity!! throws otherwise.
        val app = activity!!.application
        return getViewModelProvider(ViewModelProvider.AndroidViewModelFactory(app))
    }

    fun getViewModelProvider(factory: ViewModelProvider.Factory) = ViewModelProvider(viewModelStore, factory)


    override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle

    init {
        // Registers in init so the registry follows the controller's callbacks from the start.
        addLifecycleListener(lifecycleOwner)
    }

    constructor(): super()

    constructor(args: Bundle): super(args)

    override fun onDestroy() {
        super.onDestroy()

        // View models outlive view destruction and recreation, and are cleared only when the
        // controller itself is destroyed.
        viewModelStore.clear()
    }

    private class ControllerLifecycleOwner : Controller.LifecycleListener(), LifecycleOwner {
        private val lifecycleRegistry = LifecycleRegistry(this)

        // Moves the lifecycle to CREATED.
        override fun preCreateView(controller: Controller) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }

        // Moves the lifecycle to RESUMED once the view is available.
        override fun postAttach(controller: Controller, view: View) {
            // STARTED and RESUMED are entered together, so observers with this controller as
            // owner, such as the LiveData in BaseMviController, become active when the view
            // appears.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        // Moves the lifecycle back to CREATED when the view goes away.
        override fun preDetach(controller: Controller, view: View) {
            // Stops at CREATED rather than DESTROYED so the controller can take a new view later.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }

        // Moves the lifecycle to DESTROYED.
        override fun postDestroy(controller: Controller) {
            // After this, LiveData observers tied to this owner are removed.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }

        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }
    }
}
