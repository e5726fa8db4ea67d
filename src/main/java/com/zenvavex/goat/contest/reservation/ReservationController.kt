/*
 * Hosts the reservation screen: it inflates an OrderReservationView and shows checkout child
 * screens in a child router over the content container, with a separate child router for dialogs.
 * Child screens report results through Container callbacks, which become ReservationEvents on an
 * internal shared flow. onBindViewEvents merges that flow with the view's own events into the
 * stream the MVI base class collects. Leaving the screen goes through the host activity as an
 * OrderSuccessListener. A backPressed flag, set by handleBack and cleared when an add screen
 * opens, lets the change listener tell a back press from a pop after saving.
 */
package com.zenvavex.goat.contest.reservation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.address.list.AddressListController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.di.SurpriseDropReservationComponent
import com.zenvavex.goat.contest.reservation.ReservationEvent.ChangeAddressInfo
import com.zenvavex.goat.contest.reservation.ReservationEvent.ChangeBillingInfo
import com.zenvavex.goat.contest.reservation.ReservationEvent.SetError
import com.zenvavex.goat.contest.reservation.ReservationEvent.SetLoading
import com.zenvavex.goat.contest.ui.states.OrderSuccessListener
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonListener
import com.zenvavex.goat.dialog.alert.AlertDialogController.ButtonType
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.Address
import com.nortevan.flyknit3.coroutines.MviController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import com.zenvavex.goat.checkout.R as CheckoutR

/**
 * The four checkout child screens take this controller as their Container and call back here with
 * their results; as ButtonListener it receives the button taps of both alert dialogs it shows.
 */
