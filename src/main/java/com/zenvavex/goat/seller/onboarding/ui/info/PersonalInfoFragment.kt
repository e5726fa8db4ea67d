/*
 * Runs a seller onboarding form with a legal name field and a phone number field as a Mosby MVI
 * view. Text edits, button clicks and link taps become intent streams for the presenter, and
 * render draws the presenter's state back onto the widgets. Intents that start in callbacks (the
 * dialog's positive button and the two link spans) go through one PublishSubject, which
 * backClicks, refreshClicks and submitClicks filter by type. Effects reach onNavigationEvent and
 * either hand a step to the host's StepResultHandler or open a custom tab. onAttach sets callback,
 * and onCreateView sets binding.
 */
package com.zenvavex.goat.seller.onboarding.ui.info

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zenvavex.goat.android.extensions.openCustomTab
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.dialog.showErrorDialog
import com.zenvavex.goat.extensions.finishHostActivity
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.R
import com.zenvavex.goat.seller.onboarding.databinding.SellerFormBinding
import com.zenvavex.goat.seller.onboarding.ui.StepResultHandler
import com.zenvavex.goat.seller.onboarding.ui.changes
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoView.PersonalInfoEffect
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class PersonalInfoFragment :
    MviFragment<PersonalInfoView, PersonalInfoPresenter>(),
    PersonalInfoView,
    GoatDialogFragment.ButtonListener {

    /**
     * Set in onCreateView. Any method that reads it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SellerFormBinding

    /**
     * Carries intents raised by callbacks rather than by widget streams. Because it is a
     * PublishSubject, an intent pushed before the presenter subscribes is lost, not replayed.
     */
    private val intentsSubject = PublishSubject.create<PersonalInfoView.PersonalInfoIntent>()
    /**
     * Both span instances are created once per fragment and reused each time setupLinks runs.
     */
    private val privacyPolicySpan = PrivacyPolicySpan()
    private val termsOfServiceSpan = TermsOfServiceSpan()

    /**
     * Every positive dialog button becomes a BackClick intent, whatever the dialog's tag.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        super.onPositiveClick(dialog, tag)
        intentsSubject.onNext(PersonalInfoView.PersonalInfoIntent.BackClick())
    }

    /**
     * The host must implement StepResultHandler, or attaching throws. This sets callback before
     * any navigation effect can arrive.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StepResultHandler) {
            callback = context
        } else throw RuntimeException(
            "${Context::class.java.name} must be an instance of ${StepResultHandler::class.java.name}"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SellerFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The links need binding.hintText, so they are set up only once the view exists.
        setupLinks()
    }

    override fun render(viewState: PersonalInfoViewState) {
        // While loading, INVISIBLE keeps the button's space so the layout does not shift, and the
        // progress bar shows in its place. Otherwise the bar is GONE.
        binding.continueButtonLayout.sellerOnBoardingContinueButton.visibility = when {
            viewState.isLoading -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.continueButtonLayout.sellerOnBoardingContinueProgressBar.visibility = when {
            viewState.isLoading -> View.VISIBLE
            else -> View.GONE
        }

        // The field is written only when the state differs from what is on screen. Writing on
        // every render would re-emit through textChanges and feed new NameChange intents back in.
        if (viewState.nameText != getLegalNameEditText().text.toString()) {
            getLegalNameEditText().setText(viewState.nameText)
        }
        // The name error is shown on emailLayout, the layout that wraps the field returned by
        // getLegalNameEditText.
        if (viewState.isNameValid) {
            binding.emailLayout.isErrorEnabled = false
        } else {
            binding.emailLayout.error = getString(R.string.legalNameError)
        }

        if (viewState.phoneNumberText != getPhoneNumberEditText().text.toString()) {
            getPhoneNumberEditText().setText(viewState.phoneNumberText)
        }
        if (viewState.isPhoneNumberValid) {
            binding.passwordLayout.isErrorEnabled = false
        } else {
            binding.passwordLayout.error = getString(R.string.phoneNumberError)
        }

        // The error dialog shows on every render whose state carries a non-null error.
        viewState.error?.let { showErrorDialog(it) }
    }

    override fun nameChanges(): Observable<PersonalInfoView.PersonalInfoIntent.NameChange> = getLegalNameEditText().textChanges()
        .changes()
        .map { PersonalInfoView.PersonalInfoIntent.NameChange(it) }

    /**
     * Emits only the BackClick values pushed by onPositiveClick.
     */
    override fun backClicks(): Observable<PersonalInfoView.PersonalInfoIntent.BackClick> = intentsSubject
        .ofType(PersonalInfoView.PersonalInfoIntent.BackClick::class.java)

    /**
     * Fed by taps on the terms of service span.
     */
    override fun refreshClicks(): Observable<PersonalInfoView.PersonalInfoIntent.RefreshClick> = intentsSubject
        .ofType(PersonalInfoView.PersonalInfoIntent.RefreshClick::class.java)

    /**
     * Each tap finishes the host activity before the ContinueClick intent reaches the presenter.
     */
    override fun continueClicks(): Observable<PersonalInfoView.PersonalInfoIntent.ContinueClick> = binding.continueButtonLayout.sellerOnBoardingContinueButton
        .clicks()
        .doOnNext { finishHostActivity() }
        .map { PersonalInfoView.PersonalInfoIntent.ContinueClick() }

    /**
     * Fed by taps on the privacy policy span.
     */
    override fun submitClicks(): Observable<PersonalInfoView.PersonalInfoIntent.SubmitClick> = intentsSubject
        .ofType(PersonalInfoView.PersonalInfoIntent.SubmitClick::class.java)

    override fun phoneNumberChanges(): Observable<PersonalInfoView.PersonalInfoIntent.PhoneNumberChange> = getPhoneNumberEditText()
        .textChanges()
        .changes()
        .map { PersonalInfoView.PersonalInfoIntent.PhoneNumberChange(it) }

    override fun onNavigationEvent(event: PersonalInfoEffect) {
        // NavigateBack passes PERSONAL_INFO to the host callback. ShowToast opens privacyPolicyUrl
        // and ShowSuccess opens termsOfServiceUrl, both in a custom tab.
        when (event) {
            is PersonalInfoEffect.NavigateBack -> callback.deliverStep(OnboardingStep.PERSONAL_INFO)
            is PersonalInfoEffect.ShowToast -> openCustomTab(getString(R.string.privacyPolicyUrl))
            is PersonalInfoEffect.ShowSuccess -> openCustomTab(getString(R.string.termsOfServiceUrl))
        }
    }

    /**
     * Builds the presenter from an OnboardingComponent created for the fragment's context, so the
     * fragment must already be attached.
     */
    override fun createPresenter(): PersonalInfoPresenter = OnboardingComponent
        .create(context!!).info()

    /**
     * The legal name lives in emailInput and the phone number in passwordInput. These two
     * accessors keep that mapping in one place.
     */
    private fun getLegalNameEditText(): EditText = binding.emailInput
    private fun getPhoneNumberEditText(): EditText = binding.passwordInput

    private fun setupLinks() {
        val resources = this.resources
        val privacyPolicy = resources.getString(R.string.privacy_policy)
        val termsOfService = resources.getString(R.string.terms_of_service)
        // Both labels are format arguments of the agreement string, so each one appears in the
        // hint and can be found by indexOf.
        val hint = resources.getString(
            R.string.agreementWithPrivacyPolicy,
            privacyPolicy,
            termsOfService
        )

        val hintWithClickableSpans = SpannableStringBuilder(hint)
            .setClickableSpan(privacyPolicy, privacyPolicySpan)
            .setClickableSpan(termsOfService, termsOfServiceSpan)

        binding.hintText.text = hintWithClickableSpans

        // Also turns any web URL in the hint into a link and lets BetterLinkMovementMethod handle
        // taps in hintText.
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, binding.hintText)
    }

    // Makes the first occurrence of spanText clickable, if it is present.
    private fun SpannableStringBuilder.setClickableSpan(
        spanText: String,
        clickableSpan: ClickableSpan
    ) = apply {
        val spanTextStart = indexOf(spanText)
        val spanTextEnd = spanText.length + spanTextStart
        if (spanTextStart >= 0) {
            // INCLUSIVE_EXCLUSIVE: text inserted at the span's start joins the span, and text
            // inserted at its end does not.
            setSpan(
                clickableSpan,
                spanTextStart,
                spanTextEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A tap on the privacy policy label pushes a SubmitClick, which submitClicks forwards.
     */
    private inner class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(view: View) {
            intentsSubject.onNext(PersonalInfoView.PersonalInfoIntent.SubmitClick())
        }
    }

    /**
     * A tap on the terms of service label pushes a RefreshClick, which refreshClicks forwards.
     */
    private inner class TermsOfServiceSpan : ClickableSpan() {
        override fun onClick(view: View) {
            intentsSubject.onNext(PersonalInfoView.PersonalInfoIntent.RefreshClick())
        }
    }

    /**
     * Assigned in onAttach and read only in onNavigationEvent.
     */
    private lateinit var callback: StepResultHandler
}
