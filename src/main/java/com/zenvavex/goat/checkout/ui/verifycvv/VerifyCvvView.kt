/*
 * Renders the CVV entry screen from VerifyCvvState and turns user input into VerifyCvvEvent
 * values. The binding is created in onFinishInflate, which must run before render or any of the
 * view getters. The field's original background is captured there too, so the error look can be
 * undone later. Text edits and button clicks are merged into one shared event flow that the
 * controller collects, while render only updates widgets and never emits.
 */
package com.zenvavex.goat.checkout.ui.verifycvv

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvavex.goat.checkout.CheckoutColors
import com.zenvavex.goat.checkout.CheckoutDrawables
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.VerifyCvvViewBinding
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.billingInfoIcon
import com.zenvavex.goat.checkout.ui.payment.billingInfoLabel
import com.google.android.material.textfield.TextInputEditText
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.widget.textChanges

class VerifyCvvView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ViewRenderer<VerifyCvvState, VerifyCvvEvent>, View.OnClickListener {

    private lateinit var binding: VerifyCvvViewBinding

    private var defaultCvvBackground: Drawable? = null

    /**
     * A buffer of one lets tryEmit hand over a click without suspending; with no subscriber, or
     * with the buffer full, the click is lost.
     */
    private val clickEvents = MutableSharedFlow<VerifyCvvEvent>(
        extraBufferCapacity = 1
    )

    /**
     * These getters read the lateinit binding on every access, so they throw if used before
     * onFinishInflate.
     */
    private val closeButton: ImageView get() = binding.image
    private val enterCvvLayout: LinearLayout get() = binding.container
    private val cvvDescription: TextView get() = binding.subtitle
    private val errorMessage: TextView get() = binding.title
    private val editCVV: TextInputEditText get() = binding.cvvInput
    private val submitCVVVerificationButton: Button get() = binding.submitButton

    override fun render(state: VerifyCvvState) {
        // A null billingInfo leaves the label, the description and the length limit as they were
        // last rendered.
        state.billingInfo?.let {
            binding.errorText.text = it.billingInfoLabel(context)
            binding.errorText.setCompoundDrawablesWithIntrinsicBounds(it.billingInfoIcon(), 0, 0, 0)
            // American Express cards use a four digit CVV, all others three
            if ((it as BillingInfo.CreditCard).cardBrand == "American Express") {
                cvvDescription.text = resources.getString(CheckoutResourceIds.cvvDescriptionAmex)
                applyMaxLength(editCVV, 4)
            } else {
                cvvDescription.text = resources.getString(CheckoutResourceIds.cvvDescriptionDefault)
                applyMaxLength(editCVV, 3)
            }
        }

        // Both branches set the enabled state, background and text colour, so each render fully
        // replaces the previous look.
        if (state.isValidCvvLengthEntered) {
            submitCVVVerificationButton.isEnabled = true
            submitCVVVerificationButton.background = ContextCompat.getDrawable(context, CheckoutDrawables.submitEnabled)
            submitCVVVerificationButton.setTextColor(ContextCompat.getColor(context, CheckoutColors.submitEnabledText))
        } else {
            submitCVVVerificationButton.isEnabled = false
            submitCVVVerificationButton.background = ContextCompat.getDrawable(context, CheckoutDrawables.submitDisabled)
            submitCVVVerificationButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    CheckoutColors.submitDisabledText
                )
            )
        }

        // The error look is applied when isError is true and cleared when it is
        // false.
        if (state.isError) {
            errorMessage.isVisible = true
            enterCvvLayout.background =
                ContextCompat.getDrawable(context, CheckoutDrawables.errorBackground)
        } else {
            errorMessage.isVisible = false
            // Puts back the background captured in onFinishInflate.
            enterCvvLayout.background = defaultCvvBackground
        }

    }

    /**
     * Built once, on first read, as a shared flow in its own MainScope, merging CVV text changes
     * with click events.
     */
    override val events: SharedFlow<VerifyCvvEvent> by lazy {
        // WhileSubscribed starts the text listener with the first collector and stops it when the
        // last one leaves.
        merge(
            editCVV.textChanges().map { VerifyCvvEvent.CvvChanged(it.toString()) },
            clickEvents.asSharedFlow()
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

    override fun onClick(v: View?) {
        // Matching is by view identity against the two bound buttons.
        if (v == closeButton) {
            clickEvents.tryEmit(VerifyCvvEvent.Close)
        } else if (v == submitCVVVerificationButton) {
            clickEvents.tryEmit(VerifyCvvEvent.Submit)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VerifyCvvViewBinding.bind(this)
        // Captured before any render, so the non-error background can be restored.
        defaultCvvBackground = enterCvvLayout.background
        // Taps on the root also reach onClick, where they match neither button and emit no event.
        rootView.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        submitCVVVerificationButton.setOnClickListener(this)
    }

    /**
     * Replaces all existing filters with one length filter, so typing past maxLength is rejected;
     * for example, with a limit of 3, a fourth digit is not inserted.
     */
    private fun applyMaxLength(editText: EditText, maxLength: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(maxLength)
        editText.filters = filters as Array<out InputFilter>
    }
}
