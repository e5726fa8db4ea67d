/*
 * Conductor screen for the calendar. It inflates a CalendarView, gives that view's event flow to
 * the presenter through MviController, and serves as the presenter's CalendarListener. Opening a
 * product is passed on to a Coordinator. Adding a product to wants is shown inside a child router
 * hosted by the view. Build instances with forController or forCoordinator, so that a coordinator
 * can be reached.
 */
package com.nortevan.calendar.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.wants.add.conductor.WantsAddController
import com.zenvavex.goat.wants.add.conductor.WantsAddListener
import com.nortevan.calendar.presentation.CalendarEvent
import com.nortevan.calendar.presentation.CalendarListener
import com.nortevan.calendar.presentation.CalendarState
import com.nortevan.calendar.ui.CalendarView
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import kotlinx.coroutines.flow.SharedFlow

class CalendarController()
    : MviController<CalendarState, CalendarEvent, CalendarView>(),
        CalendarListener, WantsAddListener {

    private lateinit var contentRouter : Router
    private lateinit var coordinator: Coordinator

    interface Coordinator {
        fun openProductDetail(slug: String, fromLocation: String, imageUrl: String?)
        fun openProduct(productSlug: String)
    }

    companion object Builder {

        fun <C> forController(coordinator: C): CalendarController where C : Controller, C : Coordinator {
            return CalendarController().apply { targetController = coordinator }
        }

        fun <C> forCoordinator(coordinator: C): CalendarController where C : Coordinator {
            return CalendarController(coordinator)
        }
    }

    private constructor(coordinator: Coordinator) : this() {
        this.coordinator = coordinator
    }

    /**
     * If the target is not a Coordinator and the private constructor was not used, reading the
     * lateinit field throws UninitializedPropertyAccessException.
     */
    private fun getCoordinator(): Coordinator {
        return if (targetController is Coordinator) {
            // The target controller takes precedence over the stored coordinator.
            targetController as Coordinator
        } else {
            coordinator
        }
    }

    /**
     * Built on first access, with this controller passed as the bound listener; each controller
     * instance gets its own presenter.
     */
    private val calendarPresenter by lazy {
        CalendarComponent.create(
            this
        ).createPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): CalendarView {
        val layoutId = ConductorLayout.layoutId
        val inflatedView = inflater.inflate(layoutId, container, false)
        // The layout's root must itself be a CalendarView; otherwise the exception names the
        // layout resource.
        if (inflatedView !is CalendarView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of $resourceName is not ${CalendarView::class.java.canonicalName}"
            )
        }
        // onWantClicked replaces this router's root, so the view must be created before it runs.
        contentRouter = getChildRouter(inflatedView)
        return inflatedView
    }

    /**
     * Both padding methods cast view, so they throw if called before the view exists or after it
     * is destroyed.
     */
    fun showCalendar() {
        (view as CalendarView).clearContentPadding()
    }

    fun hideCalendar() {
        (view as CalendarView).applyContentPadding()
    }

    override fun openProduct(productSlug: String) {
        getCoordinator().openProduct(productSlug)
    }

    override val presenter: Presenter<CalendarState, CalendarEvent>
        get() = calendarPresenter

    override fun onBindViewEvents(view: View): SharedFlow<CalendarEvent> {
        return (view as CalendarView).events
    }

    override fun onProductAddedToWants(isWantsStatusChanged: Boolean) {
        // Reloads through the view's retry path only when the wants status actually changed.
        if (isWantsStatusChanged) {
            (view as CalendarView).onRetryClick()
        }
    }

    override fun onWantClicked(productSlug: String, productId: Int) {
        contentRouter.setRootWithFadeHandlers(WantsAddController.create(productSlug, productId, this))
    }

    override fun onProductClicked(product: ExtendedProductTemplate) {
        // Passes the fixed location "calendar" along with the product's slug and grid image.
        getCoordinator().openProductDetail(product.slug, "calendar", product.gridPictureUrl)
    }
}
