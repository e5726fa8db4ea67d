/*
 * Lets the user choose how much credit to apply to an order, as an MVI view whose presenter comes
 * from the activity's checkout component. User actions become intents pushed into one subject, and
 * each stream method hands the presenter its slice by type. The input filter reports applied or
 * out-of-range amounts, and the save menu item sends the typed text. render fills several fields
 * only once, then reapplies the input refresh and error state on every pass. Keyboard and input
 * events are handled here, and all other navigation is forwarded to the target controller.
 */
package com.zenvavex.goat.checkout.ui.credit

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.CheckoutSingleResourceIds
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.checkout.databinding.CardFormBinding2
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.LoadIntent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.GoatCreditIntent.AppliedCreditsChangedIntent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.GoatCreditIntent.AmountErrorDismissedIntent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.GoatCreditIntent.ResetIntent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.GoatCreditIntent.OutOfRangeErrorIntent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.GoatCreditIntent.SaveIntent
import com.zenvavex.goat.checkout.ui.credit.filter.GoatCreditInputFilter
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.conductor.showKeyboard
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import java.math.BigDecimal
import timber.log.Timber

class CreditController : MviController<GoatCreditView, CreditCheckoutPresenter>, GoatCreditView, GoatCreditInputFilter.AppliedCreditListener {
  private lateinit var binding: CardFormBinding2
  /**
   * Shared bus for intents; a PublishSubject keeps nothing, so anything sent before the presenter
   * subscribes is dropped.
   */
  private val intentsSubject: io.reactivex.subjects.PublishSubject<MviIntent> = io.reactivex.subjects.PublishSubject.create<MviIntent>()

  init {
    // Needed for the menu callbacks below to be invoked at all.
    setHasOptionsMenu(true)
  }

  /**
   * Read during construction, so the args must carry the order number or the !! throws.
   */
  private val orderNumber = args.getString(EXTRA_ORDER_NUMBER)!!

  constructor() : super()

  constructor(args: Bundle) : super(args)

  constructor(container: ErrorLoadingView, orderNumber: String?) : this(
    Bundle().apply {
      putString(EXTRA_ORDER_NUMBER, orderNumber)
    }
  ) {
    (container as? Controller ?: throw IllegalArgumentException("Container must be a controller"))
      .also { targetController = it }
  }

  override fun createPresenter(): CreditCheckoutPresenter {
    val context: Context = activity!!
    // The checkout component is looked up as a named system service of the activity; any other
    // type there is reported as a missing injector.
    val systemService = context.getSystemService(CheckoutComponent::class.java.name)
    if (systemService !is CheckoutComponent) {
      throw NoSuchInjectorException(
        "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
          " but actual type was " + systemService!!.javaClass.simpleName +
          ". Context: " + context.javaClass.name
      )
    }
    return systemService.getCreditComponent()
  }

  override fun intents(): io.reactivex.subjects.PublishSubject<MviIntent> =
    intentsSubject

  override fun appliedCreditsChanges(): Observable<AppliedCreditsChangedIntent> =
    intentsSubject.ofType(AppliedCreditsChangedIntent::class.java)

  /**
   * Reads binding, so it may only be subscribed after onViewCreated; each tap on the total text
   * dismisses the amount error.
   */
  override fun amountErrorDismissals(): Observable<AmountErrorDismissedIntent> =
    binding.totalText.clicks().map { AmountErrorDismissedIntent }

  /**
   * Called by the GoatCreditInputFilter that render installs with this controller as its listener.
   */
  override fun onCreditApplied(appliedGoatCredits: BigDecimal) {
    intentsSubject.onNext(
      AppliedCreditsChangedIntent(appliedGoatCredits)
    )
  }

  override fun onCreditExceeded(appliedGoatCredits: BigDecimal) {
    intentsSubject.onNext(
      OutOfRangeErrorIntent(appliedGoatCredits)
    )
  }

  override fun saveClicks(): Observable<SaveIntent> =
    intentsSubject.ofType(SaveIntent::class.java)

  override fun outOfRangeErrors(): Observable<OutOfRangeErrorIntent> =
    intentsSubject.ofType(OutOfRangeErrorIntent::class.java)

