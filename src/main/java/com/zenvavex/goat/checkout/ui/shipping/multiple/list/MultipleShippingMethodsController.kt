/*
 * Shows the checkout's list of shipping methods and passes the one the user picks back to the
 * controller that opened this screen. The presenter comes from a checkout injector that the
 * hosting activity exposes as a system service. Taps in the list flow into a shared
 * PublishSubject, and shippingSelectionIntents filters that subject for the presenter. The list
 * controller is built lazily on the first render after each view creation and then receives the
 * whole view state. Navigation events either show an error or call the target controller's
 * Container callback.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.ListBinding
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy.ShippingMethodsListEpoxyController
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy.decorator.DividerDecorator
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MultipleShippingMethodsController : MviController<MultipleShippingMethodsView, MultipleShippingMethodsPresenter>, MultipleShippingMethodsView {
    private lateinit var binding: ListBinding
    /**
     * Nullable so that onViewCreated can clear it, which makes the next render rebuild the adapter
     * and divider against the new binding.
     */
    private var epoxyController: ShippingMethodsListEpoxyController? = null

    override val layoutRes: Int = CheckoutLayouts.MULTIPLE_SHIPPING_METHODS
    /**
     * Shared by the list controller, which gets it in render, and by shippingSelectionIntents; a
     * PublishSubject delivers only intents emitted after a subscriber attaches.
     */
    private val intentSubject = PublishSubject.create<MviIntent>()

    constructor() : super()
    constructor(args: Bundle) : super(args)
    /**
     * The container is stored as targetController, which onNavigationEvent later casts back to
     * Container; a Container that is not a Controller is rejected.
     */
    constructor(container: Container) : this(Bundle()) {
        val controller = container as? Controller
        if (controller != null) {
            targetController = controller
        } else {
            throw IllegalArgumentException("Container must be a Controller")
        }
    }

    interface Container {
        fun onShippingSelected(shippingSelection: ShippingSelection)
    }

    override fun createPresenter(): MultipleShippingMethodsPresenter {
        // Throws if the controller is not attached to an activity when the presenter is created.
        val context: Context = activity!!
        // The checkout injector is exposed by the hosting activity as a system service
        val systemService = context.getSystemService(CheckoutComponent::class.java.name)
        // This check also catches a null service, in which case the message reports the type as
        // null.
        if (systemService !is CheckoutComponent) {
            throw NoSuchInjectorException("Attempted to acquire injector for type " +
                    CheckoutComponent::class.java.name + " but actual type was " +
                    systemService?.javaClass?.simpleName + ". Context: " + context.javaClass.name)
        }
        return systemService.getMultipleShippingListComponent()
    }

    override fun shippingSelectionIntents(): Observable<MultipleShippingMethodsView.MultipleShippingMethodsIntent.ShippingMethodSelectedIntent> {
        return intentSubject.ofType(MultipleShippingMethodsView.MultipleShippingMethodsIntent.ShippingMethodSelectedIntent::class.java)
    }

    override fun onViewCreated(view: View) {
        binding = ListBinding.bind(view)
        epoxyController = null

        activity?.title = getString(CheckoutResourceIds.SHIPPING_METHODS_TITLE)
    }

    override fun onNavigationEvent(event: MultipleShippingMethodsEvent) {
        // The cast runs before the branch, so a missing or non-Container target throws even for
        // error events.
        val container = targetController as Container

        when (event) {
            is MultipleShippingMethodsEvent.ErrorEventMutliple -> {
                setError(event.throwable, this)
            }
            is MultipleShippingMethodsEvent.MutlipleShippingMethodsSelected -> {
                container.onShippingSelected(event.shippingSelection)
            }
        }
    }

    override fun render(viewState: MultipleShippingMethodsViewState) {
        // Only the first render after onViewCreated attaches the adapter and divider, so
        // decorations are not stacked on repeated renders.
        if (epoxyController == null) {
            epoxyController = ShippingMethodsListEpoxyController(intentSubject)
            binding.recyclerView.adapter = epoxyController?.adapter
            binding.recyclerView.addItemDecoration(DividerDecorator(activity!!))
        }

        epoxyController?.setData(viewState)
    }
}
