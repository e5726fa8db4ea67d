/*
 * Custom layout for entering a phone number. It binds its child views after inflation, redraws
 * itself from each state passed to render, and reports user actions through one merged event flow.
 * The state sets the number formatter, the country label and whether submit is enabled. Input
 * arrives through view listeners and through selectCountry, which feeds a channel merged into
 * events.
 */
package com.nortevan.twofa.phone

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.presentation.ScreenView
import com.nortevan.twofa.R
import com.nortevan.twofa.databinding.PhoneNumberBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

internal class EnterPhoneNumberView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs), ScreenView<EnterPhoneNumberState, EnterPhoneNumberEvent> {

    /**
     * Set only in onFinishInflate, and every view getter below reads it, so using render or events
     * before inflation finishes throws.
     */
    private lateinit var binding: PhoneNumberBinding

    /**
     * With rendezvous capacity, trySend in selectCountry delivers only while a collector of events
     * is waiting; otherwise the send fails and its result is ignored.
     */
    private val eventChannel = Channel<EnterPhoneNumberEvent>(Channel.RENDEZVOUS)
    private var phoneNumberWatcher: TextWatcher? = null

    internal val toolbar: Toolbar
        get() = binding.enterPhoneNumberToolbar
    internal val submit: Button
        get() = binding.enterPhoneNumberTextCodeButton
    internal val countryInfo: MaterialButton
        get() = binding.enterPhoneNumberCountryFlagAndCode
    internal val progressBar: ProgressBar
        get() = binding.enterPhoneNumberProgressBar
    internal val phoneEditText: EditText
        get() = binding.enterPhoneNumberEditText

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PhoneNumberBinding.bind(this)
        // Focus is requested later from the view's message queue rather than during inflation.
        post {
            with (phoneEditText) {
                requestFocus()
            }
        }
    }

    fun selectCountry(iso: String) {
        eventChannel.trySend(EnterPhoneNumberEvent.CountrySelected(iso))
    }

    override fun render(viewState: EnterPhoneNumberState) {
        // The previous formatter is removed first so each render leaves exactly one watcher,
        // formatting for the current country, instead of stacking one per state.
        phoneNumberWatcher?.let(phoneEditText::removeTextChangedListener)
        PhoneNumberFormattingTextWatcher(viewState.selectedCountryIso).also {
            phoneEditText.addTextChangedListener(it)
            phoneNumberWatcher = it
        }
        countryInfo.text = resources.getString(R.string.country_flag_and_code, viewState.selectedCountryFlag, viewState.selectedCountryCode)
        with(submit) {
            isEnabled = viewState.canSubmit
        }

    }

    /**
     * A new merged flow is built on every read of this property.
     */
    override val events: Flow<EnterPhoneNumberEvent>
        get() = merge(
            toolbar.navigationClicks().map { EnterPhoneNumberEvent.Cancel },
            countryInfo.clicks().map { EnterPhoneNumberEvent.Submit },
            phoneEditText.textChanges().skipInitialValue().map {
                return@map EnterPhoneNumberEvent.PhoneNumberChanged(it.toString())
            },
            submit.clicks().map {
                // Reads the field at click time, so the code is sent for the text shown then,
                // including any formatting characters.
                return@map EnterPhoneNumberEvent.SendCode(
                    phoneEditText.text.toString()
                )
            },
            eventChannel.receiveAsFlow()
        )
}
