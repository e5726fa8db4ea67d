/*
 * Hosts the profile area inside a Conductor controller that switches between two child routers. A
 * home router is built on the secondary view, and a container router on the main container view
 * takes over whenever it holds controllers. Deep-link values stored in the args bundle decide
 * whether the logged-in home, the welcome screen or a logged-out dialog is shown. Most navigation
 * is forwarded to a coordinator, which is either the target controller or a fragment, while some
 * screens are started directly as activities. A shared video player manager follows both the
 * controller's view callbacks and the hosting activity's lifecycle, and the view must exist before
 * either router is touched.
 */
package com.zenvavex.goat.profile.container.conductor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.zenvavex.goat.credentials.signin.SignInActivity
import com.zenvavex.goat.credentials.signup.SignUpActivity
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.conductor.extensions.pushController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.info.alias.dialog.conductor.AliasInfoDialogController
import com.zenvavex.goat.info.alias.dialog.presentation.AliasInfoConfirmListener
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.logged.out.dialog.conductor.LoggedOutDialog
import com.zenvavex.goat.logged.out.dialog.conductor.LoggedOutDialogCoordinator
import com.zenvavex.goat.order.order.activity.OrderActivity
import com.zenvavex.goat.order.orders.activity.OrdersActivity
import com.zenvavex.goat.pager.container.conductor.PagerContainerControllerFactory
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.profile.container.presentation.ProfileContainerCallbacks
import com.zenvavex.goat.profile.container.presentation.ProfileContainerPresenter
import com.zenvavex.goat.profile.container.presentation.ProfileContainerRouter
import com.zenvavex.goat.profile.container.presentation.ProfileContainerListItemsState
import com.zenvavex.goat.sell.credits.activity.CreditsActivity
import com.zenvavex.goat.settings.conductor.SettingsActivity
import com.zenvavex.goat.user.push.activity.view.PushActivity
import com.zenvavex.goat.user.profile.home.conductor.UserProfileHomeController
import com.zenvavex.goat.user.profile.home.presentation.UserProfileView
import com.zenvavex.goat.utils.StringUtils
import com.zenvavex.goat.welcome.region.conductor.WelcomeController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.blackfriday.spacesoverview.conductor.SpacesOverviewController
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewCoordinator
import com.nortevan.flyknit2.PresenterController
import com.nortevan.inspiration.InspirationPagerController
import com.nortevan.inspiration.InspirationPagerCoordinator
import com.nortevan.inspiration.InspirationSection
import com.nortevan.offers.OffersController
import com.nortevan.pubnub.ui.AnnouncementBanner
import com.nortevan.spaces.SpacesActivity
import com.nortevan.user.orders.OrderTab
import com.nortevan.user.orders.OrdersListController
import com.nortevan.user.orders.OrdersListNavigator
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import io.reactivex.Observable
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the callback target for many child screens, so most members are small forwarders; render
 * and onBindViewEvents are no-ops, and the presenter never drives this view through state.
 */
