/*
 * Drives the submit step as a Mosby MVI fragment. It sends one Submit intent to the SubmitScreen
 * presenter and shows the returned progress on a seek bar. At 100 it reports the SUBMIT step to
 * the hosting StepResultHandler; otherwise any error is shown in a dialog. The host must implement
 * StepResultHandler, and a positive click on the dialog closes the activity.
 */
package com.zenvavex.goat.seller.onboarding.ui.submit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.dialog.showErrorDialog
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.seller.onboarding.OnboardingComponent
import com.zenvavex.goat.seller.onboarding.OnboardingStep
import com.zenvavex.goat.seller.onboarding.databinding.SeekBarBinding
import com.zenvavex.goat.seller.onboarding.ui.StepResultHandler
import com.hannesdorfmann.mosby3.mvi.MviFragment
import io.reactivex.Observable

class SellerOnBoardingSubmitFragment : MviFragment<SellerOnBoardingSubmitView, SubmitScreen>(), SellerOnBoardingSubmitView, GoatDialogFragment.ButtonListener {

    private lateinit var callback: StepResultHandler
    private lateinit var binding: SeekBarBinding

    override fun createPresenter(): SubmitScreen {
        // The presenter comes from OnboardingComponent and needs an attached context.
        return OnboardingComponent.create(context!!).submit()
    }

    override fun render(viewState: SellerOnBoardingSubmitViewState) {
        binding.seekBar.progress = viewState.progress
        // isComplete is true only at exactly 100, so the 50 state only moves the seek bar.
        if (viewState.isComplete) {
            callback.deliverStep(OnboardingStep.SUBMIT)
        } else {
            viewState.error?.let {
                this.showErrorDialog(it)
            }
        }
    }

    override fun submitIntents(): Observable<SellerOnBoardingSubmitView.SubmitIntent.Submit> {
        // A single Submit is emitted when the presenter subscribes, so submission starts as soon
        // as the view is bound, with no user action.
        return Observable.just(SellerOnBoardingSubmitView.SubmitIntent.Submit)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callback is set here, before render can use it, and a host that does not implement
        // StepResultHandler fails on attach.
        if (context is StepResultHandler) {
            callback = context
        } else {
            throw RuntimeException(Context::class.java.name + " must be an instance of " + StepResultHandler::class.java.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeekBarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
        super.onPositiveClick(dialog, tag)
        // Any positive dialog click, such as on the error dialog, ends the host activity instead
        // of retrying.
        activity?.finish()
    }

}
