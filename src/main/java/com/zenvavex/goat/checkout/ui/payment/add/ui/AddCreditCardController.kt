/*
 * Runs a credit card entry form as an MVI controller. Text changes and clicks become ViewIntents,
 * merged with intents pushed through a PublishSubject, and ViewState is rendered into field
 * errors, loading, the saved-address row and the save item's tint. Events drive navigation: an
 * address form in a child router, an address list on the content router, a consent dialog on the
 * dialog router, or handing billing info to the target controller. The target controller must be a
 * Controller implementing Container, because every router and the main controller are read from
 * it. The binding is assigned in onViewCreated, so members that read it need that call to have run
 * first.
 */
package com.zenvavex.goat.checkout.ui.payment.add.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenvavex.goat.addressforms.ui.country.AddressFormViewModel
import com.zenvavex.goat.addressforms.ui.country.AddressFormController
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.checkout.CheckoutColors
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.CheckoutSingleResourceIds
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.checkout.databinding.CardFormBinding
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressViewModel
import com.zenvavex.goat.checkout.ui.address.list.AddressListController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.Event
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewIntent
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel.ViewState
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationController
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredSwapHandlers
import com.zenvavex.goat.conductor.showKeyboard
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.Address
import com.nortevan.address.AddressData
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

class AddCreditCardController : BaseMviController<ViewState, ViewIntent, Event>, AddressFormController.Container, AddressListController.Container, DialogListener {

    /**
     * Conductor calls onCreateOptionsMenu and onOptionsItemSelected only when this flag is set, so
     * without it the save action would not exist.
     */
    init {
        setHasOptionsMenu(true)
    }

    /**
     * Implemented by the target controller, which supplies the routers and main controller;
     * onBillingInfoAdded is called only in surprise-drop or auction flows.
     */
    interface Container {
        fun onBillingInfoAdded(billingInfo: BillingInfo, useAddressAsShipping: Boolean)
        fun getDialogRouter(): Router
        fun getContentRouter(): Router
        fun getMainController(): Controller
    }

    /**
     * Keys for the args Bundle; onEvent reads both flags, while render reads only the
     * surprise-drop flag.
     */
    companion object {
        const val argIsSurpriseDrop = "isSurpriseDropId"
        const val argIsAuction = "isAuction"
    }

    private var menu: Menu? = null

    /**
     * Conductor needs a no-argument and a Bundle constructor so it can recreate the controller
     * from its saved args.
     */
    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Puts both flags into args so they survive recreation, then makes the container the
     * targetController; a container that is not a Controller throws IllegalArgumentException.
     */
    constructor(container: Container, isSurpriseDrop: Boolean = false, isAuction: Boolean = false) : this(
        Bundle().apply {
            putBoolean(argIsSurpriseDrop, isSurpriseDrop)
            putBoolean(argIsAuction, isAuction)
        }
    ) {
        if (container is Controller) {
            targetController = container
        } else {
            throw IllegalArgumentException("Container must be a Controller")
        }
    }

    /**
     * Assigned in onViewCreated; reading any view through it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CardFormBinding

    override val layoutRes: Int = CheckoutLayouts.cardForm

    /**
     * Every access goes through getViewModelProvider with a factory built from checkoutInjector,
     * so the first access also resolves the injector from the activity.
     */
    override val viewModel: StateViewModel<ViewState, ViewIntent, Event>
        get() = getViewModelProvider(AddCreditCardViewModel.Factory(checkoutInjector)).get(AddCreditCardViewModel::class.java)

    private val copyToShippingRadioButton: RadioButton
        get() = binding.saveRadio

    /**
     * Backed by the cvcInput view; submitCard and NameMapper treat its text as the name on the
     * card.
     */
    private val nameEditText: EditText get() = binding.cvcInput

    private val cardNumberEditText: EditText get() = binding.cardNumberInput

    /**
     * Child router hosted in numberFrame; it holds the embedded AddressFormController that
     * showBillingAddressForm installs and showAddressForm messages.
     */
    private val addressInfoRouter: Router
        get() = getChildRouter(binding.numberFrame)