class UserProfileContainerController : PresenterController<ProfileContainerListItemsState, Any>,
        ChildRouterHost,
        ProfileContainerCallbacks,
        UserProfileView,
        ContainerNavigator,
        InspirationPagerCoordinator,
        OrdersListNavigator,
        OffersController.Coordinator,
        AliasInfoConfirmListener, ManagersProvider, LifecycleObserver, SpacesOverviewCoordinator, LoggedOutDialogCoordinator {

    /**
     * Built once on first use and shared by playerViewsManager and videoStatesStorage; NONE means
     * the lazy takes no lock.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy(mode = LazyThreadSafetyMode.NONE) {
        VideoPlayerComponent.createDefaultComponent()
    }

    /**
     * Creating the component with this controller and then injecting into it fills this
     * controller's injected members before the presenter is returned.
     */
    override val presenter: ProfileContainerPresenter by lazy {
        ProfileContainerComponent.create(this)
            .also { it.inject(this) }
            .presenter
    }

    /**
     * Stays null until the childRouter getter first runs, then keeps the router bound to the
     * secondary view.
     */
    private var homeChildRouter: Router? = null
    /**
     * view!! throws if this is first read before a view exists. setPopsLastView(true) lets the
     * last controller be popped, which empties the backstack so childRouter falls back to the home
     * router.
     */
    private val childRouterContainer: Router by lazy { getChildRouter(view!!.findViewById(ProfileContainerIds.containerViewId)).setPopsLastView(true) }

    /**
     * Both lateinit values must be assigned before showAliasInfo or onConfirm run, otherwise
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var aliasPackageName: String
    lateinit var aliasDeeplinkScheme: String

    /**
     * Only the fragment-based constructor assigns this; getCoordinator reads it only when the
     * target controller is not a ProfileContainerRouter.
     */
    private lateinit var targetFragment: Fragment

    /**
     * A null bundle is replaced by an empty one, so the later args reads return defaults: 0 for
     * the section, null for the space, false for the flags.
     */
    constructor(args: Bundle?) : super(args ?: Bundle())

    /**
     * Used by createFromSection; only the section is stored, so the space and both flags read as
     * their defaults.
     */
    private constructor(sectionToDeepLink: Int, coordinator: Fragment) : this(args = Bundle().apply {
        putInt("com.zenvavex.goat.profile.container.conductor.section", sectionToDeepLink)
    }) {
        targetFragment = coordinator
    }

    /**
     * [isSpacesOverviewDeepLink] if true the deeplink leads to the spaces overview.
     */
    private constructor(
        coordinator: Controller,
        sectionToDeepLink: Int,
        spaceIdDeepLink: String,
        isSpacesOverviewDeepLink: Boolean,
        isFromSpacesBuilder: Boolean
    )
            : this(args = Bundle().apply {
        // These four keys are the same ones that showLoggedInMenu and showLoggedOutMenu read back.
        putInt("com.zenvavex.goat.profile.container.conductor.section", sectionToDeepLink)
        putString("com.zenvavex.goat.profile.container.conductor.userspace", spaceIdDeepLink)
        putBoolean("com.zenvavex.goat.profile.container.conductor.spacesoverview", isSpacesOverviewDeepLink)
        putBoolean("com.zenvavex.goat.profile.container.conductor.is_from_spaces_builder", isFromSpacesBuilder)
    }) {
        // The coordinator becomes the target controller, which getCoordinator checks before
        // falling back to the fragment.
        setTargetController(coordinator)
    }

    /**
     * The relay is created here and never fed, so no view events ever reach the presenter.
     */
    override fun onBindViewEvents(view: View): Observable<Any> =
        com.jakewharton.rxrelay2.PublishRelay.create<Any>()

    override fun render(state: ProfileContainerListItemsState) {
        /* do nothing */
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // The layout supplies both ProfileContainerIds containers that the two child routers
        // attach to.
        val view = inflater.inflate(ProfileContainerLayoutIds.layoutId, container, false)
        // The first access to playerViewsManager also registers this controller as an observer of
        // the activity lifecycle.
        startVideoPlayer()
        return view
    }

    /**
     * Only RESULT_OK results are acted on; any other result code is ignored after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Returned from the settings screen
                    100 -> {
                        // Request code 100 comes from openSettings, and a successful return closes
                        // the screen through the activity's back handling.
                        activity?.onBackPressed()
                    }

                    // The container router's top is popped first, so the next childRouter lookup
                    // can fall back to the home router.
                    101 -> {
                        if (childRouterContainer.backstackSize > 0) {
                            childRouterContainer.popCurrentController()
                        }

                        // Only the home router is searched for the "wants" tag that openWants
                        // sets; if the wants screen was placed on the container router, it is not
                        // found here.
                        homeChildRouter?.let {
                            it.getControllerWithTag("wants")
                                ?.onActivityResult(requestCode, resultCode, data)
                        }
                    }

                    else -> {
                        // Every other request code goes to whichever router childRouter currently
                        // resolves to.
                        childRouter
                            .onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    override fun onDestroyView(view: View) {
        // Overwrites the deep-link section with -1, so a later showLoggedInMenu on a recreated
        // view passes -1 instead of the original section.
        args.putInt("com.zenvavex.goat.profile.container.conductor.section", -1)
        super.onDestroyView(view)
        // The player is stopped after the view has been torn down by super.
        stopVideoPlayer()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Resume runs here and again on the activity's ON_RESUME event, because this controller is
        // also a lifecycle observer.
        resumeVideoPlayer()
    }

    override fun onDetach(view: View) {
        // Pausing happens before super detaches the view, so the player is paused while its views
        // are still attached.
        pauseVideoPlayer()
        super.onDetach(view)
    }

    override fun onDestroy() {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        destroyVideoPlayer()
        super.onDestroy()
    }

    /**
     * Prefers the target controller when it is a ProfileContainerRouter (the createFromDeepLink
     * path) and otherwise uses targetFragment (the createFromSection path); if neither was set,
     * the lateinit read throws.
     */
    private fun getCoordinator() =
        (targetController as? ProfileContainerRouter ?: targetFragment) as ProfileContainerRouter

    override fun showLoggedInMenu() {
        // A missing section reads as 0, a missing space as "", and the two flags as false.
        val section = args.getInt("com.zenvavex.goat.profile.container.conductor.section")
        val space = args.getString("com.zenvavex.goat.profile.container.conductor.userspace") ?: ""
        val isSpacesOverviewDeeplink = args.getBoolean("com.zenvavex.goat.profile.container.conductor.spacesoverview")
        val isFromSpacesBuilder = args.getBoolean("com.zenvavex.goat.profile.container.conductor.is_from_spaces_builder")

        // Only sets the profile home when it is not already the root
        val router = childRouter
        // The root is the first backstack entry; an empty backstack gives null, which is not
        // UserProfileHomeController, so the home gets added.
        val rootController = if (router.backstackSize > 0) router.backstack[0].controller else null
        // When the home is already the root, repeated sign-in or sign-up callbacks do not stack a
        // second home screen.
        if (rootController !is UserProfileHomeController) {
            when {
                // An existing root gets the home pushed on top of it, while an empty router gets
                // the home set as its root; if create returns null in the root branch, nothing is
                // set.
                childRouter.hasRootController() ->
                    childRouter.pushController(
                        UserProfileHomeController.create(
                            this,
                            section,
                            space,
                            isSpacesOverviewDeeplink,
                            isFromSpacesBuilder
                        )
                    )
                else ->
                    UserProfileHomeController.create(
                        this,
                        section,
                        space,
                        isSpacesOverviewDeeplink,
                        isFromSpacesBuilder
                    )?.let {
                        childRouter.setRoot(RouterTransaction.with(it))
                    }
            }
        }
    }

    /**
     * Closing the profile is handed to the activity's back handling.
     */
    override fun onClosed() {
        activity?.onBackPressed()
    }

    override fun onSignedIn() {
        // Signing in shows the same logged-in content as the presenter's showLoggedInMenu call.
        showLoggedInMenu()
    }

    override fun openSellFlow(wantId: Int, offerValue: Long, productSlug: String?, productTemplateSlug: String, productSize: Float) {
        getCoordinator().openSellFlow(wantId, offerValue, productSlug, productTemplateSlug, productSize)
    }

    fun openAppConfig() {
        try {
            // The activity class is looked up by name at runtime; any lookup or start failure is
            // swallowed by the catch below.
            val configActivityClass = Class.forName("com.zenvavex.goat.config.AppConfigActivity")
            startActivity(
                Intent(
                    activity!!,
                    configActivityClass
                )
            )
        } catch (e: Exception) {
            // The config screen is optional; nothing is opened when it is missing
        }
    }

    fun openBuyOrders(isRefactoredOrdersFFEnabled: Boolean) {
        // The flag picks an in-app orders list set as the child router root, or otherwise a
        // separate OrdersActivity with TYPE "buy".
        if (isRefactoredOrdersFFEnabled) {
            childRouter.setRoot(OrdersListController.create(OrderTab.BUY, this))
        } else {
            startActivity(
                Intent(activity!!, OrdersActivity::class.java).apply {
                    putExtra("TYPE", "buy")
                }
            )
        }
    }

    /**
     * Request code 100 is matched in onActivityResult, where a RESULT_OK return triggers back
     * handling.
     */
    override fun openSettings() {
        startActivityForResult(
            Intent(
                activity!!,
                SettingsActivity::class.java
            ),
            100
        )
    }

    fun openNotificationCenter() {
        startActivity(Intent(activity!!, PushActivity::class.java))
    }

    /**
     * Stays false until the presenter calls setRefactoredOrdersEnabled, and openOrders uses the
     * last value that was set.
     */
    private var isRefactoredOrdersFFEnabled = false

    override fun setRefactoredOrdersEnabled(isRefactoredOrdersFFEnabled: Boolean) {
        this.isRefactoredOrdersFFEnabled = isRefactoredOrdersFFEnabled
    }

    override fun openOrders() {
        openBuyOrders(isRefactoredOrdersFFEnabled)
    }

    override fun openBlackFriday() {
        getCoordinator().navigateToBlackFriday()
    }

    /**
     * Takes the same coordinator route as openCheckout.
     */
    override fun checkout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) {
        getCoordinator().openCheckout(paymentOrder, checkoutConfiguration)
    }

    // The feedback prompt and the retry button belong to the profile home view; the container has
    // nothing of its own to hide or reload.
    override fun hideFeedbackPrompt() {
    }

    override fun onRetry() {
    }

    override fun openCredits() {
        startActivity(Intent(activity!!, CreditsActivity::class.java))
    }

    override fun openSellerListing(productSlug: String) {
        getCoordinator().openProductDetail(productSlug)
    }

    override fun openWant(wantId: Int) {
        getCoordinator().openWant(wantId)
    }

    override fun openProduct(productSlug: String) {
        getCoordinator().openProductOfferMessage(productSlug)
    }

    override fun openProductSummary(productSlug: String) {
        getCoordinator().openProductSummary(productSlug)
    }

    override fun showErrorMessage(throwable: Throwable) {
        // Shows the raw exception message; a throwable without one shows "error: null".
        Toast.makeText(applicationContext, "error: ${throwable.message}", Toast.LENGTH_SHORT).show()
    }

    override fun openDeepLink(deepLink: String) {
        getCoordinator().openDeepLinkFromProfile(deepLink)
    }

    override fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration) {
        getCoordinator().openCheckout(paymentOrder, checkoutConfiguration)
    }

    override fun openProductWithCondition(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        fromLocation: String
    ) {
        getCoordinator().openProductCondition(productTemplateSlug, productCondition, productSlug, fromLocation)
    }

    override fun selectWant(wantEntity: WantEntity) {
        getCoordinator().showWantDetail(wantEntity)
    }

    override fun onPictureSelected(
        selectedPictureIndex: Int,
        inspirationSection: InspirationSection,
        availableItems: List<PictureItem>
    ) {
        getCoordinator().showInspiration(selectedPictureIndex, inspirationSection, availableItems)
    }

    override fun showNewSpaceNotAllowedBanner(errorText: String) {
        // The banner attaches to this controller's root view, so it throws if called with no view,
        // and it stays up for SPACE_BANNER_SHOW_DURATION_MILLIS (3000 ms).
        AnnouncementBanner.create(
            parent = view as ViewGroup,
            primaryText = errorText ?: getString(ProfileContainerStrings.banner_space_not_allowed_error_text),
            duration = SPACE_BANNER_SHOW_DURATION_MILLIS
        ).show()
    }

    override fun showNoSpacesBanner(errorText: String) {
        AnnouncementBanner.create(
            parent = view as ViewGroup,
            primaryText = errorText ?: getString(ProfileContainerStrings.banner_no_spaces_error_text),
            duration = SPACE_BANNER_SHOW_DURATION_MILLIS
        ).show()
    }

    override fun openFeedbackPrompt(
        orderNumber: String?,
        feedbackPromptStartingStep: String?,
        fromFeedbackPromptBanner: Boolean
    ) {
        // Nothing opens without an order number.
        if(orderNumber != null) {
            val intent = Intent(activity, OrderActivity::class.java)
            intent.putExtra("EXTRA_SLUG", orderNumber)
            // This extra carries the boolean fromFeedbackPromptBanner, not a location string.
            intent.putExtra("EXTRA_FROM_LOCATION", fromFeedbackPromptBanner)
            intent.putExtra("FEEDBACK_PROMPT_STARTING_STEP", feedbackPromptStartingStep)
            startActivity(intent)
        }
    }

    override fun openPriceSelection(priceSelectionData: PriceSelectionData.NewPriceSelectionOfferData, fromSection: String, fromPage: String) {
        // Making the offers screen the container router's root gives that router a non-empty
        // backstack, so childRouter returns it until it is popped again.
        childRouterContainer.setRoot(
            OffersController.create(priceSelectionData.productSlug, priceSelectionData.productTemplateSlug, priceSelectionData.size, null, this)
        )
        // The coordinator is dismissed after the offers screen is already placed.
        getCoordinator().dismiss()
    }

    override fun openOffers() {
        // Replaces the whole stack of the router that childRouter currently resolves to;
        // openStorage and openOwns do the same for their sections.
        childRouter.setRoot(PagerContainerControllerFactory.create(this, Section.OFFERS))
    }

    fun closeCurrentScreen() {
        childRouter.popCurrentController()
    }

    override fun openWants() {
        // The "wants" tag is what onActivityResult looks up for request code 101.
        val transaction = RouterTransaction.with(PagerContainerControllerFactory.create(this, Section.WANTS))
        transaction.tag("wants")
        // Only the top controller is swapped, so any controllers under it stay.
        childRouter.replaceTopController(transaction)
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun openStorage() {
        childRouter.setRoot(PagerContainerControllerFactory.create(this, Section.STORAGE))
    }

    override fun openOwns() {
        childRouter.setRoot(PagerContainerControllerFactory.create(this, Section.OWNS))
    }

    override fun onConfirm() {
        // The deep link is built from the base format string and the injected scheme, then routed
        // through the coordinator.
        openDeepLink(getFormattedString(ProfileContainerStrings.deeplink_base, aliasDeeplinkScheme))
    }

    override fun showAliasInfo() {
        val title = getString(ProfileContainerStrings.alias_info_title)
        // applicationContext!! throws if the controller is not attached to a context.
        val isAliasInstalled =
            DisplayUtils.isPackageInstalled(applicationContext!!, aliasPackageName)
        // The message text depends on whether the package is installed, and the same boolean is
        // passed on to the dialog.
        val message =
            getString(if (isAliasInstalled) ProfileContainerStrings.alias_info_popup_content_app_installed else ProfileContainerStrings.alias_info_popup_content_app_not_installed)

        childRouter.setRoot(
            AliasInfoDialogController.create(
                title,
                message,
                isAliasInstalled,
                this
            )
        )
    }

    override fun showLoggedOutMenu() {
        // Shows the welcome screen, or the logged-out dialog when opened from a spaces deeplink
        val router = childRouter
        // An empty backstack gives null, which lets the welcome or dialog branch run.
        val rootController = if (router.backstackSize > 0) router.backstack[0].controller else null
        // When the welcome screen is already the root, nothing is added again.
        if (rootController !is WelcomeController) {
            val space = args.getString("com.zenvavex.goat.profile.container.conductor.userspace")
            val isSpacesOverviewDeeplink = args.getBoolean("com.zenvavex.goat.profile.container.conductor.spacesoverview")
            // A router that already has a root gets the welcome screen pushed on top; an empty
            // router gets it set as its root.
            val isEnabledNavigationUsingConductorTransactions = childRouter.hasRootController()

            when {
                // The welcome screen is shown only when StringUtils reports no space value and the
                // overview flag is false; a space id or the overview flag leads to the logged-out
                // dialog instead.
                !StringUtils.isStringNotEmpty(space) && !isSpacesOverviewDeeplink ->
                    if (isEnabledNavigationUsingConductorTransactions) {
                        childRouter.pushController(
                            WelcomeController()
                        )
                    } else {
                        childRouter.setRoot(RouterTransaction.with(WelcomeController()))
                    }
                else ->
                    LoggedOutDialog.create(this)?.let {
                        // When LoggedOutDialog.create returns null, the router is left unchanged.
                        childRouter.setRoot(RouterTransaction.with(it))
                    }
            }
        }
    }

    override fun onSignedUp() {
        // Sign-up leads to the same logged-in content as sign-in.
        showLoggedInMenu()
    }

    override fun navigateToSpaceViewer(spaceId: String, isFromBuilder: Boolean) {
        getCoordinator().openSpace(spaceId, isFromBuilder)
    }

    override fun navigateToSpacesBuilder() {
        startActivity(
            Intent(activity!!, SpacesActivity::class.java).apply {
                // The extra marks the builder as opened from the profile.
                putExtra("com.nortevan.spaces.builder.opened_from_profile", true)
            }
        )
    }

    override fun navigateToSignIn() {
        startActivity(SignInActivity.newIntent(activity!!))
    }

    override fun navigateToSignUp() {
        startActivity(SignUpActivity.createIntent(activity!!))
    }

    override fun showSpacesOverview() {
        // The spaces overview replaces the current router's root using the swap-handler variant of
        // setRoot.
        childRouter.setRootWithSwapHandlers(SpacesOverviewController(this))
    }

    override fun navigateBack() {
        // Pops whichever router childRouter resolves to, which is the container router first
        // whenever it is non-empty.
        childRouter.popCurrentController()
    }

    override val childRouter: Router get() {
        // The home router is created only once, on the first read after a view exists.
        if (homeChildRouter == null) {
            try {
                homeChildRouter = getChildRouter(view!!.findViewById(ProfileContainerIds.secondaryViewId))
            } catch (ex: NullPointerException) {
                // view!! throws NullPointerException when there is no view, and it is rethrown
                // here with a clearer message.
                throw NullPointerException("View can not be null!!")
            }
        }
        // The container router takes precedence while it holds controllers
        return when {
            // Reading childRouterContainer also requires a view on its first access. For example,
            // after openPriceSelection the container holds one controller, so that router is
            // returned; once it is popped to zero, the home router is returned again.
            childRouterContainer.backstackSize != 0 -> childRouterContainer
            else -> homeChildRouter as Router
        }
    }

    override fun popToRoot(isOAPT: Boolean) {
        // The coordinator goes back first, and then the container router's top is popped; goBack
        // follows the same order.
        getCoordinator().goBack()
        childRouterContainer.popCurrentController()
    }

    override fun goBack() {
        getCoordinator().goBack()
        childRouterContainer.popCurrentController()
    }

    /**
     * resume current video player
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        // Called from onAttach and also from the activity's ON_RESUME event, so it can run twice
        // for one resume.
        playerViewsManager.resume()
    }

    /**
     * pause current video player
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        // Called from onDetach and also from the activity's ON_PAUSE event.
        playerViewsManager.pause()
    }

    /**
     * start current video player
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        // Called from onCreateView and also from the activity's ON_START event.
        playerViewsManager.start()
    }

    /**
     * stop current video player
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        // Called from onDestroyView and also from the activity's ON_STOP event.
        playerViewsManager.stop()
    }

    /**
     * destroy current video player
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        // Called from onDestroy and also from the activity's ON_DESTROY event.
        playerViewsManager.destroy()
    }

    /**
     * On first access this creates the manager and registers this controller on the activity
     * lifecycle; when the activity is not an AppCompatActivity, only the controller callbacks
     * drive the player.
     */
    override val playerViewsManager: PlayerViewsManager by lazy(LazyThreadSafetyMode.NONE) {
        playerViewsContainerComponent
            .providePlayerViewsManager()
            .also {
                (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
            }
    }

    override val videoStatesStorage: VideoStatesStorage by lazy(LazyThreadSafetyMode.NONE) {
        // Comes from the same component as playerViewsManager, so both belong to one video player
        // setup.
        playerViewsContainerComponent.videoStatesStorage
    }

    override fun openInspiration() {
        // Pushed over the profile home, so that its back (navigateBack pops it) shows the home again
        childRouter.pushController(InspirationPagerController.create(this))
    }

    fun pushOffers() {
        // Unlike openOffers, this pushes the offers pager on top of the current stack instead of
        // replacing its root, so back returns to the previous screen.
        childRouter.pushController(RouterTransaction.with(PagerContainerControllerFactory.create(this, Section.OFFERS)))
    }

    companion object {
        /**
         * This is the display time used for both space error banners.
         */
        private const val SPACE_BANNER_SHOW_DURATION_MILLIS = 3000

        /**
         * Creates the [UserProfileContainerController] for the given section.
         *
         * @param sectionToDeepLink the section to be opened
         * @param coordinator the fragment coordinating the controller
         */
        fun <C> createFromSection(sectionToDeepLink: Int, coordinator: C): UserProfileContainerController
                where C : Fragment, C : ProfileContainerRouter =
                UserProfileContainerController(sectionToDeepLink, coordinator)

        /**
         * Creates the [UserProfileContainerController] for the given section and space.
         *
         * @param coordinator the controller coordinating the controller
         * @param sectionToDeepLink the section to be opened
         * @param spaceIdDeepLink the space id to be opened
         */
        fun <C> createFromDeepLink(
            coordinator: C,
            sectionToDeepLink: Int,
            spaceIdDeepLink: String,
            isSpacesOverviewDeepLink: Boolean,
            isFromSpacesBuilder: Boolean
        ): UserProfileContainerController
                where C : Controller, C : ProfileContainerRouter =
                UserProfileContainerController(
                    coordinator,
                    sectionToDeepLink,
                    spaceIdDeepLink,
                    isSpacesOverviewDeepLink,
                    isFromSpacesBuilder
                )
    }
}
