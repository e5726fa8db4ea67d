/*
 * Hosts the settings screen. It inflates a layout that holds a child content router for the
 * settings sub-screens, a separate dialog container and a toolbar. When the view is created, the
 * content router is rooted at the settings list. When the controller attaches, an optional page
 * key in the arguments decides which sub-screen or external activity to open first. Each
 * transaction start on the content router resets the toolbar title from the type of the incoming
 * controller, and back navigation finishes the activity once the list is on top again.
 */
package com.zenvavex.goat.settings.conductor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationController
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressController
import com.zenvavex.goat.checkout.ui.address.list.AddressListController
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.pushWithSwapHandlers
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.currency.ui.main.CurrencySearchFragment
import com.zenvavex.goat.editprofile.view.controllers.EditProfileSectionListController
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.promocode.ui.RedeemPromoCodeFragment
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsBackCoordinator
import com.zenvavex.goat.regional.settings.conductor.RegionalSettingsController
import com.zenvavex.goat.returnaddress.ui.ReturnAddressController
import com.zenvavex.goat.settings.list.conductor.SettingsListController
import com.zenvavex.goat.settings.presentation.SettingsCoordinator
import com.zenvavex.goat.settings.presentation.SettingsEvent
import com.zenvavex.goat.settings.presentation.SettingsPresenter
import com.zenvavex.goat.settings.presentation.SettingsState
import com.zenvavex.goat.settings.ui.SettingsView
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeController
import com.zenvavex.goat.user.push.activity.view.PushActivity
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.ErrorLoadingView
import com.zenvavex.goat.zendesk.ui.TicketContainerController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit2.PresenterController
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.utils.android.openAppStore
import com.nortevan.webview.WebViewActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the container and coordinator for its child screens. Those screens call back into this
 * controller to navigate, show dialogs or report errors.
 */
