/*
 * Shows the screen after an order or offer is placed. Flags from args pick the message and button
 * text. Each button tap first pushes an intent into intentsSubject for the presenter and then
 * calls the Coordinator, which is the target controller. On the first attach with the survey flag
 * set, it schedules a post-purchase survey as the new root after 500 ms. The survey's action then
 * replaces the root with a web view.
 */
package com.zenvavex.goat.checkout.ui.confirm

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.ButtonBarBinding
import com.zenvavex.goat.checkout.ui.confirm.survey.PostPurchaseSurveyController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.webView.WebViewController
import com.bluelinelabs.conductor.Controller

class OrderConfirmationController: BaseOrderConfirmationController {

    companion object {

        private const val isOfferKey: String = "com.zenvavex.goat.extra.IsOffer"
        private const val checkoutSlugKey: String = "com.zenvavex.goat.extra.CheckoutSlug"
        private const val isProcessingKey: String = "com.zenvavex.goat.extra.IsProcessing"
        private const val showSurveyKey: String = "com.zenvavex.goat.extra.ShowSurvey"
        private const val productTemplateSlugKey: String = "com.zenvavex.goat.extra.ProductTemplateSlug"
        private const val productIdKey: String = "com.zenvavex.goat.extra.ProductId"

    }

    interface Coordinator {
        fun onOrderSelected(orderNumber: String)
        fun onOfferSelected(offerSlug: String)
        fun onDone()
    }

    override val layoutRes = CheckoutLayouts.CONFIRMATION

    private lateinit var binding: ButtonBarBinding

    private lateinit var productTemplateSlug: String
    /**
     * Holds 0 when the constructor was given a null productId.
     */
    private var productId: Int = 0

    private val subtextView: TextView
        get() = binding.messageText

    private val viewButton: Button
        get() = binding.confirmButton


    @Suppress("unused")
    constructor(): super()

    constructor(args: Bundle): super(args)

    /**
     * The flags and slugs go into args so they survive recreation, with a null productId stored as
     * 0. The coordinator must be a Controller, otherwise construction throws.
     */
    constructor(
      coordinator: Coordinator,
      isOffer: Boolean,
      checkoutSlug: String,
      productTemplateSlug: String,
      productId: Int?,
      isProcessing: Boolean,
      showSurvey: Boolean
    ): this(
        args = Bundle().apply {
            putBoolean(isOfferKey, isOffer)
            putString(checkoutSlugKey, checkoutSlug)
            putString(productTemplateSlugKey, productTemplateSlug)
            putInt(productIdKey, productId ?: 0)
            putBoolean(isProcessingKey, isProcessing)
            putBoolean( showSurveyKey, showSurvey);
        }
    ) {
      (coordinator as? Controller)?.let {
        targetController = it
      } ?: throw IllegalArgumentException("Container must be a Controller")
    }

    /**
     * Casts targetController on every call, so it fails whenever the target is missing or is not a
     * Coordinator.
     */
    fun getCoordinator(): Coordinator = targetController as Coordinator

    /**
     * Back acts like the cancel button and returns true, so the router does not pop this
     * controller itself. It relies on onViewCreated having already set productTemplateSlug.
     */
    override fun handleBack(): Boolean {
        intentsSubject.onNext(OrderConfirmationView.OrderConfirmationIntent.ContinueShopping(productTemplateSlug, productId))
        getCoordinator().onDone()
        return true
    }

    /**
     * Both arguments are resource ids: url is resolved to a string here, while title is passed
     * through as an id. The web view replaces the whole back stack as root.
     */
    override fun onSurveyAction(url: Int, title: Int) {
      router.setRootWithConfiguredFadeHandlers(
        WebViewController(
          url = getString(url),
          title = title,
          showToolbar = true
        ),
        false
      )
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The flag is cleared in args before scheduling, so later attaches, such as after coming
        // back to this screen, do not show the survey again.
        if(args.getBoolean( showSurveyKey ) &&
          isDestroyed.not() &&
          isBeingDestroyed.not()){
          args.putBoolean( showSurveyKey, false)
          // Runs 500 ms later through the view's message queue. A missing checkout slug is passed
          // as an empty string, and this controller is passed as the survey's Container.
          view.postDelayed({
            router.setRoot( PostPurchaseSurveyController.newInstance(args.getString(checkoutSlugKey, ""), this))
          },500)
        }
    }

    override fun onViewCreated(view: View) {
        binding = ButtonBarBinding.bind(view)

        val isOffer = args.getBoolean(isOfferKey, false)
        val checkoutSlug = args.getString(checkoutSlugKey)!!
        val isProcessing = args.getBoolean(isProcessingKey, false)
        productTemplateSlug = args.getString(productTemplateSlugKey)!!
        productId = args.getInt(productIdKey, 0)

        // An offer always gets the offer text and ignores isProcessing. For an order, isProcessing
        // only switches the subtext between the processing and normal versions, and the button
        // keeps the order label either way.
        if (isOffer) {
            subtextView.text = getString(CheckoutResourceIds.CONFIRMATION_OFFER_SUBTEXT)
            viewButton.text = getString(CheckoutResourceIds.CONFIRMATION_OFFER_BUTTON)
        } else {
            if (isProcessing) {
                subtextView.text = getString(CheckoutResourceIds.CONFIRMATION_PROCESSING_SUBTEXT)
            } else {
                subtextView.text = getString(CheckoutResourceIds.CONFIRMATION_SUBTEXT)
            }
            viewButton.text = getString(CheckoutResourceIds.CONFIRMATION_ORDER_BUTTON)
        }

        // Same result as back: a ContinueShopping intent, then onDone.
        binding.cancelButton.setOnClickListener {
            intentsSubject.onNext(OrderConfirmationView.OrderConfirmationIntent.ContinueShopping(productTemplateSlug, productId))
            getCoordinator().onDone()
        }

        // Both cases send ViewOrder to the presenter; the same checkoutSlug reaches the
        // coordinator as either the offer slug or the order number.
        viewButton.setOnClickListener {
            intentsSubject.onNext(OrderConfirmationView.OrderConfirmationIntent.ViewOrder(productTemplateSlug, productId))
            if (isOffer) {
                getCoordinator().onOfferSelected(checkoutSlug)
            } else {
                getCoordinator().onOrderSelected(checkoutSlug)
            }
        }
    }

}
