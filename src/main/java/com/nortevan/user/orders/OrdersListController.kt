/*
 * Hosts the orders list screen as a Conductor controller. The private constructor stores the order
 * tab in the args bundle under a fixed key and sets the target controller, and it is reachable
 * only through Factory.create. The presenter is built lazily from that tab through
 * OrdersComponent, with this controller passed as its navigator. The inflated root view supplies
 * the event flow that the MVI base feeds to the presenter.
 */
package com.nortevan.user.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import kotlinx.coroutines.flow.SharedFlow

class OrdersListController(args: Bundle) :
    MviController<OrdersListState, OrdersListEvent, OrdersListRootView>(args),
    OrdersListNavigator {

    private constructor(orderInfo: OrderTab, targetController: Controller) : this(
        Bundle().apply { putSerializable("com.nortevan.user.orders.conductor.orderInfo", orderInfo) }
    ) {
        this.targetController = targetController
    }

    /**
     * Lazy, so the bundle is read on first access. The key must match the one written by the
     * private constructor, or the cast fails.
     */
    override val presenter: OrdersListPresenter by lazy {
        OrdersComponent.create(
            this.args.getSerializable("com.nortevan.user.orders.conductor.orderInfo") as OrderTab,
            this
        ).ordersList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): OrdersListRootView {
        val layoutRes = OrdersViewIds.secondary
        val rootView = inflater.inflate(layoutRes, container, false)
        // Fails fast with the layout's resource name when its root is any other view type.
        if (rootView !is OrdersListRootView) {
            throw ClassCastException("Root tag of ${container.resources.getResourceName(layoutRes)} is not ${OrdersListRootView::class.java.canonicalName}")
        }

        return rootView
    }

    /**
     * The cast holds because onCreateView only returns an OrdersListRootView.
     */
    override fun onBindViewEvents(view: View): SharedFlow<OrdersListEvent> {
        return (view as OrdersListRootView).events
    }

    override fun navigateBack() {

    }

    companion object Factory {

        fun <C : Controller> create(orderInfo: OrderTab, controller: C): OrdersListController {
            return OrdersListController(orderInfo, controller)
        }
    }
}
