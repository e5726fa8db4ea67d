/*
 * Sign-in form view that turns a SignInState into widget visibility, text and check states, and
 * turns user actions into one stream of SignInEvent. The layout is bound in onFinishInflate, and
 * every widget accessor reads through that binding, so render, events and the accessors only work
 * after inflation. Widget listeners become flows that are merged into events, together with an
 * internal shared flow fed by render and onPhoneNumberVerified. That merged stream is shared in a
 * main-thread scope only while something collects it. Disclaimer texts get their clickable spans
 * once, during inflation.
 */
package com.nortevan.signin

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.signin.databinding.SignInViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

class SignInView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), ViewRenderer<SignInState, SignInEvent> {

  /**
   * Reading this before onFinishInflate throws UninitializedPropertyAccessException, and so does
   * every widget accessor below.
   */
  private lateinit var binding: SignInViewBinding

  /**
   * No replay and one extra buffer slot. With no collector, tryEmit succeeds but the event is
   * dropped. With a slow collector and the slot full, tryEmit returns false and the event is lost.
   */
  private val eventChannel = MutableSharedFlow<SignInEvent>(extraBufferCapacity = 1)
  /**
   * Main dispatcher scope in which events is shared, so the widget listeners behind it are
   * registered on the main thread.
   */
  private val eventScope = MainScope()

  /**
   * Built once on first read and shared in eventScope while it has subscribers.
   */
  override val events: SharedFlow<SignInEvent> by lazy {
    // Each source is forwarded as it emits. The combine block emits nothing until all five of its
    // sources have emitted once, then emits an InputChanged with the latest value of all five
    // whenever any one changes. Reading events before inflation fails because this touches the
    // widgets.
    merge(
      toolbar.toolbarNavigationFlow,
      submitButton.SubmitButtonFlow,
      eventChannel.asSharedFlow(), // events emitted from render and onPhoneNumberVerified
      combine(
        emailOrUsernameEditText.EmailOrUsernameTextFlow,
        passwordEditText.PasswordTextFlow,
        phoneNumberEditText.PhoneNumberTextFlow,
        disclaimerAcceptor.DisclaimerAcceptorFlow,
        infoTransferAcceptor.InfoTransferAcceptorFlow
      ) { emailOrUsername, password, phoneNumberChanged, disclaimer, infoTransfer ->
        SignInEvent.InputChanged(
          emailOrUsername = emailOrUsername.emailOrUsername,
          password = password.password,
          phoneNumber = phoneNumberChanged.phoneNumber,
          disclaimerAccepted = disclaimer.checked,
          infoTransferDisclaimerAccepted = infoTransfer.checked
        )
      },
      forgotButton.ForgotButtonFlow,
      emailPhoneNumberSwitcher.EmailPhoneSwitchFlow,
      passwordRadioButton.PasswordModeFlow,
      smsCodeRadioButton.SmsCodeModeFlow
    )
      .shareIn(eventScope, SharingStarted.WhileSubscribed())
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binding comes first because setupDisclaimers and the paint change below read widgets through
    // it.
    binding = SignInViewBinding.bind(this)
    setupDisclaimers()
    emailPhoneNumberSwitcher.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
  }

