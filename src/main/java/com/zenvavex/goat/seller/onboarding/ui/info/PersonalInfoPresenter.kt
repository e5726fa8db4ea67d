/*
 * Drives the seller onboarding personal-info screen by mapping each view intent to a partial
 * action, merging them into one stream and letting the base presenter reduce them into
 * PersonalInfoViewState. Name and phone edits are validated as they arrive. A continue click
 * re-checks the current state and either emits Errors or uploads, emitting LoadingStarted and then
 * Error or a NoOp that navigates. The initial state comes from the user cache and phone number
 * store.
 */
package com.zenvavex.goat.seller.onboarding.ui.info

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.interactor.UserInfoUploader
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoView.PersonalInfoEffect
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoViewState.PersonalInfoAction as Partial
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.validator.NameValidator
import com.zenvavex.goat.validator.PhoneValidator
import com.nortevan.analytics.sellerRegPersonalInfoCompleted
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class PersonalInfoPresenter(
    private val userCache: UserCache,
    private val phoneNumberManager: PhoneNumberStore,
    private val nameValidator: NameValidator,
    private val phoneNumberValidator: PhoneValidator,
    private val personalInfoInteractor: UserInfoUploader
) : GoatStateReducingPresenter<PersonalInfoView, PersonalInfoViewState, Partial>() {

    override fun createViewStateObservable(): Observable<Partial> {
        val observables = listOf(
            createNameChangeObservable(),
            createPhoneNumberChangeObservable(),
            createClearErrorObservable(),
            createSubmitObservable(),
            createPrivacyPolicyObservable(),
            createTermsOfServiceObservable()
        )
        // NoOp actions exist only to carry view side effects, so they are dropped here and never
        // reach the reducer.
        return Observable.merge(observables).filter { it !is Partial.NoOp }
    }

    private fun createNameChangeObservable(): Observable<Partial> {
        return intent(PersonalInfoView::nameChanges)
            .map { intent ->
                val name = intent.name
                // The text is kept even when invalid, and the validity flag travels with it in
                // NameUpdated.
                val isValid = nameValidator.isFullName(name)
                Partial.NameUpdated(name, isValid)
            }
    }

    private fun createPhoneNumberChangeObservable(): Observable<Partial> {
        return intent(PersonalInfoView::phoneNumberChanges)
            .map { intent ->
                val phoneNumber = intent.phoneNumber
                val isValid = phoneNumberValidator.isValidPhone(phoneNumber)
                Partial.PhoneNumberUpdated(phoneNumber, isValid)
            }
    }

    private fun createClearErrorObservable(): Observable<Partial> {
        return intent(PersonalInfoView::backClicks).map { Partial.ResetForm() }
    }

    private fun createPrivacyPolicyObservable(): Observable<Partial.NoOp> {
        // Each click emits a NoOp only to trigger ShowToast; if the view is detached, view is null
        // and the effect is skipped.
        return intent(PersonalInfoView::submitClicks)
            .map { Partial.NoOp() }
            .doOnNext { view?.onNavigationEvent(PersonalInfoEffect.ShowToast) }
    }

    private fun createTermsOfServiceObservable(): Observable<Partial.NoOp> {
        return intent(PersonalInfoView::refreshClicks)
            .map { Partial.NoOp() }
            .doOnNext { view?.onNavigationEvent(PersonalInfoEffect.ShowSuccess) }
    }

    private fun createSubmitObservable(): Observable<Partial> {
        return intent(PersonalInfoView::continueClicks)
            .flatMap {
                // Submission reads the reduced state, not the latest intents; a missing state
                // makes the thrown exception end this stream with an error.
                val state = viewState ?: throw IllegalArgumentException("viewState == null")

                val name = state.name
                val phoneNumber = state.phoneNumber
                val isNameValid = isNameValid(name)
                val isPhoneNumberValid = isPhoneNumberValid(phoneNumber)

                // Both checks reject null, so the non-null assertions hold here; with a null name
                // and a valid phone the result is Errors(false, true).
                if (isNameValid && isPhoneNumberValid) flatMapSubmit(
                    name!!,
                    phoneNumber!!
                ) else Observable.just<Partial>(
                    Partial.Errors(isNameValid, isPhoneNumberValid)
                )
            }
    }

    // A successful upload only navigates; its NoOp result is filtered out before reaching the state.
    private fun flatMapSubmit(name: String, phoneNumber: String): Observable<Partial> {

        // LoadingStarted is emitted first, analytics is logged per upload item, the main-thread
        // switch comes before the navigation effect, and an upload failure becomes one Error
        // action instead of ending the merged stream.
        return personalInfoInteractor.uploadUserInfo(name, phoneNumber)
            .doOnNext { logAnalyticsEvent(sellerRegPersonalInfoCompleted()) }
            .map<Partial> { Partial.NoOp() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view?.onNavigationEvent(PersonalInfoEffect.NavigateBack) }
            .onErrorReturn(Partial::Error)
            .startWith(Partial.LoadingStarted())
    }

    private fun isNameValid(name: String?) = name != null && nameValidator.isFullName(name)

    private fun isPhoneNumberValid(phoneNumber: String?) =
        phoneNumber != null && phoneNumberValidator.isValidPhone(phoneNumber)

    override fun getInitialStateCallable(): Callable<PersonalInfoViewState> =
        Callable { createInitialState() }

    private fun createInitialState(): PersonalInfoViewState {
        // blockingGet blocks the thread running the callable until the cache single resolves.
        val userName = userCache.asSingle().blockingGet()?.name
        val phoneNumber = phoneNumberManager.phoneNumber

        return PersonalInfoViewState(
            phoneNumber = phoneNumber,
            name = userName
        )
    }

}
