/*
 * Shows the checkout screen that lists payment methods and turns user choices and payment-provider
 * results into MVI intents. Constructor arguments go into the controller's Bundle, and a lazily
 * built component reads them back to create the presenter. The presenter then consumes intents
 * that all flow through one PublishSubject. It renders view states into an Epoxy-backed
 * RecyclerView and sends navigation effects back to onNavigationEvent. Those effects either call
 * the Container target controller, open dialogs on a child router, or start the PayPal and Google
 * Pay flows, whose activity results are pushed into the same subject.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutConfig
import com.zenvavex.goat.checkout.PaymentMethodListComponent
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.checkout.databinding.ContainerBinding
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListView.Intent
import com.zenvavex.goat.checkout.ui.payment.list.PaymentListView.Effect as NavigationEvent
import com.zenvavex.goat.checkout.ui.payment.list.epoxy.PaymentMethodListEpoxyController
import com.zenvavex.goat.checkout.ui.payment.paypal.PayPalWebViewActivity
import com.zenvavex.goat.checkout.util.toBillingAddress
import com.zenvavex.goat.checkout.util.toTokenId
import com.zenvavex.goat.common.StyledTextBuilder
import com.zenvavex.goat.commons.R as CommonsR
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.view.createDialogWithIntents
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.DividerItemDecoration
import com.zenvavex.goat.webView.WebViewController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The controller is both the MVI controller and the PaymentListView its presenter drives, so the
 * presenter's intent streams and render calls all land on this one object.
 */
@Suppress("TooManyFunctions")
class SelectPaymentMethodController : MviController<PaymentListView, PaymentListPresenter>, PaymentListView {

    /**
     * Callbacks the target controller must provide; the default bodies throw NotImplementedError,
     * so a host has to override every callback that onNavigationEvent can reach for it.
     */
    interface Container {
        fun showAddCreditCard(): Unit = throw NotImplementedError()

        fun onBillingInfoSelected(billingInfo: BillingInfo): Unit = throw NotImplementedError()
    }

    /**
     * Assigned in onViewCreated; recyclerView and childRouter read through it, so neither may be
     * touched before the view exists.
     */
    @Suppress("LateinitUsage")
    private lateinit var binding: ContainerBinding

    /**
     * Never assigned here, but onViewCreated passes it to the Epoxy controller, so it must be set
     * before the view is created.
     */
    @Suppress("LateinitUsage")
    lateinit var imageLoader: ImageLoader

    // Injected by PaymentListMembersInjector (the component's regional string).
    @Suppress("LateinitUsage")
    lateinit var title: String

    // RxJava objects.
    private val publishSubject: PublishSubject<MviIntent> = PublishSubject.create()

    /**
     * Built on first access, which happens in onViewCreated through bindController, while activity
     * and resources are available; the `!!` on both throws if first touched while detached.
     * Missing bundle entries fall back to 0 or false.
     */
    private val presenterLazy: Lazy<PaymentMethodListComponent> = lazy {
            val billingInfoId = args.getInt(ARG_BILLING_INFO_ID)
            val isGooglePay = args.getBoolean(ARG_GOOGLE_PAY_AVAILABLE, false)
            val isOffer = args.getBoolean(ARG_IS_OFFER, false)
            val finalPriceDollars = args.getInt(ARG_FINAL_PRICE_CENTS)
            val isAfterpayEligible = args.getBoolean(ARG_AFTERPAY_ELIGIBLE, false)
            val isSurpriseDrop = args.getBoolean(ARG_IS_SURPRISE_DROP, false)
            val isAuction = args.getBoolean(ARG_IS_AUCTION, false)
            val isFromSettings = args.getBoolean(ARG_FROM_SETTINGS, false)

            val localizedDetectedAmount = args.getLong(ARG_LOCALIZED_FINAL_PRICE_CENTS)

            // Joins the two installment strings with one space into a styled spannable used as the
            // Afterpay learn-more text.
            val afterpayInstallmentDollars = StyledTextBuilder()
                .appendText("${getString(R.string.installments_prefix)} ")
                .appendText(getString(R.string.installments_suffix))
                .toSpannableString()

            val giropayLabel = resources!!.getText(R.string.giropay_subtext)
            val paypalLabel = resources!!.getText(R.string.paypal_subtext)

            // The checkout component is provided by the hosting activity as a system service.
            val context = activity!!
            val systemService = context.getSystemService(CheckoutComponent::class.java.name)
            // The host activity must return a CheckoutComponent from getSystemService under that
            // class name; otherwise the exception reports the actual type found (null if none) and
            // the activity class.
            if (systemService !is CheckoutComponent) {
                throw NoSuchInjectorException(
                    "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
                        " but actual type was " + systemService?.javaClass?.simpleName +
                        ". Context: " + context.javaClass.name
                )
            }
            // Each bundle value is copied into CheckoutConfig. For example, the int stored under
            // ARG_FINAL_PRICE_CENTS becomes finalPriceCents, and the label texts are passed
            // alongside it.
            systemService.orderComponent.create(
                paymentModule = CheckoutConfig(
                    currentlySelectedBillingInfoId = billingInfoId,
                    googlePayAvailable = isGooglePay,
                    isOffer = isOffer,
                    isAfterpayEligible = isAfterpayEligible,
                    finalPriceCents = finalPriceDollars,
                    afterpayInstallmentLearnMore = afterpayInstallmentDollars,
                    isSurpriseDrop = isSurpriseDrop,
                    fromSettings = isFromSettings,
                    localizedFinalPriceCents = localizedDetectedAmount,
                    isAuction = isAuction
                ),
                giropaySubtext = giropayLabel,
                paypalSubtext = paypalLabel
            )
    }

