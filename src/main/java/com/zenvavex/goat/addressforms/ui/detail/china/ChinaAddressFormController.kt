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
import com.zenvavex.goat.addressforms.ui.AddressTypeStrings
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

class ChinaAddressFormController :
    BaseMviController<ChinaAddressFormViewModel.ViewState, ChinaAddressFormViewModel.Intent, ChinaAddressFormViewModel.Event>,
    StateSelectionDialogListener,
    DialogListener,
    AddressFormHost {

    constructor() : super()

    constructor(args: Bundle?) : super(args)

    /**
     * Both values go into args so the Bundle constructor can rebuild this controller. The same key
     * strings are read back in injector, onAttach and onViewCreated and must stay identical.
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
        // The target must implement AddressFormHost.Container. dialogRouter, showIdInfo and
        // showStateSelector cast it and throw ClassCastException otherwise.
        targetController = container
    }

    override val layoutRes: Int = AddressFormConstants.addChinaAddressForm

    private val dialogRouter: Router
        get() = (targetController as AddressFormHost.Container).dialogRouter

    private lateinit var binding: ExtendedAddressFormBinding

    private val intentSubject = io.reactivex.subjects.PublishSubject.create<ChinaAddressFormViewModel.Intent>()

    private val injector: AddressFormsSubcomponent by lazy {
        // The type travels as an enum ordinal, so reordering AddressType constants changes which
        // type a saved Bundle restores to, and an out-of-range ordinal throws here.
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
        // Lazy, so one subcomponent is built per controller instance, with the address type and
        // data taken from args.
        systemService.createComponent(AddressFormParams(addressType, addressData))
    }

    override val viewModel: StateViewModel<ChinaAddressFormViewModel.ViewState, ChinaAddressFormViewModel.Intent, ChinaAddressFormViewModel.Event> get() {
        return getViewModelProvider(ChinaAddressFormViewModel.Factory(injector)).get(ChinaAddressFormViewModel::class.java)
    }

    override fun createIntents(): Observable<out ChinaAddressFormViewModel.Intent> = with(binding) {
        Observable.merge(
            listOf(
                intentSubject,
                chinaAddressCitizenRadioButton.checkedChanges()
                    .filter { it }
                    .map { ChinaAddressFormViewModel.Intent.SetIsMale(true) },
                chinaAddressNonCitizenRadioButton.checkedChanges()
                    .filter { it }
                    .map { ChinaAddressFormViewModel.Intent.SetIsMale(false) },
                addChinaAddressFormIdCardEditText.textChanges().map {
                    // Reads the radio state at the moment the text changes. Switching the radio
                    // later does not send a fresh IdCardUpdated.
                    val isMale = binding.chinaAddressCitizenRadioButton.isChecked
                    ChinaAddressFormViewModel.Intent.IdCardUpdated(isMale, it.toString())
                },
                addChinaAddressFormChineseIdView.clicks().map { ChinaAddressFormViewModel.Intent.InfoClicked },
                addChinaAddressFormFamilyNameEditText.textChanges()
                    .map {
                        // The focus flag lets the view model tell typing apart from the setText
                        // calls in render, which run while this field usually lacks focus. This
                        // emits on subscription too, because textChanges sends the current text
                        // first and it is not skipped here.
                        val hasFocus = activity!!.currentFocus == binding.addChinaAddressFormFamilyNameEditText
                        ChinaAddressFormViewModel.Intent.CityChanged(hasFocus, it.toString())
                    },
                addChinaAddressFormGivenNameEditText.textChanges()
                    .map {
                        val hasFocus = activity!!.currentFocus == binding.addChinaAddressFormGivenNameEditText
                        ChinaAddressFormViewModel.Intent.DistrictChanged(hasFocus, it.toString())
                    },
                addChinaAddressFormFullLegalNameEditText.textChanges()
                .map {
                    val hasFocus = activity!!.currentFocus == binding.addChinaAddressFormFullLegalNameEditText
                    ChinaAddressFormViewModel.Intent.ZipChanged(hasFocus, it.toString())
                },
                addChinaAddressFormAddress1EditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.NameChanged(it.toString())
                },
                addChinaAddressFormCityEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.PhoneChanged(it.toString())
                },
                addChinaAddressFormStateEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.AddressChanged(it.toString())
                },
                addChinaAddressFormPostalCodeEditText.textChanges().map {
                    ChinaAddressFormViewModel.Intent.PostalChanged(it.toString())
                },
                addChinaAddressFormPhoneNumberEditText.textChanges().skipInitialValue().map {
                    ChinaAddressFormViewModel.Intent.DetailChanged(it.toString())
                }
            )
        )
    }

    override fun render(viewState: ChinaAddressFormViewModel.ViewState) {
        with(binding) {
            // Labels are set only while the text is empty, so a later change of isChina does not
            // relabel the buttons. The hints below work the same way.
            if (chinaAddressCitizenRadioButton.text.isEmpty()) {
                chinaAddressCitizenRadioButton.text =
                    if (viewState.isChina) getString(AddressFormContract.citizenLabelChina) else getString(
                        AddressFormContract.citizenLabel
                    )
            }
            if (chinaAddressNonCitizenRadioButton.text.isEmpty()) {
                chinaAddressNonCitizenRadioButton.text =
                    if (viewState.isChina) getString(AddressFormContract.nonCitizenLabelChina) else getString(
                        AddressFormContract.nonCitizenLabel
                    )
            }

            addChinaAddressFormIdCardInputLayout.isVisible = viewState.isIdCardVisible
            addChinaAddressFormChineseIdGroup.isVisible = viewState.isGroupVisible

            if (addChinaAddressFormAddress1InputLayout.hint.isNullOrEmpty()) {
                addChinaAddressFormAddress1InputLayout.hint = AddressTypeStrings.getAddress1Hint(viewState.addressType, resources!!)
            }

            if (addChinaAddressFormAddress2InputLayout.hint.isNullOrEmpty()) {
                addChinaAddressFormAddress2InputLayout.hint = AddressTypeStrings.getAddress2Hint(viewState.addressType, resources!!)
            }

            // While isChineseInput stays true, every render empties the three name fields. Each
            // setText("") also emits through textChanges, with focus-tracked intents carrying a
            // hasFocus flag.
            if (viewState.isChineseInput) {
                addChinaAddressFormIdCardInputLayout.hint = if (viewState.isZipNeeded) {
                    getString(AddressFormContract.idCardHintSplitName)
                } else {
                    getString(AddressFormContract.idCardHint)
                }
                addChinaAddressFormFamilyNameInputLayout.isVisible = viewState.isZipNeeded
                addChinaAddressFormGivenNameInputLayout.isVisible = viewState.isZipNeeded
                // INVISIBLE rather than GONE, so the full-name row keeps its layout space while
                // the split fields are shown.
                addChinaAddressFormFullLegalNameInputLayout.isInvisible = viewState.isZipNeeded
                addChinaAddressFormIdCardEditText.nextFocusDownId =
                    if (viewState.isZipNeeded) ViewIds.addChinaAddressFormFamilyNameEditText else ViewIds.addChinaAddressFormFullLegalNameEditText
                addChinaAddressFormFullLegalNameInputLayout.isErrorEnabled = false
                addChinaAddressFormFamilyNameInputLayout.isErrorEnabled = false
                addChinaAddressFormGivenNameInputLayout.isErrorEnabled = false
                // clear inputs
                addChinaAddressFormFullLegalNameEditText.setText("")
                addChinaAddressFormFamilyNameEditText.setText("")
                addChinaAddressFormGivenNameEditText.setText("")
            }
            // Only non-blank values are written, so a blank state value never erases typed text.
            // These setText calls re-emit through textChanges on every render with isReturn set.
            if (viewState.isReturn) {
                addChinaAddressFormFullLegalNameInputLayout.isVisible = true
                // set inputs on return
                if (viewState.city.isNotBlank()) addChinaAddressFormFullLegalNameEditText.setText(viewState.city)
                if (viewState.name.isNotBlank()) addChinaAddressFormAddress1EditText.setText(viewState.name)
                if (viewState.phone.isNotBlank()) addChinaAddressFormAddress2EditText.setText(viewState.phone)
                if (viewState.address.isNotBlank()) addChinaAddressFormCityEditText.setText(viewState.address)
                if (viewState.postal.isNotBlank()) addChinaAddressFormPostalCodeEditText.setText(viewState.postal)
                if (viewState.detail.isNotBlank()) addChinaAddressFormPhoneNumberEditText.setText(viewState.detail)
            }
            viewState.state?.also { state ->
                addChinaAddressFormStateEditText.setText(state.name)
                // The tag holds the State object itself. submitAddress reads it back. A null
                // state leaves the previous text and tag in place.
                addChinaAddressFormStateEditText.tag = state
            }
            (if (viewState.idCardError) {
                getString(AddressFormContract.idCardInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormIdCardInputLayout.isErrorEnabled = false
                else addChinaAddressFormIdCardInputLayout.error = text
            }
            (if (viewState.cityError) {
                getString(AddressFormContract.fullLegalNameInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormFullLegalNameInputLayout.isErrorEnabled = false
                else addChinaAddressFormFullLegalNameInputLayout.error = text
            }
            (if (viewState.zipError) {
                getString(AddressFormContract.familyNameInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormFamilyNameInputLayout.isErrorEnabled = false
                else addChinaAddressFormFamilyNameInputLayout.error = text
            }
            (if (viewState.districtError) {
                getString(AddressFormContract.givenNameInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormGivenNameInputLayout.isErrorEnabled = false
                else addChinaAddressFormGivenNameInputLayout.error = text
            }
            (if (viewState.incompleteNameError) {
                getString(AddressFormContract.address1Invalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormAddress1InputLayout.isErrorEnabled = false
                else addChinaAddressFormAddress1InputLayout.error = text
            }
            (if (viewState.streetAddressError) {
                getString(AddressFormContract.cityInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormCityInputLayout.isErrorEnabled = false
                else addChinaAddressFormCityInputLayout.error = text
            }
            (if (viewState.incompleteStateError) {
                getString(AddressFormContract.stateInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormStateInputLayout.isErrorEnabled = false
                else addChinaAddressFormStateInputLayout.error = text
            }
            (if (viewState.postalError) {
                getString(AddressFormContract.postalCodeInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormPostalCodeInputLayout.isErrorEnabled = false
                else addChinaAddressFormPostalCodeInputLayout.error = text
            }
            (if (viewState.phoneError) {
                getString(AddressFormContract.phoneNumberInvalid)
            } else {
                null
            }).also { text ->
                if (text == null) addChinaAddressFormPhoneNumberInputLayout.isErrorEnabled = false
                else addChinaAddressFormPhoneNumberInputLayout.error = text
            }
        }
    }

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
        // Runs on every attach, not only the first, so non-RETURN forms are cleared each time the
        // view attaches. RETURN forms keep their state.
        if (addressType != AddressType.RETURN) {
            intentSubject.onNext(ChinaAddressFormViewModel.Intent.ClearForm)
        }
    }

    override fun onViewCreated(view: View) {
        binding = ExtendedAddressFormBinding.bind(view)
        with(binding) {
            val addressType = AddressType.values()[args.getInt("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressType")]
            val addressData = args.getSerializable("com.zenvavex.goat.checkout.ui.address.add.countryaddress.china.extra.AddressData") as AddressData

            if (addressType == AddressType.RETURN) {
                // RETURN forms drop all compound drawables from the ID card field.
                addChinaAddressFormIdCardEditText.setCompoundDrawablesRelative(null, null, null, null)
            }
            when (addressData.gender) {
                // A null gender selects the citizen button. Any non-null gender selects the
                // non-citizen button.
                null -> chinaAddressCitizenRadioButton.isChecked = true
                else -> chinaAddressNonCitizenRadioButton.isChecked = true
            }
            // any interaction with the state input opens the state selector
            addChinaAddressFormStateEditText.setOnLongClickListener {
                intentSubject.onNext(ChinaAddressFormViewModel.Intent.SelectCountry)
                true
            }
            addChinaAddressFormStateEditText.setOnClickListener {
                intentSubject.onNext(ChinaAddressFormViewModel.Intent.SelectCountry)
            }
            addChinaAddressFormStateEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    intentSubject.onNext(ChinaAddressFormViewModel.Intent.SelectCountry)
                }
            }
            addChinaAddressFormIdCardEditText.let {
                binding.addChinaAddressFormIdCardEditText.listener = object : IdCardClearListener {
                    override fun onClear() {
                        // Focus moves to the root view before ClearForm, so the ID field does not
                        // keep focus.
                        it.rootView.requestFocus()
                        intentSubject.onNext(ChinaAddressFormViewModel.Intent.ClearForm)
                    }
                }
            }
        }
    }

    /**
     * Values are read from the views at save time, not from the view state. The state comes from
     * the tag set in render and is null if none was chosen.
     */
    private fun submitAddress(country: Country2, addressType: AddressType) = with(binding) {
        intentSubject.onNext(
            ChinaAddressFormViewModel.Intent.SaveAddressIntent(
                country,
                isMale = binding.chinaAddressCitizenRadioButton.isChecked,
                idCardNumber = binding.addChinaAddressFormIdCardEditText.text.toString(),
                city = binding.addChinaAddressFormFullLegalNameEditText.text.toString(),
                zip = binding.addChinaAddressFormFamilyNameEditText.text.toString(),
                district = binding.addChinaAddressFormGivenNameEditText.text.toString(),
                name = binding.addChinaAddressFormAddress1EditText.text.toString(),
                phone = binding.addChinaAddressFormAddress2EditText.text.toString(),
                address = binding.addChinaAddressFormCityEditText.text.toString(),
                state = binding.addChinaAddressFormStateEditText.tag as State?,
                postal = binding.addChinaAddressFormPostalCodeEditText.text.toString(),
                detail = binding.addChinaAddressFormPhoneNumberEditText.text.toString(),
                addressType = addressType
            )
        )
    }

    private fun showIdInfo() {
        // Replaces the root of the host's content router with the ID information screen, passing
        // along the host's main controller.
        val mainController = (targetController as AddressFormHost.Container).mainController

        (targetController as AddressFormHost.Container).contentRouter.setRootWithSwapHandlers(
            ChinaIdInformationController(
                mainController = mainController
            )
        )
    }

    private fun showInfoDialog(tag: String) {
        // Needs an attached activity. Dismissal is only through the confirm button because
        // cancelable is false.
        hideKeyboard(activity!!)
        dialogRouter.apply {
            setRoot(
                GoatDialogController(
                    DialogListener.createDialogId(),
                    getString(AddressFormContract.idCardDialogTitle),
                    getString(AddressFormContract.idCardDialogMessage),
                    getString(AddressFormContract.idCardDialogConfirm),
                    cancelable = false,
                    tag = tag
                )
            )
        }
    }

    private fun showStateSelector() {
        activity?.let { hideKeyboard(it) }
        val selectedCountry2 = (targetController as AddressFormHost.Container).selectedCountry
        // Without a selected country no selector is shown, and the state field stays empty.
        if (selectedCountry2 != null) {
            val dialog = StateSelectionDialog(
                countryIsoCode = selectedCountry2.isoCode,
                targetController = this@ChinaAddressFormController
            )

            dialogRouter.setRoot(dialog)
        }
    }

    // Saves the selected state and moves focus to the postal code
    override fun onStateSelected(state: State) {
        showKeyboard(this)
        dialogRouter.popCurrentController()
        intentSubject.onNext(ChinaAddressFormViewModel.Intent.StateSelected(state))
        // Focus goes to the postal field rather than back to the state field, whose focus listener
        // would send SelectCountry again.
        binding.addChinaAddressFormPostalCodeEditText.requestFocus()
    }

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        when (tag) {
            // Matches the tag given in showInfoDialog. Other tags are ignored, and the dialog
            // stays open.
            ChinaAddressFormViewModel.Event.Closed::class.java.simpleName -> {
                dialog.dismiss()
                // requests focus and opens keyboard
                binding.addChinaAddressFormIdCardEditText.requestFocus()
                showKeyboard(this)
            }
        }
    }

    override fun onDialogAction(tag: String?) {
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
    }

    companion object
}
