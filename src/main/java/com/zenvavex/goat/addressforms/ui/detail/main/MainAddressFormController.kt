/*
 * Shows an address form, turns user edits into intents for MainAddressFormViewModel and redraws
 * the form from each ViewState it receives. Debounced text streams and the manual intentSubject
 * are merged in createIntents. render writes state back into the fields, and onEvent reacts to
 * view-model events by opening the state picker, clearing the postal code or collecting the form
 * into a save intent. The target controller must implement Container, because the picker code
 * casts it. binding is only assigned in onViewCreated, so anything that reads it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.zenvavex.goat.addressforms.AddressFormParams
import com.zenvavex.goat.addressforms.AddressFormsComponent
import com.zenvavex.goat.addressforms.R
import com.zenvavex.goat.addressforms.databinding.AddressFormBinding
import com.zenvavex.goat.addressforms.domain.interfaces.CountrySelectionListener
import com.zenvavex.goat.addressforms.ui.getHint1
import com.zenvavex.goat.addressforms.ui.getHint2
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.ViewState
import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionDialog
import com.zenvavex.goat.addressforms.ui.selector.state.StateSelectionDialogListener
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.showKeyboard
import com.zenvavex.goat.countries.models.isStateOptionalForCountry
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.address.AddressData
import com.nortevan.address.Country2
import com.nortevan.address.State
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MainAddressFormController : BaseMviController<ViewState, Intent, Event>,
    CountrySelectionListener, StateSelectionDialogListener {
    private lateinit var binding: AddressFormBinding

    /**
     * Carries intents that do not come from text streams: Back, Refresh, StateSelected,
     * CountrySelected, a cleared postal code and the save intent. A PublishSubject only delivers
     * to current subscribers, so anything sent before createIntents' merge is subscribed is lost.
     */
    private val intentSubject = PublishSubject.create<Intent>()

    /**
     * Stored as an ordinal, so reordering AddressType changes which type an existing bundle maps
     * to. For example, ordinal 1 reads back as values()[1]. A missing key reads as 0.
     */
    private val addressType by lazy { AddressType.values()[args.getInt(EXTRA_ADDRESS_TYPE)] }
    /**
     * A bundle without this entry yields null, and the cast to non-null AddressData then throws.
     */
    private val currentAddress by lazy { args.getSerializable(EXTRA_ADDRESS) as AddressData }

    /**
     * Built on first access, which happens through the viewModel getter. The activity must be
     * attached by then or activity!! throws.
     */
    private val component by lazy {
        val context = activity!!
        // The injector is exposed by the hosting activity as a system service keyed by its class name
        val injector = context.getSystemService(AddressFormsComponent::class.java.name)
        // The type check also rejects a null service, reporting its type as null in the message.
        if (injector !is AddressFormsComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + AddressFormsComponent::class.java.name +
                    " but actual type was " + injector?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        injector.createComponent(AddressFormParams(addressType, currentAddress))
    }

    /**
     * Must be implemented by the target controller. showCountryPicker and onStateSelected cast
     * targetController to it without a check.
     */
    interface Container {
        val dialogRouter: Router
        val selectedCountry: Country2?
    }

    companion object {
        private const val EXTRA_ADDRESS_TYPE =
            "com.zenvavex.goat.checkout.ui.address.add.countryaddress.main.extra.AddressType"
        private const val EXTRA_ADDRESS =
            "com.zenvavex.goat.checkout.ui.address.add.countryaddress.main.extra.AddressData"
    }

    /**
     * Conductor can call this when restoring. The args are then empty, so the lazy fields fail or
     * fall back as described above.
     */
    @Suppress("unused")
    constructor()

    constructor(args: Bundle) : super(args)

    /**
     * Packs the type and address into the args bundle and records the caller as targetController,
     * which the Container casts rely on.
     */
    constructor(
        container: Controller,
        addressType: AddressType,
        addressData: AddressData
    ) : this(
        Bundle().apply {
            putInt(EXTRA_ADDRESS_TYPE, addressType.ordinal)
            putSerializable(EXTRA_ADDRESS, addressData)
        }
    ) {
        require(container is Controller) { "Container must be a controller" }
        targetController = container
    }

    /**
     * Each text field becomes its own stream. Most skip the value present at subscription and
     * debounce for 400 ms, so typing "Ann" quickly yields a single FullNameChange("Ann"). The
     * third field has no stream and is only read on save. The postal code is not debounced but is
     * filtered on focus, so setText calls made while the field is unfocused, such as the clear in
     * render, send nothing.
     */
    override fun createIntents(): Observable<Intent> {
        return Observable.merge(
            listOf(
                intentSubject,
                binding.firstEditText.textChanges()
                    .skipInitialValue()
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .map { Intent.FullNameChange(it.toString()) },
                binding.secondEditText.textChanges()
                    .skipInitialValue()
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .map { Intent.StreetAddressChange(it.toString()) },
                binding.fourthEditText.textChanges()
                    .skipInitialValue()
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .map { Intent.CityChange(it.toString()) },
                binding.fifthEditText.textChanges()
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .map {
                        // The state stream has no skipInitialValue, so it also emits once after
                        // subscribing. It sends the State kept in the tag, not the text. The
                        // second argument is true while the state field is disabled.
                        Intent.StateChanged(
                            binding.fifthEditText.tag as State?,
                            !binding.fifthEditText.isEnabled
                        )
                    },
                binding.sixthEditText.textChanges()
                    .skipInitialValue()
                    .filter { binding.sixthEditText.isFocused }
                    .map { Intent.PostalCodeChange(it.toString()) },
                binding.seventhEditText.textChanges()
                    .skipInitialValue()
                    .debounce(400, TimeUnit.MILLISECONDS)
                    .map { Intent.PhoneNumberChange(it.toString()) })
        )
    }

    /**
     * Hints are only filled while empty, so they are set once per view. Every error message is
     * recomputed on each call.
     */
    override fun render(viewState: ViewState) {
        if (binding.secondLayout.hint.isNullOrEmpty()) {
            binding.secondLayout.hint =
                viewState.addressType.getHint1(resources!!)
        }
        if (binding.thirdLayout.hint.isNullOrEmpty()) {
            binding.thirdLayout.hint =
                viewState.addressType.getHint2(resources!!)
        }
        // On an update, only non-blank values are copied, and a blank one leaves the field's
        // current text alone. Each setText fires that field's text stream, which after the
        // debounce sends a change intent back.
        if (viewState.isUpdate) {
            if (viewState.name.isNotBlank()) {
                binding.firstEditText.setText(viewState.name)
            }
            if (viewState.streetAddress.isNotBlank()) {
                binding.secondEditText.setText(viewState.streetAddress)
            }
            if (viewState.streetAddress2.isNotBlank()) {
                binding.thirdEditText.setText(viewState.streetAddress2)
            }
            if (viewState.city.isNotBlank()) {
                binding.fourthEditText.setText(viewState.city)
            }
            if (viewState.postalCode.isNotBlank()) {
                binding.sixthEditText.setText(viewState.postalCode)
            }
            if (viewState.phoneNumber.isNotBlank()) {
                binding.seventhEditText.setText(viewState.phoneNumber)
            }
        }
        val state = viewState.state
        // The tag is the source of truth for the chosen State, read by the state stream and on
        // save. The text is only its name, or "" when none is chosen.
        binding.fifthEditText.tag = state
        // This setText re-triggers the state stream, which after 400 ms sends the tag just
        // assigned.
        binding.fifthEditText.setText(state?.name ?: "")

        // A missing error message disables the error area instead of only clearing it
        val fullNameError =
            if (viewState.showFullNameError) getString(R.string.full_name_error) else null
        if (fullNameError == null) {
            binding.firstLayout.isErrorEnabled = false
        } else {
            binding.firstLayout.error = fullNameError
        }

        val streetAddressError =
            if (viewState.showStreetAddressError) getString(R.string.street_address_error) else null
        if (streetAddressError == null) {
            binding.secondLayout.isErrorEnabled = false
        } else {
            binding.secondLayout.error = streetAddressError
        }

        val cityError =
            if (viewState.showCityError) getString(R.string.city_error) else null
        if (cityError == null) {
            binding.fourthLayout.isErrorEnabled = false
        } else {
            binding.fourthLayout.error = cityError
        }

        // With no states, the state field is disabled and dropped from the focus chain. For
        // example, an empty list with the postal field shown sends focus from city straight to the
        // postal code, and with the postal field hidden it goes to the phone.
        val noStates = viewState.availableStates.isEmpty()
        binding.fifthLayout.isEnabled = !noStates
        if (noStates) {
            binding.fourthEditText.nextFocusDownId = if (viewState.showPostalCodeField)
                R.id.sixthEditText
            else
                R.id.seventhEditText
        } else {
            binding.fourthEditText.nextFocusDownId = R.id.fifthEditText
        }
        val stateError =
            if (viewState.showStateError) getString(R.string.state_error) else null
        if (stateError == null) {
            binding.fifthLayout.isErrorEnabled = false
        } else {
            binding.fifthLayout.error = stateError
        }

        val postalCodeError =
            if (viewState.showPostalCodeError) getString(R.string.postal_code_error) else null
        if (postalCodeError == null) {
            binding.sixthLayout.isErrorEnabled = false
        } else {
            binding.sixthLayout.error = postalCodeError
        }

        // When the postal field is hidden, its text is cleared and PostalCodeChange("") is pushed
        // by hand, since the focus filter would hide that clear. This repeats on every render
        // while the field stays hidden.
        binding.sixthLayout.visibility =
            if (viewState.showPostalCodeField) View.VISIBLE else View.GONE
        if (viewState.showPostalCodeField) {
            binding.fifthEditText.nextFocusDownId = R.id.sixthEditText
        } else {
            binding.fifthEditText.nextFocusDownId = R.id.seventhEditText
            binding.sixthEditText.setText("")
            intentSubject.onNext(Intent.PostalCodeChange(""))
        }
        // A null countryRules leaves whatever filters and input type were set before.
        viewState.countryRules?.let {
            binding.sixthEditText.filters = it.postalCodeInputFilters
            binding.sixthEditText.inputType = it.postalCodeInputType
        }

        val phoneNumberError =
            if (viewState.showPhoneNumberError) getString(R.string.phone_number_error) else null
        if (phoneNumberError == null) {
            binding.seventhLayout.isErrorEnabled = false
        } else {
            binding.seventhLayout.error = phoneNumberError
        }
    }

    /**
     * Reads the fields directly rather than the last ViewState, so it includes the second street
     * line and any text still inside a debounce window. The state comes from the tag, not the
     * text.
     */
    private fun emitAddressSubmitted(country: Country2?, addressType: AddressType) {
        val name = binding.firstEditText.text.toString()
        val streetAddress1 = binding.secondEditText.text.toString()
        val streetAddress2 = binding.thirdEditText.text.toString()
        val city = binding.fourthEditText.text.toString()
        val state = binding.fifthEditText.tag as State?
        val postalCode = binding.sixthEditText.text.toString()
        val phoneNumber = binding.seventhEditText.text.toString()
        intentSubject.onNext(
            Intent.SaveAddressIntent(
                country,
                name,
                streetAddress1,
                streetAddress2,
                city,
                state,
                postalCode,
                phoneNumber,
                isStateOptional(country),
                addressType
            )
        )
    }

    /**
     * True when the country's iso code marks the state as optional, or when the state field is
     * disabled. For example, a null country with the field enabled gives false.
     */
    private fun isStateOptional(country: Country2?): Boolean {
        return (country != null && country.isoCode.isStateOptionalForCountry()) ||
            !binding.fifthEditText.isEnabled
    }

    /**
     * Opens StateSelectionDialog for the container's selected country on the dialog router. With
     * no selected country, nothing opens, but the keyboard is still hidden.
     */
    private fun showCountryPicker() {
        activity?.hideKeyboard()
        val selectedCountry = (targetController as Container).selectedCountry
        val routerDialog = (targetController as Container).dialogRouter
        if (selectedCountry != null)
            routerDialog.setRoot(
                StateSelectionDialog(
                    selectedCountry.isoCode,
                    this
                )
            )
    }

    /**
     * Closes the dialog before reporting the choice, then moves focus to the postal layout if it
     * is visible, otherwise to the phone field.
     */
    override fun onStateSelected(state: State) {
        showKeyboard()
        (targetController as Container).dialogRouter.popCurrentController()
        intentSubject.onNext(Intent.StateSelected(state))
        if (binding.sixthLayout.visibility == View.VISIBLE)
            binding.sixthLayout.requestFocus()
        else
            binding.seventhEditText.requestFocus()
    }

    /**
     * Each access asks the provider again, and the factory argument forces the lazy component on
     * first use.
     */
    override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
        return getViewModelProvider(MainAddressFormViewModel.Factory(component)).get(
            MainAddressFormViewModel::class.java
        )
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.Completed -> {
                showCountryPicker()
            }
            is Event.Dismissed -> {
                // The postal stream only reports this clear if the field has focus.
                binding.sixthEditText.setText("")
            }
            is Event.SaveAddressForm -> {
                emitAddressSubmitted(event.country, event.addressType)
            }
        }
    }

    override val layoutRes: Int get() {
        return R.layout.address_form
    }

    override fun onCountrySelected(country: Country2) {
        intentSubject.onNext(Intent.CountrySelected(country))
        // For any iso code other than "CN", focus moves to the name field and the keyboard opens.
        // For "CN", neither happens.
        if (country.isoCode != "CN") {
            binding.firstEditText.requestFocus()
            showKeyboard()
        }
    }

    /**
     * The state field acts as a button: a tap, a long press or gaining focus all send Back, and
     * gaining focus also hides the keyboard. Its text is only ever written by render.
     */
    override fun onViewCreated(view: View) {
        binding = AddressFormBinding.bind(view)
        binding.fifthEditText.run {
            setOnLongClickListener {
                intentSubject.onNext(Intent.Back)
                true
            }
            setOnClickListener { intentSubject.onNext(Intent.Back) }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activity!!.hideKeyboard()
                    intentSubject.onNext(Intent.Back)
                }
            }
        }
        // Handler() binds to the current thread's looper. Refresh arrives 100 ms later through
        // intentSubject and reaches the view model only if the merged stream is subscribed by
        // then.
        Handler().postDelayed({ intentSubject.onNext(Intent.Refresh) }, 100)
    }
}
