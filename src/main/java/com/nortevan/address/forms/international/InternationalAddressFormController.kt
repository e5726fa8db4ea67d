/*
 * Hosts the international address form. It inflates the form view, lazily builds its presenter
 * from the address and type stored in its args, and gives the presenter one merged event stream.
 * That stream combines the view's own events with those pushed by onCountrySelected,
 * onStateSelected and sendEvent into a shared flow. The InternationalFormView callbacks are routed
 * back to the target controller, which must be an AddressFormNavigator and, for dialogs, an
 * AddressFormHost.Container. Instances are made through the companion invoke, which stores the
 * arguments in the Bundle so the one-argument constructor can rebuild the presenter on restore.
 */
package com.nortevan.address.forms.international

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.address.forms.AddressFormHost
import com.nortevan.address.forms.R
import com.nortevan.address.forms.presentation.international.InternationalFormEvent
import com.nortevan.address.forms.presentation.international.InternationalAddressFormState
import com.nortevan.address.forms.presentation.international.InternationalFormView
import com.nortevan.address.forms.ui.international.InternationalAddressFormView
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.utils.address.AddressSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

class InternationalAddressFormController : MviController<
    InternationalAddressFormState,
    InternationalFormEvent,
    InternationalAddressFormView>, InternationalFormView, DialogListener {
  /**
   * Has no replay. With no subscriber, tryEmit succeeds but the event is lost. With a subscriber,
   * one slow event can wait in the buffer, and tryEmit drops any further ones until it drains.
   */
  private val eventFlow = MutableSharedFlow<InternationalFormEvent>(extraBufferCapacity = 1)
  private val sharedEvents: SharedFlow<InternationalFormEvent> = eventFlow.asSharedFlow()
  /**
   * Scope of the latest bind, cancelled when the next bind starts.
   */
  private var viewEventScope: CoroutineScope? = null

  override fun onDialogAction(tag: String?) {
  }

  constructor() : super()

  /**
   * Used on restore; the presenter reads its inputs back from these args.
   */
  constructor(args: Bundle) : super(args)

  /**
   * Built on first access. Both keys must be present, or the cast or lookup below throws.
   */
  override val presenter: Presenter<InternationalAddressFormState, InternationalFormEvent> by lazy {
    val addressData: AddressData =
      args.getSerializable("com.nortevan.address.forms.international.AddressData") as AddressData
    // Stored as an ordinal. For example, a type with ordinal 2 is saved as 2 and read back as
    // values()[2]. A missing key reads as 0, the first constant.
    val addressType: AddressType =
      AddressType.values()[args.getInt("com.nortevan.address.forms.international.AddressType")]
    // Passing this makes the presenter call back into this controller through
    // InternationalFormView.
    AddressFormComponent.create(
        addressData = addressData,
        addressType = addressType,
        coordinator = this
    )
        .createPresenter()
  }

  /**
   * Reachable only through the companion invoke, whose type bounds guarantee the container is also
   * an AddressFormNavigator.
   */
  private constructor(
      container: Controller?,
      addressType: AddressType,
      addressData: AddressData
  ) : this(Bundle().apply {
    // These keys must match the ones the presenter block reads.
    putInt("com.nortevan.address.forms.international.AddressType", addressType.ordinal)
    putSerializable("com.nortevan.address.forms.international.AddressData", addressData)
  }) {
    // Setting the target is what lets showSectionInfo and the dialog code find the host.
    require(container != null) { "Container must be a controller" }
    targetController = container
  }

  fun onCountrySelected(country: Country2) {
    // Lost if no bind is currently collecting the shared flow.
    eventFlow.tryEmit(InternationalFormEvent.CountryChanged(country))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedViewState: Bundle?
  ): InternationalAddressFormView {
    @LayoutRes val layoutRes: Int = R.layout.controller_international_address_form
    // Returned unattached, because Conductor adds the view to the container itself.
    val inflated: View = inflater.inflate(layoutRes, container, false)
    // The layout's root tag must be the form view class; anything else fails fast with the
    // resource name in the message.
    if (inflated is InternationalAddressFormView) {
      return inflated
    } else {
      val resourceName: String = container.resources.getResourceName(layoutRes)
      throw ClassCastException(
          "Root tag of $resourceName is not ${InternationalAddressFormView::class.java.canonicalName}"
      )
    }
  }

  override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
    when (tag) {
      // Only dialogs tagged with Submitted's simple name are handled, and that is the tag
      // clearErrors gives its dialog.
      InternationalFormEvent.Submitted::class.java.simpleName -> {
        hideProgress()
        dialog.dismiss()
      }
    }
  }

  /**
   * Takes the same path as the selection callbacks, so it is delivered only while a bind is
   * active.
   */
  fun sendEvent(event: InternationalFormEvent) {
    eventFlow.tryEmit(event)
  }

  override fun showProgress() {
    check(targetController is AddressFormNavigator) {
      "targetController not instance of " + AddressFormNavigator::class.java.canonicalName
    }
    (targetController as AddressFormNavigator).dismissForm()
  }

  override fun hideProgress() {
    (view as InternationalAddressFormView).onRetry()
  }

  fun onStateSelected(state: State) {
    eventFlow.tryEmit(InternationalFormEvent.StateSelected(state))
  }

  override fun clearErrors() {
    // The target must also implement AddressFormHost.Container so the dialog can be
    // set as root of its dialog router.
    val dialog = GoatDialogController(
        this,
        getString(R.string.international_address_dialog_title),
        getString(R.string.international_address_dialog_message),
        getString(R.string.international_address_dialog_positive),
        getString(R.string.international_address_dialog_negative),
        tag = InternationalFormEvent.Submitted::class.java.simpleName,
    )
    (targetController as AddressFormHost.Container).dialogRouter.setRoot(dialog)
  }

  override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
    // The negative button just closes the dialog and sends no event.
    when (tag) {
      InternationalFormEvent.Submitted::class.java.simpleName -> {
        dialog.dismiss()
      }
    }
  }

  override fun showSectionInfo(sectionType: AddressSection) {
    // Throws IllegalStateException if the target is missing or is not a navigator, for example
    // when the public constructor was used without setting one.
    check(targetController is AddressFormNavigator) {
      "targetController not instance of " + AddressFormNavigator::class.java.canonicalName
    }
    (targetController as AddressFormNavigator).showSectionInfo(sectionType)
  }

  override fun onBindViewEvents(view: View): SharedFlow<InternationalFormEvent> {
    // Merges view events with events sent from this controller. Eagerly starts collecting both at
    // once in a main-thread scope, which replaces the scope of the previous bind.
    viewEventScope?.cancel()
    val scope = MainScope()
    viewEventScope = scope
    // shareIn keeps no replay, so the presenter sees only events emitted after it subscribes.
    return merge((view as InternationalAddressFormView).events, sharedEvents)
        .shareIn(scope, SharingStarted.Eagerly)
  }

  companion object {
    /**
     * Lets callers write InternationalAddressFormController(container, type, data). The where
     * clause makes sure at compile time that the container is both a Controller and an
     * AddressFormNavigator.
     */
    operator fun <C> invoke(
        container: C,
        addressType: AddressType,
        addressData: AddressData
    ): InternationalAddressFormController where C : Controller, C : AddressFormNavigator {
      return InternationalAddressFormController(container, addressType, addressData)
    }
  }
}
