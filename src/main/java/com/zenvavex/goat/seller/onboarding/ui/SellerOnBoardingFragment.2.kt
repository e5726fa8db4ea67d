/*
 * Runs the seller onboarding checklist as an MVI fragment: it draws one button per step, turns
 * button clicks into intents for its presenter, and opens each step's activity when the presenter
 * asks for it. render enables every button up to the current step and activates the steps already
 * finished. A step activity that returns RESULT_OK is mapped back to its step by request code and
 * stored in pendingNavigation. onResume then sends that step through intentsSubject as a
 * StepCompleted intent. The binding must be inflated in onCreateView before render or any intent
 * method reads a button.
 */
package com.zenvavex.goat.seller.onboarding.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvavex.goat.seller.onboarding.AnimationRes
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.databinding.DetailListBinding
import com.zenvavex.goat.seller.onboarding.ui.OnboardingView.OnboardingNavigationTarget
import com.zenvavex.goat.seller.onboarding.ui.address.AddressActivity
import com.zenvavex.goat.seller.onboarding.ui.info.PersonalInfoActivity
import com.zenvavex.goat.seller.onboarding.ui.seller101.Seller101Activity
import com.zenvavex.goat.seller.onboarding.ui.submit.SellerOnBoardingSubmitActivity
import com.hannesdorfmann.mosby3.mvi.MviFragment
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.subjects.PublishSubject

class SellerOnBoardingFragment : MviFragment<OnboardingView, OnboardingPresenter>(), OnboardingView {

  /**
   * Set in onCreateView; the button getters throw UninitializedPropertyAccessException if they are
   * called before that.
   */
  private lateinit var binding: DetailListBinding

  override fun createPresenter() = OnboardingComponent.Factory.create(this!!.context!!).personalInfo()

  /**
   * Steps build on each other: for RETURN_ADDRESS, personal info is enabled and activated
   * (finished), return address is enabled but not activated (current), and seller 101 is disabled.
   * The submit button is only changed in the SUBMIT branch, so other branches leave it as it was.
   */
  override fun render(viewState: SellerOnBoardingStepsViewState) {
    when (viewState.step) {
      OnboardingStep.PERSONAL_INFO -> {
        getPersonalInfoButton().apply {
          isEnabled = true
          isActivated = false
        }
        getReturnAddressButton().apply {
          isEnabled = false
          isActivated = false
        }
        getSeller101Button().apply {
          isEnabled = false
          isActivated = false
        }
      }
      OnboardingStep.RETURN_ADDRESS -> {
        getPersonalInfoButton().apply {
          isEnabled = true
          isActivated = true
        }
        getReturnAddressButton().apply {
          isEnabled = true
          isActivated = false
        }
        getSeller101Button().apply {
          isEnabled = false
          isActivated = false
        }
      }
      OnboardingStep.SELLER_101 -> {
        getPersonalInfoButton().apply {
          isEnabled = true
          isActivated = true
        }
        getReturnAddressButton().apply {
          isEnabled = true
          isActivated = true
        }
        getSeller101Button().apply {
          isEnabled = true
          isActivated = false
        }
      }
      OnboardingStep.SUBMIT -> {
        getPersonalInfoButton().apply {
          isEnabled = true
          isActivated = true
        }
        getReturnAddressButton().apply {
          isEnabled = true
          isActivated = true
        }
        getSeller101Button().apply {
          isEnabled = true
          isActivated = true
        }
        getSubmitButton().apply {
          isEnabled = true
        }
      }
      // The buttons are left as they are; if no callback was set, this step does nothing.
      OnboardingStep.COMPLETED -> {
        onCompleted?.invoke()
      }
      else -> {
      }
    }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DetailListBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onNavigationEvent(event: OnboardingNavigationTarget) {
    activity?.run {
      // Pairs the target's step with the intent that launches it; the four targets map one to one
      // onto steps.
      val pair = when(event) {
        OnboardingNavigationTarget.PERSONAL_INFO -> Pair(OnboardingStep.PERSONAL_INFO, PersonalInfoActivity.newIntent(this))
        OnboardingNavigationTarget.RETURN_ADDRESS -> Pair(OnboardingStep.RETURN_ADDRESS, AddressActivity.createIntent(this))
        OnboardingNavigationTarget.SELLER_101 -> Pair(OnboardingStep.SELLER_101, Seller101Activity.createIntent(this))
        OnboardingNavigationTarget.SUBMIT -> Pair(OnboardingStep.SUBMIT, SellerOnBoardingSubmitActivity.createIntent(this))
      }
      // the step's ordinal is the request code, so the result comes back to this fragment
      this@SellerOnBoardingFragment.startActivityForResult(pair.second, pair.first.ordinal)
      // Runs on the host activity right after the launch, so the new screen slides in from the
      // right while the current one stays put.
      overridePendingTransition(AnimationRes.enterSlideFromRight, AnimationRes.exitNoMove)
    }
  }

  /**
   * Holds at most one emission; a second result that arrives before onResume replaces the first.
   */
  private var pendingNavigation : Runnable? = null
  private var onCompleted : (() -> Unit)? = null

  fun setOnCompleted(callback : (() -> Unit)?) {
    onCompleted = callback
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      // Reverses the ordinal request code from onNavigationEvent, e.g. a SELLER_101 launch returns
      // its ordinal and values()[ordinal] gives SELLER_101 again. Results other than RESULT_OK,
      // such as a cancel, are ignored.
      val completedStep = OnboardingStep.values()[requestCode]
      pendingNavigation = Runnable {
        intentsSubject.onNext(OnboardingView.OnboardingIntent.StepCompleted(completedStep))
      }
    }
  }

  private fun getPersonalInfoButton(): TextView = binding.sellerOnBoardingPersonalInfoButton
  private fun getReturnAddressButton(): TextView = binding.sellerOnBoardingReturnAddressButton
  private fun getSeller101Button(): TextView = binding.sellerOnBoardingSeller101Button
  private fun getSubmitButton(): TextView = binding.sellerOnBoardingSubmitButton

  /**
   * A PublishSubject does not replay, so a StepCompleted sent before stepCompletedIntents is
   * subscribed is lost.
   */
  private val intentsSubject: PublishSubject<OnboardingView.OnboardingIntent> = PublishSubject.create()

  override fun onResume() {
    super.onResume()
    // emit the step completed in another activity once this fragment is resumed
    pendingNavigation?.run()
    // Cleared so that each result is emitted once and not again on later resumes.
    pendingNavigation = null
  }

  /* ---------- View intents ----------*/
  override fun personalInfoIntents() =
      getPersonalInfoButton().clicks()
          .map { OnboardingView.OnboardingIntent.PersonalInfoIntent() }

  override fun returnAddressIntents() =
      getReturnAddressButton().clicks()
          .map { OnboardingView.OnboardingIntent.ReturnAddressIntent() }

  override fun seller101Intents() =
      getSeller101Button().clicks()
          .map { OnboardingView.OnboardingIntent.Seller101Intent() }

  override fun submitIntents() =
      getSubmitButton().clicks()
          .map { OnboardingView.OnboardingIntent.SubmitIntent() }

  /**
   * Narrows the shared subject to StepCompleted intents for the presenter.
   */
  override fun stepCompletedIntents() =
      intentsSubject.ofType(OnboardingView.OnboardingIntent.StepCompleted::class.java)!!
}
