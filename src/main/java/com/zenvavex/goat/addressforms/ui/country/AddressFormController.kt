/*
 * Hosts an address-entry screen in which a country field decides which detailed form sits in a
 * child router under the frame layout. Clicks, long clicks and focus gains on that field go to the
 * view model as intents, along with country picks and save requests pushed through a private
 * subject. The view model's events come back through onEvent, which shows the country picker,
 * places a main, China or international child form, or passes a save request to the current form.
 * The chosen country is stored as the input field's tag and read back when later intents are
 * built. Routers come from a target controller that must implement Container, and the feature flag
 * manager is only injected in onAttach.
 */
package com.zenvavex.goat.addressforms.ui.country

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenvavex.goat.addressforms.AddressFormParams
import com.zenvavex.goat.addressforms.AddressFormsComponent
import com.zenvavex.goat.addressforms.AddressFormsSubcomponent
import com.zenvavex.goat.addressforms.R
import com.zenvavex.goat.addressforms.databinding.ConstraintFormInputBinding
import com.zenvavex.goat.addressforms.domain.interfaces.CountrySelectionListener
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormController
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormController
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel
import com.zenvavex.goat.addressforms.ui.selector.country.CountrySelectionController
import com.zenvavex.goat.addressforms.ui.selector.country.CountrySelectionDialogListener
import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionDialog
import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionDialogListener
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.address.forms.AddressFormHost
import com.nortevan.address.forms.ChinaAddressFormController as ChinaAddressFormsController
import com.nortevan.address.forms.presentation.FormEvent
import com.nortevan.address.forms.presentation.international.InternationalFormEvent
import com.nortevan.address.forms.international.InternationalAddressFormController
import com.nortevan.address.forms.international.InternationalFormHost
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit.StateViewModel
import com.nortevan.utils.address.AddressSection
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.view.longClicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Implements the listener and host interfaces so the country and state pickers, alert dialogs and
 * child forms can all call back into this controller.
 */
