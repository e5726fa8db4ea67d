/*
 * Renders a sign-up form that switches between email and phone-number sign-up, and turns user
 * input into a stream of sign-up events. A host pushes SignUpState into render, which sets
 * visibility, texts, field errors and the submit button's state. The events property merges view
 * clicks, a snapshot of all inputs taken on each change, and events pushed through an internal
 * shared flow. The binding is set in onFinishInflate, so no view accessor may be used before
 * inflation finishes. Render writes the checkbox states that the input snapshot later reads back.
 */
package com.nortevan.signup

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.signup.databinding.SignUpViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

class SignUpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ViewRenderer<SignUpState, SignUpEvent> {

    /**
     * Carries events that come from code rather than from a view: a verified phone number and the
     * continue signal sent by render. With no collector, tryEmit succeeds and the event is
     * dropped. With a collector, the one-slot buffer lets tryEmit return without suspending, and a
     * second event that arrives while the slot is still full is lost.
     */
    private val eventsChannel = MutableSharedFlow<SignUpEvent>(extraBufferCapacity = 1)

    /**
     * The same span instance is attached to every label that names the privacy policy, so a tap on
     * any of them reaches one handler.
     */
    private val privacyPolicySpan: ClickableSpan = PrivacyPolicyClickSpan(this)

    private val termsOfServiceSpan: ClickableSpan = TermsOfServiceClickSpan(this)

    /**
     * Stays unset until onFinishInflate runs, and every view accessor below reads it, so touching
     * any of them earlier throws.
     */
    private lateinit var binding: SignUpViewBinding

    internal val emailEditText get() = binding.signUpEmailEditText
    internal val emailInputLayout get() = binding.signUpEmailInputLayout
    val toolbar get() = binding.signUpToolbar
    internal val signUpProgressBar get() = binding.signUpProgressBar
    internal val nameInputLayout get() = binding.signUpNameInputLayout
    internal val nameEditText get() = binding.signUpNameEditText
    internal val passwordInputLayout get() = binding.signUpPasswordInputLayout
    internal val passwordEditText get() = binding.signUpPasswordEditText
    internal val showHidePasswordText get() = binding.signUpShowHidePassword
    internal val termsAgreementCheckBox get() = binding.signUpAgreementCheckbox
    internal val disclaimerBehindCheckBox get() = binding.signUpDisclaimerTextBehindCheckBox
    internal val disclaimer get() = binding.signUpDisclaimerText
    internal val privacyPolicyClickSpan get() = privacyPolicySpan
    internal val termsOfServiceClickSpan get() = termsOfServiceSpan
    internal val signUpSwitcher get() = binding.signUpSwitcher
    internal val submitButton get() = binding.signUpButton
    internal val phoneNumberLayout get() = binding.signUpPhoneNumberInputLayout
    internal val phoneNumberEditText get() = binding.signUpPhoneNumberEditText
    internal val submitButtonMask get() = binding.signUpDisabledButtonMask
    private val emailSubscriptionCheckBox get() = binding.emailSubscriptionCheckbox
    private val emailSubscriptionLabel get() = binding.emailSubscriptionLabel
    private val infoTransferCheckBox get() = binding.infoTransferCheckbox
    private val infoTransferLabel get() = binding.infoTransferDisclaimerTextBehindCheckBox

