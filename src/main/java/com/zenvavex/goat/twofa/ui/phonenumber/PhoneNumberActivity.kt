/*
 * Phone-number entry screen for two-factor setup, built as a Mosby MVI view. Countries chosen in a
 * picker activity flow through countrySubject, and text changes and send-button clicks are exposed
 * as intent streams that the presenter turns into view states passed to render. render applies
 * country-specific input formatting and labels and the loading state, and on success it opens code
 * input. That screen's result becomes this activity's result and the activity finishes. setupUi
 * relies on the binding that onCreate inflates first.
 */
package com.zenvavex.goat.twofa.ui.phonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import com.zenvavex.goat.android.extensions.setResultAndFinish
import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.twofa.R
import com.zenvavex.goat.twofa.databinding.TwoFaPhoneNumberBinding
import com.zenvavex.goat.twofa.di.TwoFaComponentHolder
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity
import com.zenvavex.goat.twofa.ui.countrypicker.CountryPickerActivity
import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import rx_activity_result2.RxActivityResult
import timber.log.Timber

class PhoneNumberActivity : MviActivity<PhoneNumberView, PhoneNumberPresenter>(),
        PhoneNumberView {

    companion object {

        private val countryExtraKey = "extra_country"

        /**
         * The type travels as its toString under CodeInputActivity.EXTRA_TYPE, so a null type puts
         * a null string extra.
         */
        fun createIntent(context: Context, type: CodeInputActivity.InputType?): Intent {

            return Intent(context, PhoneNumberActivity::class.java).putExtra(CodeInputActivity.EXTRA_TYPE, type?.toString())
        }

        /**
         * The key under which the picker's result data carries the TwoFACountry that setupUi
         * reads.
         */
        fun getCountryExtraKey() = countryExtraKey
    }

    private lateinit var binding: TwoFaPhoneNumberBinding
    /**
     * A single watcher instance is kept so that removeTextChangedListener detaches the same object
     * that was added.
     */
    private val phoneNumberWatcher: PhoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher()
    /**
     * Limits input to 14 characters; it is applied at setup and again whenever a US country is
     * rendered.
     */
    private val lengthFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
    private val noFilters = arrayOf<InputFilter>()
    /**
     * A PublishSubject delivers only to current subscribers, so picker results emitted before the
     * presenter subscribes are not replayed.
     */
    private val countrySubject: io.reactivex.subjects.PublishSubject<TwoFACountry> = io.reactivex.subjects.PublishSubject.create()

    private fun showError(error: Throwable) {

        val defaultErrorMessage = getString(R.string.oops_try_again)
        // A null or empty error message falls back to the generic retry text.
        val errorMessage = error.message.let {

            if (it.isNullOrEmpty()) defaultErrorMessage
            else it
        }

        SimpleDialogFragment.newInstance(getString(R.string.error_dialog_title), errorMessage, getString(R.string.error_dialog_ok), null)
                .show(supportFragmentManager, "dialog")
    }

    private fun removePhoneWatcher() {

        binding.phoneNumberEditText.removeTextChangedListener(phoneNumberWatcher)
    }

    private fun attachPhoneWatcher() {

        // render can run many times, so removing first keeps the watcher from being attached
        // twice.
        binding.phoneNumberEditText.removeTextChangedListener(phoneNumberWatcher)
        binding.phoneNumberEditText.addTextChangedListener(phoneNumberWatcher)
    }

    /**
     * Sets up the UI.
     */
    private fun setupUi() {

        setSupportActionBar(binding.twofaPhoneNumberToolbar)

        supportActionBar?.apply {

            setDisplayHomeAsUpEnabled(true)
        }

        // set input length filter
        binding.phoneNumberEditText.filters = lengthFilters

        // Each click launches the picker. Results whose data is null are dropped, and the rest
        // push their parcelable country into countrySubject.
        binding.countryCodeButton.clicks()
                .flatMap {
                    RxActivityResult.on(this).startIntent(
                            Intent(this, CountryPickerActivity::class.java))
                }
                .filter { it.data() != null }
                .map { it.data().getParcelableExtra<TwoFACountry>(getCountryExtraKey()) }
                .subscribeWith(countrySubject)
    }

    private fun openCodeInput() {

        val intent = CodeInputActivity.buildIntent(this, CodeInputActivity.InputType.TYPE_PHONE_NUMBER, true)
        // onActivityResult does not check this request code.
        startActivityForResult(intent, 1)
    }

    /**
     * Renders the new view state.
     * @param viewState The model for the view layer.
     */
    override fun render(viewState: PhoneNumberViewState) {

        // The dialog is shown on every render whose state still carries an error.
        viewState.error?.let {

            Timber.e(it, "error in render() of PhoneNumberActivity")
            showError(it)
        }

        viewState.twoFACountry?.let {

            binding.countryCodeButton.text = getString(R.string.country_code_button_text, it.flag, it.code)

            // US has filters, other have no filters
            if ("US" == it.iso) {

                attachPhoneWatcher()
                binding.phoneNumberEditText.filters = lengthFilters
            }
            else {

                removePhoneWatcher()
                binding.phoneNumberEditText.filters = noFilters
            }

            // first() throws on an empty list, so every rendered country needs at least one
            // eligible option; the first one picks both labels.
            val firstPhone2FaOption: CountryEntity.Phone2FaOption = it.eligiblePhone2faOptions.first()

            binding.textMeButton.setText(when (firstPhone2FaOption) {
                CountryEntity.Phone2FaOption.SMS -> getString(R.string.text_me_the_code)
                CountryEntity.Phone2FaOption.VOIP -> getString(R.string.callWithTheCode)
            })

            binding.linkText.text = when (firstPhone2FaOption) {
                CountryEntity.Phone2FaOption.SMS -> getString(R.string.sms_description)
                CountryEntity.Phone2FaOption.VOIP -> getString(R.string.voip_description)
            }
        }

        binding.textMeButton.setLoading(viewState.isLoading)

        // While loading, the picker is disabled and the button is off. For example,
        // isButtonEnabled true with isLoading true still disables it.
        binding.countryCodeButton.isEnabled = !viewState.isLoading
        binding.textMeButton.setProgressEnabled(viewState.isButtonEnabled && !viewState.isLoading)

        // Code input opens on every render where textMeSuccess is true.
        if (viewState.textMeSuccess) {

            openCodeInput()
        }
    }

    override fun countrySelectedIntent(): Observable<TwoFACountry> = countrySubject

    override fun textMeClickedIntent(): Observable<String> {

        // The text is read at click time, including any separators the US watcher inserted, and
        // clicks on empty input emit nothing.
        return binding.textMeButton.clicks()
                .map { binding.phoneNumberEditText.text.toString() }
                .filter { it.isNotEmpty() }
    }

    override fun phoneNumberChangedIntent(): Observable<CharSequence> {

        // skipInitialValue keeps subscription from emitting the field's current text as a change.
        return binding.phoneNumberEditText.textChanges().skipInitialValue()
    }

    override fun intents(): Observable<MviIntent> = super.intents()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Whatever code input returns, including cancellation, is forwarded as this screen's
        // result and the activity closes.
        setResultAndFinish(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = TwoFaPhoneNumberBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupUi()
    }

    override fun onSupportNavigateUp(): Boolean {

        onBackPressed()
        return true
    }

    override fun createPresenter(): PhoneNumberPresenter = TwoFaComponentHolder.getComponent(this).getPhoneNumberComponent()
}