  /**
   * Emits one ResetIntent per subscription, so each bind asks for credits once.
   */
  override fun resetRequests(): Observable<ResetIntent> =
    Observable.just(ResetIntent)

  override fun render(viewState: GoatCreditViewState) {
    Timber.d("Rendering $viewState")
    setLoading(viewState.isLoading)

    // priceText starts empty, so this runs once, on the first state carrying the display string;
    // goatCreditsMax must be non-null then, as the filter is built with bounds zero and that max.
    if (binding.priceText.text.isEmpty() && viewState.goatCreditsDisplayString != null) {
      binding.priceText.text = viewState.goatCreditsDisplayString
      binding.inputField.filters = arrayOf(GoatCreditInputFilter(BigDecimal.ZERO, viewState.goatCreditsMax!!, this))
    }

    if (binding.subtotalText.text.isEmpty() && viewState.localizedGoatCreditCentsDisplayString != null) {
      binding.subtotalText.visibility = View.VISIBLE
      binding.subtotalText.text = getString(
        CheckoutResourceIds.localizedCreditsAvailable,
        viewState.localizedGoatCreditCentsDisplayString
      )
    }

    // Stays empty, and is retried on later renders, while the currency string is null or empty.
    if (binding.hintText.text.isEmpty()) {
      binding.hintText.text = viewState.appliedCreditsCurrencyString
    }

    // Replaces whatever the user typed; the error hidden here can be shown again by the
    // amountErrorId check that follows.
    if (viewState.refreshAppliedGoatCredits) {
      binding.inputField.setText(viewState.appliedGoatCreditsDisplayString)
      binding.errorText.visibility = View.GONE
    }

    // For example, 1 shows the max error formatted with the max display string, or an empty string
    // if that is null; 0 shows the generic amount error; any other value hides it.
    when (viewState.amountErrorId) {
      1 -> {
        binding.errorText.text = getString(CheckoutResourceIds.goatCreditsMaxError,
          viewState.goatCreditsMaxDisplayString.orEmpty())
        binding.errorText.visibility = View.VISIBLE
      }
      0 -> {
        binding.errorText.setText(CheckoutResourceIds.goatCreditsAmountError)
        binding.errorText.visibility = View.VISIBLE
      }
      else -> binding.errorText.visibility = View.GONE
    }

    if (viewState.error != null) {
      setError(viewState.error, this)
    }
  }

  override val layoutRes: Int
    get() = CheckoutLayouts.goatCredits

  override fun onViewCreated(view: View) {
    binding = CardFormBinding2.bind(view)
    activity?.setTitle(getString(CheckoutResourceIds.goatCreditsTitle))
  }

  override fun handleBack(): Boolean {
    activity!!.hideKeyboard()
    return super.handleBack()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(CheckoutSingleResourceIds.goatCreditsMenu, menu)
  }

  override fun onNavigationEvent(event: NavigationEvent) {
    when (event) {
      // Clears the field and opens the keyboard on it, ready for fresh input.
      LoadIntent -> {
        binding.inputField.setText("")
        binding.inputField.requestFocus()
        showKeyboard()
      }
      is CheckoutUiEvent.SaveAppliedCredits -> {
        hideKeyboard()
        (targetController as NavigationView<NavigationEvent>).onNavigationEvent(event)
      }
      else -> (targetController as NavigationView<NavigationEvent>).onNavigationEvent(event)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == ViewIds.saveItem) {
      // Sends the raw text, possibly empty; parsing and validation are left to whoever consumes
      // saveClicks.
      val goatCredits = binding.inputField.text.toString()
      intentsSubject.onNext(SaveIntent(goatCredits))
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    val helpItem = menu.findItem(ViewIds.helpItem)
    // An action view's button does not trigger menu selection by itself, so its clicks are routed
    // into onOptionsItemSelected with the help item, which is not the save item and falls through
    // to super.
    helpItem?.actionView?.findViewById<View>(ViewIds.helpButton)?.setOnClickListener {
      onHelpClick(helpItem, it)
    }
  }

  private fun onHelpClick(item: MenuItem, view: View) {
    onOptionsItemSelected(item)
  }

  companion object {
    private const val EXTRA_ORDER_NUMBER = "com.zenvavex.goat.extra.OrderNumber"
  }
}