    /**
     * Binds the inflated children first, because setupDisclaimers and the styling after it reach
     * views through the binding.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SignUpViewBinding.bind(this)
        setupDisclaimers()
        signUpSwitcher.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Stretches the phone field's prefix label to the full height of the field and centres its
        // text, so the prefix lines up with the typed number.
        phoneNumberLayout.prefixTextView.apply {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            gravity = Gravity.CENTER
        }
    }

    /**
     * Inserts the privacy-policy and terms-of-service titles into the disclaimer templates, then
     * makes those titles clickable wherever they appear. The info-transfer label names only the
     * privacy policy, so it gets only that span.
     */
    private fun setupDisclaimers() {
        val privacyPolicy = resources.getString(R.string.privacy_policy)
        val termsOfService = resources.getString(R.string.terms_of_service)
        val disclaimerText = resources.getString(
            R.string.signUpDisclaimer,
            privacyPolicy,
            termsOfService
        )
        val disclaimerBehindCheckBoxText = resources.getString(
            R.string.signUpDisclaimerBehindCheckBox,
            privacyPolicy,
            termsOfService
        )
        val infoTransferText = resources.getString(
            R.string.infoTransferDisclaimer,
            privacyPolicy,
        )
        disclaimer.text =
            SpannableStringBuilder(disclaimerText).apply {
                applySpanToText(this, privacyPolicy, privacyPolicySpan)
                applySpanToText(this, termsOfService, termsOfServiceSpan)
            }
        disclaimerBehindCheckBox.text =
            SpannableStringBuilder(disclaimerBehindCheckBoxText).apply {
                applySpanToText(this, privacyPolicy, privacyPolicySpan)
                applySpanToText(this, termsOfService, termsOfServiceSpan)
            }
        infoTransferLabel.text =
            SpannableStringBuilder(infoTransferText).apply {
                applySpanToText(this, privacyPolicy, privacyPolicySpan)
            }
        // Installs a link movement method on each label, which is what lets taps reach the
        // clickable spans, and also links any web URLs in the text.
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, disclaimer)
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, disclaimerBehindCheckBox)
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, infoTransferLabel)

    }

    /**
     * Marks only the first occurrence of spannedText. For example, with "Read our Privacy Policy"
     * and "Privacy Policy", start is 9 and end is 23. If the title is missing, indexOf gives -1
     * and no span is set, so a translated template that reworded the title just leaves plain text.
     */
    private fun applySpanToText(
        spanText: SpannableStringBuilder,
        spannedText: String,
        clickSpan: ClickableSpan
    ): SpannableStringBuilder {
        val start = spanText.indexOf(spannedText)
        val end = start + spannedText.length

        if (start >= 0) {
            spanText.setSpan(clickSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spanText
    }

    /**
     * Pushes the number into the events stream through the internal flow, so it is lost if no one
     * is collecting events at that moment.
     */
    fun submitVerifiedPhoneNumber(verifiedPhoneNumber: String) {
        eventsChannel.tryEmit(SignUpEvent.VerificationPassed(verifiedPhoneNumber))
    }

    /**
     * Every field is set on each call, so the view shows only what the latest state says. The
     * exception is the type-specific block below, which is skipped in one case.
     */
    override fun render(state: SignUpState) {
        signUpProgressBar.isVisible = state.isLoading
        signUpSwitcher.isVisible = state.isSupportPhoneNumberSignUp
        updatePasswordVisibility(state.isPasswordTextVisible)
        val signUpType = state.signUpType
        val isPhoneNumberType =
            signUpType == SignUpType.PHONE_NUMBER_SIGN_UP

        // The checkbox-style agreement and info-transfer rows show only when phone sign-up is
        // supported. Otherwise the plain disclaimer shows in their place.
        termsAgreementCheckBox.isVisible = state.isSupportPhoneNumberSignUp
        termsAgreementCheckBox.isChecked = state.disclaimerAccepted
        disclaimerBehindCheckBox.isVisible = state.isSupportPhoneNumberSignUp
        infoTransferCheckBox.isVisible = state.isSupportPhoneNumberSignUp
        infoTransferLabel.isVisible = state.isSupportPhoneNumberSignUp
        disclaimer.isVisible = !state.isSupportPhoneNumberSignUp
        emailSubscriptionCheckBox.isVisible = !isPhoneNumberType
        emailSubscriptionCheckBox.isChecked = state.emailSubscriptionChecked
        emailSubscriptionLabel.isVisible = !isPhoneNumberType

        // When the type is PHONE_NUMBER_SIGN_UP but phone sign-up is unsupported, neither branch
        // runs. The switcher text, both input layouts and the button text then keep what an
        // earlier render set. Hidden fields use INVISIBLE rather than GONE, so they still take up
        // their space.
        if (state.signUpType == SignUpType.EMAIL_SIGN_UP) {
            signUpSwitcher.text = resources.getString(R.string.signUpWithPhoneNumber)
            emailInputLayout.isVisible = true
            phoneNumberLayout.isInvisible = true
            submitButton.text = selectButtonText(
                state.isLoading,
                resources.getString(R.string.signUp)
            )
        } else if (state.signUpType == SignUpType.PHONE_NUMBER_SIGN_UP && state.isSupportPhoneNumberSignUp) {
            signUpSwitcher.text = resources.getString(R.string.signUpWithEmail)
            emailInputLayout.isInvisible = true
            phoneNumberLayout.isVisible = true
            submitButton.text = selectButtonText(
                state.isLoading,
                resources.getString(R.string.sendVerificationCode)
            )
        }

        // A null error clears any message shown by an earlier render.
        nameInputLayout.error =
            if (state.isNameInvalid) {
                resources.getString(R.string.invalidName)
            } else {
                null
            }

        emailInputLayout.error =
            if (state.isEmailInvalid) {
                resources.getString(R.string.invalidEmail)
            } else {
                null
            }

        passwordInputLayout.error =
            if (state.isPasswordInvalid) {
                resources.getString(R.string.invalidPassword)
            } else {
                null
            }

        phoneNumberLayout.error =
            if (state.isPhoneNumberInvalid) {
                resources.getString(R.string.invalidPhoneNumber)
            } else {
                null
            }

        // The continue event is sent on every render while the flag stays true, not just the first
        // time it turns true.
        if (state.isSignUpSuccessful) {
            eventsChannel.tryEmit(SignUpEvent.ContinueClicked)
        }

        // With canSubmit true and isLoading true, the button is disabled and the mask is hidden,
        // so taps do nothing. With canSubmit false, the mask shows and its click asks for field
        // errors instead.
        submitButton.isEnabled = state.canSubmit && !state.isLoading
        submitButtonMask.isVisible = !state.canSubmit
    }

    /**
     * An empty label while loading leaves room for the progress bar shown by render.
     */
    private fun selectButtonText(isLoading: Boolean, buttonText: String): String =
        if (isLoading) "" else buttonText

    /**
     * Changing the transformation method can move the cursor, so the end of the selection is saved
     * first and restored afterwards. This keeps the caret where the user left it.
     */
    private fun updatePasswordVisibility(isPasswordTextVisible: Boolean) {
        val selectionEnd = passwordEditText.selectionEnd
        when {
            isPasswordTextVisible -> {
                passwordEditText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                showHidePasswordText.text = resources.getString(R.string.hidePassword)
            }
            !isPasswordTextVisible -> {
                passwordEditText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                showHidePasswordText.text = resources.getString(R.string.showPassword)
            }
        }
        passwordEditText.setSelection(selectionEnd)
    }

    /**
     * Each read of this property attaches new listeners and builds a new shared flow in its own
     * MainScope, so two reads give two independent streams.
     */
    override val events: SharedFlow<SignUpEvent> get() {
        val backPressed = toolbar.navigationClicks().map { SignUpEvent.BackPressed }
        val switchSignUpType = signUpSwitcher.clicks().map { SignUpEvent.GoogleSignUpClicked }
        val nameChangedEvents = nameEditText.textChanges().map {
            SignUpEvent.NameChanged(
                it.toString()
            )
        }
        val emailChangedEvents = emailEditText.textChanges().map {
            SignUpEvent.EmailChanged(
                it.toString()
            )
        }
        val passwordChangedEvents = passwordEditText.textChanges().map {
            SignUpEvent.PasswordChanged(
                it.toString()
            )
        }
        val phoneNumberChangedEvents = phoneNumberEditText
            .textChanges()
            .map { SignUpEvent.PhoneNumberChanged(
                it.toString()
            ) }
        val privacyCheckBoxEvents = termsAgreementCheckBox
            .checkedChanges()
            .map { SignUpEvent.PrivacyAndTermsCheckBoxChanged(it) }
        val emailSubscriptionCheckBoxChanges = emailSubscriptionCheckBox
            .checkedChanges()
            .map { SignUpEvent.EmailSubscriptionCheckBoxChanged(it) }
        val infoCheckBoxChanges = infoTransferCheckBox
            .checkedChanges()
            .map { SignUpEvent.InfoTransferCheckBoxChanged(it) }
        // Every input change yields one event holding the latest value of all inputs
        val changes = combine<SignUpEvent, SignUpEvent.InputChanged>(
            nameChangedEvents,
            emailChangedEvents,
            passwordChangedEvents,
            phoneNumberChangedEvents,
            privacyCheckBoxEvents,
            emailSubscriptionCheckBoxChanges,
            infoCheckBoxChanges
        ) { inputEvents ->
            val name = inputEvents[0] as SignUpEvent.NameChanged
            val email = inputEvents[1] as SignUpEvent.EmailChanged
            val password = inputEvents[2] as SignUpEvent.PasswordChanged
            val phoneNumber = inputEvents[3] as SignUpEvent.PhoneNumberChanged
            // The info-transfer value comes from the latest event, unlike the other two boxes,
            // because render never writes that box.
            val infoTransferCheckBox = inputEvents[6] as SignUpEvent.InfoTransferCheckBoxChanged
            // The info-transfer flag comes before the email-subscription flag here, which is the
            // reverse of the combine order. The two boxes that render writes back are read as they
            // are now: a change of theirs still queued here is older than the box, and sending it
            // would make render and this flow flip the box back and forth without end.
            SignUpEvent.InputChanged(
                name.name,
                email.email,
                password.password,
                phoneNumber.phoneNumber,
                termsAgreementCheckBox.isChecked,
                infoTransferCheckBox.checked,
                emailSubscriptionCheckBox.isChecked
            )
        }
        val loginClicks = showHidePasswordText.clicks().map { SignUpEvent.LoginClicked }
        // Taps on the mask are possible only while submitting is not allowed. They send the
        // current text of all four fields, so the errors can be worked out from what is on screen.
        val submitButtonMaskClick = submitButtonMask.clicks()
            .map {
                SignUpEvent.DisplayFieldErrors(
                    nameEditText.text.toString(),
                    emailEditText.text.toString(),
                    passwordEditText.text.toString(),
                    phoneNumberEditText.text.toString()
                )
            }
        // Reads the fields at click time rather than taking the last combined snapshot, so the
        // submitted values always match the screen.
        val submit = submitButton.clicks()
            .map {
                SignUpEvent.Submit(
                    nameEditText.text.toString(),
                    emailEditText.text.toString(),
                    passwordEditText.text.toString(),
                    phoneNumberEditText.text.toString(),
                    emailSubscriptionCheckBox.isChecked
                )
            }

        // Merging puts no priority between sources: events arrive in the order they happen.
        // WhileSubscribed starts the view listeners when the first collector arrives and stops
        // them once the last one leaves.
        return merge(
            switchSignUpType,
            loginClicks,
            submitButtonMaskClick,
            backPressed,
            submit,
            eventsChannel.asSharedFlow(),
            changes
        )
            .shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }
}
