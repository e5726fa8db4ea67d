/*
 * Renders the SMS code verification screen and turns its user input into events. The layout
 * binding is attached in onFinishInflate, and every view getter reads through it, so render and
 * the lazily built events flow both need inflation to have finished first. render maps a state to
 * the phone number text, the progress and resend visibility, and a colored hint line, while events
 * merges code edits and clicks into one shared flow.
 */
package com.nortevan.sms.verification

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.sms.verification.databinding.SmsVerificationConductorLayoutBinding
import com.nortevan.utils.android.widget.MaskedEditText
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

class SMSVerificationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ViewRenderer<SMSVerificationState, SMSVerificationEvent> {

    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SmsVerificationConductorLayoutBinding

    /**
     * Built on first access, so it must be collected after inflation; shareIn with WhileSubscribed
     * keeps one set of view listeners while any collector is active, stops them when none remain
     * and restarts them for the next one.
     */
    override val events: SharedFlow<SMSVerificationEvent> by lazy {
        // Code edits strip the mask placeholders, so a field showing 12 followed by placeholders
        // yields VerificationCodeChanged("12"), and repeats of the same code are dropped; toolbar
        // navigation and the re-enter-number link both emit SubmitClicked, and contact-us emits
        // CloseClicked.
        merge(
            verificationCodeInput.textChanges().map { sequence ->
                // Drop the input mask's placeholder characters
                sequence.toString().replace("■", "")
            }.map { SMSVerificationEvent.VerificationCodeChanged(it) }
                .distinctUntilChanged(),
            contactUsText
                .clicks()
                .map { SMSVerificationEvent.CloseClicked },
            resendText.clicks()
                .map { SMSVerificationEvent.ResendClicked },
            toolbar
                .navigationClicks()
                .map { SMSVerificationEvent.SubmitClicked },
            reEnterPhoneNumberText.clicks()
                .map { SMSVerificationEvent.SubmitClicked }
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SmsVerificationConductorLayoutBinding.bind(this)

        // OR-ing in the underline flag keeps the paint's existing flags.
        contactUsText.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        reEnterPhoneNumberText.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        resendText.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        verificationCodeInput.requestFocus()

    }

    override fun render(state: SMSVerificationState) {
        // A state with countryCode 44 and phoneNumber 7000 shows "+44 7000".
        countryCodeAndPhoneNumberText.text = "+${state.countryCode} ${state.phoneNumber}"
        progressBar.visibility = if (state.showProgressBar) View.VISIBLE else View.GONE
        // The resend link shows only while the code is expired.
        resendText.visibility = if (state.isVerificationCodeExpired) View.VISIBLE else View.GONE
        // Expiry takes precedence over an invalid code, so with both flags set the accent-colored
        // action text shows without the countdown; the other two branches format countDown into
        // their text.
        when {
            state.isVerificationCodeExpired -> {
                topHintText.setTextColor(resources.getColor(SMSVerificationColors.accentColor))
                topHintText.text = resources.getString(SMSVerificationStrings.actionText)
            }
            state.isInputCodeInvalid -> {
                topHintText.setTextColor(resources.getColor(SMSVerificationColors.accentColor))
                topHintText.text = resources.getString(
                    SMSVerificationStrings.messageText, state.countDown.toString()
                )
            }
            else -> {
                topHintText.setTextColor(resources.getColor(SMSVerificationColors.primaryColor))
                topHintText.text = resources.getString(
                    SMSVerificationStrings.titleText, state.countDown.toString()
                )
            }
        }
    }

    /**
     * Each getter reads the binding on every call, so none may be used before onFinishInflate.
     */
    internal val countryCodeAndPhoneNumberText: TextView get() = binding.smsVerificationCodePhoneNumber
    internal val progressBar: ProgressBar get() = binding.smsVerificationProgressBar
    internal val topHintText: TextView get() = binding.smsVerificationTopHint
    internal val contactUsText: TextView get() = binding.smsVerificationContactUs
    internal val resendText: TextView get() = binding.smsVerificationResend
    internal val reEnterPhoneNumberText: TextView get() = binding.smsVerificationReEnterPhoneNumber
    internal val verificationCodeInput: MaskedEditText get() = binding.smsVerificationCodeEditText
    val toolbar: Toolbar get() = binding.smsVerificationToolbar

}
