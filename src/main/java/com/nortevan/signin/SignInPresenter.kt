package com.nortevan.signin

import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.navigation.NavigationLocation
import com.nortevan.termsprivacy.TermsPrivacyStore
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Presenter of the sign-in screen (SignInComponentFactory builds it). Events are applied by
 * [SignInEventCollector]; the navigator ([view]) receives navigation and errors.
 */
class SignInPresenter(
    private val signInDataSource: SignInDataSource,
    val view: SignInNavigator,
    private val featureFlagManager: FeatureFlagManager,
    val consumerSegmentRepository: ConsumerSegmentRepository,
    private val termsPrivacyStore: TermsPrivacyStore,
    private val fromLocation: NavigationLocation?,
) : Presenter<SignInState, SignInEvent> {

    internal val stateHolder: StateHolder<SignInState> = StateHolder()

    /**
     * Scope of the current binding; jobs started by sign-in results run in it.
     */
    private var bindScope: kotlinx.coroutines.CoroutineScope? = null

    override val states: StateFlow<SignInState?> = stateHolder.states

    override suspend fun bind(initialState: SignInState?, events: SharedFlow<SignInEvent>): Job = coroutineScope {
        bindScope = this
        if (initialState != null) {
            stateHolder.updateState(initialState)
        }
        launch { SignInEventsCollectJob(events, this@SignInPresenter).invoke(this) }
        launch { SignInFlowStarter(this@SignInPresenter).invoke(this) }
    }

    /**
     * Puts the first state in place when none was restored. Phone-number sign-in is offered in the
     * region whose dialling code the SMS flow uses (China, "CN").
     */
    internal suspend fun startFlow() {
        if (stateHolder.value != null) return
        val country = signInDataSource.fetchCountry()
        val state = SignInState(
            isLoginWithPhoneNumberAllowed = country?.isoCode == CHINA_ISO_CODE,
            disclaimerAccepted = termsPrivacyStore.isApproved(),
            infoTransferDisclaimerAccepted = termsPrivacyStore.isApproved(),
        )
        stateHolder.updateState(state.copy(canSubmit = computeCanSubmit(state)))
    }

    /**
     * Where the flow returns to once sign-in is done: the place it was started from.
     */
    internal fun nextDestination(): NavigationLocation? = fromLocation

    /**
     * Submit needs the fields of the current sign-in type, and, where the disclaimers are shown,
     * both of them accepted.
     */
    internal fun computeCanSubmit(state: SignInState): Boolean {
        val fieldsFilled = when (state.signInType) {
            SignInType.EMAIL_PASSWORD -> state.emailOrUsername.isNotBlank() && state.password.isNotBlank()
            SignInType.PHONE_NUMBER_PASSWORD -> state.phoneNumber.isNotBlank() && state.password.isNotBlank()
            SignInType.PHONE_NUMBER_SMS_CODE -> state.phoneNumber.isNotBlank()
        }
        val disclaimersAccepted = !state.isLoginWithPhoneNumberAllowed ||
            (state.disclaimerAccepted && state.infoTransferDisclaimerAccepted)
        return fieldsFilled && disclaimersAccepted
    }

    /**
     * Signs in with email/username or, for the phone types, with the phone number. The result is
     * stored in state; the view turns it into DismissDialog / ErrorShown.
     */
    internal suspend fun signIn(emailOrUsername: String, password: String, phoneNumber: String) {
        val current = stateHolder.value ?: return
        val result = if (current.signInType == SignInType.EMAIL_PASSWORD) {
            signInDataSource.signInWithEmail(emailOrUsername, password)
        } else {
            val type = if (current.signInType == SignInType.PHONE_NUMBER_SMS_CODE) TYPE_SMS_CODE else TYPE_PASSWORD
            signInDataSource.signInWithPhone(type, CHINA_DIALLING_CODE, phoneNumber, password)
        }
        when (result) {
            is Result2.Success -> {
                if (current.isLoginWithPhoneNumberAllowed) termsPrivacyStore.approve()
                stateHolder.update { it.copy(isLoading = false, isSignInSuccessful = true, isSignInFailed = false, error = "") }
            }
            is Result2.Error -> stateHolder.update {
                it.copy(isLoading = false, isSignInSuccessful = false, isSignInFailed = true, error = result.error)
            }
        }
    }

    /**
     * Sends an SMS code to the entered number; on success the navigator opens the code
     * verification (VerificationPassed signs in afterwards), on failure the error is shown.
     */
    internal suspend fun requestSmsCode() {
        val current = stateHolder.value ?: return
        val sent = signInDataSource.verifyPhoneNumber(current.phoneNumber, CHINA_DIALLING_CODE, false)
        stateHolder.update { it.copy(isLoading = false) }
        val scope = bindScope ?: return
        when (sent) {
            is Result2.Success -> scope.launch { StateReportJob(this@SignInPresenter, current).invoke(this) }
            is Result2.Error -> scope.launch { SmsCodeSentJob(this@SignInPresenter, sent).invoke(this) }
        }
    }

    private companion object {
        const val CHINA_ISO_CODE = "CN"
        const val CHINA_DIALLING_CODE = "86"
        const val TYPE_PASSWORD = "password"
        const val TYPE_SMS_CODE = "sms_code"
    }
}
