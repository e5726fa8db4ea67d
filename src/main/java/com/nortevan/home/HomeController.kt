/*
 * Acts as a Conductor controller that owns two child routers inside its layout: one holds the home
 * tab content and the other stacks overlays such as Black Friday, the how-to dialog and the gift
 * shop. Its children call back through the coordinator interfaces it implements. It handles some
 * callbacks itself by pushing or popping overlays and relays the rest to its host, which is either
 * a target controller set through createWithArgs or a fragment set through createForCoordinator.
 * onCreateView must run before any method that touches contentRouter or overlayRouter, because
 * both are assigned there. Start-up options travel in the args Bundle and are acted on only when
 * the content router has no root yet.
 */
package com.nortevan.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.inject.core.AppHost
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.blackfriday.base.BaseBlackFridayController
import com.nortevan.blackfriday.home.HomeBlackFridayController
import com.nortevan.blackfriday.onboarding.howto.HowToController
import com.nortevan.calendar.conductor.CalendarController
import com.nortevan.discovery.presentation.DiscoveryCoordinator
import com.nortevan.enums.home.HomeSection
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.filter.AppliedFilters
import com.nortevan.giftshop.conductor.GiftShopController
import com.nortevan.home.conductor.R
import com.nortevan.interactivevideo.conductor.InteractiveVideoController
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2
import com.nortevan.share.ShareContentType

/**
 * Hosts the home tabs in contentRouter and overlays in overlayRouter, and forwards coordinator
 * callbacks to either the parent controller or the parent fragment.
 */
