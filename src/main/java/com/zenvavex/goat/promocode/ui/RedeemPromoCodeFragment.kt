/*
 * A screen controller for redeeming promo codes and showing the codes already held. User actions
 * become intents from two sources: apply-button clicks, mapped to an activation intent with the
 * typed text, and a PublishSubject fed by list callbacks and by a code passed in the arguments.
 * createIntents merges both streams, and render draws each view state into the bound views. The
 * lateinit binding is read by render, createIntents and the list setup, so onViewCreated must run
 * before any of them. Picking a code sets RESULT_OK and finishes the hosting activity.
 */
package com.zenvavex.goat.promocode.ui

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.PromocodeComponent
import com.zenvavex.goat.promocode.listener.PromocodeListener
import com.zenvavex.goat.promocode.ui.epoxy.PromoCodeEpoxyController
import com.pelnotra.goat.promo_codes.PromoCodeLayoutIds
import com.pelnotra.goat.promo_codes.PromoCodeResourceIds
import com.pelnotra.goat.promo_codes.PromoCodeTextIds
import com.pelnotra.goat.promo_codes.databinding.PromoCodesBinding
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class RedeemPromoCodeFragment : BaseMviController<PromoCodeViewModel.ViewState, PromoCodeViewModel.Intent, PromoCodeViewModel.Event>, PromocodeListener {
    private val component by lazy {
        PromocodeComponent.createPromocodeComponent(
            (applicationContext as GoatApplication).appConfig
        )
    }

    /**
     * Carries intents pushed directly by callbacks and onAttach. A PublishSubject does not replay,
     * so anything emitted before a subscriber exists is lost.
     */
    private val intentsSubject: PublishSubject<PromoCodeViewModel.Intent> = PublishSubject.create()

    private lateinit var binding: PromoCodesBinding

    private val epoxyController: PromoCodeEpoxyController by lazy {
        PromoCodeEpoxyController(this)
    }

    private fun setupRecyclerView() {
        binding.promoCodesList.apply {
            isNestedScrollingEnabled = false
            adapter = epoxyController.adapter
        }
    }

    constructor() : super()

    constructor(args: Bundle) : super(args)

    override fun onEvent(event: PromoCodeViewModel.Event) = Unit

    override fun render(viewState: PromoCodeViewModel.ViewState) {
        binding.promoCodesProgressBar.goatProgressBarContainer.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (!viewState.isLoading) View.VISIBLE else View.GONE

        // A non-null error is shown on the input layout. A null error switches error display off
        // rather than setting empty text.
        viewState.inputError?.let { error ->
            binding.promoCodeInputLayout.error = error
        } ?: run {
            binding.promoCodeInputLayout.isErrorEnabled = false
        }

        // A null or empty list shows the hint title and the empty text. This branch leaves the
        // epoxy data as it was.
        if (viewState.promoCodes.isNullOrEmpty()) {
            binding.titleText.text  = resources?.getString(PromoCodeTextIds.promoCodeHintText)
            binding.emptyText.visibility = View.VISIBLE
        } else {
            // For 3 codes, getQuantityString picks the plural form for 3 and formats 3 into it.
            val codeCount = viewState.promoCodes?.size ?: 0
            binding.titleText.text = resources?.getQuantityString(PromoCodeResourceIds.promoCodeResourceId, codeCount, codeCount)
            binding.emptyText.visibility = View.GONE

            epoxyController.setData(viewState)
            // The input is cleared and unfocused only when codes exist.
            binding.promoCodeInput.text = null
            binding.promoCodeInput.clearFocus()
        }
    }

    override fun onPromoCodeClicked(promoCode: PromoCode) {
        // The analytics intent is emitted before the activity is finished.
        intentsSubject.onNext(
            PromoCodeViewModel.Intent.AnalyticsTrigger
        )
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun createIntents(): Observable<PromoCodeViewModel.Intent> {
        // throttleFirst passes the first tap and drops others for 500 ms. Taps at 0, 200 and 600
        // ms let through 0 and 600. The input text is read at click time and may be null.
        val activateButtonClick = binding.applyButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                PromoCodeViewModel.Intent.ActivatePromoClick(binding.promoCodeInput.text?.toString())
            }.doOnNext { click ->
                activity!!.hideKeyboard()
            }

        return intentsSubject.mergeWith(activateButtonClick)
    }

    override fun onExpandOrCollapse(promoCode: String, expandOrCollapse: Int) {
        intentsSubject.onNext(PromoCodeViewModel.Intent.PromoCodeDetailsVisibilityChange(
            promoCode,
            expandOrCollapse
        ))
    }

    override val layoutRes: Int get() = PromoCodeLayoutIds.promoCodeScreenLayout

    override val pageTitle: CharSequence? get() {
        return resources?.getString(PromoCodeTextIds.promoCodeTitleText)
    }

    override val viewModel: StateViewModel<PromoCodeViewModel.ViewState, PromoCodeViewModel.Intent, PromoCodeViewModel.Event> get() =
        getViewModelProvider(PromoCodeViewModel.Factory(component)).get(PromoCodeViewModel::class.java)

    override fun handleBack(): Boolean {
        // The !! throws if no activity is attached.
        activity!!.hideKeyboard()
        return super.handleBack()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // A non-empty "code" argument is submitted as if it had been typed and applied. A null or
        // empty one is ignored.
        val promocode = args.getString("code")
        if (!promocode.isNullOrEmpty()) {
            intentsSubject.onNext(PromoCodeViewModel.Intent.ActivatePromoClick(promocode))
        }
    }

    override fun onViewCreated(view: View) {
        binding = PromoCodesBinding.bind(view)
        // Typed letters are forced to upper case before reaching the view model.
        binding.promoCodeInput.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        setupRecyclerView()
    }

    companion object
}
