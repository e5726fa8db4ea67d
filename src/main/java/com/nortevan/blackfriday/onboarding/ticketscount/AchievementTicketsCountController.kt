/*
 * A Conductor controller for the tickets count screen in the MVI setup. It inflates the view,
 * hands the view's event flow to the base class, and builds the presenter lazily through the
 * Dagger component. The target controller serves as the coordinator, and the companion factory
 * only accepts a caller that is both a Controller and a coordinator.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow
import kotlin.LazyThreadSafetyMode

/**
 * Conductor needs this public no-argument constructor so it can recreate the controller.
 */
class AchievementTicketsCountController() :
    MviController<AchievementTicketsCountState, AchievementTicketsCountEvent, AchievementTicketsCountView>() {

    private constructor(
        coordinator: Controller
    ) : this() {
        // Conductor keeps the target controller across recreation, so the lazy presenter can still
        // find its coordinator.
        targetController = coordinator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): AchievementTicketsCountView {
        return AchievementTicketsCountView(inflater.context, null)
    }

    override fun onBindViewEvents(view: View): SharedFlow<AchievementTicketsCountEvent> {
        return (view as AchievementTicketsCountView).events
    }

    override val presenter: Presenter<AchievementTicketsCountState, AchievementTicketsCountEvent> by lazy(LazyThreadSafetyMode.NONE) {
        // Copying the property into a local value allows the smart cast after the check. If the
        // check fails, it throws IllegalStateException.
        val targetController = targetController
        check(targetController is AchievementTicketsCountCoordinator) {
            "targetController not instance of ${AchievementTicketsCountCoordinator::class.java.canonicalName}"
        }
        AchievementTicketsCountComponent(targetController).createTicketsCountPresenter()
    }

    companion object {
        operator fun <C> invoke(coordinator: C):
            AchievementTicketsCountController where C : Controller, C : AchievementTicketsCountCoordinator = AchievementTicketsCountController(coordinator)
    }
}
