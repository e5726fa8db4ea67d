/*
 * Conductor controller that hosts the welcome stub screen in an MVI setup. It inflates the screen
 * view, exposes that view's event stream, and builds a fresh presenter through the component. The
 * screen type travels in the args bundle under a fixed key that the presenter getter reads back.
 * The controller passes itself to the component as the coordinator and forwards each navigation
 * call to its target controller.
 */
package com.nortevan.welcomestubscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.navigation.NavigationLocation
import kotlinx.coroutines.flow.SharedFlow

class WelcomeStubScreenController :
    MviController<WelcomeStubScreenState, WelcomeStubEvent, WelcomeStubScreenView>,
    WelcomeStubScreenCoordinator {

    // Navigation is handled by the target controller.
    private val coordinator: WelcomeStubScreenCoordinator
        get() = targetController as WelcomeStubScreenCoordinator

    constructor() : super()

    /**
     * The caller becomes the target controller and must implement WelcomeStubScreenCoordinator,
     * otherwise the cast in the coordinator getter throws on the first navigation.
     */
    constructor(
        stubScreenCoordinator: Controller, stubScreenType: WelcomeStubScreenType
    ) : super(Bundle().apply {
        // This key must match the one read in the presenter getter, or the cast there fails.
        putSerializable("stub_screen_type", stubScreenType)
    }) {
        targetController = stubScreenCoordinator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): WelcomeStubScreenView {
        val layout = WelcomeLayout.screenLayout
        // attachToRoot is false, so the inflated root is returned as the screen view rather than
        // the container.
        return inflater.inflate(layout, container, false).let { layoutView ->
            (layoutView as? WelcomeStubScreenView?)
            // if the layout view isn't the type of class we declared we provide a better
            // error message.
                ?: throw ClassCastException(
                    "Root tag of ${container.resources.getResourceName(layout)} is " +
                            "not ${WelcomeStubScreenView::class.java.canonicalName}"
                )
        }
    }

    /**
     * The presenter receives this controller as its coordinator, so its calls arrive here and are
     * passed on to the target controller.
     */
    override fun goToStubScreen(fromLocation: NavigationLocation?) = coordinator.goToStubScreen(fromLocation)

    override fun goToStubScreenAfterLogin(fromLocation: NavigationLocation?) = coordinator.goToStubScreenAfterLogin(fromLocation)

    /**
     * Each access builds a new component and therefore a new presenter, using the type stored in
     * args.
     */
    override val presenter: Presenter<WelcomeStubScreenState, WelcomeStubEvent> get() =
        WelcomeStubScreenComponent.createComponent(
            this,
            stubScreenType = args.getSerializable("stub_screen_type") as WelcomeStubScreenType
        ).createPresenter()

    /**
     * The cast relies on the view coming from onCreateView, which only returns a
     * WelcomeStubScreenView.
     */
    override fun onBindViewEvents(view: View): SharedFlow<WelcomeStubEvent> = (view as WelcomeStubScreenView).events

    companion object
}