class ReservationController(args: Bundle) :
    MviController<OrderReservationState, ReservationEvent, OrderReservationView>(args),
    ReservationActions,
    ErrorLoadingView,
    SelectPaymentMethodController.Container,
    AddressListController.Container,
    AddAddressController.Container,
    AddCreditCardController.Container,
    ButtonListener {

    /**
     * Stores the drop id and size under the bundle keys that component reads back; outside code
     * goes through newInstance, while Conductor uses the public Bundle constructor to recreate the
     * controller.
     */
    private constructor(surpriseDropId: String, size: String) : this(
        Bundle().apply {
            putString("com.nortevan.buybar.dropId", surpriseDropId)
            putString("com.nortevan.buybar.size", size)
        }
    )

    /**
     * Built on first use from the saved args, with empty strings when a key is missing; it reads
     * activity!!, so it must not be touched before the controller is attached to an activity.
     */
    private val component by lazy {
        SurpriseDropReservationComponent.createComponent(
            surpriseDropId = args.getString("com.nortevan.buybar.dropId", ""),
            size = args.getString("com.nortevan.buybar.size", ""),
            orderReservationCoordinator = this,
            baseAppComponent = (activity!!.application as GoatApplication).appConfig
        )
    }
    /**
     * Creating the presenter also builds component on first access, so it has the same requirement
     * of an attached activity.
     */
    override val presenter by lazy {
        component.createPresenter()
    }

    /**
     * With no collector, tryEmit drops the event. With one, events wait in the buffer until they
     * are collected, so several events sent in a row all reach the collector.
     */
    private val events = MutableSharedFlow<ReservationEvent>(extraBufferCapacity = Channel.UNLIMITED)
    /**
     * Read-only view of events, merged into the view's event stream in onBindViewEvents.
     */
    private val eventFlow: SharedFlow<ReservationEvent> = events.asSharedFlow()
    /**
     * This throws if the host activity does not implement OrderSuccessListener.
     */
    private val navigationCoordinator: OrderSuccessListener get() = activity as OrderSuccessListener
    /**
     * Looked up again on every access from the current view; getChildRouter hands back the same
     * child router for the same container, and view!! throws while no view is attached.
     */
    private val mainRouter: Router get() = getChildRouter(view!!.findViewById<ViewGroup>(R.id.reservationContentContainer))
    /**
     * Set by handleBack and reset when an add screen is shown; onChangeCompleted reads it to tell
     * a back press from a pop after a successful add.
     */
    private var backPressed = false

    /**
     * setPopsLastView(true) lets the last content controller be popped, leaving the container
     * empty, which handleBack and onChangeCompleted rely on.
     */
    override fun getContentRouter(): Router =
        mainRouter.setPopsLastView(true)

    override fun getMainController(): ReservationController =
        this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): OrderReservationView {
        val layoutRes = R.layout.fragment_reservation
        val rootView = inflater.inflate(layoutRes, container, false)
        // The MVI base class, the change listener and onBindViewEvents all treat the view as an
        // OrderReservationView, so any other root fails here with the layout's resource name in
        // the message.
        if (rootView !is OrderReservationView) {
            throw ClassCastException(
                "Root tag of ${container.resources.getResourceName(layoutRes)} is not ${OrderReservationView::class.java.canonicalName}"
            )
        }
        // Only an AppCompatActivity host gets the view's toolbar as its action bar with an up
        // arrow; other hosts skip this setup.
        return rootView.also { view ->
            (activity as? AppCompatActivity)?.setSupportActionBar(view.toolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // getView() is not set yet, so the content router is taken from the new view
            getChildRouter(view.findViewById<ViewGroup>(R.id.reservationContentContainer))
                .setPopsLastView(true)
                .addChangeListener(changeListener)
        }
    }

    /**
     * The presenter gets a single stream of UI events from the view plus events from child-screen
     * callbacks; WhileSubscribed keeps the merged upstream collected only while a subscriber
     * exists, on the main thread of MainScope.
     */
    override fun onBindViewEvents(view: View): SharedFlow<ReservationEvent> =
        merge((view as OrderReservationView).events, eventFlow).shareIn(
            MainScope(),
            SharingStarted.WhileSubscribed()
        )

    /**
     * Shows the add-card screen through setRootWithSwapHandlers and clears backPressed, so a later
     * pop of this screen that is not a back press triggers the extra pop in onChangeCompleted;
     * isSurpriseDrop is true for any non-empty drop id.
     */
    override fun showAddCreditCard() {
        backPressed = false
        getContentRouter().setRootWithSwapHandlers(
            AddCreditCardController(
                container = this,
                isSurpriseDrop = !args.getString("com.nortevan.buybar.dropId").isNullOrEmpty(),
            )
        )
    }

    /**
     * Sends the new address id to the presenter, then pops the top content controller; the change
     * listener decides whether a further pop follows.
     */
    override fun onAddressAdded(addressId: Int) {
        events.tryEmit(ChangeAddressInfo(addressId))
        getContentRouter().popCurrentController()
    }

    /**
     * Forwards the new billing info together with whether it should also serve as the shipping
     * address, then pops the top content controller as onAddressAdded does.
     */
    override fun onBillingInfoAdded(billingInfo: BillingInfo, useAsShippingAddress: Boolean) {
        events.tryEmit(ChangeBillingInfo(billingInfo, useAsShippingAddress))
        getContentRouter().popCurrentController()
    }

    /**
     * Picking an existing payment method leaves useAsShippingAddress at its default of false.
     */
    override fun onBillingInfoSelected(billingInfo: BillingInfo) {
        events.tryEmit(ChangeBillingInfo(billingInfo))
        getContentRouter().popCurrentController()
    }

    /**
     * Same flow as showAddCreditCard, with the form opened for AddressType.SHIPPING.
     */
    override fun showAddAddress() {
        backPressed = false
        getContentRouter().setRootWithSwapHandlers(
            AddAddressController(
                container = this,
                addressType = AddressType.SHIPPING
            )
        )
    }

    /**
     * Leaving or redirecting is handed to the host activity, and each of these three methods calls
     * an OrderSuccessListener callback with a different name: finishReservation calls
     * onCloseClicked, openReservation calls onShareClicked and goBack calls onViewOrderClicked.
     */
    override fun finishReservation() {
        navigationCoordinator.onCloseClicked()
    }

    override fun openReservation(
        reservationId: String,
        surpriseDropId: String,
    ) {
        navigationCoordinator.onShareClicked(reservationId, surpriseDropId)
    }

    /**
     * Choosing an address from the list sends the same event as adding a new one, carrying only
     * its id.
     */
    override fun addressSelected(address: Address) {
        events.tryEmit(ChangeAddressInfo(address.id))
        getContentRouter().popCurrentController()
    }

    override fun goBack() {
        navigationCoordinator.onViewOrderClicked()
    }

    /**
     * Marks the pop as a back press before any change runs, so onChangeCompleted skips its extra
     * pop. An open dialog is closed first and nothing else happens. Otherwise the top content
     * controller is popped. False is returned only when both backstacks are empty, which lets the
     * back press go on to the parent.
     */
    override fun handleBack(): Boolean {
        backPressed = true
        getDialogRouter().apply {
            if (backstackSize > 0) {
                popCurrentController()
                return true
            }
        }
        return getContentRouter().run {
            if (backstackSize > 0) {
                popCurrentController()
                true
            } else {
                false
            }
        }
    }

    /**
     * Skipped when there is no activity or it is finishing. A CheckoutException gets fixed
     * checkout title and message strings, while any other error shows its own message, which may
     * be null. The dialog goes on this controller's own router, and its button only dismisses it.
     */
    override fun showError(error: Throwable) {
        activity?.takeIf { !it.isFinishing }?.let {
            val isCheckOutError = error is CheckoutException
            AlertDialogController.create(
                title = getString(
                    if (isCheckOutError) CheckoutR.string.checkoutErrorTitle else CheckoutR.string.error_title
                ),
                message = if (isCheckOutError) getString(CheckoutR.string.checkoutErrorMessage) else error.message,
                isFullButtonDark = true,
                fullButton = getString(R.string.reservation_error_button),
                listener = this,
            ).show(router)
        }
    }

    /**
     * Pushes rather than replaces, so the payment list sits on the current content and a back
     * press pops it. A null billing id becomes -1 and a null price 0, and the Afterpay and offer
     * options stay off. onActivityResult finds this controller again by its tag.
     */
    override fun onClickPaymentOptions(
        billingInfoId: Int?,
        finalPriceCents: Long?,
        isGooglePayAvailable: Boolean
    ) {
        getContentRouter().pushController(
            RouterTransaction
                .with(
                    SelectPaymentMethodController(
                        container = this,
                        currentBillingInfoId = billingInfoId ?: -1,
                        finalPriceCents = finalPriceCents?.toInt() ?: 0,
                        googlePayAvailable = isGooglePayAvailable,
                        afterpayEligible = false,
                        isOffer = false,
                        afterpayInstallmentCents = 0,
                        fromSettings = false
                    )
                )
                .tag("com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController")
                .pushChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
                .popChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
        )
    }

    /**
     * The address list becomes the content root through setRootWithSwapHandlers; a null addressId
     * is passed through unchanged, with display order shipping then billing.
     */
    override fun onClickShippingAddress(addressId: Int?) {
        getContentRouter().setRootWithSwapHandlers(
            AddressListController(
                container = this,
                currentlySelectedAddressId = addressId,
                addressDisplayOrder = arrayOf(AddressType.SHIPPING, AddressType.BILLING),
                fromSettings = false
            )
        )
    }

    /**
     * Added to the content router in onCreateView, so it runs on every content change and keeps
     * the toolbar in step with the incoming child screen.
     */
    private val changeListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            // Picks the title for the incoming screen, and 0 stands for no title, for example when
            // the content becomes empty and to is null; the payment and address lists also hide
            // the soft keyboard.
            val stringRes = when (to) {
                is AddCreditCardController -> R.string.add_credit_card_title
                is SelectPaymentMethodController -> {
                    activity!!.hideKeyboard()
                    R.string.payment_methods_title
                }
                is AddressListController -> {
                    activity!!.hideKeyboard()
                    R.string.select_address_title
                }
                is AddAddressController -> R.string.add_address_title
                else -> 0
            }
            (view as OrderReservationView).toolbar.visibility = if (stringRes == 0) View.GONE else View.VISIBLE
            if (stringRes != 0) activity!!.title = resources?.getString(stringRes)
        }

        override fun onChangeCompleted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            // When an add screen is removed by a pop that is not a back press, one more controller
            // is popped, if one is left. After a back press only the add screen leaves.
            if ((from is AddCreditCardController || from is AddAddressController) && !backPressed && !isPush &&
                getContentRouter().backstackSize > 0) {
                // For example, when saving a card leads to onBillingInfoAdded popping the add-card
                // screen, backPressed and isPush are both false, so a controller still left in the
                // backstack is popped as well.
                getContentRouter().popCurrentController()
            }
        }
    }


    /**
     * Opens the reservation_link_url string in a custom tab.
     */
    override fun showMessage() {
        openCustomTab(getString(R.string.reservation_link_url))
    }

    /**
     * Loading and error states from ErrorLoadingView are not drawn here; they become events that
     * reach the presenter through the same stream as UI input.
     */
    override fun setLoading(isLoading: Boolean) {
        events.tryEmit(SetLoading(isLoading))
    }

    /**
     * Uses the same finishing-activity guard and dismiss-only button as showError, but with fixed
     * load-error strings.
     */
    override fun showLoadError() {
        activity?.takeIf { !it.isFinishing }?.let {
            AlertDialogController.create(
                title = getString(R.string.reservation_load_error_title),
                message = getString(R.string.reservation_load_error_message),
                isFullButtonDark = true,
                fullButton = getString(R.string.reservation_load_error_button),
                listener = this,
            ).show(router)
        }
    }

    override fun setError(error: Throwable, container: ErrorLoadingView) {
        events.tryEmit(SetError(error))
    }

    /**
     * backstack[0] is the root of the content router, not its top. A result is dropped when no
     * controller carries the payments tag or when the backstack is empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 goes to the payments list, anything else to the first controller of the content backstack
        getContentRouter().run {
            if (requestCode == 2) {
                val paymentsListController =
                    getControllerWithTag("com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController") as SelectPaymentMethodController?
                paymentsListController?.onActivityResult(requestCode, resultCode, data)
            } else {
                (if (backstackSize > 0) backstack[0] else null)?.controller?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A separate router over dialogContainer lets handleBack close a dialog before it touches the
     * content; view!! throws while no view exists.
     */
    override fun getDialogRouter(): Router =
        getChildRouter(view!!.findViewById<ViewGroup>(R.id.dialogContainer)).setPopsLastView(true)

    /**
     * Every button of both alert dialogs only dismisses the dialog, with no retry or navigation.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, buttonType: ButtonType) {
        dialog.dismiss()
    }

    companion object {
        /**
         * The entry point for callers, which stores the drop id and size in the args bundle.
         */
        fun newInstance(surpriseDropId: String, size: String): ReservationController =
            ReservationController(surpriseDropId, size)
    }
}
