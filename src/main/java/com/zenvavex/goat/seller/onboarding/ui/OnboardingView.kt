/*
 * Declares the intent streams and navigation targets consumed by OnboardingPresenter. The tap
 * intents carry no data. `StepCompleted` carries the finished step, which the presenter uses to
 * work out the next one. Targets reach the view through `onNavigationEvent`.
 */
package com.zenvavex.goat.seller.onboarding.ui

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import io.reactivex.Observable

/**
 * View for the seller onboarding steps screen.
 */
interface OnboardingView: MviView<SellerOnBoardingStepsViewState>, NavigationView<OnboardingView.OnboardingNavigationTarget> {

    fun submitIntents(): Observable<OnboardingIntent.SubmitIntent>
    fun personalInfoIntents(): Observable<OnboardingIntent.PersonalInfoIntent>
    fun returnAddressIntents(): Observable<OnboardingIntent.ReturnAddressIntent>
    fun seller101Intents(): Observable<OnboardingIntent.Seller101Intent>
    fun stepCompletedIntents(): Observable<OnboardingIntent.StepCompleted>
    sealed class OnboardingIntent: MviIntent {
        class SubmitIntent: OnboardingIntent()
        class PersonalInfoIntent : OnboardingIntent()
        class ReturnAddressIntent : OnboardingIntent()
        class Seller101Intent : OnboardingIntent()
        // A data class, so two completions of the same step compare equal.
        data class StepCompleted(val step: OnboardingStep): OnboardingIntent()
    }
    enum class OnboardingNavigationTarget: NavigationEvent {
        PERSONAL_INFO,
        RETURN_ADDRESS,
        SELLER_101,
        SUBMIT,
    }
}
