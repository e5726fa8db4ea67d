/*
 * Supplies the order overview component by looking up the CheckoutComponent published by the
 * controller's activity, then asking it to create the component with a GlobalPricingDialogHolder
 * wrapping the controller.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.GlobalPricingDialogHolder
import com.zenvavex.goat.checkout.OrderOverviewComponentProvider
import com.zenvavex.goat.inject.NoSuchInjectorException

final class OrderOverviewControllerInjectorProvider(private val controller: OrderOverviewController) : () -> OrderOverviewComponentProvider {

  override fun invoke(): OrderOverviewComponentProvider {
    // The checkout component is published by the hosting activity as a system service.
    val activity = controller.activity!!
    val systemService = activity.getSystemService(CheckoutComponent::class.java.name)
    // Any value that is not a CheckoutComponent is rejected here, with a message naming its actual
    // type and the activity class.
    if (systemService !is CheckoutComponent) {
      throw NoSuchInjectorException("Attempted to acquire injector for type " + CheckoutComponent::class.java.name + " but actual type was " + systemService.javaClass.simpleName + ". Context: " + activity.javaClass.name)
    }
    return systemService.createOrderOverviewComponent(GlobalPricingDialogHolder(controller))
  }
}
