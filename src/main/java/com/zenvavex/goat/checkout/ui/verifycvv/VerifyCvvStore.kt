/*
 * Drives the CVV re-verification screen, turning user events into state updates and a result
 * reported to the coordinator. bind collects the event flow. Before handling each event, it reads
 * the current order and selected currency and, when the order carries a billing info id, stores
 * that billing info in state. CvvChanged checks the entered length against the card brand. Submit
 * turns the stored CVV into a Stripe token and asks the billing verifier to confirm it for the
 * order's number. Close reports the current result. Every state change copies the current state
 * while holding the holder's mutex.
 */
package com.zenvavex.goat.checkout.ui.verifycvv

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.CurrencyObservableProvider
import com.zenvavex.goat.checkout.domain.BillingVerifier
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.domain.billing.BillingInfoSource
import com.zenvavex.goat.checkout.domain.stripe.StripeGateway
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.nortevan.analytics.cvvSubmitTap
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.Token
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.sync.withLock

/**
 * Presenter whose state is rebuilt only from events passed to bind; the initialState argument is
 * not read.
 */
class VerifyCvvStore(
  private val coordinator: VerifyCvvCoordinator,
  private val checkoutStripe: StripeGateway,
  private val verifyBillingInteractor: BillingVerifier,
  private val getSelectedCurrencyInteractor: CurrencyObservableProvider,
  private val getOrderInteractor: OrderSource,
  private val analyticsLogger: AnalyticsListener,
  private val getBillingInfoInteractor: BillingInfoSource,
) : Presenter<VerifyCvvState, VerifyCvvEvent> {
  /**
   * Starts from a default VerifyCvvState, so billingInfo stays at its default until the first
   * event loads it.
   */
  private val stateHolder = StateHolder(VerifyCvvState())
  override val states: StateFlow<VerifyCvvState?> = stateHolder.states

  override suspend fun bind(
    initialState: VerifyCvvState?,
    events: SharedFlow<VerifyCvvEvent>
  ): Job = coroutineScope {
    // The order and currency are read once per event, so analytics for a Submit reflect the order
    // as it was when that event arrived.
    events.onEach { event ->
      val order = getOrderInteractor.observeCurrentOrder().awaitFirst()
      val currency = getSelectedCurrencyInteractor.getCurrencyObservable().awaitFirst() as CurrencyEntity.Currency
      // A missing billing info id maps to -1, which the next check treats as "nothing to load".
      val billingInfoId = getOrderInteractor.observeCurrentOrder().awaitFirst().billingInfoId ?: -1
      if (billingInfoId != -1) {
        val billingInfo = getBillingInfoInteractor.getBillingInfo(billingInfoId).awaitFirst()
        // Reading the current value and emitting its copy inside the same lock keeps concurrent
        // updates from overwriting each other's fields.
        stateHolder.mutex.withLock {
          val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
          stateHolder.mutableState.emit(currentState.copy(billingInfo = billingInfo))
        }
      }

      // Close passes the stored verification flag with false as the second argument, while a
      // successful Submit passes true there.
      when (event) {
        is VerifyCvvEvent.Close -> coordinator.onCvvVerificationResult(stateHolder.value!!.isCvvVerified, false)
        is VerifyCvvEvent.CvvChanged -> {
          // American Express cards use a four-digit CVV, other brands a three-digit one
          val isReviewCardCvvLengthInvalid =
            ((stateHolder.value?.billingInfo as BillingInfo.CreditCard).cardBrand != "American Express" ||
              event.enteredCvv.length != 4) &&
              ((stateHolder.value?.billingInfo as BillingInfo.CreditCard).cardBrand == "American Express" ||
                event.enteredCvv.length != 3)
          // Example: for an American Express card, "1234" is valid and "123" is invalid; for any
          // other brand, "123" is valid and "1234" is invalid.
          if (isReviewCardCvvLengthInvalid) {
            stateHolder.mutex.withLock {
              val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
              // An invalid length only clears the flag and leaves enteredCvv at the last valid
              // value, so a later Submit sends that earlier CVV.
              stateHolder.mutableState.emit(currentState.copy(isValidCvvLengthEntered = false))
            }
          } else {
            stateHolder.mutex.withLock {
              val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
              stateHolder.mutableState.emit(
                currentState.copy(
                  isValidCvvLengthEntered = true,
                  enteredCvv = event.enteredCvv
                )
              )
            }
          }
        }

        is VerifyCvvEvent.Submit -> {
          try {
            val orderNumber = getOrderInteractor.observeCurrentOrder().awaitFirst().orderNumber
            // Falls back to an empty string when the state is null, so the token request still
            // goes ahead.
            val enteredCvv = stateHolder.value?.enteredCvv.orEmpty()
            // Suspends until the Stripe callback delivers a token, and throws into the catch below
            // if the callback reports an error.
            val token = createToken(enteredCvv).awaitFirst()
            val isCvvVerified = verifyBillingInteractor.verifyBilling(orderNumber, token.id).awaitFirst()

            // The state is updated before the coordinator is told, so the screen already holds
            // isCvvVerified when the result is handled.
            if (isCvvVerified) {
              stateHolder.mutex.withLock {
                val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(currentState.copy(isCvvVerified = isCvvVerified, isError = false))
              }
              coordinator.onCvvVerificationResult(isCvvVerified, true)
            } else {
              stateHolder.mutex.withLock {
                val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                stateHolder.mutableState.emit(currentState.copy(isError = true))
              }
            }

            // Submit analytics are tracked after either outcome with an empty error message, and
            // they use the price in cents for the price, lowest-price and fastest-price fields.
            analyticsLogger.track(
              cvvSubmitTap(
                orderId = order.orderNumber,
                productTemplateSlug = order.productTemplateSlug ?: "",
                size = order.sneakerSize.toString(),
                price = order.priceCents.toString(),
                instantShip = order.isInstantShip,
                instantShipAvailable = order.isInstantShippable,
                lowestPrice = order.priceCents.toString(),
                fastestPrice = order.priceCents.toString(),
                goatStorage = order.isShipWithGoatStorage,
                underRetail = order.isLowestPrice,
                shippingPrice = order.localizedShippingCents?.amount.toString(),
                currencyCode = currency.isoCode,
                shippingMethod = order.shippingMethod.name,
                errorMessage = ""
              )
            )
          } catch (e: Throwable) {
            // Any failure while reading the order, creating the token or verifying it lands here
            // and is shown as an error, not rethrown.
            stateHolder.mutex.withLock {
              val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
              stateHolder.mutableState.emit(currentState.copy(isError = true))
            }
            // Mirrors the success event but records the exception's localized message, or an empty
            // string when it has none.
            analyticsLogger.track(
              cvvSubmitTap(
                orderId = order.orderNumber,
                productTemplateSlug = order.productTemplateSlug ?: "",
                size = order.sneakerSize.toString(),
                price = order.priceCents.toString(),
                instantShip = order.isInstantShip,
                instantShipAvailable = order.isInstantShippable,
                lowestPrice = order.priceCents.toString(),
                fastestPrice = order.priceCents.toString(),
                goatStorage = order.isShipWithGoatStorage,
                underRetail = order.isLowestPrice,
                shippingPrice = order.localizedShippingCents?.amount.toString(),
                currencyCode = currency.isoCode,
                shippingMethod = order.shippingMethod.name,
                errorMessage = e.localizedMessage.orEmpty()
              )
            )
          }
        }
      }
    }.launchIn(this)
  }

  /**
   * Adapts Stripe's callback-based token creation into an Observable, so the caller can await it
   * like the other sources.
   */
  private fun createToken(enteredCvv: String): Observable<Token> {
    return Observable.create { emitter ->
      val callback = TokenCallback(emitter)
      checkoutStripe.createCvcUpdateToken(enteredCvv, callback)
    }
  }

  /**
   * Forwards a single Stripe result into the emitter: one token followed by completion, or one
   * error.
   */
  private class TokenCallback(private val emitter: ObservableEmitter<Token>) : ApiResultCallback<Token> {
    override fun onSuccess(token: Token) {
      // The isDisposed check stops the callback from emitting after the awaiting coroutine has
      // cancelled its subscription.
      if (!emitter.isDisposed) {
        emitter.onNext(token)
        emitter.onComplete()
      }
    }

    override fun onError(error: Exception) {
      if (!emitter.isDisposed) {
        emitter.onError(error)
      }
    }
  }
}