class AddressFormController : BaseMviController<AddressFormViewModel.ViewState, AddressFormViewModel.Intent, AddressFormViewModel.Event>, CountrySelectionDialogListener, AddressFormHost.Container, InternationalFormHost,
    StateSelectionDialogListener, MainAddressFormController.Container, AlertDialogController.ButtonListener {

    companion object {

        /**
         * Bundle keys for the constructor arguments. The address type is stored by enum ordinal,
         * so reordering AddressType values changes what a saved bundle decodes to.
         */
        private const val KEY_EXTRA_ADDRESS_TYPE: String = "com.zenvavex.goat.checkout.ui.address.add.extra.AddressType"
        private const val KEY_EXTRA_ADDRESS_DATA: String = "com.zenvavex.goat.checkout.ui.address.add.extra.AddressData"

    }

    /**
     * Set by component.inject in onAttach. Any routing or dispatch that reads a flag before the
     * first attach throws, because the property is lateinit.
     */
    @Inject lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Assigned in onViewCreated. The child router, the tag-based country reads and render all need
     * the view to exist first.
     */
    private lateinit var binding: ConstraintFormInputBinding
    /**
     * Carries intents raised from callbacks, such as a picked country or a save request, into the
     * stream merged in createIntents. A PublishSubject drops values sent while nothing is
     * subscribed.
     */
    private val intentSubject = PublishSubject.create<AddressFormViewModel.Intent>()

    /**
     * Recomputed on each access. Conductor hands back the router already bound to the same
     * container, so every caller sees one backstack.
     */
    private val countryChildRouter: Router
        get() = getChildRouter(binding.frameLayout)

    /**
     * Only the root entry (index 0) is checked. The result is null when the backstack is empty or
     * the root does not handle country selection.
     */
    private val countryAddressFormSaver: CountrySelectionListener?
        get() = countryChildRouter.backstack.getOrNull(0)?.controller as? CountrySelectionListener

    override val layoutRes: Int = R.layout.constraint_form_input

    /**
     * Built on first use, either by viewModel or by onAttach. For example, a stored ordinal of 1
     * decodes to AddressType.values()[1]. An out-of-range ordinal throws, and activity!! throws if
     * the controller is not attached.
     */
    private val component: AddressFormsSubcomponent by lazy {
        val serializedAddressType = args.getInt(KEY_EXTRA_ADDRESS_TYPE)
        val addressType = AddressType.values()[serializedAddressType]
        val addressData = args.getSerializable(KEY_EXTRA_ADDRESS_DATA) as AddressData
        // The hosting activity exposes the injector as a system service keyed by its class name
        val context: Context = activity!!
        val injector = context.getSystemService(AddressFormsComponent::class.java.name)
        // A missing service (null) also fails this check, so the exception text reports a null
        // type alongside the context class.
        if (injector !is AddressFormsComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + AddressFormsComponent::class.java.name +
                    " but actual type was " + injector?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        injector.createComponent(AddressFormParams(addressType, addressData))
    }

    /**
     * These three routers and the main controller are forwarded from the target controller. The
     * cast throws if the target is absent or does not implement Container.
     */
    override val contentRouter: Router
        @Suppress("unchecked_cast")
        get() = (targetController as Container).contentRouter

    override val dialogRouter: Router
        @Suppress("unchecked_cast")
        get() = (targetController as Container).dialogRouter

    override val mainController: Controller
        @Suppress("unchecked_cast")
        get() = (targetController as Container).mainController

    /**
     * Only this no-argument constructor and the Bundle one leave targetController unset. That is
     * why the Container-taking constructor is the one meant for normal creation.
     */
    constructor() : super()

    /**
     * Packs the arguments read by the lazy component and the routing methods, then records the
     * container as target. A container that is not a Controller throws IllegalArgumentException.
     */
    constructor(container: Container, addressType: AddressType, addressData: AddressData) : this(Bundle().apply {
        putInt(KEY_EXTRA_ADDRESS_TYPE, addressType.ordinal)
        putSerializable(KEY_EXTRA_ADDRESS_DATA, addressData)
    }) {
        targetController = container as? Controller ?: throw IllegalArgumentException("Container must be a controller")
    }

    constructor(args: Bundle) : super(args)

    /**
     * Looked up through the provider on each access. Passing the lazy component to the factory
     * forces it to be built here if onAttach has not already done so.
     */
    override val viewModel: StateViewModel<AddressFormViewModel.ViewState, AddressFormViewModel.Intent, AddressFormViewModel.Event> get() {
        return getViewModelProvider(AddressFormViewModel.Factory(component)).get(AddressFormViewModel::class.java)
    }

    /**
     * Returns the country that render or nothing else stored in the tag, and null until a country
     * has been rendered.
     */
    override val selectedCountry: Country2?
        get() = binding.inputEditText.tag as Country2?

    override fun showSectionInfo(sectionType: AddressSection) {
        activity?.hideKeyboard()
        // Sections other than these three produce an empty title and message, but the dialog is
        // still shown with its OK button.
        val (title, description) = when (sectionType) {
            AddressSection.ADDRESS -> Pair(getString(R.string.address_section_address_title), getString(R.string.address_section_address_message))
            AddressSection.PHONE -> Pair(getString(R.string.address_section_phone_title), getString(R.string.address_section_phone_message))
            AddressSection.POSTAL_CODE -> Pair(getString(R.string.address_section_postal_code_title), getString(R.string.address_section_postal_code_message))
            else -> Pair("", "")
        }

        // Passing this as listener routes the OK press to onDialogButtonClicked, which only
        // dismisses the dialog.
        val dialog = AlertDialogController.create(
            title,
            description,
            fullButton = getString(R.string.address_form_dialog_ok),
            isCancelable = true,
            listener = this
        )

        dialog.show(dialogRouter)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach. The component itself is built only once because it is lazy; only
        // the injection repeats.
        component.inject(this)
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
    }

    override fun onViewCreated(view: View) {
        binding = ConstraintFormInputBinding.bind(view)
    }

    override fun showStateSelector() {
        activity?.hideKeyboard()
        // With no country chosen yet, no state dialog opens. The country's ISO code limits which
        // states are offered.
        selectedCountry?.let { country -> dialogRouter.setRoot(StateSelectionDialog(country.isoCode, this)) }
    }

    /**
     * The international form asks its host to put the form away while it saves: the keyboard is
     * closed.
     */
    override fun dismissForm() {
        activity?.hideKeyboard()
    }

    /**
     * Reached through the view model's DismissEvent. Setting the root replaces whatever dialog the
     * dialog router held.
     */
    private fun showCountrySelector() {
        activity?.hideKeyboard()
        dialogRouter.setRoot(CountrySelectionController(this))
    }

    /**
     * Pops the picker, then sends both the previously tagged country and the new one. The tag
     * itself is only updated later, when render receives the new state.
     */
    override fun onCountryClicked(country: Country2) {
        dialogRouter.popCurrentController()
        intentSubject.onNext(AddressFormViewModel.Intent.CountrySelected(binding.inputEditText.tag as Country2?, country))

        // The current child form also hears the new country directly, without waiting for the view
        // model.
        countryAddressFormSaver?.onCountrySelected(country)
    }

    private fun routeChinaOrInternationalForm(addressData: AddressData) {
        val targetRouter = countryChildRouter
        val featureFlagEnabled = featureFlagManager.isFeatureFlagEnabled(
                GoatFeatureFlag.GlobalAddressForm
            )
        // Only the root of the child backstack is inspected.
        val top = targetRouter.backstack.getOrNull(0)?.controller

        // With GlobalAddressForm on, China addresses use the same international form as every
        // other country.
        if (featureFlagEnabled) {
            // Either a child form already exists, or set a new child form if do not have child yet.
            if (targetRouter.hasRootController() && top is InternationalAddressFormController) {
                // An existing international form is reused and only told the new country, which
                // keeps whatever the user has already typed.
                top.onCountrySelected(addressData.country)
            } else {
                // Any other root, or an empty router, is replaced by a fresh international form
                // built from the original arguments.
                val addressType = AddressType.values()[args.getInt(KEY_EXTRA_ADDRESS_TYPE)]
                InternationalAddressFormController(this,
                    addressType,
                    addressData)
                    ?.let { targetRouter.setRoot(RouterTransaction.with(it)) }
            }

        } else {
            // Either a child form already exists, or a FF for NewChinaFormEnabled decides new or old.
            if (targetRouter.hasRootController() && top is ChinaAddressFormController) {
                // Keeps an existing form of the local China type. Any other root is replaced; for
                // example, with the flag off, a main form as root becomes a China form.
                return
            }
            val addressType = AddressType.values()[args.getInt(KEY_EXTRA_ADDRESS_TYPE)]
            val isNewChinaAddressParamEnabled = featureFlagManager.isFeatureFlagEnabled(
                GoatFeatureFlag.NewChinaFormEnabled
            )
            // NewChinaFormEnabled picks the library China form over the local one.
            // dispatchCountrySelected reads the same flag to know which type to cast to.
            if (isNewChinaAddressParamEnabled) {
                val childController = ChinaAddressFormsController(this,
                    addressType,
                    addressData)
                targetRouter.setRoot(RouterTransaction.with(childController))
            } else {
                val oldChinaForm = ChinaAddressFormController(this,
                    addressType,
                    addressData)
                targetRouter.setRoot(RouterTransaction.with(oldChinaForm))
            }

        }
    }

    /**
     * Follows the same steps as routeChinaOrInternationalForm; only the flag-off branch differs,
     * placing a MainAddressFormController.
     */
    private fun routeMainAddressForm(addressData: AddressData) {
        // Either a child form already exists, or set a new child form if do not have child yet.
        val targetRouter = countryChildRouter
        val featureFlagEnabled = featureFlagManager.isFeatureFlagEnabled(
                GoatFeatureFlag.GlobalAddressForm
            )
        val top = targetRouter.backstack.getOrNull(0)?.controller
        if (featureFlagEnabled) {
            // Either a child form already exists, or set a new child form if do not have child yet.
            if (targetRouter.hasRootController() && top is InternationalAddressFormController) {
                top.onCountrySelected(addressData.country)
            } else {
                val addressType = AddressType.values()[args.getInt(KEY_EXTRA_ADDRESS_TYPE)]
                InternationalAddressFormController(this,
                    addressType,
                    addressData)
                    ?.let { targetRouter.setRoot(RouterTransaction.with(it)) }
            }

        } else {
            // Keep an existing main form, otherwise set a new one.
            if (targetRouter.hasRootController() && top is MainAddressFormController) {
                return
            }
            val addressType = AddressType.values()[args.getInt(KEY_EXTRA_ADDRESS_TYPE)]
            val mainAddressFormController = MainAddressFormController(this,
                addressType,
                addressData)
            targetRouter.setRoot(RouterTransaction.with(mainAddressFormController))

        }
    }

    /**
     * Maps each view-model event to a single routing or dispatch step on this controller.
     */
    override fun onEvent(event: AddressFormViewModel.Event) {
        when (event) {
            is AddressFormViewModel.Event.DismissEvent -> showCountrySelector()
            is AddressFormViewModel.Event.ShowMainForm -> routeMainAddressForm(event.addressData)
            is AddressFormViewModel.Event.ShowChinaForm -> routeChinaOrInternationalForm(event.addressData)
            is AddressFormViewModel.Event.SaveAddress -> emitAddressTypeIntent(event.addressType)
            is AddressFormViewModel.Event.SaveAddressForm -> dispatchCountrySelected(event.country, event.addressType)
        }
    }

    /**
     * A null country leaves the previous text and tag as they were, so a selection survives states
     * that carry no country.
     */
    override fun render(viewState: AddressFormViewModel.ViewState) {
        viewState.country?.let { country ->
            binding.inputEditText.setText(country.name)
            binding.inputEditText.tag = country
        }
        // Display the country error when requested by the view state
        if (viewState.showCountryError) {
            val error = getString(R.string.address_form_country_error)
            if (error == null) {
                binding.inputLayout.isErrorEnabled = false
            } else {
                binding.inputLayout.error = error
            }
        } else {
            binding.inputLayout.isErrorEnabled = false
        }
    }

    /**
     * Any click, any long click or any focus gain on the country field becomes a BackIntent. Focus
     * losses are filtered out.
     */
    override fun createIntents(): Observable<AddressFormViewModel.Intent> {
        return Observable.merge(
            intentSubject,
            binding.inputEditText.longClicks().map { AddressFormViewModel.Intent.BackIntent },
            binding.inputEditText.clicks().map { AddressFormViewModel.Intent.BackIntent },
            binding.inputEditText.focusChanges()
                .filter { it }
                .map { AddressFormViewModel.Intent.BackIntent }
        )
    }

    /**
     * Must be implemented by the target controller, which supplies the routers and main controller
     * this class forwards.
     */
    interface Container {
        val dialogRouter: Router
        val contentRouter: Router
        val mainController: Controller
    }

    /**
     * Closes the state dialog and passes the chosen state to the root child form, taken to be an
     * international form.
     */
    override fun onStateSelected(state: State) {
        dialogRouter.popCurrentController()
        val childController = countryChildRouter.backstack.getOrNull(0)?.controller
        (childController as InternationalAddressFormController).onStateSelected(state)
    }

    /**
     * Reads the country from the tag so a save carries whatever country was last rendered, or null
     * if none was.
     */
    private fun emitAddressTypeIntent(addressType: AddressType) {
        val country = binding.inputEditText.tag as Country2?
        intentSubject.onNext(AddressFormViewModel.Intent.SaveAddress(country, addressType))
    }

    /**
     * Checks the root in order: main form, then any AddressFormHost, then international form. If
     * none of these match, nothing is sent.
     */
    private fun dispatchCountrySelected(country: Country2?, addressType: AddressType) {
        // Forwards the save request to whichever form is currently shown.
        val targetRouter = countryChildRouter
        val top = targetRouter.backstack.getOrNull(0)?.controller
        if (targetRouter.hasRootController() && top is MainAddressFormController) {
            top.onEvent(MainAddressFormViewModel.Event.SaveAddressForm(country, addressType))
        } else if (targetRouter.hasRootController() && top is AddressFormHost) {
            // The cast target follows the current value of NewChinaFormEnabled, the same flag that
            // decided which China form was placed.
            if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.NewChinaFormEnabled)) {
                (top as ChinaAddressFormsController)
                    .render(FormEvent.SaveAddressForm(country, addressType))
            } else {
                (top as ChinaAddressFormController)
                    .onEvent(ChinaAddressFormViewModel.Event.SaveAddressForm(country, addressType))
            }
        } else if (targetRouter.hasRootController() && top is InternationalAddressFormController) {
            // The international form takes no country or type here, only a submitted event, and
            // then runs its own save.
            top
                .sendEvent(
                    InternationalFormEvent.Submitted)
        }
    }
}