class HomeController : Controller, ChildRouterHost, InteractiveVideoView2, HomeCoordinator, DiscoveryCoordinator,
    CalendarController.Coordinator, HomeBlackFridayController.Coordinator, BaseBlackFridayController.Coordinator,
    FeatureFlagProvider, HowToController.Coordinator, GiftShopController.Coordinator {
    /**
     * Bound to homeControllerContainer in onCreateView, and childRouter returns it, so reading
     * either before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var contentRouter: Router
    /**
     * Bound to homeOverlayContainer with setPopsLastView(true), so even the last overlay can be
     * popped to reveal the tab content again.
     */
    private lateinit var overlayRouter: Router

    /**
     * Set only by the fragment constructor and left uninitialized on the controller path. Relays
     * that hard-cast it therefore throw there when targetController lacks the interface. Only
     * onVideoClicked and closeBlackFriday check isInitialized first.
     */
    private lateinit var targetFragment: Fragment

    /**
     * The fragment constructor delegates here, so that path stores no Bundle arguments and
     * onCreateView falls back to its defaults.
     */
    constructor() : super()

    /**
     * Without arguments, onCreateView starts on HomeSection.BROWSE with isFromDeepLink false, no
     * Black Friday destination and no gift shop slug.
     */
    private constructor(coordinator: Fragment) : this() {
        targetFragment = coordinator
    }

    /**
     * Controller path: start-up options go into the args Bundle, and the coordinator is held as
     * Conductor's targetController rather than in a field.
     */
    private constructor(
        coordinator: Controller,
        homeStartTab: HomeSection,
        isFromDeepLink: Boolean,
        shouldExpandBottomSheet: Boolean,
        deepLinkedSection: String?,
        bfDestination: BlackFridayDestination?,
        giftShopSlug: String?
    ) : super(
        Bundle().apply {
            // Written with putSerializable, so HomeSection must stay Serializable to be read back
            // in onCreateView.
            putSerializable(KEY_HOME_START_TAB, homeStartTab)
            putBoolean(KEY_EXPAND_BOTTOM_SHEET, shouldExpandBottomSheet)
            putBoolean(KEY_IS_FROM_DEEP_LINK, isFromDeepLink)
            // Only a non-null section is written to the Bundle.
            deepLinkedSection?.let {
                putString(KEY_DEEP_LINKED_SECTION, it)
            }
            // A null destination is stored as null, so onCreateView's safe cast yields null and no
            // Black Friday overlay is pushed.
            putSerializable(KET_BF_DESTINATION, bfDestination)
            // putString accepts null, and onCreateView acts on the slug only when it is non-null
            // and the launch came from a deep link.
            putString(KEY_GIFT_SHOP_SLUG, giftShopSlug)
        }
    ) {
        // The relays below try this controller first and fall back to targetFragment only when a
        // cast to the needed interface fails.
        targetController = coordinator
    }

    /**
     * Runs after shop's delay and forwards with null transition tag, module type and filters, dark
     * mode on and not from a deep link.
     */
    private fun showCollection(collectionSlug: String, collectionType: String?) {
        // Prefers targetController when it implements HomeCoordinator and otherwise hard-casts
        // targetFragment, which throws if neither fits.
        val controller: HomeCoordinator = targetController as? HomeCoordinator ?: targetFragment as HomeCoordinator

        controller.onCollectionClicked(collectionSlug, collectionType, null, null, true, false, null)
    }

    /**
     * Most DiscoveryCoordinator relays below follow this pattern: an is check selects the target
     * controller, and otherwise the fragment is cast without a check.
     */
    override fun onRetryClicked() {
        if (targetController is DiscoveryCoordinator) {
            // targetController is a mutable property, so the is check does not smart-cast it and a
            // safe cast is repeated.
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.onRetryClicked()
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator
            fragment.onRetryClicked()
        }
    }

    /**
     * Each key must match between the private constructor that writes it and onCreateView that
     * reads it.
     */
    companion object {
        private const val KEY_HOME_START_TAB = "key_home_start_tab"
        private const val KEY_EXPAND_BOTTOM_SHEET = "key_expand_bottom_sheet"
        private const val KEY_IS_FROM_DEEP_LINK = "key_is_from_deep_link"
        private const val KEY_DEEP_LINKED_SECTION = "key_deep_linked_section"
        private const val KET_BF_DESTINATION = "ket_bf_destination"
        private const val KEY_GIFT_SHOP_SLUG = "key_gift_shop_slug"

        /**
         * The bounds guarantee three coordinator interfaces. Several relays also cast the fragment
         * to BaseBlackFridayController.Coordinator or HomeBlackFridayController.Coordinator, which
         * these bounds do not require.
         */
        fun <C> createForCoordinator(coordinator: C): HomeController
            where
            C : Fragment,
            C : HomeCoordinator,
            C : DiscoveryCoordinator,
            C : CalendarController.Coordinator
        {
            return HomeController(coordinator)
        }

        /**
         * The stored options take effect only in an onCreateView call that finds the content
         * router without a root.
         */
        fun <C> createWithArgs(
            coordinator: C,
            startTab: HomeSection,
            isFromDeepLink: Boolean,
            shouldAutoExpandBottomSheet: Boolean,
            deepLinkedSection: String?,
            bfDestination: BlackFridayDestination?,
            giftShopSlug: String?
        ): HomeController
            where
            C : Controller,
            C : HomeCoordinator,
            C : DiscoveryCoordinator,
            C : CalendarController.Coordinator
        {
            return HomeController(coordinator, startTab, isFromDeepLink, shouldAutoExpandBottomSheet, deepLinkedSection, bfDestination, giftShopSlug)
        }
    }

    /**
     * Searches the whole overlay stack, not only its top, so Black Friday still counts as open
     * while the how-to dialog or the gift shop covers it.
     */
    fun isBlackFridayOpen(): Boolean {
        return overlayRouter.backstack.find { it.controller is BaseBlackFridayController } != null
    }

    /**
     * Uses the first Black Friday controller in the overlay stack and yields false when none is
     * present.
     */
    fun isShowingBlackFridayOnboarding() = (overlayRouter.backstack.find { it.controller is BaseBlackFridayController }?.controller as? BaseBlackFridayController)?.isDisplayingOnboarding() ?: false

    /**
     * Runs the full closeBlackFriday path, which also notifies the host.
     */
    fun dismissBlackFriday() {
        closeBlackFriday()
    }

    /**
     * Does nothing when no Black Friday controller is in the overlay stack.
     */
    fun reloadBlackFriday() {
        (overlayRouter.backstack.find { it.controller is BaseBlackFridayController }?.controller as? BaseBlackFridayController)?.reload()
    }

    /**
     * Fetched from the application component on every call, not cached.
     */
    override fun getFeatureFlagManager(): FeatureFlagManager = AppHost.getComponent().featureFlagManager()

    /**
     * Video loading errors are ignored here.
     */
    override fun onErrorLoadingVideo(error: Throwable) {}

    /**
     * Builds the player from the full Video when one is given, and otherwise from the id alone.
     */
    override fun onVideoClicked(videoId: Int, video: Video?) {
        val controller = videoId.let {
            video?.let {
                InteractiveVideoController.newInstance(video, controller = this)
            } ?: let {
                InteractiveVideoController.newInstance(videoId, controller = this)
            }
        }

        // The player observes the host fragment's lifecycle, or the activity's lifecycle on the
        // controller path, where the activity is assumed to be an AppCompatActivity.
        if (::targetFragment.isInitialized) {
            targetFragment.lifecycle.addObserver(controller)
        } else {
            (activity as AppCompatActivity).lifecycle.addObserver(controller)
        }

        // Uses a 300 ms vertical slide for both push and pop.
        RouterTransaction.with(controller)
            .pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(300L))
            .popChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(300L))
            .let {
                // childRouter is overridden below to return contentRouter, so the video is
                // pushed onto the tab router, not onto the overlay overlayRouter.
                childRouter.pushController(it)
            }

        // The host is told about the click only after the player has been pushed.
        if (targetController is DiscoveryCoordinator) {
            val newController = targetController as? DiscoveryCoordinator

            newController?.onVideoClicked(videoId, video)
        } else {
            val fragment = targetFragment as DiscoveryCoordinator
            fragment.onVideoClicked(videoId, video)
        }
    }

    /**
     * goBack pops the current tab content and notifies the host first. The collection opens 300 ms
     * later through the view, so nothing opens if the view is already null.
     */
    override fun shop(collectionSlug: String, collectionType: String) {
        goBack()
        view?.postDelayed({
            showCollection(collectionSlug, collectionType)
        }, 300)
    }

    override fun showEmptyState() {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.showEmptyState()
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.showEmptyState()
        }
    }

    /**
     * Swipe toggling is ignored here.
     */
    override fun updateHomeViewPagerSwiping(isSwipingEnabled: Boolean) {}

    /**
     * Relays to the host, like onRetryClicked.
     */
    override fun close() {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.close()
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.close()
        }
    }

    /**
     * Passes every argument through unchanged to whichever host implements HomeCoordinator.
     */
    override fun onCollectionClicked(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) {
        val controller: HomeCoordinator = targetController as? HomeCoordinator ?: targetFragment as HomeCoordinator
        controller.onCollectionClicked(slug, collectionType, transitionViewTag, moduleType, isDarkModeEnabled, isFromDeepLink, preAppliedFilters)
    }

    /**
     * Tab selection belongs to the host; contentRouter is not touched.
     */
    override fun selectTab(position: Int) {
        val controller: HomeCoordinator = targetController as? HomeCoordinator ?: targetFragment as HomeCoordinator
        controller.selectTab(position)
    }

    override fun openCollectionBySlug(slug: String) {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.openCollectionBySlug(slug)
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.openCollectionBySlug(slug)
        }
    }

    override fun onAuthNeeded() {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.onAuthNeeded()
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.onAuthNeeded()
        }
    }

    override fun openInitialDrop(initialDropId: String) {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.openInitialDrop(initialDropId)
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.openInitialDrop(initialDropId)
        }
    }

    /**
     * Deep links are not resolved here but handed to the host.
     */
    override fun openDeepLink(deepLink: String) {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.openDeepLink(deepLink)
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.openDeepLink(deepLink)
        }
    }

    override fun openAsset(assetUrl: String) {
        if (targetController is DiscoveryCoordinator) {
            val controller: DiscoveryCoordinator? = targetController as? DiscoveryCoordinator

            controller?.openAsset(assetUrl)
        } else {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator

            fragment.openAsset(assetUrl)
        }
    }

    // The section arguments are forwarded to the coordinator.
    override fun openBlackFriday(isFromDeepLink: Boolean, blackFridaySection: BlackFridaySection) {
        // Unlike onEnterBlackFridayClicked, nothing is pushed here; the host decides what opens.
        val controller: DiscoveryCoordinator = targetController as? DiscoveryCoordinator ?: targetFragment as DiscoveryCoordinator
        controller.openBlackFriday(isFromDeepLink, blackFridaySection)
    }

    /**
     * When targetController is not a BaseBlackFridayController.Coordinator, the product is opened
     * through the host's CalendarController.Coordinator instead.
     */
    override fun openProduct(productSlug: String) {
        (targetController as? BaseBlackFridayController.Coordinator)?.openProduct(productSlug)
            ?: openProductDetail(productSlug)
    }

    /**
     * The relayed call returns Unit, so the fragment fallback runs only when the safe cast yields
     * null.
     */
    override fun openProductTemplate(productTemplateSlug: String, fromLocation: String, imageUrl: String?, transitionViewTag: String?, shouldViewUsed: Boolean) {
        (targetController as? DiscoveryCoordinator)?.openProductTemplate(productTemplateSlug, fromLocation, imageUrl, transitionViewTag, shouldViewUsed) ?: let {
            val fragment: DiscoveryCoordinator = targetFragment as DiscoveryCoordinator
            fragment.openProductTemplate(productTemplateSlug, fromLocation, imageUrl, transitionViewTag, shouldViewUsed)
        }
    }

    /**
     * Fixed values: origin "gift_shop", no image, no transition tag and shouldViewUsed false.
     */
    override fun openProductTemplate(productTemplateSlug: String) {
        openProductTemplate(productTemplateSlug, "gift_shop", null, null, false)
    }

    /**
     * openProduct falls back to this method, which routes through
     * CalendarController.Coordinator.openProduct on the host controller or, failing that, on the
     * fragment.
     */
    fun openProductDetail(productSlug: String) {
        (targetController as? CalendarController.Coordinator)?.openProduct(productSlug) ?: let {
            val fragment: CalendarController.Coordinator = targetFragment as CalendarController.Coordinator
            fragment.openProduct(productSlug)
        }
    }

    /**
     * Same order as openProductDetail above: the target controller first, then a hard cast of the
     * fragment.
     */
    override fun openProductDetail(slug: String, fromLocation: String, imageUrl: String?) {
        (targetController as? CalendarController.Coordinator)?.openProductDetail(slug, fromLocation, imageUrl) ?: let {
            val fragment: CalendarController.Coordinator = targetFragment as CalendarController.Coordinator
            fragment.openProductDetail(slug, fromLocation, imageUrl)
        }
    }

    /**
     * The bucket list is forwarded without being read or copied.
     */
    override fun showTabBuckets(homeTabBucketList: List<HomeTabBucket>) {
        (targetController as? HomeCoordinator)?.showTabBuckets(homeTabBucketList) ?: let {
            val fragment: HomeCoordinator = targetFragment as HomeCoordinator
            fragment.showTabBuckets(homeTabBucketList)
        }
    }

    /**
     * Only the root entry of the content stack is checked; if it is missing or not a
     * HomeController2, nothing happens.
     */
    fun navigateBlackFriday(destination: BlackFridayDestination) {
        ((contentRouter.backstack.getOrNull(0)?.controller as? HomeController2)?.enterBlackFriday(destination))
    }

    /**
     * Pushed onto the overlay router with VerticalChangeHandler(false), so the tab view stays in
     * the hierarchy beneath it. Pop uses a fade. The host is then reset to its default tab while
     * the gift shop covers it.
     */
    override fun openGiftShop(slug: String) {
        val controller = GiftShopController.create(slug, this)
        RouterTransaction.with(controller)
            .pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(false))
            .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
            .let { overlayRouter.pushController(it) }

        (targetController as? HomeCoordinator)?.resetToDefaultTab() ?: (targetFragment as HomeCoordinator).resetToDefaultTab()
    }

    /**
     * Has no fragment fallback: if targetController is not a
     * BaseBlackFridayController.Coordinator, error throws IllegalStateException.
     */
    override fun handleCommunityBubbleDeepLink(deepLink: String) {
        ((targetController as? BaseBlackFridayController.Coordinator)
            ?: error("targetController not instance of ${BaseBlackFridayController.Coordinator::class.java.canonicalName}"))
            .handleCommunityBubbleDeepLink(deepLink)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.conductor_layout_home, container, false)

        // getChildRouter returns the existing router for a container, so both back stacks survive
        // view recreation even though these assignments repeat.
        contentRouter = getChildRouter(view.findViewById(R.id.homeControllerContainer))
        overlayRouter = getChildRouter(view.findViewById(R.id.homeOverlayContainer)).setPopsLastView(true)

        // Start-up navigation runs only while the content router is empty, so a recreated view
        // with a restored stack does not replay deep links or reopen overlays.
        if (!contentRouter.hasRootController()) {
            // With no args, as on the fragment path, this yields BROWSE, and the getBoolean below
            // yields false.
            val startTab = args.getSerializable(KEY_HOME_START_TAB) as? HomeSection ?: HomeSection.BROWSE
            val isFromDeepLink = args.getBoolean(KEY_IS_FROM_DEEP_LINK)
            val bfDestination = args.getSerializable(KET_BF_DESTINATION) as? BlackFridayDestination
            val giftShopSlug = args.getString(KEY_GIFT_SHOP_SLUG)

            // create can return null; then no root is set, and the next onCreateView repeats this
            // whole block.
            HomeController2.create(this, startTab, isFromDeepLink)?.let {
                contentRouter.setRoot(RouterTransaction.with(it))
            }

            // navigateBlackFriday reads the content root set just above, so this must follow
            // setRoot.
            if (isFromDeepLink && startTab == HomeSection.BLACK_FRIDAY) {
                navigateBlackFriday(BlackFridayDestination.Onboarding)
            }

            // Independent of the start tab, a stored destination pushes a Black Friday overlay.
            bfDestination?.let {
                onEnterBlackFridayClicked(it)
            }

            // Needs both a deep-link launch and a slug. Running after the Black Friday push puts
            // the gift shop on top of it.
            if (isFromDeepLink && giftShopSlug != null) {
                this.openGiftShop(giftShopSlug)
            }
        }

        return view
    }

    /**
     * The coordinator is this controller, so Black Friday callbacks come back here before any are
     * relayed to the host.
     */
    override fun onEnterBlackFridayClicked(destination: BlackFridayDestination) {
        RouterTransaction.with(BaseBlackFridayController.invoke(destination = destination, coordinator = this))
            .apply {
                pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())
                popChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())
            }
            .let { overlayRouter.pushController(it) }
    }

    /**
     * Skipped when targetController lacks the interface; unlike closeBlackFriday, the fragment is
     * never tried.
     */
    override fun onBlackFridayDisplayed() {
        (targetController as? BaseBlackFridayController.Coordinator)?.onBlackFridayDisplayed()
    }

    /**
     * Throws IllegalStateException when targetController lacks the interface, as
     * handleCommunityBubbleDeepLink does.
     */
    override fun onBlackFridayOnboardingDisplayed() {
        ((targetController as? BaseBlackFridayController.Coordinator)
            ?: error("targetController not instance of ${BaseBlackFridayController.Coordinator::class.java.canonicalName}"))
            .onBlackFridayOnboardingDisplayed()
    }

    /**
     * The first Black Friday overlay is removed before the coordinator is notified. The target
     * controller, or else the fragment, is notified when it is a
     * BaseBlackFridayController.Coordinator.
     */
    override fun closeBlackFriday() {
        // Only the first Black Friday entry found is popped; any deeper duplicates stay in the
        // stack.
        overlayRouter.backstack.find {
            it.controller is BaseBlackFridayController
        }?.controller?.let {
            overlayRouter.popController(it)
        }

        // The isInitialized check stops the controller path from throwing; when neither host
        // implements the interface, nobody is notified.
        val coordinator = targetController as? BaseBlackFridayController.Coordinator
            ?: if (::targetFragment.isInitialized) targetFragment as? BaseBlackFridayController.Coordinator else null
        coordinator?.closeBlackFriday()
    }

    /**
     * VerticalChangeHandler(false) keeps the overlay beneath the how-to dialog in the view
     * hierarchy while the dialog shows.
     */
    override fun openBfHowToDialog() {
        RouterTransaction.with(HowToController.invoke(this))
            .apply {
                pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(false))
                popChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())
            }
            .let { overlayRouter.pushController(it) }
    }

    /**
     * Throws IllegalStateException when targetController lacks the interface.
     */
    override fun onSubscribedForDropUpdates(eventIconUrl: String, isTicketsUnlocked: Boolean) {
        ((targetController as? BaseBlackFridayController.Coordinator)
            ?: error("targetController not instance of ${BaseBlackFridayController.Coordinator::class.java.canonicalName}"))
            .onSubscribedForDropUpdates(eventIconUrl, isTicketsUnlocked)
    }

    /**
     * Falls back to a hard cast of the fragment, which throws on the controller path when the
     * target lacks the interface.
     */
    override fun onShare(shareContentType: ShareContentType) {
        (targetController as? HomeBlackFridayController.Coordinator)?.onShare(shareContentType)
            ?: (targetFragment as HomeBlackFridayController.Coordinator).onShare(shareContentType)
    }

    override fun goBack() {
        // How-to and gift shop overlays handle back themselves.
        if (overlayRouter.backstack.lastOrNull()?.controller !is HowToController &&
            overlayRouter.backstack.lastOrNull()?.controller !is GiftShopController) {
            // childRouter returns contentRouter, so this pops the top of the tab stack, not
            // the overlay, before the coordinator is told to go back.
            childRouter.popCurrentController()
            (targetController as? HomeCoordinator)?.goBack() ?:
                (targetFragment as HomeCoordinator).goBack()
        } else {
            // Hands the press to Conductor's handleBack instead of popping the tab stack or
            // notifying the host.
            handleBack()
        }
    }

    // The content router hosting the home tabs.
    override val childRouter: Router get() = contentRouter

    /**
     * Calls onTabEntered on the first HomeController2 in the content stack and does nothing when
     * none is present.
     */
    fun resetHomeContent() {
        ((contentRouter.backstack.find {
            it.controller is HomeController2
        }?.controller as? HomeController2)?.onTabEntered())
    }

    /**
     * Calls onTabLeft on the first HomeController2 in the content stack and does nothing when none
     * is present.
     */
    fun refreshHomeContent() {
        ((contentRouter.backstack.find {
            it.controller is HomeController2
        }?.controller as? HomeController2)?.onTabLeft())
    }

}
