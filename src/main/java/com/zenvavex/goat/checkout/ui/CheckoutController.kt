/*
 * Hosts the checkout in two child routers made from its own layout: a content router for the
 * full-screen steps and a dialog router for alerts and modals. It also acts as the view of
 * CheckoutViewModel. Actions from child screens and navigation callbacks become CheckoutEvent
 * values, pushed through one PublishSubject per event kind and read by the view model through the
 * observe methods. The view model answers with render calls and with CheckoutUiEvent commands,
 * which onNavigationEvent carries out. The routers and injected fields exist only after
 * onViewCreated, and leaving the checkout goes through the activity only when it implements
 * Container.
 */
package com.zenvavex.goat.checkout.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.address.Address
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.instantmodal.InstantModalFragment
import com.zenvavex.goat.R
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.CheckoutView.CheckoutEvent
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.address.list.AddressListController
import com.zenvavex.goat.checkout.ui.authenticity.ProductImageController
import com.zenvavex.goat.checkout.ui.authenticity.ProductImageListener
import com.zenvavex.goat.checkout.ui.confirm.OrderConfirmationController
import com.zenvavex.goat.checkout.models.WantOrder
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.view.ErrorLoadingView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Root screen of CheckoutActivity. It is the CheckoutView of CheckoutViewModel and hosts the
 * checkout screens in its content router (the order overview at the root; address list, add
 * address, payment list, add card, confirmation pushed over it) and dialogs in its dialog router.
 * The fields featureFlagManager, goatNavRouter and paymentOrder are filled by
 * CheckoutSheetMembersInjector (through CheckoutComponent.inject).
 *
 * Written from its callers (CheckoutActivity, CheckoutComponent, CheckoutSheetMembersInjector,
 * CheckoutViewModel/CheckoutView/CheckoutUiEvent); the class was missing from the first commit.
 */