class SettingsController(args: Bundle) :
    PresenterController<SettingsState, SettingsEvent>(args),
    SettingsListController.Container,
    ReturnAddressController.Container,
    ChinaIdInformationController.Container,
    AddAddressController.Container,
    com.zenvavex.goat.checkout.ui.address.list.AddressListController.Container,
    com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController.Container,
    com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardController.Container,
    SettingsCoordinator,
    RegionalSettingsBackCoordinator,
    ErrorLoadingView,
    ControllerChangeHandler.ControllerChangeListener {

    /**
     * Built when the controller is constructed. It supplies the presenter lazily and injects the
     * fields below, but the injection only happens in onCreateView, so the fields are unset until
     * the first view exists.
     */
    private val settingsBinder = SettingsComponent.createComponent(this)
    /**
     * Assigned in onCreateView. Any navigation method called before the first view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contentRouter: Router
    override val presenter: SettingsPresenter by lazy { settingsBinder.getPresentationComponent() }

    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var otSdk: OTPublishersHeadlessSDK

    companion object {
        /**
         * The page values below are compared against the argument read in onAttach.
         * CODE_INTENT_KEY is also the key for the bundle passed to RedeemPromoCodeFragment.
         */
        const val SETTINGS_PAGE_INTENT_KEY = "settings_page"
        const val CODE_INTENT_KEY = "code"
        const val SUPPORT_SETTINGS = "support"
        const val RETURN_ADDRESS_SETTINGS = "return-address"
        const val SHIPPING_ADDRESSES_SETTINGS = "shipping-addresses"
        const val PRIVACY_SETTINGS = "privacy"
        const val PROFILE_SETTINGS = "profile"
        const val SIZE_SETTINGS = "size"
        const val TERMS_SETTINGS = "terms"
        const val GOAT_CREDIT = "goat-credit"
        const val PROMO_CODE_SETTINGS = "promo-code"
        const val PAYMENT_METHODS_SETTINGS = "payment-methods"
        const val NOTIFICATIONS = "notifications"
    }

    /**
     * Both values are stored even when null. A null page matches no branch in onAttach, so the
     * settings list stays as the only screen.
     */
    constructor(deepLinkPage: String?, promoCode: String?) : this(
        Bundle().apply {
            putString(SETTINGS_PAGE_INTENT_KEY, deepLinkPage)
            putString(CODE_INTENT_KEY, promoCode)
        },
    )

    /**
     * A null or empty code opens the bare promo screen. Otherwise the code is handed to a fresh
     * RedeemPromoCodeFragment under the same key, for example "ABC" becomes {code: "ABC"}.
     */
    private fun handlePromoCode(code: String?) {
        if (code.isNullOrEmpty()) {
            openPromoCode()
        } else {
            contentRouter.pushWithSwapHandlers(
                RedeemPromoCodeFragment(Bundle().apply { putString(CODE_INTENT_KEY, code) })
            )
        }
    }

    private fun openCredits() {
        startActivity(Intent(activity, CreditsActivity::class.java))
        // The slide animation has to be set right after startActivity to apply to this transition.
        // The same call appears in the other activity launchers.
        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openNotifications() {
        startActivity(Intent(activity, PushActivity::class.java))
        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Launches the web view with a title and path read from string resources. It throws if called
     * while detached, because both activity and resources are force-unwrapped.
     */
    private fun openPrivacyPolicy() {
        startActivity(
            WebViewActivity.newIntent(
                activity!!.applicationContext,
                title = resources!!.getString(R.string.webViewTitle),
                webPath = resources!!.getString(R.string.privacyPolicyUrl),
            )
        )
        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openTermsOfService() {
        startActivity(
            WebViewActivity.newIntent(
                activity!!.applicationContext,
                title = resources!!.getString(R.string.webViewTitle),
                webPath = resources!!.getString(R.string.termsOfServiceUrl),
            ),
        )
        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun getMainController() = this

    override fun getContentRouter(): Router = contentRouter

    /**
     * Returns without doing anything while detached. If no installed activity resolves the VIEW
     * intent for the URI, the app store is opened for the fixed alias instead.
     */
    override fun openDeepLink(deepLink: String) {
        val activity = activity ?: return
        val goatAlias = "org.alias"
        val uri = Uri.parse(deepLink)
        val parsedIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }
        val parsedIntentResolveInfo = activity
            .packageManager
            .queryIntentActivities(parsedIntent, 0)
        if (parsedIntentResolveInfo.size > 0) {
            activity.startActivity(parsedIntent)
        } else {
            activity.openAppStore(goatAlias)
        }

    }

    /**
     * Stops quietly when the SDK has no preference-center data. Any exception thrown here is
     * logged at debug level and swallowed, including a failed cast of the activity or a null
     * context.
     */
    fun showPreferenceCenter() {
        try{
            otSdk.getPreferenceCenterData()?: return
            val typeface = ResourcesCompat.getFont(applicationContext!!, R.font.otf_goat_product_regular)
            val builder = OTConfiguration.OTConfigurationBuilder.newInstance()
            // The font is only registered when it loads. A null typeface means the builder keeps
            // its defaults.
            typeface?.let {
                builder.addOTTypeFace("otf_goat_product_regular", it)
            }
            otSdk.showPreferenceCenterUI(activity as AppCompatActivity, builder.build())
        }catch (e:Exception){
            Timber.d(e)
        }
    }

    fun openEditProfile() {
        contentRouter.pushWithSwapHandlers(EditProfileSectionListController())
    }

    fun openShippingAddresses() {
        contentRouter.pushWithSwapHandlers(com.zenvavex.goat.checkout.ui.address.list.AddressListController(this, addressDisplayOrder = arrayOf(AddressType.SHIPPING), fromSettings = true))
    }

    fun openReturnAddress() {
        contentRouter.pushWithSwapHandlers(ReturnAddressController(this))
    }

    override fun onBillingInfoAdded(billingInfo: BillingInfo, useAddressAsShipping: Boolean) {
        contentRouter.popCurrentController()
    }

    /**
     * Unlike the other screens, this transaction uses horizontal change handlers for both push and
     * pop. It is also tagged so the controller can be looked up by that tag string later.
     */
    fun openPaymentMethods() {
        val controller = RouterTransaction.with(
            SelectPaymentMethodController(
                this,
                isOffer = false,
                afterpayEligible = false,
                afterpayInstallmentCents = 0,
                fromSettings = true,
            ),
        ).apply {
            tag("com.zenvavex.goat.checkout.ui.payment.list.PaymentsListController")
            pushChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
            popChangeHandler(com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler())
        }

        contentRouter.pushController(controller)
    }

    override fun openSupport() {
        contentRouter.pushWithSwapHandlers(TicketContainerController())
    }

    fun openCurrency() {
        contentRouter.pushWithSwapHandlers(CurrencySearchFragment())
    }

    fun openSizeSelection() {
        contentRouter.pushWithSwapHandlers(SettingsSizeController())
    }

    /**
     * Each read fetches the child router for the dialog container over the whole settings view. That
     * router drops its last view when its final controller is popped.
     */
    override fun getDialogRouter(): Router =
        getChildRouter(view!!.findViewById<ViewGroup>(R.id.settingsDialogContainer)).setPopsLastView(true)

    fun openPromoCode() {
        contentRouter.pushWithSwapHandlers(RedeemPromoCodeFragment())
    }

    fun openRegionalSettings() {
        contentRouter.pushWithSwapHandlers(RegionalSettingsController.create(coordinator = this))
    }

    /**
     * Every tag gets the same default listener.
     */
    override fun getListener(tag: String): DialogListener = DialogListener.defaultListener

    /**
     * Hides the keyboard before the back press, so it is not left open over the previous screen.
     */
    fun exitActivity() {
        hideKeyboard()
        activity?.onBackPressed()
    }

    /**
     * Each coordinator callback below forwards directly to one open method, ignoring any state.
     */
    override fun onCloseRequested() = openRegionalSettings()
    override fun onBackRequested() = openCurrency()
    override fun onOffersExpirationRequested() = openShippingAddresses()
    override fun onRefreshRequested() = openPromoCode()
    override fun onOpenSettingsRequested() = showPreferenceCenter()
    override fun onSignOutRequested() = openEditProfile()
    override fun onDismissRequested() = openSizeSelection()
    override fun onRetryRequested() = openPaymentMethods()
    override fun onNavigateUpRequested() = openReturnAddress()

    override fun render(state: SettingsState) {

    }

    /**
     * The view must be a SettingsView, otherwise the cast throws.
     */
    override fun onBindViewEvents(view: View): Observable<SettingsEvent> {
        return (view as SettingsView).events
    }

    override fun navigateBack() {
        // Takes the last backstack entry as the visible controller, or null when the backstack is
        // empty. With a null top the else branch pops, which does nothing useful on an empty
        // stack.
        val top = if (contentRouter.backstackSize == 0) null else contentRouter.backstack[contentRouter.backstackSize - 1].controller
        if (top is SettingsListController) {
            activity?.finish()
        } else {
            contentRouter.popCurrentController()
        }
    }

    /**
     * Creates a child router over the whole settings view and replaces its root with the
     * no-internet screen using fade handlers.
     */
    fun showErrorController() {
        val parentRouter = getChildRouter(view as ViewGroup)
        parentRouter.setRootWithFadeHandlers(NoInternetController())
    }

    override fun setLoading(isLoading: Boolean) {
        (view as SettingsView).progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The first matching type wins, and a null or unlisted controller falls back to the generic
     * settings title. For example, pushing CurrencySearchFragment sets the currency title before
     * its animation runs.
     */
    override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
        val title = when (to) {
            is AddressListController -> R.string.shipping_addresses
            is RedeemPromoCodeFragment -> R.string.promo_code
            is EditProfileSectionListController -> R.string.profile
            is SelectPaymentMethodController -> R.string.payment_methods
            is ReturnAddressController -> R.string.return_address
            is DialogController -> R.string.dialog
            is NoInternetController -> R.string.no_internet
            is CurrencySearchFragment -> R.string.currency
            is RegionalSettingsController -> R.string.regional_settings
            else -> R.string.settings
        }

        val toolbar = (view as SettingsView).toolbar
        toolbar.title = toolbar.context.getText(title)
    }

    override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
    }

    /**
     * Runs on every attach, not only the first one.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        val settingsPage = args.getString(SETTINGS_PAGE_INTENT_KEY)
        // The page key is removed so that reattaching, for example after returning from a launched
        // activity, does not reopen the same page. The code key is left in place.
        args.remove(SETTINGS_PAGE_INTENT_KEY)
        val code = args.getString(CODE_INTENT_KEY)

        // An unknown or null page leaves the settings list showing.
        when (settingsPage) {
            SUPPORT_SETTINGS -> openSupport()
            RETURN_ADDRESS_SETTINGS -> openReturnAddress()
            SHIPPING_ADDRESSES_SETTINGS -> openShippingAddresses()
            PRIVACY_SETTINGS -> openPrivacyPolicy()
            PROFILE_SETTINGS -> openEditProfile()
            SIZE_SETTINGS -> openSizeSelection()
            TERMS_SETTINGS -> openTermsOfService()
            GOAT_CREDIT -> openCredits()
            PROMO_CODE_SETTINGS -> handlePromoCode(code)
            PAYMENT_METHODS_SETTINGS -> openPaymentMethods()
            NOTIFICATIONS -> openNotifications()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings, container, false)
        // The router has to exist before injection and before the root check. If the router was
        // restored with a backstack, the root is not replaced, so restored sub-screens survive.
        contentRouter = getChildRouter(view.findViewById<ViewGroup>(R.id.settingsControllerContainer))
        settingsBinder.inject(this)
        if (!contentRouter.hasRootController()) {
            contentRouter.setRoot(RouterTransaction.with(SettingsListController.create(this)))
        }

        // Registered so onChangeStarted keeps the toolbar title in sync with content-router
        // transactions.
        contentRouter.addChangeListener(this)
        val activity = activity
        // The toolbar is only installed as the action bar for an AppCompatActivity, and it shows
        // the up arrow.
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar((view as SettingsView).toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return view
    }

    /**
     * The error dialog is created for the container that reported the error and placed on the
     * dialog router. Setting removesFromViewOnPush to false keeps the underlying view visible
     * behind the dialog.
     */
    override fun setError(error: Throwable, container: ErrorLoadingView) {
        getDialogRouter().setRootWithConfiguredFadeHandlers(
            DialogController.createForController(
                container as Controller,
                error,
                tag = "dialog",
            ),
            removesFromViewOnPush = false,
        )
    }
}
