/*
 * Hosts the offers screen. Its arguments are packed into a Bundle and read back lazily to build
 * the presenter, and the inflated OffersView supplies the event flow. A child router overlays the
 * last-sale list and dialogs. Back handling first pops that router, then asks the view, then
 * defers to the target controller cast to Coordinator. Leaving the screen, selecting a want and
 * checking out all go through that Coordinator, and dialog buttons pop both the child router and
 * the coordinator to their roots.
 */
package com.nortevan.offers

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.android.joinDefects
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.dialog.goatdialog.GoatDialogController
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.utils.DateUtils2
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.offers.wants.getOfferEndMillis
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import kotlinx.coroutines.flow.SharedFlow
import java.util.Date
import java.util.Locale

class OffersController(args: Bundle) : MviController<OffersState, OffersEvent, OffersView>(args), OffersViewContract,
    GoatDialogController.GoatDialogListener, AlertDialogController.ButtonListener {
    companion object {
        /**
         * Prefix for every Bundle key and tag below, which keeps them distinct from keys set by
         * other packages.
         */
        private val PACKAGE_NAME = OffersController::class.java.`package`.name

        val PRODUCT_TEMPLATE_SLUG_KEY = "$PACKAGE_NAME.productTemplateSlug"
        /**
         * Used as a router tag for the offer-updated dialog, not as a Bundle key. handleBack looks
         * it up to decide whether back should close the whole flow.
         */
        private val OFFER_UPDATED_KEY = "$PACKAGE_NAME.offerUpdated"
        val PRODUCT_SLUG_KEY = "$PACKAGE_NAME.productSlug"
        val US_SIZE_KEY = "$PACKAGE_NAME.usSize"
        val WANT_ID_KEY = "${PACKAGE_NAME}.wantId"
        private val UPDATED_DIALOG_KEY = "$PACKAGE_NAME.updatedDialog"
        val UPDATE_OFFER_EXPIRATION_KEY = "${PACKAGE_NAME}.updateOfferExpiration"
        val CURRENT_OFFER_VALUE_KEY = "${PACKAGE_NAME}.currentOfferValue";

        /**
         * Tag of the auction-start dialog. onDialogButtonClicked compares against it to decide
         * whether to pass isOAPT = true to the coordinator.
         */
        private val OAPT_ERROR_DIALOG_TAG = "${PACKAGE_NAME}.OAPTErrorDialogTag"

        /**
         * The type bound guarantees that the later targetController-as-Coordinator casts succeed
         * for controllers built here. offerValue becomes the current offer value read by the
         * presenter.
         */
        fun <C> create(
            productSlug: String?,
            productTemplateSlug: String?,
            usSize: Float,
            wantId: Int?,
            coordinator: C,
            isUpdatingOfferExpiration: Boolean = false,
            offerValue: Long? = null,
        ) where C : Controller, C : Coordinator =
            OffersController(
                productSlug,
                productTemplateSlug,
                usSize,
                wantId,
                coordinator,
                isUpdatingOfferExpiration,
                offerValue
            )
    }

    /**
     * Implemented by the target controller, which receives every navigation that leaves this
     * screen.
     */
    interface Coordinator {
        fun selectWant(wantEntity: WantEntity)
        fun popToRoot(isOAPT: Boolean = false)
        fun checkout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration)
        fun goBack()
    }

    private lateinit var contentRouter: Router

    /**
     * Built once, on the first access of presenter, from the Bundle args. Keys left out because
     * wantId or offerValue was null read back through getInt and getLong as 0, so the component
     * receives 0 in those cases.
     */
    private val presenterLazy by lazy {
        OffersScreenComponent.createOffersComponent(
            args.getString(PRODUCT_SLUG_KEY),
            args.getString(PRODUCT_TEMPLATE_SLUG_KEY),
            args.getFloat(US_SIZE_KEY),
            args.getInt(WANT_ID_KEY),
            offersCoordinator = this,
            isUpdatingOfferExpiration = args.getBoolean(UPDATE_OFFER_EXPIRATION_KEY, false),
            currentOfferValue = args.getLong(CURRENT_OFFER_VALUE_KEY)
        ).createPresenter()
    }

    override val presenter: Presenter<OffersState, OffersEvent>
        get() = presenterLazy

    /**
     * Packs the arguments into the Bundle taken by the public constructor, so a controller
     * recreated from its args sees the same values. A null wantId or currentOfferValue is simply
     * not stored.
     */
    private constructor(
        productSlug: String?,
        productTemplateSlug: String?,
        usSize: Float,
        wantId: Int?,
        coordinator: Controller,
        isUpdatingOfferExpiration: Boolean,
        currentOfferValue: Long?,
    ) : this(
        Bundle().apply {
            putString(PRODUCT_SLUG_KEY, productSlug)
            putString(PRODUCT_TEMPLATE_SLUG_KEY, productTemplateSlug)
            putFloat(US_SIZE_KEY, usSize)
            wantId?.let { putInt(WANT_ID_KEY, it) }
            currentOfferValue?.let { putLong(CURRENT_OFFER_VALUE_KEY, it) }
            putBoolean(UPDATE_OFFER_EXPIRATION_KEY, isUpdatingOfferExpiration)
        }
    ) {
        // Every cast of targetController to Coordinator below relies on this assignment.
        targetController = coordinator
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?
    ): OffersView {
        // setPopsLastView(true) lets the only controller in the child router be popped, so
        // backstackSize can drop to 0. The methods below use that 0 to tell whether an overlay is
        // showing.
        contentRouter = getChildRouter(container).setPopsLastView(true)
        val layoutRes = OffersLayoutIds.offerFooter
        val view = inflater.inflate(layoutRes, container, false)
        // The layout's root must be an OffersView. Otherwise inflation fails here, with the
        // resource name in the message.
        if (view !is OffersView) {
            throw ClassCastException("Root tag of ${container.resources.getResourceName(layoutRes)} is not ${OffersView::class.java.canonicalName}")
        }
        return view
    }

    override fun showPurchases(purchases: List<Purchase>) {
        // Works as a toggle. The first call shows the last-sale list as the child root, and the
        // next call pops whatever is on the child router instead of reloading it.
        if (contentRouter.backstackSize != 0) {
            contentRouter.popCurrentController()
        } else {
            contentRouter.setRoot(LastSaleController.create(purchases, this))
        }
    }

    /**
     * Order matters here. An overlay on the child router closes first. Next the view may step back
     * internally, and only if it reports nothing to undo does the coordinator leave the screen.
     */
    override fun goBack() {
        if (contentRouter.backstackSize != 0) {
            contentRouter.popCurrentController()
            return
        }
        if (!(view as OffersView).goBack()) {
            (targetController as Coordinator).goBack()
        }
    }

    override fun handleBack(): Boolean = when {
        contentRouter.backstackSize != 0 -> {
            // While the offer-updated dialog is showing, back closes the whole flow rather than
            // only the dialog, which matches that dialog's positive button.
            if (contentRouter.getControllerWithTag(OFFER_UPDATED_KEY) != null) {
                contentRouter.popToRoot()
                (targetController as Coordinator).popToRoot()
                true
            } else {
                contentRouter.popCurrentController()
            }
        }
        else -> (view as OffersView).goBack()
    }


    override fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String) {
        // ignored
    }

    override fun onWantSelected(wantEntity: WantEntity) {
        (targetController as Coordinator).selectWant(wantEntity)
    }

    /**
     * Clears both the child router and the coordinator's stack, the same result as pressing back
     * while that dialog is shown.
     */
    override fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String) {
        // for the Offer Updated dialog
        contentRouter.popToRoot()
        (targetController as Coordinator).popToRoot()
    }

    override fun showError(error: Throwable) {
        // Uses fixed error strings and a tag other than the auction one, so its button reaches
        // onDialogButtonClicked with isOAPT false.
        AlertDialogController.create(
            title = resources!!.getString(LastSaleStrings.errorTitle),
            message = resources!!.getString(LastSaleStrings.errorMessage),
            leftButton = resources!!.getString(LastSaleStrings.okButton),
            isCancelable = false,
            listener = this
        ).show(contentRouter, "errorDialogTag")
    }

    override fun goToCheckout(
        paymentOrder: PaymentOrder,
        checkoutConfiguration: CheckoutConfiguration,
        shoeDefects: List<Boolean>?
    ) {
        // Defects are merged only when the list has entries, and in that case the order must be a
        // ProductOrder or the cast throws. A null or empty list passes the order through
        // unchanged.
        val paymentOrder = if (!shoeDefects.isNullOrEmpty()) {
            (paymentOrder as ProductOrder).copy(shoeDefects = joinDefects(activity!!, shoeDefects))
        } else paymentOrder

        (targetController as Coordinator).checkout(paymentOrder, checkoutConfiguration)
    }


    /**
     * The presenter receives user input through the view's shared event flow.
     */
    override fun onBindViewEvents(view: View): SharedFlow<OffersEvent> = (view as OffersView).events

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        // Only the auction-start dialog carries this tag. Every other dialog pops with isOAPT
        // false.
        val isOAPT = dialog.getTag() == OAPT_ERROR_DIALOG_TAG
        contentRouter.popToRoot()
        (targetController as Coordinator).popToRoot(isOAPT)
    }

    override fun showAuctionStartDialog(auctionStartTime: Date?) {
        // The date pattern comes from TimeFormatter and is applied in the device's default locale.
        // A null start time selects the message without a date.
        val dayAtTimeLabel: String =
            TimeFormatter.getDayAtTimeLabel(applicationContext!!)
        val dateFormat: DateFormat = SimpleDateFormat(dayAtTimeLabel, Locale.getDefault())
        val message = auctionStartTime?.let { date ->
            resources!!.getString(LastSaleStrings.auctionStartWithDate, dateFormat.format(date))
        } ?: resources!!.getString(LastSaleStrings.auctionStartNoDate)

        AlertDialogController.create(
            message = message,
            leftButton = resources!!.getString(LastSaleStrings.okButton),
            isCancelable = false,
            listener = this
        ).show(contentRouter, OAPT_ERROR_DIALOG_TAG)
    }

    /**
     * Does nothing while any controller is already on the child router, so this dialog never
     * stacks over the last-sale list or another dialog.
     */
    override fun showOfferDialog(wantEntity: WantEntity) {
        if (contentRouter.backstackSize == 0) {

            val endDate = DateUtils2.formatDate(
                Date(wantEntity.getOfferEndMillis()),
                getString(LastSaleStrings.endDateFormat)
            )
            val endTime = DateUtils2.formatDate(
                Date(wantEntity.getOfferEndMillis()),
                getString(LastSaleStrings.endTimeFormat)
            )

            // Auction templates get a fixed message. Otherwise the amount is shown in whole units
            // by integer division, so an offerAmountCents of 12999 displays as 129, and a null
            // amount throws.
            val message = when {
                wantEntity.productTemplate?.forAuction == true -> {
                    getString(LastSaleStrings.auctionMessage)
                }
                else                                           -> getFormattedString(
                    LastSaleStrings.offerMessage,
                    (wantEntity.offerAmountCents!! / 100).toString(),
                    endDate,
                    endTime
                )

            }

            val dialog = GoatDialogController(
                title = getString(LastSaleStrings.offerDialogTitle),
                message = message,
                positiveButtonText = getString(LastSaleStrings.offerDialogPositive),
                negativeButtonText = null,
                listener = this,
                dialogTag = UPDATED_DIALOG_KEY
            )

            // Shown under OFFER_UPDATED_KEY so that handleBack can find it by tag. Its positive
            // button calls onPositiveClicked.
            dialog.show(contentRouter, OFFER_UPDATED_KEY)
        }
    }
}