class CheckoutController : MviController<CheckoutView, CheckoutViewModel>(),
    CheckoutView,
    AddressListController.Container,
    AddAddressController.Container,
    SelectPaymentMethodController.Container,
    AddCreditCardController.Container,
    OrderConfirmationController.Coordinator,
    ProductImageListener,
    AlertDialogController.ButtonListener {

    /**
     * What the hosting activity does when the checkout ends.
     */
    interface Container {
        fun finishCheckout()
        /**
         * Receives the offer slug passed to onOfferSelected.
         */
        fun openOffer(wantId: String)
        /**
         * Called on a Back command when the content router holds one screen or none, so the
         * activity decides how to leave.
         */
        fun navigateBack()
    }

    /**
     * These lateinit fields are set by checkoutComponent.inject in onViewCreated, and reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var featureFlagManager: FeatureFlagManager

    lateinit var goatNavRouter: com.zenvavex.goat.Router

    /**
     * Read by handleBack to tell an offer (WantOrder) from other orders on the overview, and only
     * after a content router exists, so injection has already run.
     */
    lateinit var paymentOrder: PaymentOrder

    /**
     * Both routers are set in onViewCreated, and the getContentRouter and getDialogRouter
     * accessors throw until then.
     */
    private var contentRouterField: Router? = null
    private var dialogRouterField: Router? = null
    /**
     * Cleared in onDestroyView, so render and setLoading calls that arrive without a view do
     * nothing through the safe call.
     */
    private var progressBar: ProgressBar? = null
    /**
     * The last error instance passed to render, compared by reference so that a state carrying the
     * same Throwable again does not reopen the dialog.
     */
    private var shownError: Throwable? = null

    /**
     * Each subject is a hot PublishSubject, so an event sent while the view model is not
     * subscribed is dropped, not replayed.
     */
    private val continueToReviewSubject = PublishSubject.create<CheckoutEvent.ContinueToReview>()
    private val addressSelectedSubject = PublishSubject.create<CheckoutEvent.AddressSelected>()
    private val billingInfoSelectedSubject = PublishSubject.create<CheckoutEvent.BillingInfoSelected>()
    private val shippingMethodSelectedSubject = PublishSubject.create<CheckoutEvent.ShippingMethodSelected>()
    private val affirmToggledSubject = PublishSubject.create<CheckoutEvent.AffirmToggled>()
    private val continueToPaymentSubject = PublishSubject.create<CheckoutEvent.ContinueToPayment>()
    private val backPressedSubject = PublishSubject.create<CheckoutEvent.BackPressed>()
    private val closeRequestedSubject = PublishSubject.create<CheckoutEvent.CloseRequested>()
    private val retryRequestedSubject = PublishSubject.create<CheckoutEvent.RetryRequested>()
    private val submitOrderSubject = PublishSubject.create<CheckoutEvent.SubmitOrder>()
    private val creditCentsUpdatedSubject = PublishSubject.create<CheckoutEvent.UpdateCreditCents>()
    private val checkoutSuccessSubject = PublishSubject.create<CheckoutEvent.OnCheckoutSuccess>()
    private val incompleteCheckoutSubject = PublishSubject.create<CheckoutEvent.Dismiss>()

    /**
     * The layout must hold the ids checkoutProgressBar, checkoutContentContainer and
     * checkoutDialogContainer, which onViewCreated looks up.
     */
    override val layoutRes: Int = R.layout.checkout_controller

    /**
     * Looked up again on every access, through the activity's getSystemService with the
     * component's class name as the key; it fails with a NullPointerException when no activity is
     * attached.
     */
    private val checkoutComponent: CheckoutComponent
        get() {
            val activity = activity!!
            val systemService = activity.getSystemService(CheckoutComponent::class.java.name)
            // Any other result, null included, throws; the safe calls leave a null service as
            // "null" in the message.
            if (systemService !is CheckoutComponent) {
                throw NoSuchInjectorException(
                    "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
                        " but actual type was " + systemService?.javaClass?.simpleName +
                        ". Context: " + activity.javaClass.name
                )
            }
            return systemService
        }

    /**
     * Null when the activity does not implement Container or is detached, so finishCheckout,
     * openOffer and navigateBack then do nothing.
     */
    private val container: Container?
        get() = activity as? Container

    /**
     * The view model comes from the activity's component, so the activity must provide that
     * component before the presenter is created.
     */
    override fun createPresenter(): CheckoutViewModel = checkoutComponent.getCheckoutViewModel()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Injection runs before anything below, and before any handler can read
        // featureFlagManager, goatNavRouter or paymentOrder.
        checkoutComponent.inject(this)
        progressBar = view.findViewById(R.id.checkoutProgressBar)
        contentRouterField = getChildRouter(view.findViewById<ViewGroup>(R.id.checkoutContentContainer))
        // This mode lets the dialog router pop even its last dialog, leaving it empty; handleBack
        // relies on that, since it treats a backstack size above zero as an open dialog.
        dialogRouterField = getChildRouter(view.findViewById<ViewGroup>(R.id.checkoutDialogContainer))
            .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
    }

    override fun onDestroyView(view: View) {
        // Only the progress bar is dropped here, and the router references stay set.
        progressBar = null
        super.onDestroyView(view)
    }

    // ---- routers (AddAddressController.Container / AddCreditCardController.Container) ----

    override fun getMainController(): Controller = this

    override fun getContentRouter(): Router = contentRouterField!!

    override fun getDialogRouter(): Router = dialogRouterField!!

    /**
     * Every pushed screen fades in and out, and the tag stays null unless one is given, as for the
     * payments list.
     */
    private fun push(controller: Controller, tag: String? = null) {
        getContentRouter().pushController(
            RouterTransaction.with(controller)
                .tag(tag)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Back is handled in a fixed order: the top dialog first, then a pushed content screen, then
     * an offer left from its overview. For example, with the overview and the address list on the
     * stack (size 2), Back emits BackPressed and pops the list.
     */
    override fun handleBack(): Boolean {
        val dialogRouter = dialogRouterField
        if (dialogRouter != null && dialogRouter.backstackSize > 0) {
            dialogRouter.popCurrentController()
            return true
        }
        val contentRouter = contentRouterField
        if (contentRouter != null && contentRouter.backstackSize > 1) {
            // Emitted so the view model's BackPressed handling can end any loading that the popped
            // screen started.
            backPressedSubject.onNext(CheckoutEvent.BackPressed)
            return contentRouter.handleBack()
        }
        // Back on the overview of an offer (want order) leaves it before it was paid: the view
        // model updates the offer, then sends Back (navigateBack: the activity's offer result).
        // Other orders leave through the activity's own Back.
        if (contentRouter != null && contentRouter.backstackSize == 1 &&
            contentRouter.backstack.last().controller is OrderOverviewController &&
            paymentOrder is WantOrder
        ) {
            // Handled here with no pop; the view model decides the next step, and Back reaches the
            // activity through navigateBack.
            incompleteCheckoutSubject.onNext(CheckoutEvent.Dismiss)
            return true
        }
        // False lets the activity run its own Back.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the screen on top of the checkout (payment list, overview).
        val contentRouter = contentRouterField ?: return
        // With an empty backstack the result is dropped, and only the top screen receives it,
        // never the ones beneath.
        if (contentRouter.backstackSize > 0) {
            contentRouter.backstack.last().controller.onActivityResult(requestCode, resultCode, data)
        }
    }

    // ---- CheckoutView ----

    override fun render(viewState: CheckoutViewState) {
        // Shares the bar with setLoading, so whichever call comes last decides what shows.
        progressBar?.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        // Each error is shown once, not again on every later render that still carries it.
        val error = viewState.error
        // For example, a state with error E shows a dialog, the next state with the same E shows
        // nothing, and a new Throwable with the same message is shown again.
        if (error != null && error !== shownError) {
            showError(error.message ?: getString(R.string.oops_something_went_wrong))
        }
        // Stored even when null, so a state with no error followed by the same instance again
        // shows that instance once more.
        shownError = error
    }

    override fun onNavigationEvent(event: CheckoutUiEvent) {
        // Commands that arrive before onViewCreated has made the content router are ignored.
        val contentRouter = contentRouterField ?: return
        // Besides moving between screens, some commands (AddressSelected, BillingInfoSelected,
        // SaveAppliedCredits) are sent back out as CheckoutEvents, so the view model handles them
        // as intents. The confirmation screen replaces the whole stack and becomes its only
        // screen.
        when (event) {
            // Sent on each attach: the order overview is the first screen of the checkout.
            CheckoutUiEvent.Reload -> if (!contentRouter.hasRootController()) {
                // The check keeps an existing stack when the event arrives again on a later
                // attach.
                contentRouter.setRoot(RouterTransaction.with(OrderOverviewController()))
            }
            // The order changed (region, currency): the overview is built again over it.
            CheckoutUiEvent.Refresh -> contentRouter.setRoot(RouterTransaction.with(OrderOverviewController()))
            // A choice was saved on a pushed screen: back to the overview.
            CheckoutUiEvent.Close -> contentRouter.popToRoot()
            // For example, with a size of 2 the pushed screen is popped, and with a size of 1 or 0
            // the activity is asked to go back.
            CheckoutUiEvent.Back -> if (contentRouter.backstackSize > 1) {
                contentRouter.popCurrentController()
            } else {
                container?.navigateBack()
            }
            // Closes only the top dialog; any dialogs beneath it stay.
            CheckoutUiEvent.Dismiss -> getDialogRouter().popCurrentController()
            is CheckoutUiEvent.AddressSelected ->
                addressSelectedSubject.onNext(CheckoutEvent.AddressSelected(event.address, event.autoOpenCvvDialog))
            is CheckoutUiEvent.BillingInfoSelected ->
                billingInfoSelectedSubject.onNext(
                    CheckoutEvent.BillingInfoSelected(event.billingInfo, event.useAddressAsShipping)
                )
            is CheckoutUiEvent.SaveAppliedCredits ->
                creditCentsUpdatedSubject.onNext(CheckoutEvent.UpdateCreditCents(event.creditCents))
            is CheckoutUiEvent.PaymentsList -> push(
                SelectPaymentMethodController(
                    this,
                    currentBillingInfoId = event.selectedBillingInfoId,
                    finalPriceCents = event.finalPriceCents,
                    localizedFinalPriceCents = event.localizedFinalPriceCents,
                    isOffer = event.isOffer,
                    afterpayEligible = event.afterpayEligible,
                    afterpayInstallmentCents = event.afterpayInstallmentCents,
                    fromSettings = false
                ),
                PAYMENTS_LIST_TAG
            )
            is CheckoutUiEvent.ShowOrderConfirmationScreen -> contentRouter.setRoot(
                RouterTransaction.with(
                    OrderConfirmationController(
                        this,
                        event.isOffer,
                        event.checkoutSlug,
                        event.productTemplateSlug,
                        event.productId,
                        event.isProcessing,
                        event.showPostPurchaseSurvey
                    )
                )
            )
            is CheckoutUiEvent.DisplayOfferUnavailableErrorModal ->
                showError(event.error?.message ?: getString(R.string.oops_something_went_wrong))
            is CheckoutUiEvent.ShowCurrencyConversionDialog -> showError(event.message)
            is CheckoutUiEvent.ShowAuthenticityDialog ->
                getDialogRouter().pushController(
                    RouterTransaction.with(ProductImageController(event.productImageUrl, this))
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler())
                )
            is CheckoutUiEvent.ShowInstantShipModal ->
                getDialogRouter().pushController(
                    RouterTransaction.with(InstantModalFragment.newInstance(event.productTemplateId, this))
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler())
                )
        }
    }

    // ---- ErrorLoadingView: the screens pushed here (card form, payment methods) hand their loading and errors to
    // the checkout, their target; as the root of the activity's router it shows them itself ----

    override fun setLoading(isLoading: Boolean) {
        // Called by pushed screens such as the card form, whose own loading state shows on the
        // checkout's single bar.
        progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setError(error: Throwable, container: ErrorLoadingView) {
        // The container argument is not used, so every error becomes the same alert dialog.
        showError(error.message ?: getString(R.string.oops_something_went_wrong))
    }

    private fun showError(message: String) {
        val activity = activity
        // Nothing is pushed onto the dialog router while the activity is detached or finishing.
        if (activity == null || activity.isFinishing) return
        // A single close button is used, with this controller as the listener, so
        // onDialogButtonClicked closes the dialog.
        AlertDialogController.create(
            message = message,
            fullButton = getString(R.string.close),
            listener = this
        ).show(getDialogRouter())
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
    }

    /**
     * Each observe method hands out the subject itself, typed as Observable, so the view model
     * subscribes to the same stream the child screens feed.
     */
    override fun observeContinueToReview(): Observable<CheckoutEvent.ContinueToReview> = continueToReviewSubject

    override fun observeAddressSelected(): Observable<CheckoutEvent.AddressSelected> = addressSelectedSubject

    override fun observeBillingInfoSelected(): Observable<CheckoutEvent.BillingInfoSelected> = billingInfoSelectedSubject

    override fun observeShippingMethodSelected(): Observable<CheckoutEvent.ShippingMethodSelected> =
        shippingMethodSelectedSubject

    override fun observeAffirmToggled(): Observable<CheckoutEvent.AffirmToggled> = affirmToggledSubject

    override fun observeContinueToPayment(): Observable<CheckoutEvent.ContinueToPayment> = continueToPaymentSubject

    override fun observeBackPressed(): Observable<CheckoutEvent.BackPressed> = backPressedSubject

    override fun observeCloseRequested(): Observable<CheckoutEvent.CloseRequested> = closeRequestedSubject

    override fun observeRetryRequested(): Observable<CheckoutEvent.RetryRequested> = retryRequestedSubject

    override fun observeSubmitOrder(): Observable<CheckoutEvent.SubmitOrder> = submitOrderSubject

    override fun observeCreditCentsUpdated(): Observable<CheckoutEvent.UpdateCreditCents> = creditCentsUpdatedSubject

    override fun observeCheckoutSuccess(): Observable<CheckoutEvent.OnCheckoutSuccess> = checkoutSuccessSubject

    override fun observeIncompleteCheckout(): Observable<CheckoutEvent.Dismiss> = incompleteCheckoutSubject

    // ---- child screens ----

    override fun addressSelected(address: Address) {
        // A choice from the address list never auto-opens the CVV dialog.
        addressSelectedSubject.onNext(CheckoutEvent.AddressSelected(address, false))
    }

    override fun showAddAddress() {
        push(AddAddressController(this, AddressType.SHIPPING))
    }

    override fun onAddressAdded(addressId: Int) {
        // The new address is picked from the list the user comes back to.
        getContentRouter().popCurrentController()
    }

    override fun showAddCreditCard() {
        push(AddCreditCardController(this))
    }

    override fun onBillingInfoSelected(billingInfo: BillingInfo) {
        // A method picked from the list never sets the card's address for shipping.
        billingInfoSelectedSubject.onNext(CheckoutEvent.BillingInfoSelected(billingInfo, false))
    }

    override fun onBillingInfoAdded(billingInfo: BillingInfo, useAddressAsShipping: Boolean) {
        // The user's flag is passed through, and BillingInfoSelectedHandler uses it only when the
        // new method is a credit card.
        billingInfoSelectedSubject.onNext(CheckoutEvent.BillingInfoSelected(billingInfo, useAddressAsShipping))
    }

    /** Opens the address list of the checkout (from the order overview). */
    fun showAddressList(selectedAddressId: Int?) {
        // Shipping addresses are listed before billing ones, and selectedAddressId may be null
        // when the order has no address; a pick comes back through addressSelected.
        push(
            AddressListController(
                this,
                selectedAddressId,
                addressDisplayOrder = arrayOf(AddressType.SHIPPING, AddressType.BILLING),
                fromSettings = false
            )
        )
    }

    // ---- confirmation ----

    override fun onOrderSelected(orderNumber: String) {
        // With no activity attached nothing happens, and the checkout is not finished either.
        val activity = activity ?: return
        // The order screen is started before the checkout is finished, so the user lands on it.
        activity.startActivity(goatNavRouter.createIntentForOrder(activity, orderNumber, false))
        container?.finishCheckout()
    }

    override fun onOfferSelected(offerSlug: String) {
        // The slug is handed to the activity as the offer's wantId.
        container?.openOffer(offerSlug)
    }

    override fun onDone() {
        container?.finishCheckout()
    }

    override fun onClose() {
        // The product image controller has already popped itself.
    }

    companion object {
        /** Tag of the payment list, so results can find it. */
        const val PAYMENTS_LIST_TAG = "com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController"
    }
}