    /**
     * Snapshots the five inputs and sends them as one SaveCreditCard intent. The cvv value comes
     * from nameInput, and no validation happens here.
     */
    private fun submitCard() {
        val nameOnCard = nameEditText.text.toString()
        val cardNumber = cardNumberEditText.text.toString()
        val cvv = binding.nameInput.text.toString()
        val expiry = binding.expiryInput.text.toString()
        val useAsShippingAddress = copyToShippingRadioButton.isChecked

        intents.onNext(ViewIntent.SaveCreditCard(nameOnCard, cardNumber, cvv, expiry, useAsShippingAddress))
    }

    /**
     * The dialog is tagged with Event.Close's simple name, and onPositiveClick and onNegativeClick
     * act only on that tag.
     */
    private fun showNoticeOfConsent() {
        val consentDialog = GoatDialogController(
            this,
            getString(CheckoutResourceIds.noticeOfConsentTitle),
            getString(CheckoutResourceIds.noticeOfConsentMessage),
            getString(CheckoutResourceIds.noticeOfConsentPositive),
            getString(CheckoutResourceIds.noticeOfConsentNegative),
            tag = Event.Close::class.java.simpleName,
            )
        // Shown on the dialog router so the content router's stack stays intact.
        dialogRouter.setRoot(consentDialog)
    }

    /**
     * A non-null address shows the saved-address row and hides the brand icon and the embedded
     * form frame; null reverses all four. A null city, state or postal code is formatted as an
     * empty string.
     */
    private fun bindSavedAddress(address: Address?) {
        val isAddressSelected = address != null
        binding.defaultRadio.isVisible = isAddressSelected
        binding.brandIcon.isGone = isAddressSelected
        binding.iconRow.isVisible = isAddressSelected
        binding.numberFrame.isVisible = !isAddressSelected

        address?.let {
            binding.includedFields.labelText.text = it.name
            binding.includedFields.descriptionText.text = it.address1
            binding.includedFields.priceText.text = getString(CheckoutResourceIds.addressDetailsFormat, it.city.orEmpty(), it.state.orEmpty(), it.postalCode.orEmpty())
        }
    }

    /**
     * Tells the embedded form to save its address as the given type. The child router must already
     * hold an AddressFormController as its first backstack entry; an empty backstack makes the
     * cast throw.
     */
    private fun showAddressForm(addressType: AddressType) {
        val addressInfoRouter = addressInfoRouter
        val addressFormController = if (addressInfoRouter.backstackSize > 0) addressInfoRouter.backstack[0].controller else null
        val addressFormEvent = AddressFormViewModel.Event.SaveAddress(addressType)
        (addressFormController as AddressFormController).onEvent(addressFormEvent)
    }