  /**
   * Example: PHONE_NUMBER_SMS_CODE hides the password layout and forgot button, makes the email
   * layout invisible, and shows the phone layout and radio group. The submit text becomes
   * sms_submit unless loading.
   */
  override fun render(state: SignInState) {
    progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

    passwordInputLayout.visibility = if (state.signInType != SignInType.PHONE_NUMBER_SMS_CODE) View.VISIBLE else View.GONE
    forgotButton.visibility = if (state.signInType != SignInType.PHONE_NUMBER_SMS_CODE) View.VISIBLE else View.GONE
    // INVISIBLE rather than GONE keeps the field's space, so switching between email and phone
    // does not shift the layout.
    emailOrUsernameInputLayout.visibility = if (state.signInType != SignInType.EMAIL_PASSWORD) View.INVISIBLE else View.VISIBLE
    phoneNumberInputLayout.visibility = if (state.signInType == SignInType.EMAIL_PASSWORD) View.INVISIBLE else View.VISIBLE

    // Setting isChecked fires the button's checked listener, so PasswordModeFlow emits just as if
    // the user had picked it.
    if (passwordRadioButton.isChecked.not() && state.signInType == SignInType.PHONE_NUMBER_PASSWORD) {
      passwordRadioButton.isChecked = true
    }
    if (smsCodeRadioButton.isChecked.not() && state.signInType == SignInType.PHONE_NUMBER_SMS_CODE) {
      smsCodeRadioButton.isChecked = true
    }
    // This later assignment is what stays on screen, so the forgot button is visible only for
    // EMAIL_PASSWORD.
    forgotButton.visibility = if (state.signInType == SignInType.EMAIL_PASSWORD) View.VISIBLE else View.GONE

    emailPhoneNumberSwitcher.visibility = if (state.isLoginWithPhoneNumberAllowed) View.VISIBLE else View.GONE
    disclaimerAcceptor.visibility = if (state.isLoginWithPhoneNumberAllowed) View.VISIBLE else View.GONE
    // Changing the check state here feeds the checkbox flow, which makes the combined input stream
    // emit a new InputChanged.
    disclaimerAcceptor.isChecked = state.disclaimerAccepted
    infoTransferAcceptor.visibility = if (state.isLoginWithPhoneNumberAllowed) View.VISIBLE else View.GONE
    infoTransferAcceptor.isChecked = state.infoTransferDisclaimerAccepted

    disclaimerBehindAcceptor.visibility = if (state.isLoginWithPhoneNumberAllowed) View.VISIBLE else View.GONE
    infoTransferDisclaimer.visibility = if (state.isLoginWithPhoneNumberAllowed) View.VISIBLE else View.GONE
    // The plain disclaimer shows exactly when the checkbox disclaimers are hidden, and vice versa.
    disclaimer.visibility = if (state.isLoginWithPhoneNumberAllowed) View.GONE else View.VISIBLE

    passwordSMSCodeRadioGroup.visibility = if (state.signInType != SignInType.EMAIL_PASSWORD) View.VISIBLE else View.GONE

    // Text is empty while loading so the visible progress bar takes its place.
    submitButton.text = if (state.isLoading) "" else
      if (state.signInType == SignInType.PHONE_NUMBER_SMS_CODE) resources.getText(R.string.sms_submit) else resources.getText(R.string.sign_in)
    emailPhoneNumberSwitcher.text = if (state.signInType == SignInType.EMAIL_PASSWORD) resources.getText(R.string.switch_to_phone) else resources.getText(
      R.string.switch_to_email
    )

    // Emitted on every render whose state has the flag set, so rendering the same state twice
    // emits twice.
    if (state.isSignInSuccessful) {
      eventChannel.tryEmit(SignInEvent.DismissDialog)
    }
    if (state.isSignInFailed) {
      eventChannel.tryEmit(SignInEvent.ErrorShown(state.error))
    }
    // Stays disabled while loading even when canSubmit is true.
    submitButton.isEnabled = state.canSubmit && state.isLoading.not()
  }

  /**
   * Emits [SignInEvent.VerificationPassed] for a phone number that passed verification.
   */
  fun onPhoneNumberVerified(verifiedPhoneNumber: String) {
    // Goes through eventChannel, so it is lost when nothing is collecting events.
    eventChannel.tryEmit(SignInEvent.VerificationPassed(verifiedPhoneNumber))
  }

  /**
   * Created during construction, before onFinishInflate calls setupDisclaimers. The same instance
   * is set on several texts.
   */
  private val privacyPolicySpan: ClickableSpan = PrivacyPolicySpan(this)

  private val termsOfServiceSpan: ClickableSpan = TermsOfServiceSpan(this)

