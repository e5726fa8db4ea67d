/*
 * Runs the order reservation screen and the address and payment screens it opens on top of itself.
 * The view's own events and the actions this controller emits are merged in onBindViewEvents into
 * one flow for the store, built lazily from the bundle args. The sub-screens run in a child
 * content router and report results through the Container callbacks, which emit an action and pop
 * the screen. Back presses close dialogs first, then sub-screens, and the change listener sets the
 * toolbar title and closes list screens after add screens. onCreateView must run before anything
 * touches contentRouter.
 */
package com.nortevan.orderreservation.conductor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.domain.GooglePayDataLoader
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.address.list.AddressListController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.Address
import com.nortevan.dropflow.MediaAsset
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.orderreservation.OrderReservationAction
import com.nortevan.orderreservation.OrderReservationEvents
import com.nortevan.orderreservation.OrderReservationState
import com.nortevan.orderreservation.OrderReservationStore
import com.nortevan.orderreservation.OrderReservationView
import com.google.android.gms.wallet.AutoResolveHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * Hosts the order reservation screen together with its address and payment sub-screens.
 */
class OrderReservationController(
    bundle: Bundle
) : MviController<OrderReservationState, OrderReservationAction, OrderReservationView>(bundle),
    OrderReservationEvents,
    ErrorLoadingView,
    AlertDialogController.ButtonListener, SelectPaymentMethodController.Container,
    AddressListController.Container,
    AddAddressController.Container,
    AddCreditCardController.Container,
    ControllerChangeHandler.ControllerChangeListener {

    /**
     * Every handleBack call sets this to true, and only showAddAddress and showAddCreditCard reset
     * it to false. onChangeCompleted reads it to tell a pop started by a back press from any other
     * pop.
     */
    private var handlingBack: Boolean = false

    /**
     * With an unlimited spare buffer, tryEmit succeeds without suspending while a collector is
     * active, so several actions sent in a row all reach it. With no collector, emits are dropped.
     */
    private val events = MutableSharedFlow<OrderReservationAction>(extraBufferCapacity = Channel.UNLIMITED)
    /**
     * This read-only view of events is merged with the view's own events in onBindViewEvents, so
     * the store reads both as one stream.
     */
    private val sharedEvents: SharedFlow<OrderReservationAction> = events.asSharedFlow()
    /**
     * Holds the scope of the sharing coroutine from the latest onBindViewEvents, so the next bind
     * can cancel it first.
     */
    private var viewEventsScope: CoroutineScope? = null

    /**
     * Stores the factory arguments in the bundle under fixed keys, which the lazy component reads
     * back. Conductor rebuilds controllers through the Bundle constructor, so the values must live
     * in args.
     */
    private constructor(
        surpriseDropId: String,
        size: String,
        presentationSize: String,
        soldOutAsset: MediaAsset?
    ) : this(
        Bundle().apply {
            putString("com.nortevan.buybar.dropId", surpriseDropId)
            putString("com.nortevan.buybar.size", size)
            putString("com.nortevan.buybar.presentationSize", presentationSize)
            // A missing asset key is read back as null by the as? cast in the component.
            if (soldOutAsset != null) {
                putSerializable("com.nortevan.buybar.soldOutAsset", soldOutAsset)
            }
        }
    )

    /**
     * Built on first access. A missing drop id, size or presentation size is read as an empty
     * string, and this controller is passed as the last argument.
     */
    private val component: ReservationConductor by lazy {
        ReservationConductor.createConductor(
            args.getString(
                "com.nortevan.buybar.dropId", ""
            ), args.getString("com.nortevan.buybar.size", ""),
            args.getString("com.nortevan.buybar.presentationSize", ""),
            args.getSerializable("com.nortevan.buybar.soldOutAsset") as? MediaAsset, this
        )
    }
    /**
     * Created once from the component and returned by every read of the presenter override.
     */
    private val presenterLazy: OrderReservationStore by lazy { component.createPresenter() }

    /**
     * Casts the host activity on each read, so every caller needs an attached activity that
     * implements the coordinator, or the cast throws.
     */
    private val navigationCoordinator: ReservationNavigationCoordinator
        get() = activity as ReservationNavigationCoordinator

    override fun getMainController() = this
    override val presenter get() = presenterLazy

    /**
     * Assigned in onCreateView. Any earlier use, including by getContentRouter or the Container
     * callbacks, throws UninitializedPropertyAccessException.
     */
    private lateinit var contentRouter: Router

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): OrderReservationView {
        val viewId = ConductorLayoutIds.conductorLayoutId
        // The root of the inflated layout must itself be an OrderReservationView. Otherwise a
        // ClassCastException names the layout resource.
        val view =
            (inflater.inflate(viewId, container, false) as? OrderReservationView) ?: throw ClassCastException(
                "Root tag of ${
                    container.resources.getResourceName(viewId)
                }" + " is not ${OrderReservationView::class.java.canonicalName}"
            )

        // Setup Toolbar
        val activity = activity
        // The toolbar becomes the action bar with an up arrow only under an AppCompatActivity.
        // Other hosts keep it as a plain view.
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(view.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The up arrow runs the same logic as the system back. Its Boolean is dropped, so with
        // nothing stacked a tap does nothing.
        view.toolbar.setNavigationOnClickListener { handleBack() }

        // Sub-screens live in the secondary container. setPopsLastView(true) lets the last one be
        // popped, so the container empties and the reservation content shows again.
        contentRouter = getChildRouter(view.findViewById(ViewIds.viewIdSecondary)).setPopsLastView(
            true
        )
        // Makes onChangeStarted and onChangeCompleted run for every transition of the content
        // router.
        contentRouter.addChangeListener(this)

        return view
    }

    override fun showMedia(media: MediaSource) {
        navigationCoordinator.openMedia(media)
    }

    override fun showError(error: Throwable) {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                // A CheckoutException gets the fixed checkout title and message. Any other error
                // gets the generic title and its own message, which may be null.
                val isCheckoutException = error is CheckoutException
                val title = getString(if (isCheckoutException) CheckoutResourceIds.checkoutErrorTitle else R.string.errorTitle)
                val message = when (isCheckoutException) {
                    true -> getString(CheckoutResourceIds.checkoutErrorMessage)
                    false -> error.message
                }

                val dialogFragment = AlertDialogController.create(
                    title = title,
                    message = message,
                    isCancelable = true,
                    fullButton = getString(R.string.dismissButton),
                    listener = this@OrderReservationController
                )

                // The dialog goes on this controller's router, where clear finds it and
                // onDialogButtonClicked dismisses it.
                dialogFragment.show(router)
            }
        }
    }

    /**
     * Shows a state-error dialog, skipped while the activity is null or finishing. Like every
     * dialog here, its button reaches onDialogButtonClicked.
     */
    override fun onRetry() {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                val title = getString(R.string.stateErrorTitle)
                val message = getString(R.string.stateErrorMessage)

                val dialogFragment =
                    AlertDialogController.create(
                        title = title,
                        message = message,
                        isCancelable = true,
                        fullButton = getString(R.string.retryButton),
                        listener = this@OrderReservationController
                    )

                dialogFragment.show(router)
            }
        }
    }

    // Begin AddressListController.Container Implementation
    override fun addressSelected(address: Address) {
        // The action reaches the store only while the merged flow from onBindViewEvents is
        // collected. The pop then closes the list screen.
        events.tryEmit(OrderReservationAction.ChangeAddressInfo(address.id))
        contentRouter.popCurrentController()
    }

    override fun getDialogRouter(): Router {
        val view = view!!
        // Requires the view to exist. Conductor hands back the same child router for the same
        // container, so repeat calls share one dialog stack.
        return getChildRouter(view.findViewById(ViewIds.viewIdPrimary)).setPopsLastView(true)
    }

    override fun goBack() {
        navigationCoordinator.navigateBack()
    }

    /**
     * Checks the dialog stack before the content stack, so an open dialog closes before the
     * sub-screen under it. Example: an add-card screen with no dialog is popped, true is returned,
     * and onChangeCompleted then skips its extra pop. Returning false leaves the back press to the
     * caller.
     */
    override fun handleBack(): Boolean {
        handlingBack = true

        // First check if the dialog router has a controller on top to be dismissed
        val dialogRouter = getDialogRouter()
        if (dialogRouter.backstackSize > 0) {
            dialogRouter.popCurrentController()
            return true
        }

        // If not, check if the content router has a controller on top to be dismissed
        if (contentRouter.backstackSize > 0) {
            contentRouter.popCurrentController()
            return true
        }

        return false
    }

    override fun openDrop(reservationId: String, dropId: String) {
        // The dropId argument is passed on as the coordinator's surpriseDropId.
        navigationCoordinator.openReservation(reservationId, dropId)
    }

    override fun clear() {
        // Pops the error, retry and continue dialogs that this controller pushed on its router.
        // Sold-out media replaces this controller in the activity, so there is none to clear here.
        router.backstack
            .map { it.controller }
            .filterIsInstance<AlertDialogController>()
            .forEach { it.dismiss() }
    }

    override fun launchGooglePay() {
        activity?.let { activity ->
            // Same request and sheet as the checkout's payments list: a payments client for the
            // app's environment, the Stripe-tokenized card request, resolved with request code 2,
            // which onActivityResult routes to the payments list.
            val appComponent = AppHost.getComponent()
            val paymentsGateway = ReservationConductor.ServiceFactory.createPaymentsClient(
                activity,
                appComponent.paymentsEnvironment()
            )
            GooglePayDataLoader(paymentsGateway, appComponent.stripePublishableKey)
                .requestPaymentData()
                .subscribe { paymentTask ->
                    AutoResolveHelper.resolveTask(paymentTask, activity, 2)
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 comes from launchGooglePay. Its result goes to the payment list found by
        // the tag set in onClickPaymentOptions, and is dropped when that screen is not on the
        // content stack.
        if (requestCode == 2) {
            val controller = contentRouter.getControllerWithTag(
                "com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController"
            ) as SelectPaymentMethodController?
            controller?.onActivityResult(requestCode, resultCode, data)
        } else {
            // Any other request code goes to backstack[0], the bottom controller of the content
            // router, not the top one. Nothing is delivered while the stack is empty.
            val controller = if (contentRouter.backstackSize > 0) contentRouter.backstack[0].controller else null
            controller?.onActivityResult(
                requestCode, resultCode, data
            )
        }
    }

    /**
     * Lets the sub-screens drive the same content router and its stack. The lateinit precondition
     * applies.
     */
    override fun getContentRouter(): Router = contentRouter

    // Begin Add Address Implementation
    override fun onAddressAdded(addressId: Int) {
        // Works like addressSelected, but sends the id of the address just created.
        events.tryEmit(OrderReservationAction.ChangeAddressInfo(addressId))
        contentRouter.popCurrentController()
    }

    // Begin Payment Implementation
    override fun onBillingInfoAdded(billingInfo: BillingInfo, useAddressAsShipping: Boolean) {
        // Sends the useAddressAsShipping flag along with the new card's billing info.
        events.tryEmit(
            OrderReservationAction.ChangeBillingInfo(
                billingInfo, useAddressAsShipping
            )
        )
        contentRouter.popCurrentController()
    }

    override fun onBillingInfoSelected(billingInfo: BillingInfo) {
        // A card picked from the list uses the action's constructor without the shipping flag.
        events.tryEmit(
            OrderReservationAction.ChangeBillingInfo(
                billingInfo
            )
        )
        contentRouter.popCurrentController()
    }

    // Merges the view's events with the actions emitted by this controller
    override fun onBindViewEvents(view: View): SharedFlow<OrderReservationAction> {
        // Cancelling the old scope first keeps a rebind from leaving the previous shared flow
        // collecting.
        viewEventsScope?.cancel()
        val scope = MainScope()
        viewEventsScope = scope
        // The cast assumes the view came from onCreateView. With SharingStarted.Lazily, collection
        // of both sources starts at the first subscriber and stops only when the scope is
        // cancelled.
        return merge((view as OrderReservationView).events, sharedEvents)
            .shareIn(scope, SharingStarted.Lazily)
    }

    override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // Leaving the add-card or add-address screen by a pop that handleBack did not start pops
        // the content router once more, if a screen is left beneath it. So the list screen beneath
        // it is closed too, and the user returns to the reservation screen. A back press sets
        // handlingBack, which skips this extra pop.
        if (from is AddCreditCardController || from is AddAddressController) {
            // Example: add-address is set as the content root and closed by a callback's
            // popCurrentController. isPush is false and handlingBack is false, so any screen still
            // stacked beneath it is popped too.
            if (!handlingBack && !isPush && contentRouter.backstackSize > 0) {
                contentRouter.popCurrentController()
            }
        }
    }

    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
        // A title of 0 means no known sub-screen, including null when the last sub-screen is
        // popped. The toolbar is then hidden below.
        val title = when (to) {
            is AddCreditCardController -> {
                R.string.addCardTitle
            }
            is SelectPaymentMethodController -> {
                // The keyboard is hidden only when entering one of the two list screens.
                activity!!.hideKeyboard()
                R.string.paymentTitle
            }
            is AddressListController -> {
                activity!!.hideKeyboard()
                R.string.addressesTitle
            }
            is AddAddressController -> {
                R.string.addAddressTitle
            }
            else -> 0
        }
        // The cast needs the view to exist while a change runs.
        with(view as OrderReservationView) {
            toolbar.run {
                visibility = if (title != 0) View.VISIBLE else View.GONE
                if (title != 0) {
                    // If resources is null, setTitle receives null.
                    setTitle(this@OrderReservationController.resources?.getString(title))
                }
            }
        }
    }

    // Begin OrderReservationEvents Implementation
    override fun onClickPaymentOptions(
        billingInfoId: Int?,
        finalPriceCents: Long?,
        isGooglePayAvailable: Boolean
    ) {
        // A missing billing id becomes -1 and a missing price becomes 0. toInt keeps only the low
        // 32 bits of the cent amount.
        val selectPaymentMethodController =
            SelectPaymentMethodController(
                container = this,
                currentBillingInfoId = billingInfoId ?: -1,
                finalPriceCents = finalPriceCents?.toInt() ?: 0,
                googlePayAvailable = isGooglePayAvailable,
                isOffer = false,
                fromSettings = false,
                afterpayEligible = false,
                afterpayInstallmentCents = 0,
                isSurpriseDrop = false
            )

        val paymentTransaction =
            RouterTransaction.with(selectPaymentMethodController).apply {
                // The tag must match the lookup in onActivityResult. Push and pop both slide
                // horizontally.
                tag("com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController")
                pushChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
                popChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
            }
        contentRouter.pushController(paymentTransaction)
    }

    override fun onClickShippingAddress(addressId: Int?) {
        val selectAddressController =
            AddressListController(
                container = this,
                currentlySelectedAddressId = addressId,
                addressDisplayOrder = arrayOf(AddressType.SHIPPING, AddressType.BILLING),
                fromSettings = false
            )

        // Unlike the payment list, which is pushed, the address list is set as the content root
        // through setRootWithSwapHandlers.
        contentRouter.setRootWithSwapHandlers(selectAddressController)
    }

    override fun onDialogButtonClicked(
        dialog: TaggedDismissible, button: AlertDialogController.ButtonType
    ) {
        // Every button of every dialog shown here only dismisses that dialog.
        dialog.dismiss()
    }

    override fun setError(error: Throwable, container: ErrorLoadingView) {
        // The error becomes a SetError action for the store. The container argument is not used.
        events.tryEmit(OrderReservationAction.SetError(error))
    }

    override fun setLoading(isLoading: Boolean) {
        events.tryEmit(OrderReservationAction.SetLoading(isLoading))
    }

    override fun showAddAddress() {
        // Clearing the flag means a later pop of this screen that no back press started also
        // closes the screen beneath it, in onChangeCompleted.
        handlingBack = false
        contentRouter.setRootWithSwapHandlers(
            AddAddressController(
                container = this,
                addressType = AddressType.SHIPPING
            )
        )
    }

    override fun showAddCreditCard() {
        handlingBack = false
        contentRouter.setRootWithSwapHandlers(
            AddCreditCardController(
                container = this,
                isSurpriseDrop = !args.getString("com.nortevan.buybar.dropId")
                    .isNullOrEmpty()
            )
        )
    }

    override fun onDismiss() {
        // Opens the learn-more link in a custom tab whenever this event arrives.
        openCustomTab(
            getString(
                R.string.learnMoreUrl
            )
        )
    }

    override fun onContinue() {
        activity?.let { activity ->
            if (!activity.isFinishing) {
                val message = getString(R.string.continueMessage)

                // This dialog has no title, unlike the error and retry dialogs. Its button also
                // only dismisses it.
                val dialogFragment = AlertDialogController.create(
                    message = message,
                    isCancelable = true,
                    fullButton = getString(R.string.continueButton),
                    listener = this@OrderReservationController
                )

                dialogFragment.show(router)
            }
        }
    }

    companion object {
        /**
         * The constructor that takes arguments is private, so this factory is the only outside way
         * to fill args.
         */
        fun newInstance(
            surpriseDropId: String,
            size: String,
            presentationSize: String,
            soldOutAsset: MediaAsset?
        ): OrderReservationController =
            OrderReservationController(surpriseDropId, size, presentationSize, soldOutAsset)
    }

}
