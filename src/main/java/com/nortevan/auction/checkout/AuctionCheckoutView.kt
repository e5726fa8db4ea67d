/*
 * Renders auction checkout state into a custom ConstraintLayout and turns taps and swipes into
 * AuctionCheckoutEvent values. onFinishInflate binds the layout and wires every listener, so the
 * binding-backed properties work only after inflation finishes. Clicks and a completed swipe go
 * into a shared flow that observers collect through events. render maps each state onto the
 * spinner, ship-to radio button, payment label and icon, address text and the swipe button's
 * enabled state.
 */
package com.nortevan.auction.checkout

import android.content.Context
import android.graphics.Paint
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvavex.goat.checkout.ui.payment.billingInfoIcon
import com.zenvavex.goat.checkout.ui.payment.billingInfoLabel
import com.zenvavex.goat.checkout.ui.view.SwipeAnimationController
import com.nortevan.blackfriday.campaign.ui.databinding.AuctionCheckoutViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.swipebutton.SwipeButton

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class AuctionCheckoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), ViewRenderer<AuctionCheckoutState, AuctionCheckoutEvent>,
    View.OnClickListener {
    /**
     * Assigned in onFinishInflate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AuctionCheckoutViewBinding

    /**
     * Each getter below reads binding on every access, so none of them can be used before
     * onFinishInflate.
     */
    private val closeButton: ImageView
        get() = binding.closeAuctionCheckout

    private val paymentMethods: View
        get() = binding.auctionPaymentDivider

    private val privacyPolicyLink: TextView
        get() = binding.auctionReturnPolicy

    private val progressBar: ProgressBar
        get() = binding.auctionCheckoutProgressBar

    private val shippingOptions: View
        get() = binding.auctionShipToDivider

    private val swipeButton: SwipeButton
        get() = binding.auctionCheckoutSwipeButton


    /**
     * One slot of extra buffer lets tryEmit succeed from UI callbacks without suspending; because
     * the Boolean result is ignored, an event that does not fit while a slow collector still holds
     * the slot is silently lost.
     */
    private val _events = MutableSharedFlow<AuctionCheckoutEvent>(extraBufferCapacity = 1)
    /**
     * Wraps the mutable flow as read-only, so only this class can emit.
     */
    override val events: SharedFlow<AuctionCheckoutEvent>
        get() =
            _events.asSharedFlow()

    val toolbar: Toolbar
        get() = binding.auctionCheckoutToolbar

    /**
     * The clicked view is matched by equality against the bound views; any other view, or null,
     * falls through and nothing is emitted.
     */
    override fun onClick(v: View?) {
        when (v) {
            paymentMethods -> {
                _events.tryEmit(AuctionCheckoutEvent.OpenPaymentOptions)
            }

            shippingOptions -> {
                _events.tryEmit(AuctionCheckoutEvent.OpenShippingOptions)
            }

            closeButton -> {
                _events.tryEmit(AuctionCheckoutEvent.CloseAuctionCheckout)
            }

            privacyPolicyLink -> {
                _events.tryEmit(AuctionCheckoutEvent.OpenPrivacyPolicy)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = AuctionCheckoutViewBinding.bind(this)

        paymentMethods.setOnClickListener(this)
        shippingOptions.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        privacyPolicyLink.setOnClickListener(this)

        // ORs in the underline bit so the existing paint flags are kept rather than replaced.
        privacyPolicyLink.paintFlags = privacyPolicyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Makes web URLs inside the policy text tappable through BetterLinkMovementMethod.
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, privacyPolicyLink)

        //setup buttons
        swipeButton.swipeButtonAnimationDriver = SwipeAnimationController(swipeButton)

        // A finished swipe emits SubmitAuctionRequest; resetButtonSlider later resets the
        // controller installed just above.
        swipeButton.setOnSwipeButtonSwipedListener(object : SwipeButton.SwipeListener {
            override fun onSwipeButtonSwiped() {
                _events.tryEmit(AuctionCheckoutEvent.SubmitAuctionRequest)
            }
        })
    }

    /**
     * Depends on the SwipeAnimationController assigned in onFinishInflate.
     */
    fun resetButtonSlider() {
        swipeButton.swipeButtonAnimationDriver.reset()
    }

    override fun render(state: AuctionCheckoutState) {
        progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        val billingInfo = state.billingInfo
        // Null and blank count as missing: a displayAddress of "  " leaves the radio button
        // unchecked.
        val isValidShippingAddress = !state.displayAddress.isNullOrBlank()
        val isValidBillingInfo = billingInfo != null

        binding.auctionShipToRadioButton.isChecked = isValidShippingAddress

        // A null billingInfo leaves the previously shown label and icon in place; only the button
        // state reflects its absence.
        billingInfo?.let {
            binding.auctionPaymentMethodText.text = it.billingInfoLabel(context)
            binding.auctionPaymentMethodImage.setImageResource(it.billingInfoIcon())
        }

        // Likewise, a blank address keeps whatever address text was last shown.
        if (state.displayAddress.isNullOrBlank().not()) {
            binding.auctionShipAddressTextView.text = state.displayAddress
        }

        // Both inputs must be present. For example, displayAddress "1 Main St" with null
        // billingInfo gives false, so the button is marked disabled and also stops taking input.
        val isEnabled = isValidShippingAddress && isValidBillingInfo
        swipeButton.setDisabled(!isEnabled)
        swipeButton.isEnabled = isEnabled
    }
}
