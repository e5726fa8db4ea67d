/*
 * Hosts the raffles screen as an MVI controller. It inflates a RafflesView, gives it the video
 * managers of its target or parent controller, and exposes the view's events to a presenter built
 * lazily from the target RafflesCoordinator. It registers itself as a lifecycle observer on the
 * host activity, so each activity resume sends a Refresh event through the view. It unregisters in
 * both onDestroyView and onDestroy.
 */
package com.nortevan.raffle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.raffle.conductor.ConductorLayoutIds
import com.nortevan.videoplayer.ManagersProvider

class RafflesController(
    args: Bundle
) : MviController<RafflesState, RafflesEvent, RafflesView>(args), DefaultLifecycleObserver {

    /**
     * The presenter is created on first access. At that point targetController must be a
     * RafflesCoordinator, or the cast throws ClassCastException.
     */
    private val presenterLazy = lazy {
        val coordinator = targetController as RafflesCoordinator
        RafflesComponent.create(coordinator).rafflesViewModel
    }

    override val presenter: Presenter<RafflesState, RafflesEvent> by presenterLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): RafflesView =
        inflater.inflate(ConductorLayoutIds.conductorLayoutId, container, false)
            .let { inflated ->
                // The root of the inflated layout has to be a RafflesView
                inflated as? RafflesView ?: throw ClassCastException(
                    "Root tag of ${container.resources.getResourceName(ConductorLayoutIds.conductorLayoutId)} " +
                        "is not ${RafflesView::class.java.canonicalName}"
                )
            }
            .also {
                (activity as? ComponentActivity)?.lifecycle?.addObserver(this)
            }
            .apply {
                // Prefers targetController and falls back to parentController. The chosen
                // controller must implement ManagersProvider, and if both are null the cast
                // throws.
                this.setPlayerViewsManager(
                    ((targetController ?: parentController) as ManagersProvider).playerViewsManager
                )
                this.setVideoStatesStorage(
                    ((targetController ?: parentController) as ManagersProvider).videoStatesStorage
                )
            }

    override fun onBindViewEvents(view: View) =
        (view as RafflesView).events

    /**
     * Unregistering here stops resume events from reaching a detached view. A new view registers
     * again in onCreateView.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (activity as? ComponentActivity)?.lifecycle?.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // When no view is attached, the safe cast yields null and no Refresh is sent.
        super.onResume(owner)
        (view as? RafflesView)?.sendResumeEvent()
    }

    /**
     * Removing the observer again covers teardown without a separate view destruction. Removing an
     * observer that is not registered has no effect.
     */
    override fun onDestroy() {
        (activity as? ComponentActivity)?.lifecycle?.removeObserver(this)
        super<MviController>.onDestroy()
    }

    companion object
}
