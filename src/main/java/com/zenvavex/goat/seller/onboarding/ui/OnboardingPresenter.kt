/*
 * Works out the first unfinished seller onboarding step and turns the view's intents into
 * navigation calls or step changes. The initial state comes from the cached user and the stored
 * phone number, checked in a fixed order. The four tap streams call `view?.onNavigationEvent` as a
 * side effect and map to `NoChange`. `createViewStateObservable` drops every `NoChange`, so only
 * `StepChange` values from completed-step intents reach the state reducer. Step completion reads
 * the current view state, so it needs an initial state first.
 */
package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingStepsViewState.StepsChange
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * Drives the seller onboarding steps screen: picks the first incomplete step and
 * turns step intents into navigation events and step changes.
 */
class OnboardingPresenter(
    private val userCache: UserCache,
    private val phoneNumberManager: PhoneNumberStore,
) : GoatStateReducingPresenter<OnboardingView, SellerOnBoardingStepsViewState, StepsChange>() {

    private val initialStateCallable = Callable<SellerOnBoardingStepsViewState> {
        val user = requireUser()
        val returnAddress = user.returnAddress
        // The stored phone number wins over the return address phone; if both are null, the user
        // is sent to personal info.
        val phoneNumber = phoneNumberManager.phoneNumber ?: returnAddress?.phone
        // The first missing piece decides the step. For example, a user with name, dob and phone
        // but no return address gets RETURN_ADDRESS, even if the seller agreement was accepted.
        when {
            user.name.isNullOrEmpty() ||
                user.dob == null ||
                phoneNumber.isNullOrEmpty() -> {
                SellerOnBoardingStepsViewState(step = OnboardingStep.PERSONAL_INFO)
            }
            returnAddress == null -> {
                SellerOnBoardingStepsViewState(step = OnboardingStep.RETURN_ADDRESS)
            }
            user.sellerAgreementAcceptedAt == null -> {
                SellerOnBoardingStepsViewState(step = OnboardingStep.SELLER_101)
            }
            else -> SellerOnBoardingStepsViewState(step = OnboardingStep.SUBMIT)
        }
    }

    private fun personalInfoChanges(): Observable<StepsChange> =
        intent { it.personalInfoIntents() }
            .doOnNext {
                view?.onNavigationEvent(
                    OnboardingView.OnboardingNavigationTarget.PERSONAL_INFO,
                )
            }
            .map { StepsChange.NoChange as StepsChange }

    private fun returnAddressChanges(): Observable<StepsChange> =
        intent { it.returnAddressIntents() }
            .doOnNext {
                view?.onNavigationEvent(
                    OnboardingView.OnboardingNavigationTarget.RETURN_ADDRESS,
                )
            }
            .map { StepsChange.NoChange as StepsChange }

    private fun seller101Changes(): Observable<StepsChange> =
        intent { it.seller101Intents() }
            .doOnNext {
                view?.onNavigationEvent(
                    OnboardingView.OnboardingNavigationTarget.SELLER_101,
                )
            }
            .map { StepsChange.NoChange as StepsChange }

    private fun createStepChanges(): Observable<StepsChange> =
        intent { it.stepCompletedIntents() }
            .map {
                // The `!!` throws if the presenter has no state yet.
                val currentStep = viewState!!.step.ordinal
                val completedStep = it.step.ordinal
                // A step finished behind the current one never moves progress back. With current
                // ordinal 2, completing ordinal 0 keeps 2, while completing ordinal 2 gives 3.
                val nextStepOrdinal = when {
                    completedStep < currentStep -> currentStep
                    else -> completedStep + 1
                }
                // Maps the ordinal back to the enum by declaration order.
                val nextStep = OnboardingStep.values()[nextStepOrdinal]
                StepsChange.StepChange(nextStep) as StepsChange
            }

    private fun submitChanges(): Observable<StepsChange> =
        intent { it.submitIntents() }
            .doOnNext { view?.onNavigationEvent(OnboardingView.OnboardingNavigationTarget.SUBMIT) }
            .map { StepsChange.NoChange as StepsChange }

    /**
     * `requireNotNull` throws IllegalArgumentException with this message when the cache returns
     * null; the initial state callable depends on it.
     */
    private fun requireUser(): User = requireNotNull(userCache.read()) {
        "user == null: onboarding should only show for logged in users"
    }

    /**
     * Merges all intent streams into one change stream; only real step changes survive the filter.
     */
    override fun createViewStateObservable(): Observable<StepsChange> =
        Observable.merge(
            listOf(
                personalInfoChanges(),
                returnAddressChanges(),
                seller101Changes(),
                createStepChanges(),
                submitChanges(),
            )
        )
            .filter { it != StepsChange.NoChange }

    override fun getInitialStateCallable(): Callable<SellerOnBoardingStepsViewState> = initialStateCallable
}
