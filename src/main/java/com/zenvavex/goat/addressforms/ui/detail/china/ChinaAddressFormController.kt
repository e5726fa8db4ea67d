/*
 * Runs a China-specific address form as an MVI controller. Input from the bound views becomes
 * intents, merged into one stream for the view model, and render draws each ViewState back onto
 * the same views. The address type and address data travel in the argument Bundle and are read
 * back by the injector, onAttach and onViewCreated. View-model events open dialogs, or the
 * ID-information screen, on routers owned by the target controller, which the casts require to be
 * an AddressFormHost.Container. createIntents, render and the callbacks all read binding, which
 * onViewCreated assigns, so it has to run before them.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenvavex.goat.addressforms.AddressFormConstants
import com.zenvavex.goat.addressforms.AddressFormContract
import com.zenvavex.goat.addressforms.AddressFormParams
import com.zenvavex.goat.addressforms.AddressFormsComponent
import com.zenvavex.goat.addressforms.AddressFormsSubcomponent
import com.zenvavex.goat.addressforms.ViewIds
import com.zenvavex.goat.addressforms.databinding.ExtendedAddressFormBinding
import com.zenvavex.goat.addressforms.ui.getHint1
import com.zenvavex.goat.addressforms.ui.getHint2
import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionDialog
import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionDialogListener
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationController
import com.zenvavex.goat.chinaid.ui.view.IdCardClearListener
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.conductor.showKeyboard
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.address.forms.AddressFormHost
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

/**
 * The controller is its own state-selector target and dialog listener, so dialog results come back
 * through the overrides at the end of the class.
 */
