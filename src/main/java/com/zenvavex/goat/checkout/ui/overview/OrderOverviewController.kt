/*
 * Shows the checkout order summary and turns taps into presenter events: each click listener
 * pushes an event into a PublishSubject, and the matching intent method hands that subject to the
 * presenter as an Observable. The presenter answers with states, which render writes into the
 * cached views and keeps in lastState so the place-order button can choose a payment path. It also
 * answers with OverviewAction values, which routeEvent turns into screens on this controller's own
 * router, dialogs on the parent CheckoutController's dialog router, or calls on that parent.
 * Results from the opened screens come back through the listener callbacks and are sent on as
 * events.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.view.ControllerContainer
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeController
import com.zenvavex.goat.editprofile.view.controllers.UpdateUserEmailController
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import coil.load
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.instantmodal.InstantModalFragment
import com.stripe.android.Stripe
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.OrderOverviewComponentProvider
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.CheckoutController
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.afterpay.AfterPayController
import com.zenvavex.goat.checkout.ui.credit.CreditController
import com.zenvavex.goat.checkout.ui.globalPricing.GlobalPricingListener
import com.zenvavex.goat.checkout.ui.klarna.KlarnaCheckoutController
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.shipping.standard.StandardShippingController
import com.zenvavex.goat.checkout.ui.storage.StorageController
import com.zenvavex.goat.checkout.ui.verifycvv.VerifyCvvController
import com.zenvavex.goat.checkout.ui.verifycvv.VerifyCvvCoordinator
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The order overview of the checkout: the root screen of CheckoutController's content router.
 * It is the CheckoutView of CheckoutOverviewPresenter, which OrderOverviewComponentProvider (from
 * CheckoutComponent.createOrderOverviewComponent) builds; the same provider injects [stripe].
 * Navigation actions of the presenter are carried out over the hosting CheckoutController.
 *
 * Written from its callers (OrderOverviewComponentProvider, OverviewStripeMembersInjector,
 * OrderOverviewControllerInjectorProvider, CheckoutView); the class was missing from the first
 * commit.
 */
