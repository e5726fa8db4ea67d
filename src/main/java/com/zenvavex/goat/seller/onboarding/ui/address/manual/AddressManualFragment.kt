/*
 * Runs the onboarding screen for typing a return address by hand, as a Mosby MVI fragment. The
 * presenter is built from the Country stored in the arguments by newInstance and passed in wrapped
 * in CountryHolder. The fragment exposes text changes from four inputs and a submit stream as
 * Observables for the presenter. It draws the presenter's view states in render and handles
 * one-off effects in onNavigationEvent. The host activity must implement StepResultHandler, and
 * the binding made in onCreateView must exist before render or any intent stream is used.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.extensions.finishHostActivity
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.databinding.OnboardingFormBinding
import com.zenvavex.goat.seller.onboarding.ui.StepResultHandler
import com.zenvavex.goat.seller.onboarding.ui.changes
import com.nortevan.address.Country2 as Country
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.editorActions
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

class AddressManualFragment : MviFragment<AddressManualInputView, AddressManualPresenter>(),
    AddressManualInputView {

    /**
     * Set in onAttach from the host activity; the Done effect uses it to report the finished step.
     */
    private lateinit var callback: StepResultHandler

    private lateinit var binding: OnboardingFormBinding

    override fun createPresenter(): AddressManualPresenter {
        val args = arguments
        // A fragment not made through newInstance has no such argument, and casting null to the
        // non-null Country throws here.
        val country = args?.getSerializable(EXTRA_COUNTRY) as Country
        return OnboardingComponent.Factory.create(context!!)
            .manualAddress(CountryHolder(country)).presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach means every later deliverStep call can rely on the callback being
        // present.
        callback = if (context is StepResultHandler) {
            context
        } else {
            throw RuntimeException(
                Context::class.java.name +
                        " must be an instance of " +
                        StepResultHandler::class.java.name
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds it to the container
        // itself.
        binding = OnboardingFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun render(viewState: AddressManualInputViewState) {
        if (binding.errorText.text != viewState.country) {
            binding.errorText.setText(viewState.country)
        }

        // US addresses label this field as a state; every other country labels it as a province.
        binding.addressManualInputProvinceLayout.hint = if (viewState.isUs) getString(OnboardingStrings.stateLabel)
        else getString(OnboardingStrings.provinceLabel)

        binding.addressManualInputPostalCodeLayout.visibility = if (viewState.isZipRequired) View.VISIBLE else View.GONE
        binding.addressManualInputProvinceLayout.visibility = if (viewState.isZipRequired) View.VISIBLE else View.GONE

        // INVISIBLE keeps the button's space in the layout while the progress bar shows, unlike
        // GONE used for the bar.
        binding.continueButtonLayout.sellerOnBoardingContinueButton.visibility = if (viewState.isSubmitting)
            View.INVISIBLE else View.VISIBLE
        binding.continueButtonLayout.sellerOnBoardingContinueProgressBar.visibility = if (viewState.isSubmitting)
            View.VISIBLE else View.GONE

        // A valid field clears its error, and an invalid one shows the shared field error text on
        // its layout.
        showFieldError(binding.addressLayout, viewState.isReturnAddress1Valid)
        showFieldError(binding.cityLayout, viewState.isCityValid)
        showFieldError(binding.addressManualInputProvinceLayout, viewState.isProvinceValid)
        showFieldError(binding.addressManualInputPostalCodeLayout, viewState.isPostalCodeValid)
    }

    override fun onNavigationEvent(event: AddressManualInputView.AddressManualInputEffect) {
        when (event) {
            is AddressManualInputView.AddressManualInputEffect.Done -> {
                callback.deliverStep(OnboardingStep.RETURN_ADDRESS)
            }
            is AddressManualInputView.AddressManualInputEffect.ErrorDialog -> {
                // The dialog is built from the effect's error and shown in the child fragment
                // manager with no tag.
                val dialog = GoatDialogFragment.createFromError(context!!, event.error)
                dialog.show(childFragmentManager, null)
            }
        }
    }

    override fun address1Changes(): Observable<AddressManualInputView.ManualInputIntent.Address1Change> {
        // Each text emission is wrapped in the Address1Change intent the presenter consumes; the
        // three streams below do the same for their fields.
        return getAddress1EditText().textChanges().changes()
            .map(AddressManualInputView.ManualInputIntent::Address1Change)
    }

    override fun cityChanges(): Observable<AddressManualInputView.ManualInputIntent.CityChange> {
        return binding.cityInput.textChanges().changes()
            .map(AddressManualInputView.ManualInputIntent::CityChange)
    }

    override fun provinceChanges(): Observable<AddressManualInputView.ManualInputIntent.ProvinceChange> {
        return binding.addressManualInputProvinceEditText.textChanges().changes()
            .map(AddressManualInputView.ManualInputIntent::ProvinceChange)
    }

    override fun postalCodeChanges(): Observable<AddressManualInputView.ManualInputIntent.PostalCodeChange> {
        return binding.addressManualInputPostalCodeEditText.textChanges().changes()
            .map(AddressManualInputView.ManualInputIntent::PostalCodeChange)
    }

    /**
     * Submit fires on continue clicks or the Done key on the postal code keyboard; other IME
     * actions are filtered out. The map reads all five fields when the event fires, so address 2,
     * which has no change stream, still reaches the presenter.
     */
    override fun submits(): Observable<AddressManualInputView.ManualInputIntent.Submit> {
        val continueObservable = binding.continueButtonLayout.sellerOnBoardingContinueButton.clicks()
        return Observable.merge(
            continueObservable,
            binding.addressManualInputPostalCodeEditText.editorActions()
                .filter { it == EditorInfo.IME_ACTION_DONE })
            .doOnNext { finishHostActivity() }
            .map { AddressManualInputView.ManualInputIntent.Submit(getAddress1EditText().text.toString(), getAddress2EditText().text.toString(), binding.cityInput.text.toString(), binding.addressManualInputProvinceEditText.text.toString(), binding.addressManualInputPostalCodeEditText.text.toString()) }
    }

    private fun showFieldError(input: TextInputLayout, isValid: Boolean) {
        // Turning errors off removes both the text and its space, and setting a non-null error
        // turns them back on.
        if (isValid) {
            input.isErrorEnabled = false
        } else {
            input.error = getString(OnboardingStrings.fieldError)
        }
    }

    private fun getAddress1EditText(): EditText {
        return binding.addressInput
    }

    private fun getAddress2EditText(): EditText {
        return binding.addressManualInputAddress2EditText
    }

    companion object {
        fun newInstance(country: Country): AddressManualFragment {
            val b = Bundle()
            // Stored as Serializable under EXTRA_COUNTRY, the key that createPresenter reads it
            // back from.
            b.putSerializable(EXTRA_COUNTRY, country)
            val f = AddressManualFragment()
            f.arguments = b
            return f
        }
    }
}

private const val EXTRA_COUNTRY = "com.zenvavex.goat.seller.onboarding.ui.address.manual.extra.Country"