class ChinaAddressFormController :
    BaseMviController<ChinaAddressFormViewModel.ViewState, ChinaAddressFormViewModel.Intent, ChinaAddressFormViewModel.Event>,
    StateSelectionDialogListener,
    DialogListener,
    AddressFormHost {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * The address type is stored by ordinal and read back with AddressType.values(), so reordering
     * that enum would change which type a saved Bundle restores to. The container becomes
     * targetController, which later casts treat as an AddressFormHost.Container.
     */
    constructor(container: Controller, addressType: AddressType, addressData: AddressData) : this(
        Bundle().apply {
            putInt(
                "com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressType",
                addressType.ordinal
            )
            putSerializable(
                "com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressData",
                addressData
            )
        }
    ) {
        require(container is Controller) { "Container must be a controller" }
        targetController = container
    }

    override val layoutRes: Int = AddressFormConstants.addChinaAddressForm

    /**
     * Resolved again on every access from the target controller; a target that is not an
     * AddressFormHost.Container throws ClassCastException here.
     */
    private val dialogRouter: Router
        get() = (targetController as AddressFormHost.Container).dialogRouter

    private lateinit var binding: ExtendedAddressFormBinding

    /**
     * Carries intents raised by click, focus, clear and dialog callbacks, which have no view
     * stream of their own. Being a PublishSubject, it does not replay an intent pushed before
     * createIntents' stream is subscribed.
     */
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<ChinaAddressFormViewModel.Intent>()

    /**
     * Kept on the controller instance rather than the view, so it survives detach and reattach and
     * limits ClearForm to one send per instance.
     */
    private var initialClearSent = false

    /**
     * Built on first access and cached. It needs an attached activity, because activity!! throws
     * otherwise. The component is looked up through getSystemService, using the component class
     * name as the service name, and any other result raises NoSuchInjectorException naming the
     * actual type.
     */
    private val injector: AddressFormsSubcomponent by lazy {
        val addressType = AddressType.values()[args.getInt("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressType")]
        val addressData = args.getSerializable("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressData") as AddressData

        // The injector is published by the activity as a system service keyed by its class name
        val context: Context = activity!!
        val systemService = context.getSystemService(AddressFormsComponent::class.java.name)
        if (systemService !is AddressFormsComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${AddressFormsComponent::class.java.name} " +
                    "but actual type was ${systemService.javaClass.simpleName}. Context: ${context.javaClass.name}"
            )
        }
        // The subcomponent is created from this controller's own address type and data, so each
        // form instance gets parameters matching its arguments.
        systemService.createComponent(AddressFormParams(addressType, addressData))
    }

    /**
     * The factory receives the lazy injector, so the first access to viewModel also builds the
     * injector and therefore also needs the activity.
     */
    override val viewModel: StateViewModel<ChinaAddressFormViewModel.ViewState, ChinaAddressFormViewModel.Intent, ChinaAddressFormViewModel.Event> get() {
        return getViewModelProvider(ChinaAddressFormViewModel.Factory(injector)).get(ChinaAddressFormViewModel::class.java)
    }

    /**
     * Each text stream maps to one intent, in a fixed pairing: cityEditText feeds family name,
     * districtEditText given name, zipEditText full name, nameEditText street address,
     * phoneEditText city, addressEditText province and detailEditText phone number. render and
     * submitAddress use the same pairing, so a change to it has to be made in all three places.
     */
    override fun createIntents(): Observable<ChinaAddressFormViewModel.Intent> = with(binding) {
        Observable.merge<ChinaAddressFormViewModel.Intent>(
            listOf(
                intentSubject,
                maleRadio.checkedChanges()
                    .filter { it }
                    .map { ChinaAddressFormViewModel.Intent.CitizenChecked(true) },
                femaleRadio.checkedChanges()
                    .filter { it }
                    .map { ChinaAddressFormViewModel.Intent.CitizenChecked(false) },
                idCardEditText.textChanges().map {
                    // The male radio is read at each text change, so every ID intent carries the
                    // citizen choice current at that moment.
                    val isMale = binding.maleRadio.isChecked
                    ChinaAddressFormViewModel.Intent.CitizenIdCardNumberChange(isMale, it.toString())
                },
                statusIcon.clicks().map { ChinaAddressFormViewModel.Intent.ResetForm },
                cityEditText.textChanges()
                    .map {
                        // Records whether this field held window focus at the moment its text
                        // changed, which is sent alongside the text. The same check is repeated
                        // for the district and zip fields.
                        val hasFocus = activity!!.currentFocus == binding.cityEditText
                        ChinaAddressFormViewModel.Intent.ChinaFamilyNameChange(hasFocus, it.toString())
                    },
                districtEditText.textChanges()
                    .map {
                        val hasFocus = activity!!.currentFocus == binding.districtEditText
                        ChinaAddressFormViewModel.Intent.ChinaGivenNameChange(hasFocus, it.toString())
                    },
                zipEditText.textChanges()
                .map {
                    val hasFocus = activity!!.currentFocus == binding.zipEditText
                    ChinaAddressFormViewModel.Intent.ChinaFullNameChange(hasFocus, it.toString())
                },
                nameEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.ChinaStreetAddressChange(it.toString())
                },
                phoneEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.ChinaCityChange(it.toString())
                },
                addressEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.ChinaProvinceChange(it.toString())
                },
                postalEditText.textChanges().map {
                    ChinaAddressFormViewModel.Intent.ChinaPostalCodeChange(it.toString())
                },
                detailEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.ChinaPhoneNumberChange(it.toString())
                }
            )
        )
    }

    /**
     * The radio labels and the two address hints are set only while empty, so the first rendered
     * state fixes them. A later change to showNewTabStrings does not relabel the radios.
     */
    override fun render(viewState: ChinaAddressFormViewModel.ViewState) {
        with(binding) {
            if (maleRadio.text.isEmpty()) {
                maleRadio.text =
                    if (viewState.showNewTabStrings) getString(AddressFormContract.citizenLabelChina) else getString(
                        AddressFormContract.citizenLabel
                    )
            }
            if (femaleRadio.text.isEmpty()) {
                femaleRadio.text =
                    if (viewState.showNewTabStrings) getString(AddressFormContract.nonCitizenLabelChina) else getString(
                        AddressFormContract.nonCitizenLabel
                    )
            }

            idCardLayout.isVisible = viewState.showOldChineseIdInputField
            group.isVisible = viewState.showChineseIdImageCaptureView

            if (nameLayout.hint.isNullOrEmpty()) {
                nameLayout.hint = viewState.addressType.getHint1(resources!!)
            }

            if (extraLayout.hint.isNullOrEmpty()) {
                extraLayout.hint = viewState.addressType.getHint2(resources!!)
            }

            // Runs only on states flagged as a citizen change. For example, isCitizen=false shows
            // cityLayout and districtLayout, hides zipLayout with isInvisible so it keeps its
            // space, uses the split-name ID hint and sends Next from the ID field to cityEditText.
            // isCitizen=true reverses the visibility and sends Next to zipEditText.
            if (viewState.isCitizenChangedFlag) {
                idCardLayout.hint = if (!viewState.isCitizen) {
                    getString(AddressFormContract.idCardHintSplitName)
                } else {
                    getString(AddressFormContract.idCardHint)
                }
                cityLayout.isVisible = !viewState.isCitizen
                districtLayout.isVisible = !viewState.isCitizen
                zipLayout.isInvisible = !viewState.isCitizen
                idCardEditText.nextFocusDownId =
                    if (!viewState.isCitizen) ViewIds.cityEditText else ViewIds.zipEditText
                zipLayout.isErrorEnabled = false
                cityLayout.isErrorEnabled = false
                districtLayout.isErrorEnabled = false
                // clear inputs
                zipEditText.setText("")
                cityEditText.setText("")
                districtEditText.setText("")
            }
            // Blank stored values are skipped, so existing text is not overwritten with blanks.
            // This block runs after the citizen block, so a state carrying both flags ends with
            // zipLayout visible even for a non-citizen.
            if (viewState.isUpdate) {
                zipLayout.isVisible = true
                // set inputs on return
                if (viewState.fullName.isNotBlank()) zipEditText.setText(viewState.fullName)
                if (viewState.streetAddress.isNotBlank()) nameEditText.setText(viewState.streetAddress)
                // extraEditText has no stream in createIntents, so its text reaches the view model
                // only through submitAddress.
                if (viewState.streetAddress2.isNotBlank()) extraEditText.setText(viewState.streetAddress2)
                if (viewState.city.isNotBlank()) phoneEditText.setText(viewState.city)
                if (viewState.postalCode.isNotBlank()) postalEditText.setText(viewState.postalCode)
                if (viewState.phoneNumber.isNotBlank()) detailEditText.setText(viewState.phoneNumber)
            }
            viewState.state?.also { state ->
                addressEditText.setText(state.name)
                // The tag holds the State object itself. submitAddress reads it back. A null
                // state leaves the previous text and tag in place.
                addressEditText.tag = state
            }
            (if (viewState.showCitizenIdError) {
                // Every error block that follows uses the same pattern. A null text turns the
                // layout's error display off, and a non-null text is shown as the error. The
                // fields pair up as zip with full name, city with family name, district with given
                // name, name with street, phone with city, address with province and detail with
                // phone number.
                getString(AddressFormContract.idCardInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) idCardLayout.isErrorEnabled = false
                else idCardLayout.error = text
            }
            (if (viewState.showFullNameError) {
                getString(AddressFormContract.fullLegalNameInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) zipLayout.isErrorEnabled = false
                else zipLayout.error = text
            }
            (if (viewState.showFamilyNameError) {
                getString(AddressFormContract.familyNameInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) cityLayout.isErrorEnabled = false
                else cityLayout.error = text
            }
            (if (viewState.showGivenNameError) {
                getString(AddressFormContract.givenNameInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) districtLayout.isErrorEnabled = false
                else districtLayout.error = text
            }
            (if (viewState.showStreetAddressError) {
                getString(AddressFormContract.address1Invalid)
            } else {
                null
            }).also { text ->
                if (text == null) nameLayout.isErrorEnabled = false
                else nameLayout.error = text
            }
            (if (viewState.showCityError) {
                getString(AddressFormContract.cityInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) phoneLayout.isErrorEnabled = false
                else phoneLayout.error = text
            }
            (if (viewState.showProvinceError) {
                getString(AddressFormContract.stateInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addressLayout.isErrorEnabled = false
                else addressLayout.error = text
            }
            (if (viewState.showPostalCodeError) {
                getString(AddressFormContract.postalCodeInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) postalLayout.isErrorEnabled = false
                else postalLayout.error = text
            }
            (if (viewState.showPhoneNumberError) {
                getString(AddressFormContract.phoneNumberInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) detailLayout.isErrorEnabled = false
                else detailLayout.error = text
            }
        }
    }

    /**
     * The Closed event passes its own class simple name as the dialog tag, which onPositiveClick
     * matches to know the ID-info dialog was confirmed.
     */
    override fun onEvent(event: ChinaAddressFormViewModel.Event) {
        when (event) {
            is ChinaAddressFormViewModel.Event.Closed -> showInfoDialog(event::class.java.simpleName)
            is ChinaAddressFormViewModel.Event.Finished -> showIdInfo()
            is ChinaAddressFormViewModel.Event.Dismissed -> showStateSelector()
            is ChinaAddressFormViewModel.Event.SaveAddressForm -> submitAddress(
                event.country,
                event.addressType
            )
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        val addressType = AddressType.values()[args.getInt("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressType")]
        // Runs only on the first attach of this controller, so non-RETURN forms are cleared once.
        // RETURN forms keep their state.
        if (addressType != AddressType.RETURN && !initialClearSent) {
            initialClearSent = true
            intentSubject.onNext(ChinaAddressFormViewModel.Intent.ClearForm)
        }
    }

    /**
     * binding is assigned before anything else, because every other member of the controller reads
     * it.
     */
    override fun onViewCreated(view: View) {
        binding = ExtendedAddressFormBinding.bind(view)
        with(binding) {
            val addressType = AddressType.values()[args.getInt("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressType")]
            val addressData = args.getSerializable("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressData") as AddressData

            if (addressType == AddressType.RETURN) {
                // For RETURN forms, all compound drawables are removed from the ID field.
                idCardEditText.setCompoundDrawablesRelative(null, null, null, null)
            }
            // Data without an address starts with the male radio checked, and data with one starts
            // with the female radio checked.
            when (addressData.address) {
                null -> maleRadio.isChecked = true
                else -> femaleRadio.isChecked = true
            }
            // any interaction with the state input opens the state selector
            addressEditText.setOnLongClickListener {
                intentSubject.onNext(ChinaAddressFormViewModel.Intent.SelectCountry)
                true
            }
            addressEditText.setOnClickListener {
                intentSubject.onNext(ChinaAddressFormViewModel.Intent.SelectCountry)
            }
            addressEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    intentSubject.onNext(ChinaAddressFormViewModel.Intent.SelectCountry)
                }
            }
            // On clear, focus is requested on the root view before ClearForm is sent.
            idCardEditText.let {
                binding.idCardEditText.setListener(object : IdCardClearListener {
                    override fun onClear() {
                        it.rootView.requestFocus()
                        intentSubject.onNext(ChinaAddressFormViewModel.Intent.ClearForm)
                    }
                })
            }
        }
    }

    /**
     * Takes a snapshot of every field at the moment of the SaveAddressForm event, using the same
     * field-to-value pairing as createIntents. The state comes from the tag that render stores, so
     * it is null until a state has been rendered. A tag of any other type would make the State?
     * cast throw.
     */
    private fun submitAddress(country: Country2?, addressType: AddressType) = with(binding) {
        intentSubject.onNext(
            ChinaAddressFormViewModel.Intent.SaveAddressIntent(
                country,
                isCitizen = binding.maleRadio.isChecked,
                citizenId = binding.idCardEditText.text.toString(),
                fullName = binding.zipEditText.text.toString(),
                familyName = binding.cityEditText.text.toString(),
                givenName = binding.districtEditText.text.toString(),
                streetAddress1 = binding.nameEditText.text.toString(),
                streetAddress2 = binding.extraEditText.text.toString(),
                city = binding.phoneEditText.text.toString(),
                state = binding.addressEditText.tag as State?,
                postalCode = binding.postalEditText.text.toString(),
                phoneNumber = binding.detailEditText.text.toString(),
                addressType = addressType
            )
        )
    }

    /**
     * Replaces the root of the host's content router with the ID-information controller, handing
     * it the host's main controller.
     */
    private fun showIdInfo() {
        val mainController = (targetController as AddressFormHost.Container).mainController

        (targetController as AddressFormHost.Container).contentRouter.setRootWithSwapHandlers(
            ChinaIdInformationController(
                mainController
            )
        )
    }

    /**
     * activity!! throws if the controller is detached. The dialog cannot be dismissed by tapping
     * outside, so the user leaves it through its confirm button. It reports back to this
     * controller with the given tag.
     */
    private fun showInfoDialog(tag: String) {
        activity!!.hideKeyboard()
        dialogRouter.apply {
            setRoot(
                GoatDialogController(
                    this@ChinaAddressFormController,
                    getString(AddressFormContract.idCardDialogTitle),
                    getString(AddressFormContract.idCardDialogMessage),
                    getString(AddressFormContract.idCardDialogConfirm),
                    isDismissible = false,
                    tag = tag
                )
            )
        }
    }

    /**
     * Does nothing when the host has no selected country. The selector is filtered by that
     * country's ISO code and returns its result through onStateSelected.
     */
    private fun showStateSelector() {
        activity?.hideKeyboard()
        val selectedCountry2 = (targetController as AddressFormHost.Container).selectedCountry
        if (selectedCountry2 != null) {
            val dialog = StateSelectionDialog(
                countryIsoCode = selectedCountry2.isoCode,
                target = this@ChinaAddressFormController
            )

            dialogRouter.setRoot(dialog)
        }
    }

    // Saves the selected state and moves focus to the postal code
    override fun onStateSelected(state: State) {
        showKeyboard()
        dialogRouter.popCurrentController()
        intentSubject.onNext(ChinaAddressFormViewModel.Intent.StateSelected(state))
        // Focus moves to the postal field, so the state field does not regain focus; if it did,
        // its focus listener would send SelectCountry and reopen the selector.
        binding.postalEditText.requestFocus()
    }

    /**
     * Only the tag of the dialog opened for the Closed event is handled. On confirm, focus returns
     * to the ID field with the keyboard shown, and any other tag is ignored.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        when (tag) {
            ChinaAddressFormViewModel.Event.Closed::class.java.simpleName -> {
                dialog.dismiss()
                // requests focus and opens keyboard
                binding.idCardEditText.requestFocus()
                showKeyboard()
            }
        }
    }

    /**
     * Left empty, so dialog actions and negative clicks have no effect on the form.
     */
    override fun onDialogAction(tag: String?) {
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
    }

    companion object
}
