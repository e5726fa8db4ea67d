/*
 * Hosts seller onboarding and keeps a single child controller in a child router that matches the
 * view state. A SubmitIntent is pushed into the intent subject on every attach, and again whenever
 * the steps child reports completion through onCompleted. submitIntent exposes that stream as the
 * view's intents. render shows CompleteController once hasSubmittedRequest is true and
 * SellerStepsController otherwise. The steps child gets this controller as its target, so its
 * COMPLETED step comes back here.
 */
package com.zenvavex.goat.seller.onboarding.ui.v2

import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingPresenter
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingView
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingView.SellerOnBoardingIntent.SubmitIntent
import com.zenvavex.goat.seller.onboarding.ui.SellerOnBoardingViewState
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SellerOnboardingController :
    MviController<SellerOnBoardingView, SellerOnBoardingPresenter>(),
    ChildRouterHost,
    SellerOnBoardingView,
    OnboardingCompletionListener {

  /**
   * Set in onViewCreated; render and childRouter read it, so both throw
   * UninitializedPropertyAccessException if used before the view exists.
   */
  private lateinit var contentRouter: Router

  /**
   * PublishSubject keeps no replay, so a SubmitIntent sent before anything subscribes is not
   * delivered to later subscribers.
   */
  private val intentsSubject: PublishSubject<SellerOnBoardingView.SellerOnBoardingIntent> = PublishSubject.create()

  override val layoutRes: Int = LayoutIds.sellerOnboarding

  private fun emitIntent() {
    intentsSubject.onNext(SubmitIntent)
  }

  /**
   * Runs on every attach, not only the first, so each reattach sends another SubmitIntent.
   */
  override fun onAttach(view: View) {
    super.onAttach(view)

    emitIntent()
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)

    contentRouter = getChildRouter(view.findViewById<ViewGroup>(ViewIds.containerChildRoot))
  }

  override fun onCompleted() {
    emitIntent()
  }

  /**
   * Uses activity!!, so it throws if the controller has no activity when the presenter is created.
   */
  override fun createPresenter() : SellerOnBoardingPresenter =
      OnboardingComponent.Factory.create(activity!!).completed()

  override fun render(viewState: SellerOnBoardingViewState) {
    // Only the bottom of the backstack, index 0, is compared; an empty backstack counts as no
    // child, so a root is always set then.
    val currentChild =
        if (contentRouter.backstackSize > 0) contentRouter.backstack[0].controller
        else null

    // Skip when the shown child already matches the state
    if (viewState.hasSubmittedRequest && currentChild is CompleteController
        || !viewState.hasSubmittedRequest && currentChild is SellerStepsController) {
      return
    }

    // Example: hasSubmittedRequest false while a CompleteController is shown sets a new
    // SellerStepsController, targeting this controller, as root.
    val newChild: Controller =
        if (viewState.hasSubmittedRequest) CompleteController()
        else SellerStepsController(this)

    contentRouter.setRoot(newChild)
  }

  override val childRouter: Router
      get() = contentRouter

  override fun submitIntent(): Observable<SubmitIntent> =
      intentsSubject.ofType(SubmitIntent::class.java)
}
