/*
 * Shows a reservation summary for one product and turns taps and swipes into actions. After
 * inflation, onFinishInflate binds the layout and wires listeners on the disclaimer, two
 * underlined texts, the option rows, the close button and the swipe button. Each of these pushes
 * an OrderReservationAction into one shared flow, which callers collect through events. render
 * takes an OrderReservationState and writes its image, texts, price rows and visibility flags onto
 * the bound views. Every view getter reads binding, so onFinishInflate must run before render,
 * toolbar or any click.
 */
package com.nortevan.orderreservation

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.bumptech.glide.Glide
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.orderreservation.ui.OrderReservationDrawableIds
import com.nortevan.orderreservation.ui.OrderReservationStringIds
import com.nortevan.orderreservation.ui.databinding.OrderReservationBinding
import com.nortevan.swipebutton.SwipeButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * A custom view for allowing a user to secure a reservation for a shoe.
 */

class OrderReservationView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), ViewRenderer<OrderReservationState, OrderReservationAction>,
    View.OnClickListener {

    /**
     * Set only in onFinishInflate; any view getter or toolbar read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderReservationBinding

    /**
     * With no replay and a one-slot buffer, tryEmit never suspends. An action is dropped when no
     * collector is subscribed, and tryEmit returns false, dropping it, while a collector still has
     * one pending.
     */
    private val eventFlow = MutableSharedFlow<OrderReservationAction>(extraBufferCapacity = 1)
    /**
     * Attached to the disclaimer text by setupClickableViews; a tap on it emits Cancel.
     */
    private val disclaimerSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            eventFlow.tryEmit(OrderReservationAction.Cancel)
        }
    }

    /**
     * This getter and those below read through binding on every access rather than caching the
     * view.
     */
    private val swipeButton: SwipeButton
        get() = binding.swipeButton

    private val limitOnePer: TextView
        get() = binding.limitOnePerTextView

    private val progressBar: ProgressBar
        get() = binding.progressBar

    private val blackBackground: FrameLayout
        get() = binding.blackBackground

    private val orderReservationImage: ImageView
        get() = binding.orderReservationImage

    private val closeButton: ImageView
        get() = binding.close

    private val productTitleTextView: TextView
        get() = binding.productTitleTextView

    private val productSizeTextView: TextView
        get() = binding.productSizeTextView

    private val productPriceTextView: TextView
        get() = binding.productPriceTextView

    private val estimatedTax: TextView
        get() = binding.estimatedTaxTitle

    private val estimatedTaxRow: FrameLayout
        get() = binding.estimatedTaxRow

    private val shippingOptions: FrameLayout
        get() = binding.shippingOptions

    private val paymentOptions: FrameLayout
        get() = binding.paymentOptions

    private val disclaimer: TextView
        get() = binding.policyTextView

    private val internationalNote: TextView
        get() = binding.internationalNoteTextView

    override fun onFinishInflate() {
        super.onFinishInflate()

        // bind looks up children of this already-inflated hierarchy, which is why it runs here and
        // not in the constructor.
        binding = OrderReservationBinding.bind(this)

        setupClickableViews()
    }

    private fun setupClickableViews() {
        val text = disclaimer.text
        val str = SpannableStringBuilder(text)
        // The whole current disclaimer text is the span target, so the span covers it from index 0
        // to its length; a 40-character text gets the span 0 to 40.
        val regTerms = text.toString()
        applyClickableSpan(str, regTerms, disclaimerSpan)
        disclaimer.let {
            it.text = str
            // The underline comes from the paint of the whole TextView, not from a span.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Sets a link movement method on the view as well as linking web URLs; without a
            // movement method the ClickableSpan above would never get its onClick.
            BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, it)
        }

        binding.apply {
            // Both texts go through onClick below, where they emit Cancel.
            titleText.setOnClickListener(this@OrderReservationView)
            titleText.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            roomText.setOnClickListener(this@OrderReservationView)
            roomText.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        paymentOptions.setOnClickListener(this)
        shippingOptions.setOnClickListener(this)
        estimatedTax.setOnClickListener(this)

        closeButton.setOnClickListener(this)

        // The animation driver is set before the listener; a completed swipe emits Reload.
        swipeButton.swipeButtonAnimationDriver = SwipeAnimationController(swipeButton)
        swipeButton.setOnSwipeButtonSwipedListener(object : SwipeButton.SwipeListener {
            override fun onSwipeButtonSwiped() {
                eventFlow.tryEmit(OrderReservationAction.Reload)
            }
        })
    }

    /**
     * Applies a clickable span to the target substring
     * if the substring exists.
     *
     * @param builder The [SpannableStringBuilder] instance.
     * @param spanText The target substring to apply the span to.
     * @param clickableSpan The [ClickableSpan] to apply.
     * @return The [SpannableStringBuilder].
     */
    private fun applyClickableSpan(
        builder: SpannableStringBuilder,
        spanText: String,
        clickableSpan: ClickableSpan,
    ): SpannableStringBuilder {
        // indexOf finds only the first occurrence; when it returns -1, end is meaningless and the
        // builder comes back unchanged.
        val start = builder.indexOf(spanText)
        val end = start + spanText.length
        // With INCLUSIVE_EXCLUSIVE, text inserted at start joins the span, while text inserted at
        // end stays outside it.
        if (start >= 0) builder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * v is matched against the currently bound views, and any other view or null emits nothing.
     * The mapping is tax title to Continue, titleText and roomText to Cancel, payment to Submit,
     * shipping to Confirm and close to Refresh.
     */
    override fun onClick(v: View?) {
        when (v) {
            estimatedTax -> {
                eventFlow.tryEmit(OrderReservationAction.Continue)
            }

            binding.titleText, binding.roomText -> {
                eventFlow.tryEmit(OrderReservationAction.Cancel)
            }

            paymentOptions -> {
                eventFlow.tryEmit(OrderReservationAction.Submit)
            }

            shippingOptions -> {
                eventFlow.tryEmit(OrderReservationAction.Confirm)
            }

            closeButton -> {
                eventFlow.tryEmit(OrderReservationAction.Refresh)
            }
        }
    }

    override fun render(state: OrderReservationState) {
        val product = state
        // Glide ties the load to context and shows the placeholder drawable until the image is
        // loaded into orderReservationImage.
        Glide.with(context)
            .load(Uri.parse(product.productImageUrl))
            .placeholder(OrderReservationDrawableIds.closeIconRes)
            .into(orderReservationImage)

        productTitleTextView.text = product.productTitle
        // sizeDescription fills the format argument of the string resource.
        productSizeTextView.text = resources.getString(
            OrderReservationStringIds.confirmTitleRes,
            product.sizeDescription,
        )

        // Clears any icon first, so a state without billingInfo shows none; the label text and
        // closeImage keep whatever an earlier render set.
        with(binding.cancelText) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        val billingInfo = product.billingInfo
        if (billingInfo != null) {
            binding.cancelText.apply {
                text = billingInfo.billingInfoLabel(this@OrderReservationView.context)
                setCompoundDrawablesWithIntrinsicBounds(
                    billingInfo.billingInfoIcon(),
                    0, 0, 0
                )
            }
            binding.closeImage.setImageResource(OrderReservationDrawableIds.orderIconRes)
        }

        // A null or blank address leaves statusText and infoImage as they were.
        if (!product.addressFirstLine.isNullOrBlank()) {
            binding.statusText.text = product.addressFirstLine
            binding.infoImage.setImageResource(OrderReservationDrawableIds.orderIconRes)
        }

        // The subtotal row shows for any non-null amount, zero included; if displayCurrency is
        // null, the text is set to null.
        product.subTotalPriceCents?.amount?.let { amount ->
            binding.subtotalRow.visibility = View.VISIBLE
            binding.subtotalTextView.visibility = View.VISIBLE
            binding.subtotalTextView.text = product.displayCurrency?.formatWithFormatter(amount)
        } ?: run {
            binding.subtotalRow.visibility = View.GONE
        }

        // Unlike subtotal, this row needs a positive amount, so 0 hides it just as null does. Only
        // the row is hidden, and the inner TextView keeps its visibility.
        product.applicableCostsCents?.amount?.takeIf {
            it > 0
        }?.let { amount ->
            binding.applicableCostsRow.visibility = View.VISIBLE
            binding.applicableCostsTextView.visibility = View.VISIBLE
            binding.applicableCostsTextView.text = product.displayCurrency?.formatWithFormatter(amount)
        } ?: run {
            binding.applicableCostsRow.visibility = View.GONE
        }

        // Uses the same positive-only rule as applicable costs.
        product.taxesDutiesAppCostsCents?.amount?.takeIf {
            it > 0
        }?.let { amount ->
            binding.taxesDutiesAppCostsRow.visibility = View.VISIBLE
            binding.taxesDutiesAppCostsTextView.visibility = View.VISIBLE
            binding.taxesDutiesAppCostsTextView.text = product.displayCurrency?.formatWithFormatter(amount)
        } ?: run {
            binding.taxesDutiesAppCostsRow.visibility = View.GONE
        }

        // Follows the subtotal rule, so a zero shipping amount is still shown.
        product.shippingCents?.amount?.let { amount ->
            binding.shippingRow.visibility = View.VISIBLE
            binding.shippingTextView.visibility = View.VISIBLE
            binding.shippingTextView.text = product.displayCurrency?.formatWithFormatter(amount)
        } ?: run {
            binding.shippingRow.visibility = View.GONE
        }

        // Uses the positive-only rule and toggles estimatedTaxRow, whose title view is also the
        // Continue click target.
        product.taxCents?.amount?.takeIf {
            it > 0
        }?.let { amount ->
            estimatedTaxRow.visibility = View.VISIBLE
            binding.taxTextView.visibility = View.VISIBLE
            binding.taxTextView.text = product.displayCurrency?.formatWithFormatter(amount)
        } ?: run {
            estimatedTaxRow.visibility = View.GONE
        }

        // With a null total nothing here is touched, so the total, product price and swipe label
        // keep the values from the previous render.
        product.totalCostCents?.amount?.let { amount ->
            binding.totalPriceTextView.visibility = View.VISIBLE
            // One formatted string feeds the total view, the confirm message and the swipe button
            // label.
            val priceText = product.displayCurrency?.formatWithFormatter(amount)
            binding.totalPriceTextView.text = priceText

            productPriceTextView.text = resources.getString(
                OrderReservationStringIds.confirmMessageRes,
                priceText,
            )
            productPriceTextView.visibility = View.VISIBLE
            swipeButton.text = context.getString(
                OrderReservationStringIds.cancelLabelRes,
                priceText
            )
        }

        limitOnePer.visibility = if (product.limitOnePer) View.VISIBLE else View.GONE

        with(swipeButton) {
            // Both calls derive from hasRequiredInfo, so the button's own disabled state and the
            // View enabled state stay in step.
            setDisabled(!product.hasRequiredInfo)
            isEnabled = product.hasRequiredInfo
        }

        progressBar.visibility = if (product.isProgressBarVisible) View.VISIBLE else View.GONE
        // Driven by isFirstLoading, independent of the progress bar's own flag.
        blackBackground.visibility = if (product.isFirstLoading) View.VISIBLE else View.GONE

        with(internationalNote) {
            text = product.internationalNote
            // The text is set even when blank, but the view is hidden in that case.
            visibility = if (product.internationalNote.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns a read-only view of eventFlow, so collectors cannot emit; only the tryEmit calls in
     * this class feed it.
     */
    override val events: SharedFlow<OrderReservationAction>
        get() = eventFlow.asSharedFlow()

    /**
     * Exposed for the host to configure; reading it before onFinishInflate throws because binding
     * is unset.
     */
    val toolbar: Toolbar
        get() = binding.toolbar
}
