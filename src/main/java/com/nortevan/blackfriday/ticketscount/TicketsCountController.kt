/*
 * Conductor controller that hosts the tickets-count screen on the MVI base class. It inflates the
 * layout, exposes the view's event flow, and lazily builds the presenter through the Dagger
 * component. The coordinator is stored as the target controller and cast back when the presenter
 * is first needed.
 */
package com.nortevan.blackfriday.ticketscount

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.TicketsCountView
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

internal class TicketsCountController : MviController<
        TicketsCountState,
        TicketsCountEvent,
        TicketsCountView>
{

    /**
     * Lazy, so the presenter is built only on first use, after the target has been set. The cast
     * throws if the target does not implement TicketsCountCoordinator.
     */
    override val presenter: Presenter<TicketsCountState, TicketsCountEvent> by lazy {
        TicketsCountComponent(
            ticketsCountCoordinator = targetController as TicketsCountCoordinator,
        ).createPresenter()
    }

    override fun onBindViewEvents(view: View): SharedFlow<TicketsCountEvent> {
        return (view as TicketsCountView).events
    }

    /**
     * Fails fast with a ClassCastException naming the layout resource when the layout's root is
     * not a TicketsCountView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): TicketsCountView {
        return inflater.inflate(R.layout.tickets_count_view, container, false).run {
            this as? TicketsCountView
                ?: throw ClassCastException("Root tag of ${container.resources.getResourceName(R.layout.tickets_count_view)} is not ${TicketsCountView::class.java.canonicalName}")
        }
    }

    /**
     * Bundle constructor that Conductor uses to recreate the controller; it sets no target.
     */
    constructor(args: Bundle) : super(args)

    private constructor(coordinator: Controller) : this(Bundle()){
        targetController = coordinator
    }

    companion object {
        /**
         * The generic bounds require an object that is both a Controller and a
         * TicketsCountCoordinator, so the later cast in presenter holds.
         */
        operator fun <C> invoke(coordinator: C): TicketsCountController where
                C : Controller,
                C : TicketsCountCoordinator
        {
            return TicketsCountController(coordinator = coordinator)
        }
    }


}
