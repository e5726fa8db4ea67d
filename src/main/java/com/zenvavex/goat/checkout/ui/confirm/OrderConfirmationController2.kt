/*
 * Shows the order confirmation card after checkout and sends the user's choice back to the target
 * controller, which must implement Coordinator. All inputs are kept in the args Bundle: the third
 * constructor writes them, and onViewCreated reads them back to bind the image, buttons and
 * optional auction title. Each button click, and the back press, first pushes an intent into
 * intentsSubject for the presenter's analytics and then calls the coordinator. onAttach opens the
 * post-purchase survey once, half a second after attach, when the processing flag is set.
 */
package com.zenvavex.goat.checkout.ui.confirm

import android.os.Bundle
import android.view.View
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.databinding.ActionCardBinding
import com.zenvavex.goat.checkout.ui.confirm.survey.PostPurchaseSurveyController
import com.zenvavex.goat.conductor.extensions.pushController
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.utils.StringUtils
import com.zenvavex.goat.webView.WebViewController
import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide

class OrderConfirmationController2 : BaseOrderConfirmationController {

    val coordinator: Coordinator
        get() {
            // Throws ClassCastException if the target controller does not implement Coordinator;
            // the third constructor sets the target, and its own check only confirms that it is a
            // Controller.
            return targetController as Coordinator
        }

    private lateinit var binding: ActionCardBinding
    private lateinit var productTemplateSlug: String
    private var productId: Int = 0
    override val layoutRes: Int
        get() = CheckoutLayouts.CONFIRMATION

    /**
     * This constructor and the Bundle one let Conductor recreate the controller, with all state
     * coming back from args.
     */
    constructor() : super()

    constructor(args: Bundle) : super(args)

    constructor(
        coordinator: Coordinator,
        checkoutSlug: String,
        productTemplateSlug: String,
        productId: Int?,
        productImageUrl: String?,
        showSurvey: Boolean,
        auctionEndTime: String?
    ) : this(
        Bundle().apply {
            putString(EXTRA_CHECKOUT_SLUG, checkoutSlug)
            putString(EXTRA_PRODUCT_IMAGE_URL, productImageUrl)
            putString(EXTRA_PRODUCT_TEMPLATE_SLUG, productTemplateSlug)
            // A null productId is stored as 0, the same default onViewCreated uses when reading it
            // back.
            putInt(EXTRA_PRODUCT_ID, productId ?: 0)
            // showSurvey is stored under the processing key, which onAttach reads to decide
            // whether to open the survey.
            putBoolean(EXTRA_IS_PROCESSING, showSurvey)
            putString(EXTRA_AUCTION_END_TIME, auctionEndTime)
        }
    ) {
        targetController = coordinator as? Controller ?: throw IllegalArgumentException("Container must be a Controller")
    }

    interface Coordinator {
        fun onContinueShopping()
        fun onViewOrder(offerSlug: String)
        fun onDismiss()
    }

    companion object {
        private const val EXTRA_CHECKOUT_SLUG = "com.zenvavex.goat.extra.CheckoutSlug"
        private const val EXTRA_PRODUCT_TEMPLATE_SLUG = "com.zenvavex.goat.extra.ProductTemplateSlug"
        private const val EXTRA_IS_PROCESSING = "com.zenvavex.goat.extra.IsProcessing"
        private const val EXTRA_PRODUCT_IMAGE_URL = "com.zenvavex.goat.extra.ProductImageUrl"
        private const val EXTRA_PRODUCT_ID = "com.zenvavex.goat.extra.ProductId"
        private const val EXTRA_AUCTION_END_TIME = "com.zenvavex.goat.extra.AuctionEndTime"
    }

    private fun openSurvey() {
        // Falls back to an empty slug if none was stored.
        val checkoutSlug = args.getString(EXTRA_CHECKOUT_SLUG, "")
        router.pushController(PostPurchaseSurveyController.newInstance(checkoutSlug, this))
    }

    private fun onDismissClick(view: View) {
        coordinator.onDismiss()
    }

    private fun onContinueShoppingClick(view: View) {
        intentsSubject.onNext(OrderConfirmationView.OrderConfirmationIntent.ContinueShopping(productTemplateSlug, productId))
        coordinator.onContinueShopping()
    }

    private fun onViewOrderClick(checkoutSlug: String, view: View) {
        intentsSubject.onNext(OrderConfirmationView.OrderConfirmationIntent.ViewOrder(productTemplateSlug, productId))
        coordinator.onViewOrder(checkoutSlug)
    }

    /**
     * Treated like Continue Shopping, sending the same intent and callback; returning true
     * consumes the back press. It reads productTemplateSlug, which is set in onViewCreated.
     */
    override fun handleBack(): Boolean {
        intentsSubject.onNext(OrderConfirmationView.OrderConfirmationIntent.ContinueShopping(productTemplateSlug, productId))
        coordinator.onContinueShopping()

        return true
    }

    override fun onSurveyAction(url: Int, title: Int) {
        // url and title are resource ids; the web view replaces the whole back stack as the new
        // root.
        router.setRootWithConfiguredFadeHandlers(WebViewController(getString(url), title, true), false)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        val args = args
        if (args.getBoolean(EXTRA_IS_PROCESSING) && !isDestroyed && !isBeingDestroyed) {
            // Clearing the flag in args means a later attach, or a recreation from the saved args,
            // does not open the survey again.
            args.putBoolean(EXTRA_IS_PROCESSING, false)

            // Wait half a second before opening the survey
            view.postDelayed({ openSurvey() }, 500)
        }
    }

    override fun onViewCreated(view: View) {
        binding = ActionCardBinding.bind(view)

        // The third constructor always stores both slugs, so the `!!` fails only for a Bundle
        // built another way.
        val checkoutSlug = args.getString(EXTRA_CHECKOUT_SLUG)!!
        productTemplateSlug = args.getString(EXTRA_PRODUCT_TEMPLATE_SLUG)!!
        productId = args.getInt(EXTRA_PRODUCT_ID, 0)
        val imageUrl = args.getString(EXTRA_PRODUCT_IMAGE_URL)

        Glide.with(activity!!)
            .load(imageUrl)
            .into(binding.badgeImage)

        binding.iconImage.setOnClickListener { view -> onDismissClick(view) }
        binding.primaryButton.setOnClickListener { view -> onContinueShoppingClick(view) }
        binding.secondaryButton.setOnClickListener { view -> onViewOrderClick(checkoutSlug, view) }

        // The auction title and subtitle replace the defaults only when an end time is present and
        // non-empty; the end time is passed as the format argument of the title string.
        if (StringUtils.isNotEmpty(args.getString(EXTRA_AUCTION_END_TIME))) {
            binding.titleText.setText(getString(CheckoutResourceIds.AUCTION_END_TIME_TITLE, args.getString(EXTRA_AUCTION_END_TIME)))
            binding.subtitleText.setText(CheckoutResourceIds.AUCTION_SUBTITLE)
        }
    }
}