    /**
     * Because presenterLazy caches its value, the component is created once per controller
     * instance, and bindController and createPresenter share it.
     */
    private val presenterFactory: PaymentMethodListComponent
        get() = presenterLazy.value

    private val recyclerView: RecyclerView get() = binding.recyclerBinding.recyclerView

    /**
     * Created in onViewCreated; a render call before then would fail on this uninitialized
     * property.
     */
    private lateinit var epoxyController: PaymentMethodListEpoxyController

    /**
     * Obtained from the Epoxy controller for the RecyclerView; render detaches and reattaches it.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    constructor() : super()

    /**
     * Conductor can rebuild a controller through this constructor, so all configuration lives in
     * args rather than in fields.
     */
    constructor(args: Bundle?) : super(args)

    /**
     * Packs every option into the args bundle and makes the container the targetController. A
     * container that is not a Controller throws IllegalArgumentException. A billing info id of -1
     * is the default when none is chosen.
     */
    @Suppress("LongParameterList")
    constructor(
        container: Container,
        currentBillingInfoId: Int = -1,
        finalPriceCents: Int = 0,
        localizedFinalPriceCents: Long = 0,
        googlePayAvailable: Boolean = false,
        isOffer: Boolean,
        afterpayEligible: Boolean,
        afterpayInstallmentCents: Int,
        fromSettings: Boolean,
        isSurpriseDrop: Boolean = false,
        isAuction: Boolean = false
    ) : this(Bundle().apply {
        putInt(ARG_BILLING_INFO_ID, currentBillingInfoId)
        putInt(ARG_FINAL_PRICE_CENTS, finalPriceCents)
        putLong(ARG_LOCALIZED_FINAL_PRICE_CENTS, localizedFinalPriceCents)
        putBoolean(ARG_GOOGLE_PAY_AVAILABLE, googlePayAvailable)
        putBoolean(ARG_IS_OFFER, isOffer)
        putBoolean(ARG_AFTERPAY_ELIGIBLE, afterpayEligible)
        putBoolean(ARG_FROM_SETTINGS, fromSettings)
        putInt(ARG_AFTERPAY_INSTALLMENT_CENTS, afterpayInstallmentCents)
        putBoolean(ARG_IS_SURPRISE_DROP, isSurpriseDrop)
        putBoolean(ARG_IS_AUCTION, isAuction)
    }) {
        (container as? Controller ?: throw IllegalArgumentException("Container must be a Controller")).let {
            targetController = it
        }
    }

    override val layoutRes = R.layout.payment_list

    /**
     * Fetched from the view's root on each access. Pops-last-view lets the only dialog be removed,
     * leaving the child router empty.
     */
    private val childRouter: Router
        get() = getChildRouter(binding.root).setPopsLastView(true)

    override fun createPresenter(): PaymentListPresenter = presenterFactory.paymentMethodList

    /**
     * The same subject is handed to the Epoxy controller and to the dialog listeners, so list taps
     * and dialog buttons reach the presenter through it.
     */
    override fun intents(): PublishSubject<MviIntent> = publishSubject

