/*
 * Runs an auction checkout screen as an MVI controller that holds two child routers: one for
 * content screens (address list and add, payment list, card add) and one for dialogs. Callbacks
 * from those screens turn a user choice into an AuctionCheckoutEvent on an internal shared flow,
 * which is merged with the view's own events for the presenter; the finished screen is then popped
 * or its router removed. onCreateView must run before any method that touches a router, because it
 * creates both lateinit routers and subscribes to googlePayReadyTask. Content route changes set
 * the toolbar title and visibility.
 */
package com.nortevan.auction.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.address.list.AddressListController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.address.Address
import com.nortevan.auction.UserAuctionLite
import com.nortevan.blackfriday.campaign.conductor.R
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class AuctionCheckoutController(args: Bundle) :
  MviController<AuctionCheckoutState, AuctionCheckoutEvent, AuctionCheckoutView>(args),
  ErrorLoadingView,
  AuctionCheckoutCoordinator,
  SelectPaymentMethodController.Container,
  AddressListController.Container,
  AddAddressController.Container,
  AddCreditCardController.Container,
  ControllerChangeHandler.ControllerChangeListener,
  AlertDialogController.ButtonListener {

  /**
   * Assigned only in onCreateView; reading either router before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var contentRouter: Router
  private lateinit var dialogRouter: Router

  override fun getContentRouter(): Router = contentRouter

  override fun getDialogRouter(): Router = dialogRouter

  /**
   * Read in onCreateView right after component.inject(this), so it must be set by then; its
   * Boolean result becomes an UpdateGooglePayAvailability event.
   */
  lateinit var googlePayReadyTask: Task<Boolean>

  /**
   * With no replay, events emitted while nothing collects are dropped; the one-slot buffer lets a
   * single tryEmit succeed while a collector is busy, and a further one at that moment returns
   * false.
   */
  private val _viewEvents = MutableSharedFlow<AuctionCheckoutEvent>(extraBufferCapacity = 1)
  private val viewEvents = _viewEvents.asSharedFlow()

  private val component: AuctionCheckoutComponent by lazy {
    // The Bundle must hold a UserAuctionLite under EXTRA_AUCTION_INFO, which the secondary
    // constructor puts there; otherwise the !! throws the first time the component is used.
    AuctionCheckoutComponent.invoke(this, args.getSerializable(EXTRA_AUCTION_INFO)!! as UserAuctionLite)
  }

  override val presenter: Presenter<AuctionCheckoutState, AuctionCheckoutEvent> by lazy {
    component.createPresenter()
  }

  /**
   * Set only by the secondary constructor; a controller built from the Bundle alone keeps null, so
   * goBack and redirectToAuctionWebView do nothing.
   */
  private var navigationCoordinator: AuctionCheckoutNavigationCoordinator? = null

  constructor(coordinator: AuctionCheckoutNavigationCoordinator, auctionInfo: UserAuctionLite) : this(
    Bundle().apply { putSerializable(EXTRA_AUCTION_INFO, auctionInfo) }
  ) {
    navigationCoordinator = coordinator
  }

  override fun getMainController(): Controller = this

  /**
   * Sends the chosen address id to the presenter first, then pops the address list off the content
   * stack.
   */
  override fun addressSelected(address: Address) {
    _viewEvents.tryEmit(AuctionCheckoutEvent.ChangeAddressInfo(address.id))
    contentRouter.popCurrentController()
  }

  override fun goBack() {
    navigationCoordinator?.exitAuction()
  }

  /**
   * Open dialogs close before content screens; false is returned only when both child stacks are
   * empty, which leaves the back press to the parent.
   */
  override fun handleBack(): Boolean {
    if (dialogRouter.backstackSize > 0) {
      dialogRouter.popCurrentController()
      return true
    }
    if (contentRouter.backstackSize > 0) {
      contentRouter.popCurrentController()
      return true
    }
    return false
  }

  /**
   * Request code 2 goes to the payment list, found by the tag that onClickPaymentOptions gives it;
   * any other code goes to the bottom controller of the content stack, if there is one.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 2) {
      val selectPaymentMethodController =
        contentRouter.getControllerWithTag(
          "com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController"
        ) as SelectPaymentMethodController?
      selectPaymentMethodController?.onActivityResult(requestCode, resultCode, data)
    } else {
      val rootController =
        if (contentRouter.backstackSize > 0) contentRouter.backstack[0].controller else null
      rootController?.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * Unlike the selection callbacks, this removes the whole content child router instead of popping
   * one screen.
   */
  override fun onAddressAdded(addressId: Int) {
    _viewEvents.tryEmit(AuctionCheckoutEvent.ChangeAddressInfo(addressId))
    removeChildRouter(contentRouter)
  }

  override fun onBillingInfoAdded(billingInfo: BillingInfo, useAddressAsShipping: Boolean) {
    _viewEvents.tryEmit(
      AuctionCheckoutEvent.ChangeBillingInfo(
        billingInfo,
        useAddressAsShipping
      )
    )
    removeChildRouter(contentRouter)
  }

  override fun onBillingInfoSelected(billingInfo: BillingInfo) {
    _viewEvents.tryEmit(AuctionCheckoutEvent.ChangeBillingInfo(billingInfo))
    contentRouter.popCurrentController()
  }

  /**
   * Starts collecting at once in a new MainScope, so controller events and view events reach the
   * presenter as one flow.
   */
  override fun onBindViewEvents(view: View): SharedFlow<AuctionCheckoutEvent> =
    merge(
      (view as AuctionCheckoutView).events,
      viewEvents
    )
      .shareIn(MainScope(), SharingStarted.Eagerly)

  override fun onChangeCompleted(
    to: Controller?,
    from: Controller?,
    isPush: Boolean,
    container: ViewGroup,
    handler: ControllerChangeHandler
  ) {
    // 0 means no title: the toolbar is hidden for any other target, including null when the
    // content stack is emptied.
    var titleId = 0
    if (to is AddCreditCardController) {
      titleId = R.string.addPaymentMethod
    } else if (to is SelectPaymentMethodController) {
      activity!!.hideKeyboard()
      titleId = R.string.payment
    } else if (to is AddressListController) {
      activity!!.hideKeyboard()
      titleId = R.string.shipping_to
    } else if (to is AddAddressController) {
      titleId = R.string.shipping_address
    }

    val customToolbar = (view as AuctionCheckoutView).toolbar
    customToolbar.visibility = if (titleId != 0) View.VISIBLE else View.GONE
    if (titleId != 0) {
      customToolbar.title = resources?.getString(titleId)
    }
  }

  override fun onChangeStarted(
    to: Controller?,
    from: Controller?,
    isPush: Boolean,
    container: ViewGroup,
    handler: ControllerChangeHandler
  ) {
  }

  override fun onClickPaymentOptions(
    billingInfoId: Int?,
    finalPriceCents: Long?,
    isGooglePayAvailable: Boolean
  ) {
    // A missing billing id becomes -1 and a missing price 0; the price is converted from Long to
    // Int.
    val paymentMethodController = SelectPaymentMethodController(
      this,
      billingInfoId ?: -1,
      finalPriceCents?.toInt() ?: 0,
      googlePayAvailable = isGooglePayAvailable,
      isOffer = false,
      afterpayEligible = false,
      afterpayInstallmentCents = 0,
      fromSettings = false,
      isAuction = true
    )
    // onActivityResult looks up this tag to forward request code 2; fades are used for both push
    // and pop.
    val transaction =
      RouterTransaction.with(paymentMethodController)
        .tag("com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController")
        .pushChangeHandler(FadeChangeHandler())
        .popChangeHandler(FadeChangeHandler())
    contentRouter.pushController(transaction)
  }

  override fun onClickShippingAddress(addressId: Int?) {
    // Replaces everything in the content stack with the address list as its only entry, with
    // SHIPPING addresses ordered before BILLING.
    contentRouter.setRootWithSwapHandlers(
      AddressListController(
        this,
        addressId,
        addressDisplayOrder = arrayOf(AddressType.SHIPPING, AddressType.BILLING),
        fromSettings = false
      )
    )
  }

  /**
   * Every button just closes the dialog; the button type is not checked.
   */
  override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
    dialog.dismiss()
  }

  override fun openPrivacyPolicy() {
    openCustomTab(getString(R.string.returnPolicyUrl))
  }

  override fun redirectToAuctionWebView() {
    navigationCoordinator?.redirectToAuctionWebView()
  }

  override fun setError(error: Throwable, container: ErrorLoadingView) {
    // Uses a generic message when the throwable has none; the container argument is not used.
    val errorMessage = error.message ?: getString(R.string.oops_something_went_wrong)
    showError(errorMessage)
  }

  override fun setLoading(isLoading: Boolean) {
    // Loading state goes to the presenter as an event instead of being drawn here.
    _viewEvents.tryEmit(AuctionCheckoutEvent.SetLoading(isLoading))
  }

  override fun showAddAddress() {
    contentRouter.setRootWithSwapHandlers(
      AddAddressController(
        this,
        AddressType.SHIPPING
      )
    )
  }

  override fun showAddCreditCard() {
    contentRouter.setRootWithSwapHandlers(
      AddCreditCardController(
        container = this,
        isAuction = true
      )
    )
  }

  override fun showError(message: String) {
    // Returns early when detached or finishing, so nothing is reset and no alert appears.
    if (activity == null || activity!!.isFinishing) {
      // For safety, never attempt to show a dialog when there's no activity.
      return
    }

    (view as AuctionCheckoutView).resetButtonSlider()

    // Shown on this controller's own router, not dialogRouter, so it does not count toward the
    // dialogRouter backstack size that handleBack checks.
    AlertDialogController.create(
      title = null,
      message = message,
      isCancelable = true,
      fullButton = getString(R.string.close),
      listener = this
    )
      .show(router)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): AuctionCheckoutView {
    // Throws a ClassCastException naming the layout if its root view is not an
    // AuctionCheckoutView.
    val view = inflater.inflate(
      R.layout.auction_checkout_view,
      container,
      false
    ) as? AuctionCheckoutView ?: throw ClassCastException(
      "Root tag of ${container.resources.getResourceName(R.layout.auction_checkout_view)} " +
        "is not ${AuctionCheckoutView::class.java.canonicalName}"
    )
    // Injection must come before googlePayReadyTask is read further down.
    component.inject(this)
    val activity = this.activity
    if (activity is AppCompatActivity) {
      activity.setSupportActionBar(view.toolbar)
      val supportActionBar = activity.supportActionBar
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    // The up arrow runs the same nested-router back order as handleBack.
    view.toolbar.setNavigationOnClickListener { handleBack() }
    // POP_ROOT_CONTROLLER_AND_VIEW lets the last controller of each child stack be popped, so
    // handleBack can empty the stacks.
    contentRouter = getChildRouter(view.findViewById<ViewGroup>(R.id.auctionCheckoutContentContainer))
      .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
    dialogRouter = getChildRouter(view.findViewById<ViewGroup>(R.id.auctionCheckoutDialogContainer))
      .setPopRootControllerMode(Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
    // Only content changes retitle the toolbar; dialog changes do not.
    contentRouter.addChangeListener(this)
    CoroutineScope(Dispatchers.Main).launch {
      // The completed task's result is pushed to the presenter as Google Pay availability.
      googlePayReadyTask.addOnCompleteListener { task ->
        _viewEvents.tryEmit(AuctionCheckoutEvent.UpdateGooglePayAvailability(task.result))
      }
    }
    return view
  }

  companion object {
    private const val PACKAGE = "com.nortevan.auction.checkout"
    private const val EXTRA_AUCTION_INFO = "$PACKAGE.auctionInfo"

    /**
     * Generic factory that forwards to the secondary constructor, so the coordinator is kept.
     */
    operator fun <C : AuctionCheckoutNavigationCoordinator> invoke(
      coordinator: C,
      auctionInfo: UserAuctionLite
    ): AuctionCheckoutController =
      AuctionCheckoutController(coordinator, auctionInfo)
  }
}