  private fun setupDisclaimers() {
    val privacyPolicy = resources.getString(R.string.privacy_policy)
    val termsOfService = resources.getString(R.string.terms_of_service)
    // The privacy policy and terms strings are inserted as format arguments, so applySpan can find
    // them inside the formatted text.
    val disclaimerContent = resources.getString(R.string.disclaimer, privacyPolicy, termsOfService)
    val disclaimerContentBehindAcceptor
      = resources.getString(R.string.disclaimer_behind_acceptor, privacyPolicy, termsOfService)
    val infoTransferDisclaimerContent = resources.getString(R.string.info_transfer_disclaimer, privacyPolicy)
    disclaimer.text = SpannableStringBuilder(disclaimerContent)
      .applySpan(privacyPolicy, privacyPolicySpan)
      .applySpan(termsOfService, termsOfServiceSpan)
    disclaimerBehindAcceptor.text = SpannableStringBuilder(disclaimerContentBehindAcceptor)
      .applySpan(privacyPolicy, privacyPolicySpan)
      .applySpan(termsOfService, termsOfServiceSpan)
    infoTransferDisclaimer.text = SpannableStringBuilder(infoTransferDisclaimerContent)
      .applySpan(privacyPolicy, privacyPolicySpan)
    // Installs a movement method on each view so taps reach the ClickableSpans set above. It also
    // turns web URLs in the text into links.
    BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, disclaimer)
    BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, disclaimerBehindAcceptor)
    BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, infoTransferDisclaimer)
  }

  /**
   * Marks only the first occurrence. Example: "Read Privacy Policy" with spanText "Privacy Policy"
   * gives start 5 and end 19. When the text is absent, indexOf returns -1 and no span is set.
   * Inclusive-exclusive means text inserted at the start joins the span and text inserted at the
   * end does not.
   */
  private fun SpannableStringBuilder.applySpan(spanText: String, clickableSpan: ClickableSpan): SpannableStringBuilder {
    val spanStartPosition = this.indexOf(spanText)
    val spanEndPosition = spanStartPosition + spanText.length
    if (spanStartPosition >= 0) setSpan(clickableSpan, spanStartPosition, spanEndPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
  }

  /**
   * Reads the fields' current text at click time rather than the last InputChanged values.
   */
  private val Button.SubmitButtonFlow: Flow<SignInEvent>
    get() = clicks().map {
      SignInEvent.Submit(
        emailOrUsername = emailOrUsernameEditText.text.toString(),
        password = passwordEditText.text.toString(),
        phoneNumber = phoneNumberEditText.text.toString()
      )
    }

  /**
   * Each text change becomes one event carrying the whole current text.
   */
  private val TextInputEditText.PhoneNumberTextFlow: Flow<SignInEvent.PhoneNumberChanged>
    get() = textChanges().map { SignInEvent.PhoneNumberChanged(it.toString()) }

  /**
   * Toolbar navigation taps map to ContinueClicked.
   */
  private val Toolbar.toolbarNavigationFlow: Flow<SignInEvent>
    get() = navigationClicks().map { SignInEvent.ContinueClicked }

  private val View.EmailPhoneSwitchFlow: Flow<SignInEvent>
    get() = clicks().map { SignInEvent.SignUpClicked }

  private val View.ForgotButtonFlow: Flow<SignInEvent>
    get() = clicks().map { SignInEvent.BackClicked }

  // Only reacts when the radio button becomes checked
  private val CompoundButton.PasswordModeFlow: Flow<SignInEvent>
    get() = checkedChanges().filter { it }.map { SignInEvent.ForgotPasswordClicked }

  // Only reacts when the radio button becomes checked
  private val CompoundButton.SmsCodeModeFlow: Flow<SignInEvent>
    get() = checkedChanges().filter { it }.map { SignInEvent.ResendCodeClicked }

  /**
   * Feeds the combined InputChanged stream, which uses only the emailOrUsername field of these
   * events.
   */
  private val TextInputEditText.EmailOrUsernameTextFlow: Flow<SignInEvent.EmailOrUsernameChanged>
    get() = textChanges().map { SignInEvent.EmailOrUsernameChanged(it.toString()) }

  private val TextInputEditText.PasswordTextFlow: Flow<SignInEvent.PasswordChanged>
    get() = textChanges().map { SignInEvent.PasswordChanged(it.toString()) }

  /**
   * Emits on both checking and unchecking, including changes made by render.
   */
  private val CheckBox.DisclaimerAcceptorFlow: Flow<SignInEvent.DisclaimerCheckBoxChanged>
    get() = checkedChanges().map { SignInEvent.DisclaimerCheckBoxChanged(it) }

  private val CheckBox.InfoTransferAcceptorFlow: Flow<SignInEvent.InfoTransferCheckBoxChanged>
    get() = checkedChanges().map { SignInEvent.InfoTransferCheckBoxChanged(it) }

  /**
   * Exposes the same span instance that setupDisclaimers placed in the texts.
   */
  internal val termsOfServiceClickSpan: ClickableSpan
    get() = termsOfServiceSpan

  internal val privacyPolicyClickSpan: ClickableSpan
    get() = privacyPolicySpan

  /**
   * Each accessor reads the binding on every call rather than caching the widget.
   */
  internal val toolbar: Toolbar
    get() = binding.signInToolbar

  internal val emailOrUsernameInputLayout: TextInputLayout
    get() = binding.signInEmailOrUsernameInputLayout

  internal val emailOrUsernameEditText: TextInputEditText
    get() = binding.signInEmailOrUsernameEditText

  internal val passwordInputLayout: TextInputLayout
    get() = binding.signInPasswordInputLayout

  internal val passwordEditText: TextInputEditText
    get() = binding.signInPasswordEditText

  internal val phoneNumberInputLayout: TextInputLayout
    get() = binding.signInPhoneNumberInputLayout

  internal val phoneNumberEditText: TextInputEditText
    get() = binding.signInPhoneNumberEditText

  internal val forgotButton: TextView
    get() = binding.forgotButton

  internal val submitButton: Button
    get() = binding.signInButton

  internal val emailPhoneNumberSwitcher: TextView
    get() = binding.signInEmailOrPhoneNumberSwitcher

  internal val disclaimerAcceptor: CheckBox
    get() = binding.signInAgreementCheckbox

  internal val infoTransferAcceptor: CheckBox
    get() = binding.signInInfoTransferCheckbox

  /**
   * Backed by the binding field whose name is spelled signIp.
   */
  internal val disclaimerBehindAcceptor: TextView
    get() = binding.signIpDisclaimerTextBehindCheckBox

  internal val disclaimer: TextView
    get() = binding.signInDisclaimerText

  internal val infoTransferDisclaimer: TextView
    get() = binding.infoTransferDisclaimerTextBehindCheckBox

  internal val passwordSMSCodeRadioGroup: RadioGroup
    get() = binding.signInPasswordSMSCodeRadioGroup

  internal val passwordRadioButton: RadioButton
    get() = binding.signInPasswordRadioButton

  internal val smsCodeRadioButton: RadioButton
    get() = binding.signInSMSCodeRadioButton

  /**
   * Shown only while the state is loading.
   */
  internal val progressBar: ProgressBar
    get() = binding.signInProgressBar
}
