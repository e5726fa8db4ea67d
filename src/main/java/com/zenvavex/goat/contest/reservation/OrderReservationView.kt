/*
 * Renders OrderReservationState onto an inflated view-binding layout and turns taps and a
 * completed swipe into ReservationEvents on a shared flow. The binding is created in
 * onFinishInflate, which also wires click listeners, the swipe button and the disclaimer span.
 * Because every view getter reads that binding, none of them and not render may run before
 * inflation finishes. render is driven from outside with each new state. It only ever shows the
 * price rows and never hides them, so they keep their last value.
 */
package com.zenvavex.goat.contest.reservation

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.checkout.ui.payment.billingInfoIcon
import com.zenvavex.goat.checkout.ui.payment.billingInfoLabel
import com.zenvavex.goat.checkout.ui.view.SwipeAnimationController
import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.OrderReservationViewBinding
import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.DEFAULT_US_CURRENCY
import com.bumptech.glide.Glide
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.swipebutton.SwipeButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class OrderReservationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ViewRenderer<OrderReservationState, ReservationEvent>,
    SwipeButton.SwipeListener,
    View.OnClickListener {

    internal val toolbar: Toolbar
        get() = binding.orderReservationToolbar

    private val productPriceTextView: TextView
        get() = binding.productPriceTextView

    private val productSizeTextView: TextView
        get() = binding.productSizeTextView

    private val orderReservationImage: ImageView
        get() = binding.orderReservationImage

    private val productTitleTextView: TextView
        get() = binding.productTitleTextView

    private val closeButton: ImageView
        get() = binding.close

    private val estimatedTax: TextView
        get() = binding.estimatedTaxTitle

    private val paymentOptions: FrameLayout
        get() = binding.paymentOptions

    private val shippingOptions: FrameLayout
        get() = binding.shippingOptions

    private val swipeButton: SwipeButton
        get() = binding.checkoutSwipeButton

    private val progressBar: ProgressBar
        get() = binding.progressBar

    private val disclaimer: TextView
        get() = binding.policyTextView

    private val limitOnePer: TextView
        get() = binding.limitOnePerTextView

    private val internationalNote: TextView
        get() = binding.internationalNoteTextView

    /**
     * There is no replay and one buffer slot, and every emit uses tryEmit with its result ignored.
     * With no collector, events are simply dropped. With a slow collector, a second event sent
     * before the first is taken is lost.
     */
    private val eventsChannel = MutableSharedFlow<ReservationEvent>(extraBufferCapacity = 1)

    /**
     * Set in onFinishInflate. Any getter read earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderReservationViewBinding

    /**
     * A read-only view of eventsChannel, so collectors cannot emit.
     */
    override val events: SharedFlow<ReservationEvent>
        get() = eventsChannel.asSharedFlow()

    override fun render(state: OrderReservationState) {
        Glide.with(context)
            .load(Uri.parse(state.productImageUrl))
            .placeholder(ContestDrawables.placeholder)
            .into(orderReservationImage)

        productTitleTextView.text = state.productTitle
        productSizeTextView.text = resources.getString(StringIds.G, state.sizeDescription)

        // Compound drawables are cleared on every render, so the icon vanishes when billingInfo is
        // null. The status text set by an earlier state is left as it was.
        binding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        state.billingInfo?.let {
            binding.statusText.text = it.billingInfoLabel(context)
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(it.billingInfoIcon(), 0, 0, 0)
            binding.backImage.setImageResource(ContestDrawables.c)
        }

        // A null or blank address leaves the previous address text and image untouched.
        if (!state.addressFirstLine.isNullOrBlank()) {
            binding.retryText.text = state.addressFirstLine
            binding.closeImage.setImageResource(ContestDrawables.c)
        }

        // -1L marks an absent amount. A null value passes this check and the !! then throws, so
        // each cents field must hold either -1 or a real amount.
        if (state.priceCents != -1L) {
            binding.subtotalTextView.text = DEFAULT_US_CURRENCY.formatWithFormatter(state.priceCents!!)
            binding.subtotalTextView.visibility = View.VISIBLE
        }

        if (state.shippingCents != -1L) {
            binding.shippingTextView.text = DEFAULT_US_CURRENCY.formatWithFormatter(state.shippingCents!!)
            binding.shippingTextView.visibility = View.VISIBLE
        }

        if (state.taxCents != -1L) {
            binding.taxTextView.text = DEFAULT_US_CURRENCY.formatWithFormatter(state.taxCents!!)
            binding.taxTextView.visibility = View.VISIBLE
        }

        // The total fills two places: the total row and the price line under the product,
        // formatted through string resource Z.
        if (state.totalCostCents != -1L) {
            binding.totalPriceTextView.text = DEFAULT_US_CURRENCY.formatWithFormatter(state.totalCostCents!!)
            binding.totalPriceTextView.visibility = View.VISIBLE

            productPriceTextView.text = resources.getString(StringIds.Z, DEFAULT_US_CURRENCY.formatWithFormatter(state.totalCostCents))
            productPriceTextView.visibility = View.VISIBLE
        }

        limitOnePer.visibility = if (state.limitOnePer) View.VISIBLE else View.GONE

        // Both calls take the same flag, keeping the button's own disabled look and the view's
        // enabled state in step.
        swipeButton.setDisabled(!state.hasRequiredInfo)
        swipeButton.isEnabled = state.hasRequiredInfo
        progressBar.visibility = if (state.isProgressBarVisible) View.VISIBLE else View.GONE

        internationalNote.text = state.internationalNote

        internationalNote.visibility = if (state.internationalNote.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Created during construction, so it already exists when onFinishInflate calls setupListeners.
     */
    private val spanClickListener = SpanClickListener(this)

    private fun setupListeners() {

        val str = SpannableStringBuilder(disclaimer.text)
        // The search text is the whole disclaimer, so a match starts at 0. For a 40-character
        // text, the span covers 0 to 40 and the entire disclaimer becomes clickable.
        highlightSpan(str, disclaimer.text.toString(), spanClickListener)

        disclaimer.text = str
        // The underline flag applies to the TextView's paint, so every character is underlined,
        // not just linked ones.
        disclaimer.paintFlags = disclaimer.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Turns web URLs in the text into links and installs the library's movement method, which
        // dispatches taps on the spans.
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, disclaimer)

        estimatedTax.setOnClickListener(this)

        estimatedTax.paintFlags = estimatedTax.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        paymentOptions.setOnClickListener(this)
        shippingOptions.setOnClickListener(this)
        closeButton.setOnClickListener(this)

        swipeButton.swipeButtonAnimationDriver = SwipeAnimationController(swipeButton)
        swipeButton.setOnSwipeButtonSwipedListener(this)

    }

    /**
     * Only the first occurrence of spanText is marked. If it is absent, indexOf gives -1 and the
     * builder is returned without a span. The same builder is changed in place and returned.
     */
    private fun highlightSpan(spannable: SpannableStringBuilder, spanText: String, clickListener: ClickableSpan): SpannableStringBuilder {
        val start = spannable.indexOf(spanText, startIndex = 0)
        val end = start + spanText.length

        if (start >= 0)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span, and text
            // inserted at its end does not.
            spannable.setSpan(clickListener, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    override fun onClick(v: View?) {
        // The tapped view is compared with each getter's view. estimatedTax sends Close,
        // paymentOptions sends Retry, shippingOptions sends Cancel and closeButton sends Dismiss.
        // Any other view sends nothing.
        when (v) {
            estimatedTax -> eventsChannel.tryEmit(ReservationEvent.Close)
            paymentOptions -> eventsChannel.tryEmit(ReservationEvent.Retry)
            shippingOptions -> eventsChannel.tryEmit(ReservationEvent.Cancel)
            closeButton -> eventsChannel.tryEmit(ReservationEvent.Dismiss)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding needs the child views, which exist only once inflation has finished.
        // setupListeners must follow it because it reads them.
        binding = OrderReservationViewBinding.bind(this)
        setupListeners()
    }

    override fun onSwipeButtonSwiped() {
        // A completed swipe is the only source of Reload.
        eventsChannel.tryEmit(ReservationEvent.Reload)
    }
}
