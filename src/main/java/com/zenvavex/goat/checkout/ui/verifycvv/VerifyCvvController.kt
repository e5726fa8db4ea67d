/*
 * Hosts the CVV verification screen as an MVI controller. It inflates VerifyCvvView, hands the
 * view's event flow to the framework, and builds the presenter lazily from the checkout injector
 * held by the activity. The controller that opens this screen is stored as its target and passed
 * to the created component as a VerifyCvvCoordinator, so that the result can reach it. create
 * requires the target to implement both Controller and VerifyCvvCoordinator, so the cast in the
 * presenter holds for controllers built through create.
 */
package com.zenvavex.goat.checkout.ui.verifycvv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import kotlinx.coroutines.flow.SharedFlow

class VerifyCvvController(args: Bundle) :
    MviController<VerifyCvvState, VerifyCvvEvent, VerifyCvvView>(args) {

    /**
     * The presenter is built on first read, which must happen while an activity is attached; a
     * missing or wrong injector raises NoSuchInjectorException naming the actual type and the
     * context.
     */
    override val presenter: VerifyCvvStore by lazy {
        // The checkout injector is exposed by the hosting activity as a system service
        val context: Context = activity!!
        val systemService = context.getSystemService(CheckoutComponent::class.java.name)
        if (systemService !is CheckoutComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${CheckoutComponent::class.java.name}" +
                    " but actual type was ${systemService?.javaClass?.simpleName}. Context: " +
                    context.javaClass.name
            )
        }
        systemService
            .createVerifyCvvComponent(CoordinatorHolder(targetController as VerifyCvvCoordinator))
            .presenter
    }

    /**
     * The Bundle constructor stays public so the framework can recreate the controller; this
     * constructor only adds the target.
     */
    private constructor(targetController: Controller): this(Bundle()) {
        setTargetController(targetController)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): VerifyCvvView {
        val layoutRes = CheckoutLayouts.verifyCvv
        val view = inflater.inflate(layoutRes, container, false)
        // The layout's root tag must be VerifyCvvView, because both render and onBindViewEvents
        // depend on that type.
        if (view !is VerifyCvvView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException(
                "Root tag of $resourceName is not ${VerifyCvvView::class.java.canonicalName}"
            )
        }
        return view
    }

    override fun onBindViewEvents(view: View): SharedFlow<VerifyCvvEvent> {
        return (view as VerifyCvvView).events
    }

    companion object {
        fun <T> create(targetController: T): VerifyCvvController where T : Controller, T : VerifyCvvCoordinator {
            return VerifyCvvController(targetController)
        }
    }
}