    /**
     * Disables the list while loading and forwards any error. It then feeds the whole state to
     * Epoxy. The previous data is read before setData so the comparison is against the prior
     * state.
     */
    override fun render(viewState: PaymentsListViewState) {
        val isLoading = viewState.isLoading
        setLoading(isLoading)
        recyclerView.isEnabled = !isLoading
        viewState.error?.let {
            setError(it, this)
        }
        val oldModels = epoxyController.currentData
        epoxyController.setData(viewState)
        // An unchanged state re-attaches the touch helper to reset swipe state.
        if (oldModels == viewState) {
            itemTouchHelper.attachToRecyclerView(null)
            itemTouchHelper.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * Emits one Refresh to each subscriber, so the presenter loads the list as soon as it binds.
     */
    override fun refresh(): Observable<Intent.Refresh> {
        return Observable.just(Intent.Refresh)
    }

    /**
     * Each stream filters the shared subject by intent class. Because a PublishSubject does not
     * replay, intents emitted before the presenter subscribes are dropped.
     */
    override fun selectPayPal(): Observable<Intent.SelectPayPal> =
        publishSubject.ofType(Intent.SelectPayPal::class.java)

    override fun selectGiropay(): Observable<Intent.SelectGiropay> =
        publishSubject.ofType(Intent.SelectGiropay::class.java)

    override fun selectAfterpay(): Observable<Intent.SelectAfterpay> =
        publishSubject.ofType(Intent.SelectAfterpay::class.java)

    override fun selectKlarna(): Observable<Intent.SelectKlarna> =
        publishSubject.ofType(Intent.SelectKlarna::class.java)

    override fun selectAffirm(): Observable<Intent.SelectAffirm> =
        publishSubject.ofType(Intent.SelectAffirm::class.java)

    override fun addPaymentMethod(): Observable<Intent.AddPaymentMethod> =
        publishSubject.ofType(Intent.AddPaymentMethod::class.java)

    override fun selectOtherBillingInfo(): Observable<Intent.SelectOtherBillingInfo> =
        publishSubject.ofType(Intent.SelectOtherBillingInfo::class.java)

    override fun selectAliPay(): Observable<Intent.SelectAliPay> =
        publishSubject.ofType(Intent.SelectAliPay::class.java)

    override fun selectGooglePayToCreate(): Observable<Intent.SelectGooglePayToCreate> =
        publishSubject.ofType(Intent.SelectGooglePayToCreate::class.java)

    override fun selectCreatedGooglePay(): Observable<Intent.SelectCreatedGooglePay> =
        publishSubject.ofType(Intent.SelectCreatedGooglePay::class.java)

    /**
     * Unlike the filtered streams, this emits one new Dismiss to each subscriber rather than
     * waiting for the subject.
     */
    override fun dismiss(): Observable<Intent.Dismiss> =
        Observable.just(Intent.Dismiss())

    override fun billingInfoChosen(): Observable<Intent.BillingInfoChosen> =
        publishSubject.ofType(Intent.BillingInfoChosen::class.java)

    /**
     * Cancel is an object, so its runtime class is used for the filter; the same applies to
     * CurrencyDialogDismissed below.
     */
    override fun cancel(): Observable<Intent.Cancel> =
        publishSubject.ofType(Intent.Cancel.javaClass)

    override fun currencyConversionYes(): Observable<Intent.CurrencyConversionDialogYes> =
        publishSubject.ofType(Intent.CurrencyConversionDialogYes::class.java)

    override fun klarnaLearnMore(): Observable<Intent.LearnMoreKlarna> =
        publishSubject.ofType(Intent.LearnMoreKlarna::class.java)

    override fun currencyDialogDismissed(): Observable<Intent.CurrencyDialogDismissed> =
        publishSubject.ofType(Intent.CurrencyDialogDismissed.javaClass)

    override fun selectCreditCard(): Observable<Intent.SelectCreditCard> =
        publishSubject.ofType(Intent.SelectCreditCard::class.java)

    /**
     * Order matters here. bindController runs first and forces the lazy component, binding must
     * exist before recyclerView is read, and the touch helper is built after the adapter is set.
     * The from-settings flag both limits the list and chooses the title.
     */
    @SuppressLint("MissingSuperCall")
    override fun onViewCreated(view: View) {
        presenterFactory.bindController(this)
        binding = ContainerBinding.bind(view)
        val currentBillingInfoId = args.getInt(ARG_BILLING_INFO_ID)
        val addMethodOnly = args.getBoolean(ARG_FROM_SETTINGS, false)
        epoxyController = PaymentMethodListEpoxyController(
            imageLoader,
            activity!!,
            publishSubject,
            addMethodOnly,
            currentBillingInfoId
        )

        activity?.title = if (addMethodOnly) {
            getString(R.string.payment_methods_settings_title)
        } else {
            getString(R.string.select_payment_method_title)
        }
        recyclerView.addItemDecoration(DividerItemDecoration(activity!!))
        recyclerView.adapter = epoxyController.adapter
        itemTouchHelper = epoxyController.createTouchHelper(recyclerView)
    }

    /**
     * Only the PayPal and Google Pay request codes are handled; other request codes and unlisted
     * result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        when (requestCode) {
            PAYPAL_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful PayPal result carrying "paypal.authorization" selects
                        // PayPal with that code. Without that extra, the "paypal.error" text,
                        // possibly null, becomes the error message.
                        data?.getStringExtra("paypal.authorization")?.let {
                            publishSubject.onNext(
                                Intent.SelectPayPal(authCode = it)
                            )
                        } ?: run {
                            val errorText =
                                data?.getStringExtra("paypal.error")
                            setError(Throwable(errorText), this)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        publishSubject.onNext(Intent.Cancel)
                    }
                }
            }
            GOOGLE_PAY_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful Google Pay result requires non-null data and parsed
                        // PaymentData; a null in either throws.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        onGooglePayResult(paymentData!!)
                    }
                    Activity.RESULT_CANCELED -> {
                        // The user cancelled the payment attempt
                        publishSubject.onNext(Intent.Cancel)
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        // Forward the status message, or a fallback text, as an error.
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        val errorMessage = status?.statusMessage ?: "Oops, Google Pay errored"
                        publishSubject.onNext(Intent.Error(errorMessage))
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The target controller is cast to Container before any event is handled, so a controller
     * without a Container target fails here even for events that do not use it.
     */
    override fun onNavigationEvent(event: NavigationEvent) {
        val container = targetController as Container
        when (event) {
            is NavigationEvent.GooglePayTaskResult -> resolveGooglePayTask(event.paymentTask)
            is NavigationEvent.Navigate -> launchPayPal()
            is NavigationEvent.Dismissed -> {
                container.showAddCreditCard()
            }
            is NavigationEvent.Back -> {
                // Replaces this controller's router root with a web view of the learn-more URL.
                router.setRootWithFadeHandlers(WebViewController((getString(CommonsR.string.learn_more_url)), R.string.web_view_title, false))
            }
            is NavigationEvent.Done, is NavigationEvent.Reload -> {
                val isDoneEvent = event is NavigationEvent.Done
                val body = if (isDoneEvent) {
                    getString(R.string.done_dialog_message)
                } else {
                    getString(R.string.reload_dialog_message)
                }
                // Done and Reload differ only in body text. Both show an OK-only dialog with an
                // empty tag as the child router's root, so getListener gives it the default
                // listener.
                childRouter.setRootWithFadeHandlers(DialogController(this, null, body, null, getString(R.string.dialog_ok), true, tag = ""))
            }
            is NavigationEvent.BillingInfoSelected -> {
                container.onBillingInfoSelected(event.billingInfo)
            }
            is NavigationEvent.Close -> {
                // Opens the Affirm site modal using the modal id from the base app component.
                com.affirm.android.Affirm.startSiteModalFlow(activity!!, baseAppComponent.affirmModalId())
            }
            is NavigationEvent.ShowCurrencyConversionDialog -> {
                showCurrencyConversionDialog(event.message, event.targetIsoCode)
            }
            is NavigationEvent.LearnMoreKlarna -> {
                // A null Klarna link does nothing.
                event.learnMoreLink?.let {
                    router.setRootWithFadeHandlers(WebViewController(it, null, false))
                }
            }
        }
    }

    /**
     * Dialog tags carry the ISO code after a colon. For example, "CurrencyConversion:EUR" yields
     * "EUR" for the yes intent, and a tag with no colon falls back to "USD". All other tags get
     * the default listener.
     */
    override fun getListener(tag: String): DialogListener {
        return when {
            tag.startsWith("CurrencyConversion") -> {
                val targetIsoCode = tag.substringAfter(':', "USD")
                createDialogWithIntents(publishSubject, { currencyConversionYes(targetIsoCode) })
            }
            else -> createDialogWithIntents(publishSubject)
        }
    }

    /**
     * The ISO code is part of the tag, so a repeated event for the same currency finds the
     * existing dialog and pushes nothing. Unlike the Done and Reload dialogs, this one is pushed
     * on top rather than set as root.
     */
    private fun showCurrencyConversionDialog(message: String, targetIsoCode: String) {
        val tag = "CurrencyConversion:$targetIsoCode"
        val dialog = DialogController(
            this,
            getString(R.string.currency_conversion_title),
            message,
            getString(R.string.currency_conversion_positive),
            getString(R.string.currency_conversion_negative),
            true,
            tag = tag
        )
        if (childRouter.getControllerWithTag(tag) == null) {
            childRouter.pushController(
                RouterTransaction.with(dialog)
                    .tag(tag)
                    .pushChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
                    .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
            )
        }
    }

    /**
     * The PayPal result comes back to onActivityResult under PAYPAL_REQUEST_CODE.
     */
    private fun launchPayPal() {
        val uri = PayPalWebViewActivity.newIntent(activity!!)
        startActivityForResult(uri, PAYPAL_REQUEST_CODE)
    }

    /**
     * Converts Google Pay data into a token id and billing address; no shipping address is sent.
     */
    private fun onGooglePayResult(paymentData: PaymentData) {
        publishSubject.onNext(
            Intent.SelectCreatedGooglePay(
                token = paymentData.toTokenId(),
                shippingAddress = null,
                billingAddress = paymentData.toBillingAddress()

            )
        )
    }

    /**
     * AutoResolveHelper shows the Google Pay sheet from the activity. Its outcome arrives as a
     * result tagged with GOOGLE_PAY_REQUEST_CODE, which onActivityResult handles.
     */
    private fun resolveGooglePayTask(paymentTask: Task<PaymentData>) {
        // Resolve the task
        AutoResolveHelper.resolveTask(
            paymentTask,
            activity!!,
            GOOGLE_PAY_REQUEST_CODE
        )
    }

    /**
     * Passed to the dialog listener as a factory, so the intent is built only when the positive
     * button is pressed.
     */
    private fun currencyConversionYes(targetIsoCode: String): MviIntent {
        return Intent.CurrencyConversionDialogYes(targetIsoCode)
    }


    /**
     * The constructor writes these keys, and the lazy block and onViewCreated read them. A key
     * changed on only one side would silently read the default 0 or false.
     */
    companion object {
        private const val ARG_BILLING_INFO_ID = "com.zenvavex.goat.checkout.extra.BillingInfoId"
        private const val ARG_GOOGLE_PAY_AVAILABLE = "com.zenvavex.goat.checkout.extra.GooglePayAvailable"
        private const val ARG_FINAL_PRICE_CENTS = "com.zenvavex.goat.checkout.extra.FinalPriceCents"
        private const val ARG_AFTERPAY_ELIGIBLE = "com.zenvavex.goat.checkout.extra.AfterpayEiligible"
        private const val ARG_AFTERPAY_INSTALLMENT_CENTS = "com.zenvavex.goat.checkout.extra.AfterpayInstallmentCents"
        private const val ARG_LOCALIZED_FINAL_PRICE_CENTS = "com.zenvavex.goat.checkout.extra.LocalizedFinalPriceCents"
        private const val ARG_IS_OFFER = "com.zenvavex.goat.checkout.extra.IsOffer"
        private const val ARG_IS_SURPRISE_DROP = "com.zenvavex.goat.checkout.extra.isSurpriseDropId"
        private const val ARG_FROM_SETTINGS = "com.zenvavex.goat.checkout.extra.FromSettings"
        private const val ARG_IS_AUCTION = "com.zenvavex.goat.checkout.extra.isAuction"

        /**
         * Request codes only need to differ from each other so that onActivityResult can tell the
         * PayPal flow from the Google Pay flow.
         */
        private const val PAYPAL_REQUEST_CODE = 1
        private const val GOOGLE_PAY_REQUEST_CODE = 2
    }
}
