/*
 * Hosts the onboarding screen and shows either a step child or `CompleteFragment`, chosen by
 * `hasSubmittedRequest` from its presenter. Intents flow through a PublishSubject. `onStart` and
 * the child's completion callback push `SubmitIntent`, and `submitIntent` exposes them filtered by
 * type. `render` replaces the child only when its type doesn't match the state. It uses
 * `commitNow`, so a later `findFragmentById` already sees the new child.
 */
package com.zenvavex.goat.seller.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.ui.complete.CompleteFragment
import com.hannesdorfmann.mosby3.mvi.MviFragment
import io.reactivex.Observable
import timber.log.Timber

/**
 * Provides the overall onboarding host screen that switches between the step list and completion.
 */
class SellerOnboardingFragment : MviFragment<SellerOnBoardingView, SellerOnBoardingPresenter>(),
    SellerOnBoardingView {

    /**
     * A PublishSubject replays nothing; only subscribers present at `onNext` get the intent.
     */
    private val intentsSubject = io.reactivex.subjects.PublishSubject.create<SellerOnBoardingView.SellerOnBoardingIntent>()

    /**
     * `context!!` throws if the fragment isn't attached.
     */
    override fun createPresenter(): SellerOnBoardingPresenter =
        OnboardingComponent.Factory.create(context!!).completed()

    override fun render(viewState: SellerOnBoardingViewState) {
        Timber.d("Rendering $viewState")

        val containerId = ViewIds.container
        val currentChild = childFragmentManager.findFragmentById(containerId)
        // Built on each render even when the check below keeps the current child.
        val shouldbeChild = if (viewState.hasSubmittedRequest) {
            CompleteFragment()
        } else {
            SellerOnBoardingFragment()
        }

        // Skipping a matching child stops each render from recreating it and wiping its state.
        if (!viewState.hasSubmittedRequest && currentChild is SellerOnBoardingFragment ||
            viewState.hasSubmittedRequest && currentChild is CompleteFragment) {
            return
        }

        childFragmentManager.beginTransaction()
            .replace(containerId, shouldbeChild)
            .commitNow()
    }

    /**
     * Wires a child's completion callback into the intent stream, so finishing the steps sends
     * `SubmitIntent` to the presenter.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is SellerOnBoardingFragment) {
            childFragment.setOnCompleted {
                intentsSubject.onNext(SellerOnBoardingView.SellerOnBoardingIntent.SubmitIntent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(LayoutIds.onboarding, container, false)

    override fun onStart() {
        super.onStart()
        // Emits a submit intent on each start, not only on completion.
        intentsSubject.onNext(SellerOnBoardingView.SellerOnBoardingIntent.SubmitIntent)
    }

    override fun submitIntent(): Observable<SellerOnBoardingView.SellerOnBoardingIntent.SubmitIntent> {
        return intentsSubject.ofType(SellerOnBoardingView.SellerOnBoardingIntent.SubmitIntent::class.java)
    }

    companion object Factory {

        /**
         * Constructs and returns a new [SellerOnboardingFragment] instance.
         */
        @JvmStatic
        fun newInstance() = SellerOnboardingFragment()
    }
}
