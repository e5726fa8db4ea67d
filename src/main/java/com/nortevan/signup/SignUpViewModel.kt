/*
 * Runs a sign-up screen. It collects UI events, keeps one SignUpState in a StateHolder, and passes
 * navigation, the terms and privacy pages, and error display to the navigator. Each form edit
 * re-validates every field and recomputes whether the form can be submitted, using two consent
 * flags kept as fields between events. Submitting either registers by email or requests a phone
 * code on the IO dispatcher, and a later VerificationPassed event completes phone registration. A
 * country lookup that starts at bind time picks the default sign-up type and the initial consent
 * and subscription checkboxes.
 */
package com.nortevan.signup

import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.navigation.NavigationLocation
import com.nortevan.termsprivacy.TermsPrivacyStore
import com.nortevan.utils.core.Result2
import com.nortevan.validation.isValidEmail
import com.nortevan.validation.isValidFullName
import com.nortevan.validation.isValidPassword
import com.nortevan.validation.isValidPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel(
    private val context: SignUpRepository,
    private val coordinator: SignUpNavigator,
    private val featureFlagManager: FeatureFlagManager,
    private val termsPrivacyManager: TermsPrivacyStore,
    private val fromLocation: NavigationLocation?,
) : Presenter<SignUpState, SignUpEvent> {

    /**
     * These hold the consent values from the last InputChanged. isFormValid reads them rather than
     * the state, so they must be assigned before it is called.
     */
    private var termsAccepted: Boolean = false
    private var privacyAccepted: Boolean = false

    /**
     * The state starts with isLoading true, so the screen waits until prefillCountry has chosen
     * the sign-up type.
     */
    private val stateHolder: StateHolder<SignUpState> = StateHolder(
        initialState = SignUpState(isLoading = true),
    )

    override val states: StateFlow<SignUpState?> = stateHolder.states

    /**
     * coroutineScope waits for both launched children, so bind stays suspended while events are
     * collected. The Job it yields belongs to the collecting coroutine.
     */
    override suspend fun bind(
        initialState: SignUpState?,
        events: SharedFlow<SignUpEvent>
    ): Job = coroutineScope {
        // This runs alongside event collection, so events handled before it finishes still see the
        // initial state's sign-up type.
        launch { prefillCountry() }
        launch {
            // Events are handled one at a time. Submit and VerificationPassed suspend on network
            // calls, so later events wait until those calls return.
            events.collect { event ->
                val currentState = stateHolder.value
                when (event) {
                    is SignUpEvent.InputChanged -> stateHolder.update {
                        val isNameInvalid = !event.name.isValidFullName()
                        val isEmailInvalid = !event.email.isValidEmail()
                        val isPasswordInvalid = !event.password.isValidPassword()
                        val isPhoneNumberInvalid = !event.phoneNumber.isValidPhone()

                        // These flags are stored before isFormValid runs below, so it judges
                        // consent from this event.
                        termsAccepted = event.termsAccepted
                        privacyAccepted = event.infoTransferAccepted

                        // Field errors stay hidden while a field is empty: an empty name gives
                        // isNameInvalid false whatever isValidFullName returns.
                        val stateWithInput = it.copy(
                            email = event.email,
                            phoneNumber = event.phoneNumber,
                            fullName = event.name,
                            password = event.password,
                        )
                        // canSubmit is computed from stateWithInput, which already holds this
                        // event's text, so it does not lag one edit behind.
                        stateWithInput.copy(
                            isNameInvalid = isNameInvalid && event.name.isNotEmpty(),
                            isEmailInvalid = isEmailInvalid && event.email.isNotEmpty(),
                            isPasswordInvalid = isPasswordInvalid && event.password.isNotEmpty(),
                            isPhoneNumberInvalid = isPhoneNumberInvalid && event.phoneNumber.isNotEmpty(),
                            canSubmit = isFormValid(stateWithInput),
                            disclaimerAccepted = event.termsAccepted,
                            emailSubscriptionChecked = event.emailSubscribed,
                            infoTransferAccepted = event.infoTransferAccepted
                        )
                    }
                    is SignUpEvent.Submit -> {
                        stateHolder.update {
                            it.copy(isLoading = true)
                        }
                        // These are two independent checks. When currentState is null, neither
                        // runs and isLoading stays true.
                        if (currentState?.signUpType == SignUpType.EMAIL_SIGN_UP) {
                            signUpWithEmail(
                                name = event.name,
                                email = event.email,
                                password = event.password
                            )
                        }
                        if (currentState?.signUpType == SignUpType.PHONE_NUMBER_SIGN_UP) {
                            // Calling code for China
                            signUpWithPhone(
                                name = event.name,
                                password = event.password,
                                phoneNumber = event.phoneNumber,
                                countryId = "86",
                            )
                        }
                    }
                    is SignUpEvent.GoogleSignUpClicked -> stateHolder.update {
                        // This flips the type: phone becomes email, and any other value becomes
                        // phone. For example, with a valid name, email and password but an empty
                        // phone number, switching to phone gives canSubmit false.
                        val updatedType = when (it.signUpType) {
                            SignUpType.PHONE_NUMBER_SIGN_UP -> SignUpType.EMAIL_SIGN_UP
                            else -> SignUpType.PHONE_NUMBER_SIGN_UP
                        }
                        val stateWithUpdatedType = it.copy(signUpType = updatedType)
                        stateWithUpdatedType.copy(
                            canSubmit = isFormValid(stateWithUpdatedType)
                        )
                    }
                    is SignUpEvent.LoginClicked -> stateHolder.update {
                        // This only toggles whether the password text is shown.
                        it.copy(isPasswordTextVisible = !it.isPasswordTextVisible)
                    }

                    is SignUpEvent.DisplayFieldErrors -> stateHolder.update {
                        val isNameInvalid = !event.name.isValidFullName()
                        val isEmailInvalid = !event.email.isValidEmail()
                        val isPasswordInvalid = !event.password.isValidPassword()
                        val isPhoneNumberInvalid = !event.phoneNumber.isValidPhone()

                        // Unlike InputChanged, an empty field counts as invalid here, so every
                        // missing field is marked.
                        it.copy(
                            isNameInvalid = event.name.isEmpty() || isNameInvalid,
                            isEmailInvalid = event.email.isEmpty() || isEmailInvalid,
                            isPasswordInvalid = event.password.isEmpty() || isPasswordInvalid,
                            isPhoneNumberInvalid = event.phoneNumber.isEmpty() || isPhoneNumberInvalid
                        )
                    }

                    is SignUpEvent.BackPressed -> coordinator.cancelSignUp()
                    is SignUpEvent.ContinueClicked -> {
                        // fromLocation may be null and is passed on unchanged.
                        coordinator.finishWithSignInResult(fromLocation)
                    }
                    is SignUpEvent.Dismissed -> coordinator.openTermsOfService()
                    is SignUpEvent.VerificationFailed -> coordinator.openPrivacyPolicy()
                    is SignUpEvent.VerificationPassed -> verifyPhoneNumber(
                        verifiedPhoneNumber = event.verifiedPhoneNumber
                    )
                    // The single-field events reach this presenter only folded into InputChanged.
                    else -> Unit
                }
            }
        }
    }

    /**
     * Both types run the same checks except for the contact field. Consent is required only when
     * phone sign-up is supported. For example, an email form with every field valid,
     * isSupportPhoneNumberSignUp true and privacyAccepted false returns false.
     */
    private fun isFormValid(state: SignUpState): Boolean {
        return when (state.signUpType) {
            SignUpType.EMAIL_SIGN_UP -> {
                val hasRequiredTerms = if (state.isSupportPhoneNumberSignUp) {
                    termsAccepted && privacyAccepted
                } else {
                    true
                }
                // The emptiness checks come first, so && skips the validators for empty fields.
                state.fullName.isNotEmpty() &&
                        state.email.isNotEmpty() &&
                        state.password.isNotEmpty() &&
                        hasRequiredTerms &&
                        state.password.isValidPassword() &&
                        state.fullName.isValidFullName() &&
                        state.email.isValidEmail()
            }
            SignUpType.PHONE_NUMBER_SIGN_UP -> {
                val hasRequiredTerms = if (state.isSupportPhoneNumberSignUp) {
                    termsAccepted && privacyAccepted
                } else {
                    true
                }
                state.fullName.isNotEmpty() &&
                        state.phoneNumber.isNotEmpty() &&
                        state.password.isNotEmpty() &&
                        hasRequiredTerms &&
                        state.password.isValidPassword() &&
                        state.fullName.isValidFullName() &&
                        state.phoneNumber.isValidPhone()
            }
        }
    }

    /**
     * Outcomes by country: with no fetched country, the lookup uses "US", the type is email and
     * the disclaimer is pre-accepted. For "CN" with the flag off, the type is email and the
     * disclaimer is left unaccepted. For "CN" with the flag on, the type is phone and consent is
     * required.
     */
    private suspend fun prefillCountry() = withContext(Dispatchers.IO) {
        val prefillCountry = context.fetchCountry()
        val currentCountry = context.findCountryByIsoCode(
            isoCode = prefillCountry?.isoCode ?: "US"
        )
        // This depends only on the fetched country, so a null result gives false even though the
        // lookup above falls back to "US".
        val isSupportPhoneSignUp = prefillCountry?.isoCode == "CN"

        stateHolder.update {
            // Phone sign-up needs both the feature flag and a CN country.
            // isSupportPhoneNumberSignUp takes this same value, which gates consent in
            // isFormValid.
            val isPhoneSignUp = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.PhoneNumberOnboarding) && isSupportPhoneSignUp
            it.copy(
                // Default to phone signup when in china and flag is enabled
                signUpType = if (isPhoneSignUp) {
                    SignUpType.PHONE_NUMBER_SIGN_UP
                } else {
                    SignUpType.EMAIL_SIGN_UP
                },
                isLoading = false,
                isSupportPhoneNumberSignUp = isPhoneSignUp,
                disclaimerAccepted = !isSupportPhoneSignUp,
                emailSubscriptionChecked = currentCountry?.allowPrecheckEmailSignup ?: false
            )
        }
    }

    private suspend fun signUpWithEmail(
        name: String,
        email: String,
        password: String,
    ) = withContext(Dispatchers.IO) {
        // This is read from the state at call time, so it reflects the last InputChanged or,
        // before any edit, the country prefill.
        val emailSubscriptionChecked: Boolean = stateHolder.value?.emailSubscriptionChecked ?: false
        when (val response = context.registerWithEmail(
            name = name,
            email = email,
            password = password,
            emailSubscribed = emailSubscriptionChecked
        )) {
            is Result2.Success -> {
                // A success with empty data still clears loading but leaves isSignUpSuccessful
                // false.
                stateHolder.update { it.copy(
                    isSignUpSuccessful = response.data.isNotEmpty(),
                    isLoading = false,
                ) }
            }
            is Result2.Error -> {
                stateHolder.update { it.copy(isLoading = false) }
                // This function runs on IO, so the navigator call is moved to the Main dispatcher.
                withContext(Dispatchers.Main) {
                    coordinator.showError(response.error)
                }
            }
        }
    }

    private suspend fun signUpWithPhone(
        name: String,
        password: String,
        phoneNumber: String,
        countryId: String,
    ) = withContext(Dispatchers.IO) {
        // countryId is sent as the code argument with isSignUp true. On success, the same name,
        // password, number and code go to startSmsVerification.
        when (val response = context.verifyPhoneCode(
            phoneNumber = phoneNumber,
            code = countryId,
            isSignUp = true,
        )) {
            is Result2.Success -> {
                stateHolder.update { it.copy(isLoading = false) }
                withContext(Dispatchers.Main) {
                    coordinator.startSmsVerification(
                        fullName = name,
                        password = password,
                        phoneNumber = phoneNumber,
                        countryCode = countryId
                    )
                }
            }
            is Result2.Error -> {
                stateHolder.update { it.copy(isLoading = false) }
                withContext(Dispatchers.Main) {
                    coordinator.showError(response.error)
                }
            }
        }
    }

    private suspend fun verifyPhoneNumber(
        verifiedPhoneNumber: String
    ) = withContext(Dispatchers.IO) {
        // The name and password come from the current state, not from any Submit event. A null
        // state ends the call without effect.
        val uncheckedState = stateHolder.value ?: return@withContext
        val response = context.registerWithPhone(
            name = uncheckedState.fullName,
            phone = verifiedPhoneNumber,
            password = uncheckedState.password,
            region = "CN"
        )
        // A non-success result shows the error and returns with the state left as it is.
        if (response !is Result2.Success) {
            if (response is Result2.Error) {
                withContext(Dispatchers.Main) {
                    coordinator.showError(response.error)
                }
            }
            return@withContext
        }
        // Only a Success result gets here. Loading is cleared, and success is flagged when the
        // returned data is non-empty.
        stateHolder.update {
            it.copy(
                isSignUpSuccessful = response.data.isNotEmpty(),
                isLoading = false,
            )
        }
    }
}