class OrderOverviewController : MviController<CheckoutView, CheckoutOverviewPresenter>(),
    CheckoutView,
    GlobalPricingListener,
    VerifyCvvCoordinator,
    KlarnaCheckoutController.KlarnaCheckoutResultListener,
    AfterPayController.ResultListener,
    AlertDialogController.ButtonListener,
    ControllerContainer {

    /**
     * Being lateinit, reading it before the component has bound this controller throws
     * UninitializedPropertyAccessException; the bare component reference in onViewCreated is what
     * forces that binding.
     */
    lateinit var stripe: Stripe

    /**
     * Inflated by MviController; every findViewById in onViewCreated expects its id in this
     * layout.
     */
    override val layoutRes: Int = R.layout.checkout_order_overview

    /**
     * Built on first access only, so bind(this) runs once however many times createPresenter and
     * onViewCreated read it.
     */
    private val component: OrderOverviewComponentProvider by lazy {
        OrderOverviewControllerInjectorProvider(this).invoke().also { it.bind(this) }
    }

    /**
     * Null when the parent is missing or is not a CheckoutController; every caller then does
     * nothing rather than failing.
     */
    private val checkoutController: CheckoutController?
        get() = parentController as? CheckoutController

    /** The state last rendered; the clicks read the selected payment and product from it. */
    private var lastState: OrderOverviewViewState? = null
    /**
     * The last error instance already shown; render compares by identity with it so a state that
     * carries the same Throwable again shows no second dialog.
     */
    private var shownError: Throwable? = null


    /**
     * The view fields are set in onViewCreated and cleared in onDestroyView, because the
     * controller outlives its view; every use goes through ?. so calls while no view exists do
     * nothing.
     */
    private var progressBar: ProgressBar? = null
    private var productImage: ImageView? = null
    private var productName: TextView? = null
    private var productSize: TextView? = null
    private var addressRow: TextView? = null
    private var paymentRow: TextView? = null
    private var shippingRow: TextView? = null
    private var storageCheckBox: CheckBox? = null
    private var promoCodeRow: TextView? = null
    private var creditsRow: TextView? = null
    private var summary: TextView? = null
    private var total: TextView? = null
    private var placeOrderButton: Button? = null

    /**
     * PublishSubject only delivers to current subscribers, so a tap made while the presenter is
     * not subscribed is dropped rather than replayed; the subjects live as long as the controller,
     * across view recreation.
     */
    private val applyPromoCode = PublishSubject.create<OverviewEvent.ApplyPromoCode>()
    private val editPayment = PublishSubject.create<OverviewEvent.EditPayment>()
    private val continueToReview = PublishSubject.create<OverviewEvent.ContinueToReview>()
    private val cvvVerified = PublishSubject.create<OverviewEvent.CvvVerified>()
    private val showCredits = PublishSubject.create<OverviewEvent.ShowCredits>()
    private val selectPickup = PublishSubject.create<OverviewEvent.SelectPickup>()
    private val openHelp = PublishSubject.create<OverviewEvent.OpenHelp>()
    private val selectAfterpay = PublishSubject.create<OverviewEvent.SelectAfterpay>()
    private val showGiftCard = PublishSubject.create<OverviewEvent.ShowGiftCard>()
    private val selectCredits = PublishSubject.create<OverviewEvent.SelectCredits>()
    private val openAffirmCheckout = PublishSubject.create<OverviewEvent.OpenAffirmCheckout>()
    /**
     * Carries Unit; goatCreditsClicks turns each emission into an OpenKlarnaCheckout event.
     */
    private val openKlarnaClicks = PublishSubject.create<Unit>()
    /**
     * Carries Unit; intentApparelProduct builds the AddPaymentMethod event for each emission.
     */
    private val addPaymentMethodClicks = PublishSubject.create<Unit>()
    private val openPrivacy = PublishSubject.create<OverviewEvent.OpenPrivacy>()
    private val selectKlarna = PublishSubject.create<OverviewEvent.SelectKlarna>()
    private val toggleInsurance = PublishSubject.create<OverviewEvent.ToggleInsurance>()
    private val dismissDialog = PublishSubject.create<OverviewEvent.DismissDialog>()
    private val checkoutCompleted = PublishSubject.create<OverviewEvent.CheckoutCompleted>()
    private val showDefaultBilling = PublishSubject.create<OverviewEvent.ShowDefaultBilling>()
    private val shippingMethodSelected = PublishSubject.create<OverviewEvent.ShippingMethodSelected>()
    /**
     * Carries Unit; the openGiropayClicks function maps each emission to an OpenGiropay event.
     */
    private val openGiropayClicks = PublishSubject.create<Unit>()
    private val clearForm = PublishSubject.create<OverviewEvent.ClearForm>()
    private val submitOrder = PublishSubject.create<OverviewEvent.SubmitOrder>()
    private val editShipping = PublishSubject.create<OverviewEvent.EditShipping>()
    private val selectShipWithGoatStorage = PublishSubject.create<OverviewEvent.SelectShipWithGoatStorage>()
    private val afterpayCheckoutSuccess = PublishSubject.create<OverviewEvent.AfterpayCheckoutSuccess>()
    private val openAlipay = PublishSubject.create<OverviewEvent.OpenAlipay>()
    private val retryLoad = PublishSubject.create<OverviewEvent.RetryLoad>()
    private val selectGoatCredits = PublishSubject.create<OverviewEvent.SelectGoatCredits>()
    private val backToCart = PublishSubject.create<OverviewEvent.BackToCart>()
    private val openTerms = PublishSubject.create<OverviewEvent.OpenTerms>()
    private val refreshPrices = PublishSubject.create<OverviewEvent.RefreshPrices>()
    private val selectAffirm = PublishSubject.create<OverviewEvent.SelectAffirm>()
    private val selectPaymentPlan = PublishSubject.create<OverviewEvent.SelectPaymentPlan>()
    private val completeAffirmOrder = PublishSubject.create<OverviewEvent.CompleteAffirmOrder>()

    /**
     * Reading component here builds the provider and binds this controller if onViewCreated has
     * not done so yet.
     */
    override fun createPresenter(): CheckoutOverviewPresenter = component.getOrderOverviewComponent()

    override fun onViewCreated(view: View) {
        // After super, the bare component reference below reads the lazy property; the read alone
        // triggers creation and bind(this), and the value is discarded.
        super.onViewCreated(view)
        // Injects Stripe before the presenter is attached.
        component
        progressBar = view.findViewById(R.id.overviewProgressBar)
        productImage = view.findViewById(R.id.overviewProductImage)
        productName = view.findViewById(R.id.overviewProductName)
        productSize = view.findViewById(R.id.overviewProductSize)
        addressRow = view.findViewById(R.id.overviewAddressRow)
        paymentRow = view.findViewById(R.id.overviewPaymentRow)
        shippingRow = view.findViewById(R.id.overviewShippingRow)
        storageCheckBox = view.findViewById(R.id.overviewStorageCheckBox)
        promoCodeRow = view.findViewById(R.id.overviewPromoCodeRow)
        creditsRow = view.findViewById(R.id.overviewCreditsRow)
        summary = view.findViewById(R.id.overviewSummary)
        total = view.findViewById(R.id.overviewTotal)
        placeOrderButton = view.findViewById(R.id.overviewPlaceOrderButton)

        // The presenter routes ClearForm (intentShippingSelected) to the add-address form and EditPayment
        // (intentShippingAddress) to the payment list, where a method is added or picked.
        addressRow?.setOnClickListener { clearForm.onNext(OverviewEvent.ClearForm) }
        // The payment row emits EditPayment, which the presenter receives through
        // intentShippingAddress.
        paymentRow?.setOnClickListener { editPayment.onNext(OverviewEvent.EditPayment) }
        // Tapping the shipping row emits SelectPickup; render disables the row when
        // shouldAllowUserToTapIntoShippingOptions is false, so no tap arrives then.
        shippingRow?.setOnClickListener { selectPickup.onNext(OverviewEvent.SelectPickup) }
        storageCheckBox?.setText(R.string.checkout_overview_ship_to_storage)
        // By the time the listener runs the checkbox has already toggled, so isChecked is the new
        // value; the next render then sets isChecked back to the state's isShipWithGoatStorage.
        storageCheckBox?.setOnClickListener {
            selectShipWithGoatStorage.onNext(OverviewEvent.SelectShipWithGoatStorage(storageCheckBox?.isChecked == true))
        }
        promoCodeRow?.setOnClickListener { applyPromoCode.onNext(OverviewEvent.ApplyPromoCode) }
        creditsRow?.setOnClickListener { selectGoatCredits.onNext(OverviewEvent.SelectGoatCredits) }
        // Unlike the rows above, the terms link is not kept in a field and is used without ?., so
        // the layout must contain overviewTermsLink.
        view.findViewById<View>(R.id.overviewTermsLink).setOnClickListener { openTerms.onNext(OverviewEvent.OpenTerms) }
        placeOrderButton?.setText(R.string.checkout_overview_place_order)
        placeOrderButton?.setOnClickListener {
            // Giropay, Klarna and Affirm pay on their own pages before the order is placed.
            val state = lastState
            // Checks run in order, so Giropay billing wins even if the Klarna or Affirm flag is
            // also set; before any render lastState is null and the tap falls through to
            // SubmitOrder.
            when {
                state?.billingInfo is BillingInfo.Giropay -> openGiropayClicks.onNext(Unit)
                state?.isKlarnaSelected == true -> openKlarnaClicks.onNext(Unit)
                state?.isAffirmSelected == true -> openAffirmCheckout.onNext(OverviewEvent.OpenAffirmCheckout)
                else -> submitOrder.onNext(OverviewEvent.SubmitOrder)
            }
        }
    }

    /**
     * The view references are cleared before super so nothing kept here points at the destroyed
     * view.
     */
    override fun onDestroyView(view: View) {
        progressBar = null
        productImage = null
        productName = null
        productSize = null
        addressRow = null
        paymentRow = null
        shippingRow = null
        storageCheckBox = null
        promoCodeRow = null
        creditsRow = null
        summary = null
        total = null
        placeOrderButton = null
        super.onDestroyView(view)
    }

    // ---- rendering ----

    override fun render(viewState: OrderOverviewViewState) {
        // Stored first so the place-order click and intentApparelProduct always read the latest
        // state.
        lastState = viewState
        // ShowLoading and ProcessingPayment actions force the bar visible; the next render sets it
        // back from isLoading.
        progressBar?.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        productImage?.load(viewState.sneakerPictureUrl)
        productName?.text = viewState.sneakerName
        productSize?.text = viewState.sizeString
        addressRow?.text = viewState.formattedAddress ?: getString(R.string.checkout_overview_add_address)
        // A null billingInfo and BillingInfo.None both end up showing the add-payment text.
        paymentRow?.text = viewState.billingInfo?.let(::billingInfoText) ?: getString(R.string.checkout_overview_add_payment)
        // Missing parts are dropped, not printed: a null method name with a price of "$12" shows
        // "$12", and both null leaves the row empty.
        shippingRow?.text = listOfNotNull(viewState.shippingMethodName, viewState.shippingPrice).joinToString(" ")
        shippingRow?.isEnabled = viewState.shouldAllowUserToTapIntoShippingOptions
        storageCheckBox?.visibility = if (viewState.shouldShowGoatStorageOption) View.VISIBLE else View.GONE
        storageCheckBox?.isChecked = viewState.isShipWithGoatStorage
        promoCodeRow?.text = viewState.promoCodeValueForOverviewDisplay ?: getString(R.string.promo_code)
        promoCodeRow?.visibility = if (viewState.userHasPromoCodes) View.VISIBLE else View.GONE
        // With no creditsToUse the text becomes null; visibility is decided separately by
        // isCreditsAvailable.
        creditsRow?.text = viewState.creditsToUse?.let { getString(R.string.checkout_overview_credits, it) }
        creditsRow?.visibility = if (viewState.isCreditsAvailable) View.VISIBLE else View.GONE
        // Each present charge gets its own line and null charges leave no blank line;
        // ShowSurcharges reuses this text as its dialog message.
        summary?.text = listOfNotNull(
            viewState.price,
            viewState.shippingPrice,
            viewState.taxPrice,
            viewState.processingFee,
            viewState.duty,
            viewState.estimatedVAT,
            viewState.promoCodeValueForSummaryDisplay,
            viewState.creditsToUseCalculation
        ).joinToString("\n")
        // The approximate offer price is preferred over finalPrice; when both are null the total
        // text is cleared.
        total?.text = (viewState.finalPriceOfferApprox ?: viewState.finalPrice)?.let {
            getString(R.string.checkout_overview_total, it)
        }
        // The button stays disabled while loading even when the state allows it, so a second
        // place-order tap cannot be made during a request.
        placeOrderButton?.isEnabled = viewState.shouldEnableBottomButton && !viewState.isLoading
        // Each error is shown once, not again on every later render that still carries it.
        val error = viewState.error
        // A new Throwable instance shows a dialog even if its message matches the last one, and a
        // null message falls back to the generic oops text.
        if (error != null && error !== shownError) {
            showDialog(null, error.message ?: getString(R.string.oops_something_went_wrong))
        }
        // Updated on every render, so a state without error resets it; if the same instance
        // appears again after that, it is shown again.
        shownError = error
    }

    /**
     * Text for the payment row: a card shows brand and last four digits, Google Pay adds " ••••
     * 1234" only when lastFour is "1234" rather than null, PayPal appends the email, the rest show
     * a fixed name.
     */
    private fun billingInfoText(billingInfo: BillingInfo): String =
        when (billingInfo) {
            is BillingInfo.CreditCard -> "${billingInfo.cardBrand} •••• ${billingInfo.lastFour}"
            is BillingInfo.GooglePay -> "Google Pay" + (billingInfo.lastFour?.let { " •••• $it" } ?: "")
            is BillingInfo.PayPal -> "PayPal ${billingInfo.email}"
            is BillingInfo.AliPay -> "Alipay"
            is BillingInfo.Affirm -> "Affirm"
            is BillingInfo.Klarna -> "Klarna"
            is BillingInfo.Giropay -> "giropay"
            is BillingInfo.Afterpay -> "Afterpay"
            is BillingInfo.None -> getString(R.string.checkout_overview_add_payment)
        }

    // ---- navigation ----

    private fun pushDialog(controller: Controller) {
        // Dialogs go on the parent's dialog router, above the content; FadeChangeHandler(false)
        // keeps the screen underneath in place while fading in, and with no CheckoutController
        // parent nothing is shown.
        val checkout = checkoutController ?: return
        checkout.getDialogRouter().pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Full screens go on this controller's own router, the content router, so they stack over the
     * overview and pop back to it.
     */
    private fun push(controller: Controller) {
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Shows a one-button alert whose button click comes back to onDialogButtonClicked because this
     * controller is the listener.
     */
    private fun showDialog(title: String?, message: String?) {
        val checkout = checkoutController ?: return
        val activity = activity
        // No dialog is shown without an activity or while it is finishing, so errors rendered
        // during teardown are dropped silently.
        if (activity == null || activity.isFinishing) return
        AlertDialogController.create(
            title = title,
            message = message,
            fullButton = getString(R.string.close),
            listener = this
        ).show(checkout.getDialogRouter())
    }

    /**
     * Carries out one presenter action; actions that call the parent do nothing without a
     * CheckoutController, pushes on this router still work, and ShowGoatCredits returns from the
     * whole method instead.
     */
    override fun routeEvent(event: OverviewAction) {
        val checkout = checkoutController
        when (event) {
            // Adding a card and an address are screens of the parent, not of this router.
            OverviewAction.AddPaymentMethod -> checkout?.showAddCreditCard()
            // The email screen needs no parent, so it is pushed here even when checkoutController
            // is null.
            OverviewAction.AddEmail -> push(UpdateUserEmailController())
            OverviewAction.AddShippingAddress -> checkout?.showAddAddress()
            is OverviewAction.AddressList -> checkout?.showAddressList(event.selectedAddressId)
            is OverviewAction.AfterpayTokenSuccess ->
                push(AfterPayController(AFTERPAY_CHECKOUT_URL + event.afterpayToken, this))
            // The Alipay SDK is not on the class path (see notes): nothing can take the order string.
            is OverviewAction.AliPayAuthentication -> Unit
            // Back handling belongs to the parent, which knows the whole checkout stack.
            OverviewAction.Back -> checkout?.handleBack()
            // Cancelling finishes the whole activity, not just this screen.
            OverviewAction.CheckoutCancelled -> activity?.finish()
            // This controller is passed as the VerifyCvvCoordinator, so the result arrives in
            // onCvvVerificationResult.
            OverviewAction.CvvVerification -> pushDialog(VerifyCvvController.create(this))
            // Pops whatever controller is on top of the dialog router, not a particular dialog.
            OverviewAction.DismissDialog -> checkout?.getDialogRouter()?.popCurrentController()
            is OverviewAction.ExpandInstantShipDropDown -> showDialog(
                event.listPrice,
                listOfNotNull(event.processingFee, event.estimatedVat, event.surcharges, event.duty).joinToString("\n")
            )
            // Completion is handed to the parent; this controller does not pop itself.
            OverviewAction.FinishCheckout -> checkout?.onDone()
            is OverviewAction.GiropayAuthentication ->
                event.giropaySource.redirect?.url?.let { openCustomTab(it) }
            is OverviewAction.KlarnaSession -> push(KlarnaCheckoutController(event.klarnaSessionEntity.redirectUrl, this))
            is OverviewAction.PaymentSuccess -> checkout?.onNavigationEvent(
                CheckoutUiEvent.ShowOrderConfirmationScreen(
                    isOffer = event.isOffer,
                    checkoutSlug = event.checkoutSlug,
                    isProcessing = event.isProcessing,
                    productImageUrl = event.productImageUrl,
                    productTemplateSlug = event.productTemplateSlug,
                    productId = event.productId,
                    showPostPurchaseSurvey = false,
                    auctionEndTime = null,
                )
            )
            is OverviewAction.PaymentsList -> checkout?.onNavigationEvent(
                CheckoutUiEvent.PaymentsList(
                    selectedBillingInfoId = event.selectedBillingInfoId,
                    finalPriceCents = event.finalPriceCents,
                    isOffer = event.isOffer,
                    afterpayEligible = event.afterpayEligible,
                    afterpayInstallmentCents = event.afterpayInstallmentCents,
                    localizedFinalPriceCents = event.localizedFinalPriceCents,
                )
            )
            // Only shows the bar; hiding it is left to the next render's isLoading.
            OverviewAction.ProcessingPayment, OverviewAction.ShowLoading -> progressBar?.visibility = View.VISIBLE
            is OverviewAction.ShippingOptions -> push(StandardShippingController(event.isInstantShip, event.shippingCost))
            // The Affirm SDK is not on the class path (see notes): its checkout cannot be opened.
            is OverviewAction.ShowAffirmCheckout -> Unit
            is OverviewAction.ShowCheckoutUsingCreditsConfirmationDialog -> showDialog(null, event.creditsToUse)
            is OverviewAction.ShowGoatCredits -> push(CreditController(checkout ?: return, event.orderNumber))
            is OverviewAction.ShowInstantProcessingFeeExplanationDialog ->
                pushDialog(InstantModalFragment.newInstance(event.productTemplateId, this))
            is OverviewAction.ShowIntlProcessingFeeExplanationDialog -> showDialog(event.title, event.message)
            is OverviewAction.ShowPromoCode -> push(
                PromoCodeController(this, event.selectedPromoCodeId, event.currentOrderValue, event.currentOrderId, event.promoUnavailable)
            )
            // The message is the shipping row's current text, so it matches what is displayed;
            // with no view it is null.
            OverviewAction.ShowShippingInfo -> showDialog(null, shippingRow?.text?.toString())
            // Storage info is a full screen, unlike the shipping and surcharge details, which are
            // alerts.
            OverviewAction.ShowStorageInfo -> push(StorageController())
            // The message is the summary text built by render, one charge per line.
            OverviewAction.ShowSurcharges -> showDialog(null, summary?.text?.toString())
            is OverviewAction.ShowTaxExplanationDialog -> showDialog(event.title, event.message)
            // The terms URL comes from resources, so each locale can supply its own.
            OverviewAction.ShowTerms -> openCustomTab(getString(R.string.termsOfServiceUrl))
        }
    }

    /**
     * Dismisses the alert and also tells the presenter through the same DismissDialog event the
     * other dismiss paths use.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
        dismissDialog.onNext(OverviewEvent.DismissDialog)
    }

    // ---- results of the screens opened from here ----

    override fun onCvvVerificationResult(isCvvVerified: Boolean, isSubmitted: Boolean) {
        // Only a passed verification is sent on; a failed one emits nothing, leaving the
        // presenter's state as it was.
        if (isCvvVerified) cvvVerified.onNext(OverviewEvent.CvvVerified(isSubmitted))
    }

    override fun onSuccess() {
        // Klarna authorised the payment: place the order.
        submitOrder.onNext(OverviewEvent.SubmitOrder)
    }

    /**
     * Failure and cancellation from the no-argument result callbacks both just emit DismissDialog,
     * so no order is placed.
     */
    override fun onFailure() {
        dismissDialog.onNext(OverviewEvent.DismissDialog)
    }

    override fun onCancelled() {
        dismissDialog.onNext(OverviewEvent.DismissDialog)
    }

    /**
     * The token from the web checkout is passed to the presenter, which then completes the
     * Afterpay order.
     */
    override fun onSuccess(token: String) {
        afterpayCheckoutSuccess.onNext(OverviewEvent.AfterpayCheckoutSuccess(token))
    }

    /**
     * Shows the failure message in an alert; the presenter is not told.
     */
    override fun onFailure(message: String) {
        showDialog(null, message)
    }

    /**
     * The pricing callback becomes a RefreshPrices event, read by the presenter through
     * intentDropDownTap.
     */
    override fun onPricingAction() {
        refreshPrices.onNext(OverviewEvent.RefreshPrices)
    }

    // ---- intents ----

    override fun promoCodeClicks(): Observable<OverviewEvent.ApplyPromoCode> = applyPromoCode
    /**
     * Intent names do not match their event types here, so the presenter's wiring follows the
     * returned type: intentShippingAddress carries EditPayment, intentShippingSelected ClearForm,
     * and so on.
     */
    override fun intentShippingAddress(): Observable<OverviewEvent.EditPayment> = editPayment
    override fun intentIdInfo(): Observable<OverviewEvent.ContinueToReview> = continueToReview
    override fun intentCvvVerified(): Observable<OverviewEvent.CvvVerified> = cvvVerified
    override fun intentDialogOk(): Observable<OverviewEvent.ShowCredits> = showCredits
    override fun intentHandlingFeeTap(): Observable<OverviewEvent.SelectPickup> = selectPickup
    override fun intentProcessingFeeTap(): Observable<OverviewEvent.OpenHelp> = openHelp
    override fun intentChargesFeeTap(): Observable<OverviewEvent.SelectAfterpay> = selectAfterpay
    override fun intentPromoWithCredits(): Observable<OverviewEvent.ShowGiftCard> = showGiftCard
    override fun intentSubscriptionTap(): Observable<OverviewEvent.SelectCredits> = selectCredits
    override fun intentIdInformation(): Observable<OverviewEvent.OpenAffirmCheckout> = openAffirmCheckout
    /**
     * Unit clicks from the place-order button become OpenKlarnaCheckout events through
     * OrderOverviewControllerMapRetryIntent.
     */
    override fun goatCreditsClicks(): Observable<OverviewEvent.OpenKlarnaCheckout> =
        openKlarnaClicks.map(OrderOverviewControllerMapRetryIntent.INSTANCE)
    override fun intentItemSelected(): Observable<OverviewEvent.OpenPrivacy> = openPrivacy
    override fun intentStorageFaqTap(): Observable<OverviewEvent.SelectKlarna> = selectKlarna
    override fun intentCheckoutSuccess(): Observable<OverviewEvent.ToggleInsurance> = toggleInsurance
    override fun intentCcBackButton(): Observable<OverviewEvent.DismissDialog> = dismissDialog
    override fun intentCancelButton(): Observable<OverviewEvent.CheckoutCompleted> = checkoutCompleted
    override fun intentFetchOrder(): Observable<OverviewEvent.ShowDefaultBilling> = showDefaultBilling
    override fun intentMethodSelected(): Observable<OverviewEvent.ShippingMethodSelected> = shippingMethodSelected
    /**
     * Inside this function the name refers to the private subject, not to the function itself.
     */
    override fun openGiropayClicks(): Observable<OverviewEvent.OpenGiropay> =
        openGiropayClicks.map(OrderOverviewControllerMapCancelIntent.INSTANCE)
    override fun intentShippingSelected(): Observable<OverviewEvent.ClearForm> = clearForm
    override fun intentCompleteOrder(): Observable<OverviewEvent.SubmitOrder> = submitOrder
    override fun intentConfirmEligibility(): Observable<OverviewEvent.EditShipping> = editShipping
    override fun intentGoatStorage(): Observable<OverviewEvent.SelectShipWithGoatStorage> = selectShipWithGoatStorage
    override fun intentCheckoutSuccessAlt(): Observable<OverviewEvent.AfterpayCheckoutSuccess> = afterpayCheckoutSuccess
    override fun intentAuthenticity(): Observable<OverviewEvent.OpenAlipay> = openAlipay
    override fun intentWantOrderErrors(): Observable<OverviewEvent.RetryLoad> = retryLoad
    override fun intentAddressClick(): Observable<OverviewEvent.SelectGoatCredits> = selectGoatCredits
    override fun intentAddressSelect(): Observable<OverviewEvent.BackToCart> = backToCart
    /**
     * productId is read from lastState when each click arrives, not when the presenter subscribes,
     * while paymentOrder is fixed at subscription.
     */
    override fun intentApparelProduct(paymentOrder: PaymentOrder): Observable<OverviewEvent.AddPaymentMethod> =
        addPaymentMethodClicks.map { OrderOverviewControllerCreatePurchaseIntent(lastState?.productId, paymentOrder).invoke(it) }
    override fun intentProcessingFee(): Observable<OverviewEvent.OpenTerms> = openTerms
    override fun intentDropDownTap(): Observable<OverviewEvent.RefreshPrices> = refreshPrices
    override fun intentCvvDialogTap(): Observable<OverviewEvent.SelectAffirm> = selectAffirm
    override fun intentProtectionPolicy(): Observable<OverviewEvent.SelectPaymentPlan> = selectPaymentPlan
    override fun intentAffirmSelected(): Observable<OverviewEvent.CompleteAffirmOrder> = completeAffirmOrder

    /**
     * The URL is read once, when the companion object is first used, and AfterpayTokenSuccess
     * appends the token directly to it.
     */
    companion object {
        /** Afterpay's web checkout (a build setting), opened with the order's Afterpay token. */
        private val AFTERPAY_CHECKOUT_URL = com.zenvavex.goat.dagger.AppConstants.getAfterpayCheckoutUrl()
    }
}
