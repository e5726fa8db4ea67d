/*
 * Shows the settings list and carries out the presenter's navigation requests. The presenter is
 * built lazily through SettingsListComponent2, with this controller as its navigator, and
 * SettingsListView exchanges events and state with it. Each navigator method does one of four
 * things: starts an activity with a slide transition, copies text and shows a toast, shows the
 * alias dialog in a child router, or forwards to the target controller cast to Container.
 */
package com.zenvavex.goat.settings.list.conductor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.copyToClipboard
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.info.alias.dialog.conductor.AliasInfoDialogController
import com.zenvavex.goat.info.alias.dialog.presentation.AliasInfoConfirmListener
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.settings.list.presentation.SettingsListAction
import com.zenvavex.goat.settings.list.presentation.SettingsListNavigator
import com.zenvavex.goat.settings.list.presentation.SettingsListPresenter
import com.zenvavex.goat.settings.list.presentation.SettingsListState
import com.zenvavex.goat.settings.list.ui.SettingsListView
import com.zenvavex.goat.user.push.activity.view.PushActivity
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity
import com.zenvavex.goat.zendesk.helpCenter.activity.view.HelpCenterActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.flyknit2.PresenterController
import com.nortevan.webview.WebViewActivity

class SettingsListController : PresenterController<SettingsListState, SettingsListAction>, SettingsListNavigator, AliasInfoConfirmListener {
    companion object Factory {
        /**
         * The two bounds check at compile time that the target is both a Controller and a
         * Container, which the private constructor and the casts below rely on.
         */
        fun <T> create(targetController: T) where T : Controller, T : Container = SettingsListController(targetController)
    }

    /**
     * Callbacks the target controller receives. Navigator methods map onto them through the calls
     * below, not by name; for example, openShoppingRegion forwards to onCloseRequested and
     * openPromoCode forwards to onRefreshRequested.
     */
    interface Container {
        fun onCloseRequested()
        fun onBackRequested()
        fun onDismissRequested()
        fun onRefreshRequested()
        fun onRetryRequested()
        fun onNavigateUpRequested()
        fun onOffersExpirationRequested()
        fun onOpenSettingsRequested()
        fun onSignOutRequested()
        fun openDeepLink(deepLink: String)
    }

    /**
     * Created on first access, which needs an attached controller whose applicationContext is a
     * GoatApplication. inject runs before the presenter is returned, so anything the component
     * fills into this controller is set by then.
     */
    override val presenter: SettingsListPresenter by lazy {
        val component = SettingsListComponent2.create(this, (applicationContext as GoatApplication).appConfig)
        component.inject(this)
        component.presenter
    }

    /**
     * Read by openLinkedReturnAddress to check whether that app is installed; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var aliasPackageName: String

    lateinit var aliasDeeplinkScheme: String

    /**
     * Child router that hosts the alias dialog; it is assigned in onCreateView and replaced each
     * time the view is created.
     */
    private lateinit var contentRouter: Router

    constructor(args: Bundle) : super(args)

    /**
     * Starts from an empty Bundle and records the container as the target; an argument that is not
     * a Controller throws IllegalArgumentException.
     */
    private constructor(container: Container) : this(Bundle()) {
        targetController = (container as? Controller) ?: throw IllegalArgumentException("Container must be a Controller")
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if (activity != null) {
            activity?.hideKeyboard()
        }
    }

    override fun openShoppingRegion() {
        (targetController as Container).onCloseRequested()
    }

    override fun openChangeCurrency() {
        (targetController as Container).onBackRequested()
    }

    override fun openChangeShippingAddress() {
        (targetController as Container).onOffersExpirationRequested()
    }

    /**
     * Copying needs an activity, but the toast line sits outside the null check and runs either
     * way.
     */
    override fun openAccountDetails() {
        if (activity != null) {
            activity!!.copyToClipboard(getString(R.string.accountDetailsCopyText))
        }
        Toast.makeText(applicationContext, getString(R.string.accountDetailsCopiedMessage), Toast.LENGTH_LONG).show()
    }

    override fun openLinkedReturnAddress() {
        val isDeepLinkAvailable = DisplayUtils.isAppInstalled(applicationContext!!, aliasPackageName)
        val title = getString(R.string.aliasDialogTitle)
        // When aliasPackageName is installed, the dialog gets aliasDialogMessageInstalled and
        // true; otherwise it gets aliasDialogMessageNotInstalled and false.
        val message = getString(if (isDeepLinkAvailable) R.string.aliasDialogMessageInstalled else R.string.aliasDialogMessageNotInstalled)
        // setRoot replaces whatever the child router showed before. This controller is passed as
        // the confirm listener, so confirming comes back through onConfirm.
        contentRouter.setRoot(AliasInfoDialogController.create(title, message, isDeepLinkAvailable, this))
    }

    override fun openPromoCode() {
        (targetController as Container).onRefreshRequested()
    }

    override fun openPushSettings() {
        startActivity(Intent(activity, PushActivity::class.java))
        activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun openPrivacySettings() {
        (targetController as Container).onOpenSettingsRequested()
    }

    /**
     * Inserts aliasDeeplinkScheme into the aliasDeepLinkFormat string and hands the result to the
     * container to open.
     */
    override fun onConfirm() {
        (targetController as Container).openDeepLink(getFormattedString(R.string.aliasDeepLinkFormat, aliasDeeplinkScheme))
    }

    override fun openProfile() {
        (targetController as Container).onSignOutRequested()
    }

    override fun openTerms() {
        // The title and URL both come from string resources. The transition override runs right
        // after the start so the new screen slides in.
        startActivity(WebViewActivity.newIntent(activity!!.applicationContext, title = resources!!.getString(R.string.termsOfService), webPath = resources!!.getString(R.string.termsOfServiceUrl)))
        activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun openChangeSize() {
        (targetController as Container).onDismissRequested()
    }

    override fun openCredits() {
        startActivity(Intent(activity, CreditsActivity::class.java))
        activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun openFeedback() {
        startActivity(Intent(activity, HelpCenterActivity::class.java))
        activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun openPrivacyPolicy() {
        startActivity(WebViewActivity.newIntent(activity!!.applicationContext, title = resources!!.getString(R.string.privacyPolicy), webPath = resources!!.getString(R.string.privacyPolicyUrl)))
        activity!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun openChangePaymentOptions() {
        (targetController as Container).onRetryRequested()
    }

    override fun logout() {
        // Starts the welcome screen as a fresh task and closes the current one
        val intent = Intent(activity, RegionalSettingsWelcomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity!!.finish()
    }

    override fun openAddressBook() {
        if (activity != null) {
            activity?.copyToClipboard(getString(R.string.addressBookCopyText))
        }
        Toast.makeText(applicationContext, getString(R.string.addressBookCopiedMessage), Toast.LENGTH_LONG).show()
    }

    override fun openReturnAddress() {
        (targetController as Container).onNavigateUpRequested()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings_list, container, false)
        // The child router is attached to the passed-in container, not to the inflated view.
        contentRouter = getChildRouter(container)
        return view
    }

    /**
     * The inflated root must be a SettingsListView. Its event stream feeds the presenter, and
     * render pushes each state back to the same view.
     */
    override fun onBindViewEvents(view: View) = (view as SettingsListView).events
    override fun render(state: SettingsListState) = (view as SettingsListView).render(state)
}
