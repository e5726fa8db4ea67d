/*
 * Serves as the shared base for order confirmation screens built on the MVI controller. It gets
 * its presenter from the checkout injector that the hosting activity exposes as a system service.
 * User actions reach the presenter through one PublishSubject, which subclasses push intents into
 * and from which the typed click streams are filtered. render is left empty, and the survey
 * container callbacks are left to subclasses.
 */
package com.zenvavex.goat.checkout.ui.confirm

import android.content.Context
import android.os.Bundle
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.ui.confirm.survey.PostPurchaseSurveyController
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.ViewState
import io.reactivex.Observable

@Suppress("PropertyName")
abstract class BaseOrderConfirmationController: MviController<OrderConfirmationView, OrderConfirmationPresenter>,
    OrderConfirmationView, PostPurchaseSurveyController.Container {

  /**
   * Being a PublishSubject, it hands subscribers only the intents pushed after they subscribe;
   * earlier ones are not replayed.
   */
  protected val intentsSubject: io.reactivex.subjects.PublishSubject<MviIntent> = io.reactivex.subjects.PublishSubject.create()

  @Suppress("unused")
  constructor(): super()

  constructor(args: Bundle): super(args)

  override fun createPresenter(): OrderConfirmationPresenter {
    // Needs the controller to be attached to an activity; activity!! throws otherwise.
    val context: Context = activity!!
    // The activity exposes the checkout injector as a system service keyed by its class name
    val injector = context.getSystemService(CheckoutComponent::class.java.name)
    // The type check also catches a null service, so a missing injector throws
    // NoSuchInjectorException naming the actual type and the context class.
    if (injector !is CheckoutComponent) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
          " but actual type was " + injector?.javaClass?.simpleName + ". Context: " +
          context.javaClass.name
      )
    }
    return injector.getConfirmComponent()
  }

  /**
   * Each stream filters the shared subject by intent class, so one push reaches only the matching
   * stream.
   */
  override fun continueShoppingClicks(): Observable<OrderConfirmationView.OrderConfirmationIntent.ContinueShopping> =
      intentsSubject.ofType(OrderConfirmationView.OrderConfirmationIntent.ContinueShopping::class.java)

  override fun viewOrderClicks(): Observable<OrderConfirmationView.OrderConfirmationIntent.ViewOrder> =
      intentsSubject.ofType(OrderConfirmationView.OrderConfirmationIntent.ViewOrder::class.java)

  override fun render(viewState: ViewState) {
    // Nothing to render
  }

}
