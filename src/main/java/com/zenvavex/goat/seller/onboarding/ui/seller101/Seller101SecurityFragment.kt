/*
 * Shows the acceptance screen and acts as the presenter's view. The presenter is built from the
 * onboarding component in onCreate, attached in onStart and detached in onStop. Tapping accept
 * calls submit. The presenter then drives the button's loading state, error dialogs and
 * onContinue, which reports the SELLER_101 step as done to the host activity.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.databinding.ProgressButtonBinding
import com.zenvavex.goat.seller.onboarding.ui.OnboardingStepActivity

class Seller101SecurityFragment: Fragment(), Seller101View{

    private lateinit var binding: ProgressButtonBinding

    private val acceptButton
        get() = binding.progressButton

    /**
     * Assigned in onCreate; the lifecycle methods and the click listener use it afterwards.
     */
    lateinit var seller101SecurityFragmentPresenter: Seller101Presenter2

    override fun showLoading() {
        acceptButton.setLoading(true)
    }

    override fun hideLoading() {
        acceptButton.setLoading(false)
    }

    /**
     * The host must be an OnboardingStepActivity and still attached, or the cast or the !! throws.
     */
    override fun onContinue() {
        (activity!! as OnboardingStepActivity).deliverStep(OnboardingStep.SELLER_101)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the presenter exists before onStart attaches this view.
        seller101SecurityFragmentPresenter = OnboardingComponent.Factory.create(context!!).seller101()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProgressButtonBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Attaching in onStart and detaching in onStop bind the view only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        seller101SecurityFragmentPresenter.attachView(
            this
        )
    }

    override fun onStop() {
        super.onStop()
        seller101SecurityFragmentPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the footer text scroll inside its own bounds.
        binding.footerText.movementMethod = ScrollingMovementMethod()
        acceptButton.setOnClickListener {
            seller101SecurityFragmentPresenter.submit()
        }
    }

    /**
     * Replaces any existing error dialog under the shared tag. commitAllowingStateLoss lets the
     * presenter's error callback show it even after the state has been saved.
     */
    override fun showErrorDialog(error:String){
        fragmentManager?.let {
            val transaction = it.beginTransaction()
            it.findFragmentByTag(SimpleDialogFragment.TAG_ERROR)?.let { fragment ->
                transaction.remove(fragment)
            }
            transaction.add(
                SimpleDialogFragment.newInstance(
                    null,
                    error,
                    getString(OnboardingStrings.okText),
                    null
                ),
                SimpleDialogFragment.TAG_ERROR
            )
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        private val TAG = "Seller101SecurityFragment"
        fun newInstance(): Seller101SecurityFragment {
            return Seller101SecurityFragment()
        }
    }
}
