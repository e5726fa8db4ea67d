/*
 * Shows the four onboarding step buttons, turns their clicks into intents, and sets their enabled
 * and activated states from SellerOnBoardingStepsViewState. Navigation events launch a step
 * activity for result, using the step's ordinal as the request code. A RESULT_OK reply is turned
 * back into a StepCompleted intent through the private subject. When the state reaches COMPLETED,
 * the target controller is told through onCompleted if it is an OnboardingCompletionListener.
 * Every binding access uses binding!!, so these methods work only between onViewCreated and
 * onDestroyView.
 */
package com.zenvavex.goat.seller.onboarding.ui.v2

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.databinding.DetailListBinding
import com.zenvavex.goat.seller.onboarding.ui.OnboardingPresenter
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView.OnboardingIntent.Seller101Intent
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView.OnboardingIntent.PersonalInfoIntent
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView.OnboardingIntent.ReturnAddressIntent
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView.OnboardingIntent.StepCompleted
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView.OnboardingIntent.SubmitIntent
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingStepsViewState
import com.zenvavex.goat.seller.onboarding.ui.address.AddressActivity
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoActivity
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Activity
import com.zenvavex.goat.seller.onboarding.ui.submit.SellerOnBoardingSubmitActivity
import com.bluelinelabs.conductor.Controller
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SellerStepsController() :
  MviController<OnboardingView, OnboardingPresenter>(),
    OnboardingView {

  companion object {}

  /**
   * Stores the target through Conductor's setTargetController rather than a field; the no-argument
   * primary constructor stays available for Conductor to recreate the controller.
   */
  constructor(targetController: Controller) : this() {
    setTargetController(targetController)
  }

  override val layoutRes: Int = LayoutIds.sellerOnboardingSteps

  /**
   * Carries only StepCompleted intents built in onActivityResult, and delivers them only to
   * subscribers present at the time.
   */
  private val intentsSubject: PublishSubject<OnboardingView.OnboardingIntent> = PublishSubject.create()

  override fun createPresenter(): OnboardingPresenter =
      OnboardingComponent.Factory.create(activity!!).personalInfo()

  private var binding: DetailListBinding? = null

  /**
   * Each click maps to a fresh intent object; binding!! throws if this is called before
   * onViewCreated or after onDestroyView.
   */
  override fun personalInfoIntents(): Observable<PersonalInfoIntent> =
      binding!!.sellerOnBoardingPersonalInfoButton.clicks().map { PersonalInfoIntent() }

  override fun returnAddressIntents(): Observable<ReturnAddressIntent> =
      binding!!.sellerOnBoardingReturnAddressButton.clicks().map { ReturnAddressIntent() }

  override fun seller101Intents(): Observable<Seller101Intent> =
      binding!!.sellerOnBoardingSeller101Button.clicks().map { Seller101Intent() }

  override fun submitIntents(): Observable<SubmitIntent> =
      binding!!.sellerOnBoardingSubmitButton.clicks().map { SubmitIntent() }

  override fun stepCompletedIntents(): Observable<StepCompleted> =
      intentsSubject.ofType(StepCompleted::class.java)

  /**
   * Results other than RESULT_OK, such as a cancelled step, emit nothing.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (resultCode == Activity.RESULT_OK) {
      // requestCode is the ordinal set in onNavigationEvent; a code outside the enum's range makes
      // this indexing throw ArrayIndexOutOfBoundsException.
      val step = OnboardingStep.values()[requestCode]
      intentsSubject.onNext(StepCompleted(step))
    }
  }

  override fun render(viewState: SellerOnBoardingStepsViewState) {

    // Steps before the current one are enabled and activated, the current one enabled but not
    // activated, and later ones disabled. For example, RETURN_ADDRESS leaves personal info enabled
    // and activated, return address enabled only, and Seller 101 disabled.
    when (viewState.step) {

      OnboardingStep.PERSONAL_INFO -> {
        with(binding!!.sellerOnBoardingPersonalInfoButton) {
          isEnabled = true
          isActivated = false
        }
        with(binding!!.sellerOnBoardingReturnAddressButton) {
          isEnabled = false
          isActivated = false
        }
        with(binding!!.sellerOnBoardingSeller101Button) {
          isEnabled = false
          isActivated = false
        }
      }
      OnboardingStep.RETURN_ADDRESS -> {
        with(binding!!.sellerOnBoardingPersonalInfoButton) {
          isEnabled = true
          isActivated = true
        }
        with(binding!!.sellerOnBoardingReturnAddressButton) {
          isEnabled = true
          isActivated = false
        }
        with(binding!!.sellerOnBoardingSeller101Button) {
          isEnabled = false
          isActivated = false
        }
      }

      OnboardingStep.SELLER_101 -> {
        with(binding!!.sellerOnBoardingPersonalInfoButton) {
          isEnabled = true
          isActivated = true
        }
        with(binding!!.sellerOnBoardingReturnAddressButton) {
          isEnabled = true
          isActivated = true
        }
        with(binding!!.sellerOnBoardingSeller101Button) {
          isEnabled = true
          isActivated = false
        }
      }
      OnboardingStep.SUBMIT -> {
        with(binding!!.sellerOnBoardingPersonalInfoButton) {
          isEnabled = true
          isActivated = true
        }
        with(binding!!.sellerOnBoardingReturnAddressButton) {
          isEnabled = true
          isActivated = true
        }
        with(binding!!.sellerOnBoardingSeller101Button) {
          isEnabled = true
          isActivated = true
        }
        // The submit button is changed only in this branch, so the other steps leave it in
        // whatever state it already had.
        binding!!.sellerOnBoardingSubmitButton.isEnabled = true
      }

      // Does nothing if there is no target or it is not the listener; with
      // SellerOnboardingController as target, this makes it emit a SubmitIntent.
      OnboardingStep.COMPLETED -> (targetController as? OnboardingCompletionListener)?.onCompleted()
      else -> { }
    }
  }

  /**
   * Nothing is launched when the controller has no activity.
   */
  override fun onNavigationEvent(event: OnboardingView.OnboardingNavigationTarget) {
    activity?.let {
      // Pairs the step, later used as the request code, with the intent of the activity to launch.
      val out = when (event) {
        OnboardingView.OnboardingNavigationTarget.PERSONAL_INFO ->
          OnboardingStep.PERSONAL_INFO to PersonalInfoActivity.newIntent(it)
        OnboardingView.OnboardingNavigationTarget.RETURN_ADDRESS ->
          OnboardingStep.RETURN_ADDRESS to AddressActivity.Launcher.createIntent(it)
        OnboardingView.OnboardingNavigationTarget.SELLER_101 ->
          OnboardingStep.SELLER_101 to Seller101Activity.createIntent(it)
        OnboardingView.OnboardingNavigationTarget.SUBMIT ->
          OnboardingStep.SUBMIT to SellerOnBoardingSubmitActivity.createIntent(it)
      }

      // The step's ordinal is used as request code and read back in onActivityResult
      startActivityForResult(out.second, out.first.ordinal)

      // Applies the enter and exit animations to the activity transition just started.
      it.overridePendingTransition(AnimationRes.enter, AnimationRes.exit)
    }
  }

  override fun onDestroyView(view: View) {
    binding = null

    super.onDestroyView(view)
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)

    // Must run before the presenter subscribes to the click intents or calls render, because both
    // read the binding.
    binding = DetailListBinding.bind(view)
  }
}