    /**
     * The form is installed only once. Later ShowAddressForm events with different data are
     * ignored while a root exists.
     */
    private fun showBillingAddressForm(addressData: AddressData) {
        val router = addressInfoRouter
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(
                    AddressFormController(
                        this, AddressType.BILLING, addressData
                    )
                )
            )
        }
    }

    /**
     * Replaces the content router's root with an address list that offers billing and shipping
     * types and hides the add option, matching showAddAddress, which throws.
     */
    private fun showShippingAddressList() {
        val showAddAddress = false
        val addressListController = AddressListController(
            this,
            null,
            showAddAddress,
            arrayOf(AddressType.BILLING, AddressType.SHIPPING),
            fromSettings = false
        )
        contentRouter.setRootWithConfiguredSwapHandlers(addressListController, false)
    }

    override fun onDialogAction(tag: String?) { }

    /**
     * A positive answer on the consent dialog submits the card through a Submit intent; dialogs
     * with other tags are left open.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        if (tag == Event.Close::class.java.simpleName) {
            intents.onNext(ViewIntent.Submit)
            dialog.dismiss()
        }
    }

    /**
     * Pops the address list first, which returns the content router to this form, then reports the
     * chosen address.
     */
    override fun addressSelected(address: Address) {
        contentRouter.popCurrentController()
        intents.onNext(ViewIntent.AddressSelected(address))
    }

    /**
     * Carries intents raised from code: save, dialog answers and address selection. Because it is
     * a PublishSubject, anything emitted before createIntents' stream is subscribed is lost.
     */
    private val intents: io.reactivex.subjects.PublishSubject<ViewIntent> = io.reactivex.subjects.PublishSubject.create()

    /**
     * RxBinding's textChanges emits each field's current text on subscription, so the view model
     * gets initial values at once. CvvChange pairs the current card number text with nameInput's
     * text. A detailsFrame click flips the radio button in doOnNext before map reads it:
     * unchecked, then a click gives UseAsShippingAddressChecked(true). Both errorText clicks,
     * after hiding the keyboard, and iconRow clicks become Cancel.
     */
    override fun createIntents(): Observable<ViewIntent> {
        val nameIntents = nameEditText.textChanges().map(NameMapper)
        val cardNumberIntents = cardNumberEditText.textChanges().map(CardNumberMapper)
        val nameOnCardIntents = binding.nameInput.textChanges().map { ViewIntent.CvvChange(cardNumberEditText.text.toString(), it.toString()) }
        val expiryIntents = binding.expiryInput.textChanges().map(ExpiryMapper)

        val cancelIntents = binding.errorText.clicks()
            .doOnNext { getActivity()?.hideKeyboard() }
            .map(UseSavedShippingClickMapper)

        val clickSavedAddressIntents = binding.iconRow.clicks()
            .map(SavedAddressClickMapper)

        val changeCopyToShippingRadioButton = binding.detailsFrame.clicks()
            .doOnNext { copyToShippingRadioButton.isChecked = !copyToShippingRadioButton.isChecked }
            .map { ViewIntent.UseAsShippingAddressChecked(copyToShippingRadioButton.isChecked) }

        return Observable.merge(
            listOf(
                intents,
                nameIntents,
                cardNumberIntents,
                nameOnCardIntents,
                expiryIntents,
                cancelIntents,
                clickSavedAddressIntents,
                changeCopyToShippingRadioButton
            )
        )
    }

    override fun showAddAddress() {
        // Shouldn't be able to add a new address from the shipping address list page
        // When shipping address list from add credit card page
        throw UnsupportedOperationException("Shipping address list view should not show add address option when shown from add credit card page")
    }

    /**
     * This property and the two routers below cast targetController to Container on every read, so
     * a target that does not implement it throws ClassCastException.
     */
    override val mainController: Controller get() {
        return (targetController as Container).getMainController()
    }

    override val contentRouter: Router get() {
        return (targetController as Container).getContentRouter()
    }

    override val dialogRouter: Router get() {
        return (targetController as Container).getDialogRouter()
    }

    /**
     * Registered on the content router in onViewCreated and removed in onDestroyView. When each
     * change starts, it sets the activity title from the incoming controller's type; other types
     * leave the title as it is.
     */
    private val transitionListener = object : ControllerChangeHandler.ControllerChangeListener {

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) { }

        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            val titleResId = when (to) {
                is AddressListController -> CheckoutResourceIds.addressListTitle
                is ChinaIdInformationController -> CheckoutResourceIds.chinaIdInfoTitle
                is AddCreditCardController -> CheckoutResourceIds.addCreditCardTitle
                else -> null
            }
            // activity!! throws if a change starts while the controller is detached.
            titleResId?.let { activity!!.setTitle(it) }
        }
    }

    /**
     * The flags are read from args on each event. In the standard flow, errors and billing info
     * stay with this controller or go to a NavigationView target; in surprise-drop or auction
     * flows they go to the target as ErrorLoadingView or Container.
     */
    override fun onEvent(event: Event) {
        val isSurpriseDrop = args.getBoolean(argIsSurpriseDrop)
        val isAuction = args.getBoolean(argIsAuction)
        when (event) {
            is Event.ShowAddressForm -> {
                showBillingAddressForm(event.addressData)
            }
            is Event.ShowError -> {
                if (!isSurpriseDrop && !isAuction) {
                    setError(event.throwable, this)
                } else {
                    (targetController as ErrorLoadingView).setError(event.throwable, this)
                }
            }
            is Event.Dismiss -> {
                showShippingAddressList()
            }
            is Event.Close -> {
                showNoticeOfConsent()
            }
            is Event.SaveCreditCard -> {
                showAddressForm(event.addressType)
            }
            is Event.BillingInfoSelected -> {
                // The safe cast drops the event without any notice when the target is not a
                // NavigationView.
                if (!isSurpriseDrop && !isAuction) {
                    (targetController as? NavigationView<CheckoutUiEvent>)?.onNavigationEvent(CheckoutUiEvent.BillingInfoSelected(event.billingInfo, event.useAsShippingAddress))
                } else {
                    (targetController as Container).onBillingInfoAdded(
                        event.billingInfo,
                        event.useAsShippingAddress
                    )
                }

            }
        }
    }

    /**
     * Declining consent sends ClearSelectedAddress instead of submitting; other tags are ignored.
     */
    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
        if (tag == Event.Close::class.java.simpleName) {
            intents.onNext(ViewIntent.ClearSelectedAddress)
            dialog.dismiss()
        }
    }

    /**
     * Resolved once, on first use, from the activity's system service keyed by CheckoutComponent's
     * class name. It requires an attached activity and throws NoSuchInjectorException when the
     * service has another type.
     */
    private val checkoutInjector: CheckoutComponent by lazy {
        val context: Context = activity!!
        val systemService = context.getSystemService(CheckoutComponent::class.java.name)
        if (systemService !is CheckoutComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${CheckoutComponent::class.java.name} but actual type was ${systemService.javaClass.simpleName}. Context: ${context.javaClass.name}"
            )
        }
        systemService
    }

    /**
     * Only the surprise-drop flag picks the target's loading view, so auction flows show loading
     * on this controller. The errorText view is shown exactly when saved addresses exist.
     */
    override fun render(viewState: ViewState) {
        if (args.getBoolean(argIsSurpriseDrop)) {
            (targetController as ErrorLoadingView).setLoading(viewState.isLoading)
        } else {
            setLoading(viewState.isLoading)
        }
        binding.errorText.isVisible = viewState.hasSavedAddresses
        bindSavedAddress(viewState.selectedAddress)

        // Each error pairs a state flag with a layout: a false flag turns the layout's error off,
        // and a true flag sets its message. The name error goes to cvcLayout and the cvv error to
        // nameLayout.
        val nameError = if (viewState.showCCNameError) getString(CheckoutResourceIds.nameError) else null
        if (nameError == null) {
            binding.cvcLayout.isErrorEnabled = false
        } else {
            binding.cvcLayout.error = nameError
        }
        val cardNumberError = if (viewState.showCreditCardError) getString(CheckoutResourceIds.cardNumberError) else null
        if (cardNumberError == null) {
            binding.cardNumberLayout.isErrorEnabled = false
        } else {
            binding.cardNumberLayout.error = cardNumberError
        }
        val cvvError = if (viewState.showCvvError) getString(CheckoutResourceIds.cvvError) else null
        if (cvvError == null) {
            binding.nameLayout.isErrorEnabled = false
        } else {
            binding.nameLayout.error = cvvError
        }
        val expiryError = if (viewState.showExpiryDateError) getString(CheckoutResourceIds.expiryError) else null
        if (expiryError == null) {
            binding.expiryLayout.isErrorEnabled = false
        } else {
            binding.expiryLayout.error = expiryError
        }

        // enableSave only chooses the save item's tint; onOptionsItemSelected calls submitCard
        // whether or not saving is enabled.
        val actionItemTextColor = if (viewState.enableSave) {
            ContextCompat.getColor(activity!!, CheckoutColors.saveEnabled)
        } else {
            ContextCompat.getColor(activity!!, CheckoutColors.saveDisabled)
        }

        DisplayUtils.tintMenuItem(activity, ViewIds.actionSave, actionItemTextColor)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Keeps the menu and inflates the save action that onOptionsItemSelected matches by
        // ViewIds.actionSave.
        this.menu = menu
        inflater.inflate(CheckoutSingleResourceIds.addCreditCardMenu, menu)
    }

    /**
     * Returns false in every case, including after a save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionSave) {
            submitCard()
        }
        return false
    }

    /**
     * Removing the listener here pairs with adding it in onViewCreated, so each view registers it
     * exactly once.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        contentRouter.removeChangeListener(transitionListener)
    }

    /**
     * The binding must be set before anything below touches a view. The included row's optionRadio
     * is hidden, and focus plus the keyboard go to nameEditText, which is the cvcInput view.
     */
    override fun onViewCreated(view: View) {
        binding = CardFormBinding.bind(view)
        contentRouter.addChangeListener(transitionListener)
        binding.includedFields.optionRadio.isVisible = false

        nameEditText.requestFocus()
        showKeyboard()
    }
}
